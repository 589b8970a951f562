/*
 * Deferred list action that sets a quote's expanded state through the presenter's model, receiving
 * the update and completion callbacks only when invoked.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData

private class MessageQuoteStateChangeAction(
    private val isPlayingAudio: Boolean,
    private val expanded: Boolean,
    private val presenter: ChatMessagesPresenter,
    private val messageServerId: String
) : (
    (UpdateListData) -> Unit,
    () -> Unit
) -> Unit {

    override fun invoke(
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Collapsing a quote while its audio plays stops that audio first, without restart, before
        // the model update.
        if (isPlayingAudio && !expanded) {
            presenter.stopAudio(needToRestart = false)
        }

        presenter.model.updateExpandedState(
            messageServerId,
            expanded,
            updateCallback,
            completeCallback
        )
    }
}
