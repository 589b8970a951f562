/*
 * Tracks which content an active call shows, starting at None. processTransition passes the
 * current and requested states to the subclass's changeState and keeps what it returns, so
 * returning from rejects the move.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall

import android.view.ViewGroup

import java.lang.ref.WeakReference
import java.net.URL

abstract class ContentStateMachine {
    sealed class ContentState {
        object None : ContentState()
        /**
         * Views are held weakly, so get() may return null; equality compares the reference
         * objects, not the views.
         */
        data class SubscribeVideoStream(val viewGroup: WeakReference<ViewGroup>) : ContentState()
        data class PublishVideoStream(val viewGroup: WeakReference<ViewGroup>) : ContentState()
        data class ScreenShareVideoStream(val viewGroup: WeakReference<ViewGroup>) : ContentState()
        data class DocumentShareContent(val url: URL) : ContentState()
    }

    private var currentState: ContentState = ContentState.None

    fun processTransition(targetState: ContentState) {
        this.currentState = changeState(currentState, targetState)
    }

    abstract fun changeState(from: ContentState, to: ContentState): ContentState
}
