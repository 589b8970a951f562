/*
 * Runs the chat screen's upload-file card. On attach it starts the model's long-running queries.
 * If the model has no file to process, it shows a generic error and closes the card. Otherwise it
 * loads pre-upload info through a callback, which either fills the view and registers this
 * presenter with the chat screen, or shows a mapped error and closes the card. Detaching cancels
 * the queries and unregisters. Sending checks that any quoted message still exists before closing
 * the card and passing the text and file info to the chat screen.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileError
import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileErrorCodes
import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileInfo
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.model.UploadFileCardModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.view.UploadFileCardFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToUploadFileCardInterface

@ActivityScope
class UploadFileCardPresenter @Inject constructor(
    private val model: UploadFileCardModelInterface,
    private val screen: ChatScreenPresenterLinkToUploadFileCardInterface
) : MvpPresenterBase<UploadFileCardFragmentInterface>(), UploadFileCardPresenterInterface,
    UploadFileCardPresenterLinkToScreenInterface {
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        // Runs on every attach and is paired with cancelLongRunningQueries in onViewDetached.
        model.initLongRunningQueries()

        if (!model.canGetFileToProcess()) {
            view?.showError(R.string.common_error_message_brief)
            screen.closeUploadFileCard()
            return
        }

        model.loadFile { preUploadFileData ->
            when (preUploadFileData) {
                is PreUploadFileInfo -> {
                    view?.run {
                        showFileInfo(preUploadFileData.fileInfo)
                        if (preUploadFileData.fileInfo.mimeType.type == DocumentType.IMAGE) {
                            showImage(model.fileToUpload!!)
                        }
                    }
                    // The presenter registers with the screen only after a successful load, so the
                    // screen can reach tryToCloseCard through the link interface.
                    screen.attachUploadFileCard(this)
                }
                is PreUploadFileError -> {
                    showErrorMessage(preUploadFileData.error)
                    screen.closeUploadFileCard()
                }
            }
        }
    }

    override fun onViewDetached() {
        model.cancelLongRunningQueries()
        screen.detachUploadFileCard()
    }

    override fun tryToCloseCard() {
        // Closing needs a yes from the dialog; a no leaves the card open.
        view?.showDownloadAbortConfirmation(R.string.chat_screen_upload_file_card_abort_confirmation) { isAccepted ->
            if (isAccepted) {
                screen.closeUploadFileCard()
            }
        }
    }

    override fun onUploadButtonPressed(messageText: String) {
        val messageId = screen.quotedMessagId
        // A null quoted id means nothing is quoted and sending goes ahead; a non-null id whose
        // message no longer exists blocks the send and keeps the card open.
        if ((messageId != null) && !model.isMessageExist(messageId)) {
            view?.showError(R.string.chat_screen_input_area_quote_message_deleted_error)
        } else {
            // The card closes first; if the model has no fileInfo, the card still closes but no
            // message is sent.
            screen.closeUploadFileCard()
            model.fileInfo?.let { screen.sendMessage(messageText, it) }
        }
    }

    /**
     * Each error code maps to its own string; only FILE_IS_TOO_LARGE adds a format argument, the
     * model's maximum file size.
     */
    private fun showErrorMessage(errorCode: PreUploadFileErrorCodes) = when (errorCode) {

        PreUploadFileErrorCodes.COMMON -> view?.showError(R.string.common_error_message_brief)

        PreUploadFileErrorCodes.COMMON_CONNECTION -> view?.showError(R.string.common_error_no_connection)

        PreUploadFileErrorCodes.FILE_IS_TOO_LARGE -> view?.showError(R.string.chat_screen_upload_size_error, model.maxFileSize)

        PreUploadFileErrorCodes.DISK_LIMIT_ERROR -> view?.showError(R.string.chat_screen_upload_space_limit_error)
    }
}
