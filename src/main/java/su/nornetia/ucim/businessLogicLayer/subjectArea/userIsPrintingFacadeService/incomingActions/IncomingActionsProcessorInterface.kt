/*
 * Takes typing signals and received messages, each keyed by chat room and profile id.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.incomingActions

interface IncomingActionsProcessorInterface {
    fun onUserIsTyping(chatRoomId: String, profileId: String)
    fun onMessageFromUserReceived(chatRoomId: String, profileId: String)
}
