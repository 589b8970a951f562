/*
 * Declares a contract for syncing one chat room's messages, either in the background or returning
 * them.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

interface ChatSyncFacadeInterface {

    fun tryToSyncChatBg(chatRoomId: String)
    fun tryToSyncChat(chatRoomId: String): List<ChatRoomMessage>

}
