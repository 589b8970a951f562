/*
 * Completion that only calls dataLoadingCompleted on the connection panel controller, just as
 * ReloadAllCompletion does.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface

private class SyncChatCompletion(
    private val controller: ConnectionPanelControllerInterface
) : () -> Unit {

    override fun invoke() {
        controller.dataLoadingCompleted()
    }
}
