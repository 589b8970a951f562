/*
 * Enumerates message operation errors, each an OperationError that carries the string resource for
 * its text.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto

import su.nornetia.ucim.R
import su.nornetia.ucim.modelLayer.taskOperations.OperationError

/**
 * errorRsId is an R.string resource id, not literal text, so it must be resolved through Android
 * resources before it can be shown.
 */
enum class MessageError(val errorRsId: Int) : OperationError {
    MESSAGE_DELETED(R.string.chat_screen_input_area_edit_message_deleted_error),
    RELATED_MESSAGE_DELETED(R.string.chat_screen_input_area_quote_message_deleted_error_brief),
    NO_CONNECTION(R.string.common_error_no_connection_brief),
    CANT_PLAY_AUDIO(R.string.chat_screen_messages_audio_unable_to_play),
    COMMON(R.string.common_error_message_brief),
}
