/*
 * Result callback that ignores the exception and refreshes the fab and unread counter through the
 * presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

private class ScrollToEndFabUpdater(
    private val presenter: ChatMessagesPresenter
) : (Exception?) -> Unit {

    override fun invoke(e: Exception?) {
        presenter.updateFabAndUnreadCounterWithHandler()
    }
}
