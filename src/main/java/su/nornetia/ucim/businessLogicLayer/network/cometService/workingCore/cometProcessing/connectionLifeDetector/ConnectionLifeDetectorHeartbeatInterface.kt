package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.connectionLifeDetector

/**
 * Connection life detector interface
 */
interface ConnectionLifeDetectorHeartbeatInterface {

    /**
     * Register comet heartbeat message
     */
    fun registerHeartbeat()

}
