/*
 * Typing-indicator operations offered to callers.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService

interface UserIsPrintingFacadeServiceInterface {
    fun onUserKeyPressed(chatRoomId: String)
    fun finishUserActionsProcessing()
}
