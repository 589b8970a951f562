package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.common.presenter

/**
 * Calls the chat presenter makes on whichever header (P2P or group) is shown.
 */
interface HeaderPresenterLinkToParentInterface {
    fun hideAllHeaderButtons()
    fun onEndCallButtonPressed()
    fun updateHeaderState()
    fun startActiveCallDurationTimer()
    fun stopActiveCallDurationTimer()
}
