/*
 * Completion callback whose invocation has no effect.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

private object ResendCompletedNoOp : () -> Unit {

    override fun invoke() {
    }
}
