/*
 * Drives a file card that shows one chat message's attachment and downloads it so it can be
 * shared. On attach, the presenter finds its holder through the view's context and asks the model
 * for the message to fill in name, size and MIME type. It also links itself to the holder when the
 * holder is the chat screen presenter, and registers as the file loading core's callback receiver.
 * Files-transfer bus events are passed to that core, which reports start, progress, abort, error
 * or completion back here. Completion hands the file to the holder for sharing. Detach cancels
 * model queries, leaves the bus and unlinks from the holder.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter

import android.content.Context
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessageAttachment
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferEventBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.FileLoadingCallbacksInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.FileLoadingInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dto.GetMessageResult
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dto.GetMessageResultFail
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dto.GetMessageResultSuccess
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.model.FileCardModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view.FileCardFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view.FileCardHolderPresenterProvider
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToFileCardInterface

@ActivityScope
class FileCardPresenter @Inject constructor(
    private val model: FileCardModelInterface,
    private val eventBus: EventBusServiceInterface,
    private val fileDownloadingCore: FileLoadingInterface
) : MvpPresenterBase<FileCardFragmentInterface>(),
    FileCardPresenterInterface,
    FileCardPresenterLinkToScreenInterface,
    FileLoadingCallbacksInterface {
    /**
     * Set at the start of onViewAttached; as a lateinit field, any use before that throws.
     */
    lateinit var screen: FileCardHolderPresenterInterface

    /**
     * Set by a back press and cleared in onLoadingAborted; an abort shows the confirmation dialog
     * only while this is set.
     */
    private var isBackButtonPressed = false

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        // The view's context must implement FileCardHolderPresenterProvider, or this cast throws.
        screen = (view?.requireContext() as FileCardHolderPresenterProvider).getPresenterForFileCard()

        // Queries started here are cancelled in onViewDetached.
        model.initLongRunningQueries()
        model.getMessage { result ->
            when (result) {
                is GetMessageResultSuccess -> {
                    val attachment = result.message.attachment
                    // A message without an attachment leaves the card's info as it was.
                    if (attachment != null) {
                        view?.updateMessageInfo(
                            name = attachment.fileName,
                            size = attachment.fileSize,
                            mimeType = attachment.mimeType
                        )
                    }
                }

                is GetMessageResultFail -> {
                    // If neither flag is set, no error is shown, but the card is still closed
                    // below.
                    when {
                        result.isGeneralError -> {
                            view?.showError(R.string.common_error_message_brief)
                        }

                        result.isMessageNotFound ->
                            view?.showError(R.string.chat_screen_file_card_error_not_found)
                    }
                    screen.closeFileCard()
                }
            }

            // Bus registration happens inside the getMessage callback, after the result is
            // handled, so transfer events reach the loading core only once that callback has run.
            eventBus.register(this)
        }
        (screen as? ChatScreenPresenterLinkToFileCardInterface)?.attachFileCard(fileCard = this)

        // Makes this presenter the receiver of the onLoading and onDownloadingCompleted callbacks
        // below.
        fileDownloadingCore.attachCallbacks(this)
    }

    override fun onViewDetached() {
        // Undoes the query start, the bus registration and the holder link made on attach.
        model.cancelLongRunningQueries()

        eventBus.unregister(this)

        (screen as? ChatScreenPresenterLinkToFileCardInterface)?.detachFileCard()
    }

    /**
     * While a download runs, a back press aborts it instead of closing; closing then depends on
     * the user's answer in onLoadingAborted.
     */
    override fun onBackButtonPressed() {
        isBackButtonPressed = true

        if (fileDownloadingCore.getProcessInfo().isLoadingInProcess) {
            fileDownloadingCore.abort()
        } else {
            screen.closeFileCard()
        }
    }

    override fun onShareButtonPressed() {
        startDownload()
    }

    /**
     * Sends the holder's close request down the same path as the card's back button, including the
     * abort confirmation.
     */
    override fun tryToCloseFileCard() {
        onBackButtonPressed()
    }

    /**
     * This does not set isBackButtonPressed, so the abort it causes shows no dialog unless a back
     * press left the flag set earlier.
     */
    override fun abortDownloadImmediately() {
        if (fileDownloadingCore.getProcessInfo().isLoadingInProcess) {
            fileDownloadingCore.abort()
        }
    }

    /**
     * Delivered on the main thread, so processEvent runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onFilesTransferEventReceived(event: FilesTransferEventBase) {
        fileDownloadingCore.processEvent(event)
    }

    override fun onLoadingStarted() {
        view?.apply {
            setShareButtonState(isEnabled = false)
            setProgressVisibility(isVisible = true)
            // The bar starts at 0 of 100 until onLoadingProgress reports the real totals.
            updateProgress(
                processed = 0,
                totalToProcess = 100
            )
        }
    }

    override fun onLoadingAborted(@Suppress("UNUSED_PARAMETER") bytesProcessedTotal: Long) {
        // An abort with no back press before it ends here without any UI change.
        if (!isBackButtonPressed) {
            return
        }

        // Cleared before the dialog so each back press leads to at most one confirmation.
        isBackButtonPressed = false
        view?.apply {
            // Confirming closes the card; declining starts the download again through
            // startDownload, which fetches the message anew.
            showDownloadAbortConfirmation(queryResId = R.string.chat_screen_file_card_abort_confirmation) { needAbort ->
                if (needAbort) {
                    screen.closeFileCard()
                } else {
                    startDownload()
                }
            }
        }
    }

    override fun onDownloadingCompleted(downloadedFile: File, displayName: String) {
        view?.apply {
            setProgressVisibility(isVisible = false)
            setShareButtonState(isEnabled = true)
        }

        screen.shareFile(
            file = downloadedFile,
            displayName = displayName
        )
    }

    override fun onLoadingError(
        isConnectionError: Boolean,
        @Suppress("UNUSED_PARAMETER") bytesProcessedTotal: Long
    ) {
        view?.apply {
            setProgressVisibility(isVisible = false)
            setShareButtonState(isEnabled = true)
        }

        // A connection failure gets its own message; every other error gets the general download
        // message.
        if (isConnectionError) {
            view?.showError(errorResId = R.string.common_error_no_connection)
        } else {
            view?.showError(errorResId = R.string.chat_gallery_viewer_error_download_common)
        }
    }

    override fun onLoadingProgress(
        processed: Long,
        totalToProcess: Long
    ) {
        view?.updateProgress(
            processed = processed,
            totalToProcess = totalToProcess
        )
    }

    /**
     * Reads the message from the model again instead of keeping it from onViewAttached, so the
     * download uses the attachment data the model returns now.
     */
    private fun startDownload() {
        model.getMessage { result ->
            when (result) {
                is GetMessageResultSuccess ->
                    result.message.attachment?.let { attachment ->
                        fileDownloadingCore.startDownloading(
                            resourceId = attachment.resourceId!!,
                            displayName = attachment.fileName,
                            size = attachment.fileSize
                        )
                    }

                is GetMessageResultFail -> {
                    when {
                        result.isGeneralError -> {
                            view?.showError(R.string.common_error_message_brief)
                        }

                        result.isMessageNotFound ->
                            view?.showError(R.string.chat_screen_file_card_error_not_found)
                    }
                    screen.closeFileCard()
                }
            }
        }
    }
}
