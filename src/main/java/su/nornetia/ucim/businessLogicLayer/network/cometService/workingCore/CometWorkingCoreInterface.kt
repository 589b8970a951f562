/*
 * Contract for configuring, starting and stopping the comet worker and reading why it ended.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore

import su.nornetia.ucim.modelLayer.enums.CometServiceDestroyReason

interface CometWorkingCoreInterface {
    var destroyReason: CometServiceDestroyReason?
    fun init(sessionToken: String, onCoreStoppedCallback: () -> Unit)
    fun start()
    fun stop()
}
