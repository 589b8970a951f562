/*
 * Shows a swipeable gallery of a chat message's media and acts as the passive view for its
 * presenter. inject() builds the dependency component from the room id and message id that
 * create() put into the arguments, and releaseInjection() frees it again. setupView() wires clicks
 * and page changes from the pages host and header to the presenter, which then calls back through
 * the interface methods to fill pages, header, footer and progress. The panelsVisibility field is
 * the shared state: it remembers whether header and footer are shown, and from it the fragment
 * derives the full-screen flag it writes into galleryContext.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingProgress.LoadingProgressControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.footer.ChatGalleryViewerPagerFooterControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.header.ChatGalleryViewerPagerHeaderControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.ChatGalleryViewerPagesHost
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter.ChatGalleryViewerPresenterInterface

class ChatGalleryViewerFragment :
    MvpFragmentBase<ChatGalleryViewerFragmentInterface, ChatGalleryViewerPresenterInterface>(
        R.layout.chat_screen_gallery_viewer,
        true
    ),
    ChatGalleryViewerFragmentInterface {
    /**
     * Shared gallery state that pages can also see; this fragment writes the full-screen and
     * touch-enabled flags into it.
     */
    @Inject
    internal lateinit var galleryContext: ChatGalleryViewerContextInterface

    override fun inject() {
        // requireArguments() throws IllegalStateException if the fragment was not built with an
        // arguments bundle, so instances must come from create().
        val component = App.injections.getComponent(
            ChatGalleryViewerComponent::class,
            requireArguments().getString(ROOM_ID_KEY, ""),
            requireArguments().getLong(MESSAGE_ID_KEY, 0L)
        )

        component.inject(this)
    }

    override fun releaseInjection() {
        // Released by component class alone, without the room and message keys used to obtain it.
        App.injections.releaseComponent(ChatGalleryViewerComponent::class)
    }

    override fun setupView() {
        super.setupView()

        // Each view access uses view!!, so these methods throw if called while the fragment has no
        // view.
        view!!.findViewById<ChatGalleryViewerPagesHost>(R.id.pages_host).setOnPageChangedListener { newPage ->
            presenter.onPageChanged(newPage)
        }
        view!!.findViewById<ChatGalleryViewerPagesHost>(R.id.pages_host).setOnPageClickListener {
            presenter.onPageClicked()
        }
        view!!.findViewById<ChatGalleryViewerPagerHeaderControl>(R.id.pager_header)
            .setOnBackButtonClickListener {
                presenter.onBackButtonPressed()
            }
        view!!.findViewById<ChatGalleryViewerPagerHeaderControl>(R.id.pager_header)
            .setOnShareButtonClickListener {
                presenter.onShareButtonPressed()
            }

        // Keeps the panels as they were when the view is recreated
        if (panelsVisibility == null) {
            // First setup: the header's layout visibility becomes the starting state, and the
            // footer is not read.
            panelsVisibility =
                view!!.findViewById<ChatGalleryViewerPagerHeaderControl>(R.id.pager_header).visibility
        } else {
            // On recreation the remembered value is applied to header and footer, but not passed
            // to the pages host as inversePanelsVisibility() does.
            view!!.findViewById<ChatGalleryViewerPagerHeaderControl>(R.id.pager_header).visibility =
                panelsVisibility!!
            view!!.findViewById<ChatGalleryViewerPagerFooterControl>(R.id.pager_footer).visibility =
                panelsVisibility!!
        }
    }

    /**
     * Null until the first setupView(), then a View visibility constant; it lives on the fragment
     * instance, so it outlasts a destroyed view.
     */
    private var panelsVisibility: Int? = null

    override fun initPages(pages: List<PageInfo>, currentPageIndex: Int) {
        view!!.findViewById<ChatGalleryViewerPagesHost>(R.id.pages_host)
            .init(childFragmentManager, pages, currentPageIndex)
        // Full screen means panels not shown: GONE or INVISIBLE gives true, VISIBLE gives false,
        // and null also gives true.
        galleryContext.isInFullScreenMode = panelsVisibility == null || panelsVisibility != View.VISIBLE
    }

    override fun updateHeader(userName: String, createAt: SafeDate) {
        view!!.findViewById<ChatGalleryViewerPagerHeaderControl>(R.id.pager_header)
            .update(userName, createAt)
    }

    override fun updateFooter(currentPageIndex: Int, totalPages: Int, text: String) {
        view!!.findViewById<ChatGalleryViewerPagerFooterControl>(R.id.pager_footer)
            .update(currentPageIndex, totalPages, text)
    }

    override fun inversePanelsVisibility() {
        // The new state is derived from the header only: VISIBLE becomes GONE, and GONE or
        // INVISIBLE becomes VISIBLE.
        panelsVisibility =
            if ((view!!.findViewById<ChatGalleryViewerPagerHeaderControl>(R.id.pager_header).visibility == View.VISIBLE)) {
                View.GONE
            } else {
                View.VISIBLE
            }

        view!!.findViewById<ChatGalleryViewerPagerHeaderControl>(R.id.pager_header).visibility =
            panelsVisibility!!
        view!!.findViewById<ChatGalleryViewerPagerFooterControl>(R.id.pager_footer).visibility =
            panelsVisibility!!
        // The pages host gets the same value so pages can adapt to shown or hidden panels.
        view!!.findViewById<ChatGalleryViewerPagesHost>(R.id.pages_host)
            .setPanelsVisibility(panelsVisibility!!)

        // panelsVisibility was just assigned, so only the VISIBLE comparison decides the flag
        // here.
        galleryContext.isInFullScreenMode = panelsVisibility == null || panelsVisibility != View.VISIBLE
    }

    override fun updatePages(update: List<ListOperationBase>) {
        view!!.findViewById<ChatGalleryViewerPagesHost>(R.id.pages_host).update(update)
    }

    override fun setProgressVisibility(isVisible: Boolean) {
        // INVISIBLE keeps the progress control's layout space, unlike GONE.
        view!!.findViewById<LoadingProgressControl>(R.id.downloading_progress).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun updateProgress(processed: Long, totalToProcess: Long) {
        view!!.findViewById<LoadingProgressControl>(R.id.downloading_progress)
            .updateProgress(processed, totalToProcess)
    }

    override fun setTouchEventsState(isEnable: Boolean) {
        // Only stored in the shared context; no view is changed here.
        galleryContext.isTouchesEnabled = isEnable
    }

    override fun setShareButtonState(isEnable: Boolean) {
        view!!.findViewById<ChatGalleryViewerPagerHeaderControl>(R.id.pager_header).setShareButtonState(isEnable)
    }

    override fun stopCurrentPlaying() {
        view!!.findViewById<ChatGalleryViewerPagesHost>(R.id.pages_host).stopPlaying()
    }

    override fun startCurrentPlaying() {
        view!!.findViewById<ChatGalleryViewerPagesHost>(R.id.pages_host).startPlaying()
    }

    override fun finishView() {
        super.finishView()

        // Playback is stopped after the base class finishes the view.
        stopCurrentPlaying()
    }

    companion object {
        private const val ROOM_ID_KEY = "ROOM_ID_KEY"
        private const val MESSAGE_ID_KEY = "MESSAGE_ID"

        const val TAG = "GALLERY"

        /**
         * Builds the fragment with the arguments bundle that inject() reads back under ROOM_ID_KEY
         * and MESSAGE_ID_KEY.
         */
        fun create(roomId: String, chatMessageId: Long): ChatGalleryViewerFragment {
            val result = ChatGalleryViewerFragment()

            val arguments = Bundle()
            arguments.putString(ROOM_ID_KEY, roomId)
            arguments.putLong(MESSAGE_ID_KEY, chatMessageId)
            result.arguments = arguments

            return result
        }
    }
}
