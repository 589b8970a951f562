package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto

/**
 * Outcome of a share send: success, or one of three error kinds.
 */
enum class SendResultCode {
    SUCCESS,
    GENERAL_ERROR,
    FILE_IS_TOO_LARGE_ERROR,
    CHATROOM_NOT_EXISTS_ERROR
}
