/*
 * Result callback that ignores the passed exception, even a non-null one.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

private object NewMessagesAsReadNoOp : (Exception?) -> Unit {

    override fun invoke(e: Exception?) {
    }
}
