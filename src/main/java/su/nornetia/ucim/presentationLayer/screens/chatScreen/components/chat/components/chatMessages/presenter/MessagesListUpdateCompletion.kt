/*
 * Completion that runs the wrapped action, then re-enables list scrolling on the view if one is
 * attached and clears updateInProgress.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

private class MessagesListUpdateCompletion(
    private val completeAction: () -> Unit,
    private val presenter: ChatMessagesPresenter
) : () -> Unit {

    override fun invoke() {
        completeAction.invoke()
        presenter.view?.setMessagesListScrollState(true)
        presenter.updateInProgress = false
    }
}
