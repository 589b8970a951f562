/*
 * Wraps an edit's update callback: it ends the chat's edit mode on a list manipulation or on a
 * ShowErrorOperation carrying MESSAGE_DELETED, then forwards the data unchanged.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.ShowErrorOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.MessageError

/**
 * Callback which is invoked on message editing completed.
 */
internal class EditMessageCompletedCallback(
    private val presenter: ChatMessagesPresenter,
    private val updateCallback: (UpdateListData) -> Unit
) : (UpdateListData) -> Unit {

    override fun invoke(updateData: UpdateListData) {
        // Other operations, including any other error, leave edit mode on.
        if (updateData.operation !is ListManipulationOperation) {
            // The safe cast yields null for other operation types, so error is null and the check
            // fails.
            val operation = updateData.operation as? ShowErrorOperation
            val error = operation?.error

            if (error == MessageError.MESSAGE_DELETED) {
                presenter.chat.onMessageEditingComplete()
            }
        } else {
            presenter.chat.onMessageEditingComplete()
        }

        // Runs in every branch, after any edit-mode change.
        updateCallback(updateData)
    }
}
