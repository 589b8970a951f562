/*
 * Pairs the outcome of a share send with the chat room ids it was sent to.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto

data class SendResult(
    val code: SendResultCode,
    val chatRoomsIdToSend: List<String>
)
