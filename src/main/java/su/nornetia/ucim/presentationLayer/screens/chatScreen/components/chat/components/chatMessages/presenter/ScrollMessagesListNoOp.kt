/*
 * Completion callback whose invocation has no effect.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

private object ScrollMessagesListNoOp : () -> Unit {

    override fun invoke() {
    }
}
