/*
 * Outcome of sending a message: a result code plus an optional MessageError that defaults to null;
 * ResendMessageTask sets only the code.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.tasks

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.MessageError

data class MessageSentResult (
    val resultCode: MessageSentResultCode,
    val messageError: MessageError? = null,
){
    enum class MessageSentResultCode {
        SUCCESS,
        RECOVERABLE_ERROR,
        FATAL_ERROR,
    }
}
