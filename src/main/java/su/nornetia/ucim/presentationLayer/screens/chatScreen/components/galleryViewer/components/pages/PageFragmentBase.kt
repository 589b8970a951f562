/*
 * Base for gallery page fragments: it reads the page description and a first-start flag from the
 * arguments, wires clicks on the root view, and gates actions on the view's lifetime. Arguments
 * are read in onCreate, the click listener is attached in onViewCreated and removed in
 * onDestroyView, and canProcessActions is true only between those two calls.
 * setOnPageClickListener must be called before the first click, because the listener is lateinit
 * and a click reads it.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages

import android.animation.LayoutTransition
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.presentationLayer.common.extensions.hideKeyboard
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

abstract class PageFragmentBase<TP : PageInfo> : Fragment(), PageFragmentHostInterface {
    @Inject
    protected lateinit var commonUIHelper: CommonUIHelperInterface

    @Inject
    protected lateinit var serverUrlService: ServerUrlServiceInterface

    @Inject
    protected lateinit var galleryViewerContext: ChatGalleryViewerContextReadInterface

    private lateinit var _pageInfo: TP
    protected val pageInfo: TP
        get() = _pageInfo

    protected var isStartedInFirstTime: Boolean = false

    protected fun isGalleryViewerContextInitialized() = this::galleryViewerContext.isInitialized

    protected lateinit var _onPageClickListener: () -> Unit
    protected var canProcessActions: Boolean = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is kept across configuration changes, so pageInfo and isStartedInFirstTime
        // are not reread then.
        retainInstance = true
        @Suppress("UNCHECKED_CAST")
        _pageInfo = requireArguments().getParcelable<Parcelable>("PAGE_INFO_KEY") as TP
        // A missing flag reads as false.
        isStartedInFirstTime = requireArguments().getBoolean("IS_FIRST_TIME_KEY")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.hideKeyboard()
        linkOnPageClickListenerToView(view)

        // Set last, after the listener is linked, so it is true only while a view exists.
        canProcessActions = true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        unlinkOnPageClickListenerFromView(view)

        canProcessActions = false
    }

    /**
     * No-op defaults, so pages without playback need not override these.
     */
    override fun startPlaying() {
    }

    override fun stopPlaying() {
    }

    fun setOnPageClickListener(onPageClickListener: () -> Unit) {
        _onPageClickListener = onPageClickListener
    }

    protected open fun linkOnPageClickListenerToView(view: View) {
        view.setOnClickListener {
            _onPageClickListener.invoke()
            // The host's listener runs before the subclass hook.
            onUserClicksOnPage()
        }
    }

    protected open fun unlinkOnPageClickListenerFromView(view: View?) {
        view?.setOnClickListener(null)
    }

    protected fun setLayoutAnimation(rootView: ViewGroup) {
        rootView.layoutTransition = LayoutTransition().apply {
            // Removed children vanish at once, while added children animate in.
            disableTransitionType(LayoutTransition.DISAPPEARING)
            enableTransitionType(LayoutTransition.APPEARING)
        }

    }

    // for subclasses
    protected open fun onUserClicksOnPage() {
    }
}
