/*
 * Successful lookup result carrying the message read from the database.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dto

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

data class GetMessageResultSuccess(
    val message: ChatRoomMessage
): GetMessageResult
