/*
 * Completion that reports finished data loading to the connection panel controller and does
 * nothing else.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface

private class ReloadAllCompletion(
    private val controller: ConnectionPanelControllerInterface
) : () -> Unit {

    override fun invoke() {
        controller.dataLoadingCompleted()
    }
}
