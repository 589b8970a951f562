/*
 * Takes local key presses per chat room, plus close to stop processing them.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.outgoingActions

interface OutgoingActionsProcessorInterface {
    fun onUserKeyPressed(chatRoomId: String)
    fun close()
}
