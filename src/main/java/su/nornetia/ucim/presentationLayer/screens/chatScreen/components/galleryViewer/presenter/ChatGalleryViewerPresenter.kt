/*
 * Runs the chat gallery viewer: it loads pages from the model, keeps the header and footer matched
 * to the current page, reacts to comet and file-transfer events from the event bus, and drives the
 * share download through the file loading core. On attach it gets the holder presenter from the
 * view's context and fetches pages. It registers on the bus only after those pages are shown, and
 * it reattaches the download callbacks. The loading core reports back through the callback
 * methods, which lock touches and the share button while a download runs and unlock them on
 * completion or error.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter

import java.io.File
import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomHistoryAccessUpdatedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferEventBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.FileLoadingCallbacksInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.FileLoadingInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.model.ChatGalleryViewerModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.ChatGalleryViewerFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.GalleryViewerHolderPresenterProvider
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.HolderPresenterLinkToGalleryViewerInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToGalleryViewerInterface

@ActivityScope
class ChatGalleryViewerPresenter @Inject constructor(
    private val model: ChatGalleryViewerModelInterface,
    private val eventBus: EventBusServiceInterface,
    private val imageDownloadingCore: FileLoadingInterface,
    private val fileSystemService: FileSystemServiceInterface,
    private val connectionPanelController: ConnectionPanelControllerInterface,
) : MvpPresenterBase<ChatGalleryViewerFragmentInterface>(),
    ChatGalleryViewerPresenterInterface, ChatGalleryViewerPresenterLinkToScreenInterface,
    FileLoadingCallbacksInterface {

    /**
     * This is assigned on every view attach. Because it is lateinit, any use before the first
     * attach throws.
     */
    lateinit var holderScreen: HolderPresenterLinkToGalleryViewerInterface

    /**
     * Bus registration happens inside the getPages callback, so comet and transfer events are
     * handled only after the first pages have been pushed to the view.
     */
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {

        // The hosting context must implement GalleryViewerHolderPresenterProvider, or this cast
        // throws a ClassCastException.
        holderScreen = (view?.requireContext() as GalleryViewerHolderPresenterProvider)
            .getPresenterForGalleryViewer()
        model.getPages(true) { result ->
            initViewByPages(result.first, result.second)
            eventBus.register(this)
        }
        // Callbacks are attached again on every attach, so a download that began before the view
        // was recreated reports to this presenter.
        imageDownloadingCore.attachCallbacks(this)
        // Restore the progress state of a download that is still running
        val processInfo = imageDownloadingCore.getProcessInfo()
        view.apply {
            // The !! assertions depend on processed and totalToProcess being set whenever
            // isLoadingInProcess is true.
            if (this != null && processInfo.isLoadingInProcess) {
                setProgressVisibility(true)
                setTouchEventsState(false)
                setShareButtonState(false)
                updateProgress(processInfo.processed!!, processInfo.totalToProcess!!)
            }
        }
        (holderScreen as? ChatScreenPresenterLinkToGalleryViewerInterface)
            ?.attachGalleryViewer(this)
    }

    /**
     * Reverses onViewAttached: it stops bus delivery and unlinks from the chat screen presenter,
     * but only when the holder implements that link.
     */
    override fun onViewDetached() {
        eventBus.unregister(this)
        (holderScreen as? ChatScreenPresenterLinkToGalleryViewerInterface)
            ?.detachGalleryViewer()
    }

    override fun onViewInactive() {
        super.onViewInactive()
        view?.stopCurrentPlaying()
    }

    override fun onFinish() {
        super.onFinish()
        connectionPanelController.canShow()
    }

    /**
     * The model's index is updated before pages are requested. The inner pageIndex shadows the
     * parameter and comes from the model's result, which is what the header and footer use.
     */
    override fun onPageChanged(pageIndex: Int) {
        model.updateCurrentPageIndex(pageIndex)
        model.getPages(false) { result ->
            view?.apply {
                val pages = result.first
                val pageIndex = result.second
                updateHeader(pages[pageIndex].authorName, pages[pageIndex].createAt)
                updateFooter(pageIndex, pages.size, pages[pageIndex].messageText)
            }
        }
    }

    override fun onBackButtonPressed() {
        // A running download is aborted first; the gallery closes only if nothing was loading
        val aborted = abortDownload()
        if (!aborted) holderScreen.closeGallery()
    }

    /**
     * Pages with a resourceId are downloaded first and shared later from onDownloadingCompleted.
     * Pages without one are shared directly, using the file of the same name in the uploading
     * files directory. Nothing happens when there is no current page.
     */
    override fun onShareButtonPressed() {
        model.currentPageInfo?.let {
            if (it.resourceId != null) {
                imageDownloadingCore.startDownloading(it.resourceId!!, it.fileName, it.fileSize)
            } else {
                val file = File(fileSystemService.getUploadingFilesDirectory(), it.fileName)
                holderScreen.shareFile(file, it.fileName)
            }
        }
    }

    override fun onPageClicked() {
        view?.apply {
            inversePanelsVisibility()
        }
    }

    /**
     * This is called by the holder screen and follows the back-button path, so when a download is
     * running it only aborts that download and leaves the gallery open.
     */
    override fun tryToCloseGallery() {
        onBackButtonPressed()
    }

    /**
     * Aborts any running download without closing the gallery, and ignores whether anything was
     * aborted.
     */
    override fun abortDownloadImmediately() {
        abortDownload()
    }

    /**
     * Delivered on the main thread, so the view calls below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCometEventReceived(event: CometEventBase) {
        // A history access change invalidates everything: the download is aborted, the model is
        // reset, and pages are reloaded. Through initViewByPages this closes the gallery if no
        // pages remain.
        if (event is ChatRoomHistoryAccessUpdatedEvent) {
            abortDownload()
            model.reset()
            model.getPages(false) { result ->
                initViewByPages(result.first, result.second)
            }
        } else {
            // Events the model does not handle return null and are ignored.
            val processingResult = model.processComet(event) ?: return
            // When no pages are left, a warning is shown and the gallery closes instead of
            // updating.
            if (processingResult.totalPages == 0) {
                view?.showWarning(R.string.chat_gallery_viewer_no_images)
                holderScreen.closeGallery()
            } else {
                view?.apply {
                    if (processingResult.updatesForImages.isNotEmpty()) {
                        updatePages(processingResult.updatesForImages)
                    }
                    // Whenever totalPages is non-zero, currentPage and currentPageIndex must be
                    // non-null, or the !! throws.
                    updateHeader(processingResult.currentPage!!.authorName,
                        processingResult.currentPage.createAt)
                    updateFooter(processingResult.currentPageIndex!!,
                        processingResult.totalPages,
                        processingResult.currentPage.messageText)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilesTransferEventReceived(event: FilesTransferEventBase) {
        // File-transfer events go to the loading core, which calls back through the
        // FileLoadingCallbacksInterface methods below.
        imageDownloadingCore.processEvent(event)
    }

    /**
     * Progress starts at 0 of 100 until the first real report arrives. Touches and the share
     * button stay disabled for the whole download.
     */
    override fun onLoadingStarted() {
        view?.apply {
            setProgressVisibility(true)
            updateProgress(0, 100)
            setTouchEventsState(false)
            setShareButtonState(false)
        }
    }

    override fun onLoadingProgress(processed: Long, totalToProcess: Long) {
        view?.updateProgress(processed, totalToProcess)
    }

    /**
     * Restores the controls that onLoadingStarted disabled, then gives the file to the holder
     * screen to share.
     */
    override fun onDownloadingCompleted(downloadedFile: File, displayName: String) {
        view?.apply {
            setProgressVisibility(false)
            setTouchEventsState(true)
            setShareButtonState(true)
        }
        holderScreen.shareFile(downloadedFile, displayName)
    }

    /**
     * Restores the same controls as a completed download does, then shows either the no-connection
     * error or the general download error.
     */
    override fun onLoadingError(isConnectionError: Boolean, bytesProcessedTotal: Long) {
        view?.apply {
            setProgressVisibility(false)
            setTouchEventsState(true)
            setShareButtonState(true)
        }
        if (isConnectionError) {
            view?.showError(R.string.common_error_no_connection)
        } else {
            view?.showError(R.string.chat_gallery_viewer_error_download_common)
        }
    }

    override fun onLoadingAborted(bytesProcessedTotal: Long) {

    }

    /**
     * Returns true only when a download was running and abort was called. onBackButtonPressed uses
     * the result to choose between aborting and closing.
     */
    private fun abortDownload(): Boolean {
        if (imageDownloadingCore.getProcessInfo().isLoadingInProcess) {
            imageDownloadingCore.abort()
            return true
        }
        return false
    }

    /**
     * An empty list or a negative index shows a warning and closes the gallery. Otherwise the view
     * is built, and the header and footer are filled from the current page. For example, 3 pages
     * with index 1 give a footer for index 1 of 3.
     */
    private fun initViewByPages(pages: List<PageInfo>, currentPageIndex: Int) {
        if (pages.isEmpty() || currentPageIndex < 0) {
            view?.showWarning(R.string.chat_gallery_viewer_error_no_images)
            holderScreen.closeGallery()
        } else {
            view?.apply {
                initPages(pages, currentPageIndex)
                updateHeader(pages[currentPageIndex].authorName, pages[currentPageIndex].createAt)
                updateFooter(currentPageIndex, pages.size, pages[currentPageIndex].messageText)
            }
        }
    }

}
