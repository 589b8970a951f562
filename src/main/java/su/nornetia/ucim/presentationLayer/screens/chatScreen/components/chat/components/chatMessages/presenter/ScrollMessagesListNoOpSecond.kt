/*
 * Completion callback that does nothing, like ScrollMessagesListNoOp.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

private object ScrollMessagesListNoOpSecond : () -> Unit {

    override fun invoke() {
    }
}
