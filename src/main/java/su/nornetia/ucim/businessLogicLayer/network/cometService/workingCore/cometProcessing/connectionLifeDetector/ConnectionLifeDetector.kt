package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.connectionLifeDetector

import java.io.Closeable
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection

/**
 * Watchdog that disconnects the attached connection once no heartbeat has been registered for more
 * than heartbeatTimeout, checking every heartbeatCheckingFrequency seconds on its own thread.
 */
class ConnectionLifeDetector : ConnectionLifeDetectorHeartbeatInterface, Runnable, Closeable {

    /**
     * Connection link
     */
    private lateinit var connection: HttpsURLConnection

    /**
     * Last comet heartbeat message time
     */
    private var lastHeartbeatTime: Date = Date()

    /**
     * Heartbeat timeout
     */
    private val heartbeatTimeout: Long = 35_000

    /**
     * Heartbeat checking frequency (seconds)
     */
    private val heartbeatCheckingFrequency: Long = 5

    /**
     * Timer for heartbeat checking
     */
    private val heartbeatTimeoutChecker: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /**
     * Constructor
     */
    init {
        // Checks start in the constructor, before any connection is attached. If run() times out
        // first, the lateinit access throws inside the try and is swallowed.
        heartbeatTimeoutChecker.scheduleAtFixedRate(this, heartbeatCheckingFrequency, heartbeatCheckingFrequency, TimeUnit.SECONDS)
    }

    /**
     * Attach connection link
     *
     * @param connection Connection link
     */
    @Synchronized
    fun attachConnection(connection: HttpsURLConnection) {
        this.connection = connection
    }

    /**
     * Register comet heartbeat message
     */
    @Synchronized
    override fun registerHeartbeat() {
        lastHeartbeatTime = Date()
    }

    /**
     * Detect timed out connection
     */
    @Synchronized
    override fun run() {
        // Both values are in milliseconds. Example: last heartbeat at 0 ms and a check at 40000 ms
        // gives 40000 > 35000, so the connection is disconnected.
        if (Date().time - lastHeartbeatTime.time > heartbeatTimeout) {
            try {
                // Close connection on heartbeat timeout
                connection.disconnect()
            } catch (ignored: Exception) {
                /* nothing */
            }
        }
    }

    /**
     * Destroy helper
     */
    @Synchronized
    override fun close() {
        // Stops future checks only; the attached connection is left as it is.
        heartbeatTimeoutChecker.shutdownNow()
    }
}
