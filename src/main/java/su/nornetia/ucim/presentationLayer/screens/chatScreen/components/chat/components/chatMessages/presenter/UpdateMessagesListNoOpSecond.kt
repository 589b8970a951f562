/*
 * Completion callback that does nothing, like UpdateMessagesListNoOp.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

private object UpdateMessagesListNoOpSecond : () -> Unit {

    override fun invoke() {
    }
}
