/*
 * Constants for the numberedMessage, needRefreshEvent and heartbeat element names, kept apart from
 * CometMessagesNames.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing

object RootNames {
    const val NUMBERED_MESSAGE = "numberedMessage"
    const val NEED_REFRESH_EVENT = "needRefreshEvent"
    const val HEARTBEAT = "heartbeat"
}
