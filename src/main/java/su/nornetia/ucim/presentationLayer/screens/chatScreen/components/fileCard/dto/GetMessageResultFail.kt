/*
 * Failed lookup: the model sets exactly one flag to true.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dto

data class GetMessageResultFail(
    val isGeneralError: Boolean,
    val isMessageNotFound: Boolean
): GetMessageResult
