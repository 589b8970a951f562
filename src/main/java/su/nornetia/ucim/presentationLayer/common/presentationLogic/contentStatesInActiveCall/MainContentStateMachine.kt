/*
 * Drives the main content area of an active call through transitions between content states: given
 * the previous and next ContentState, it issues the matching CallContentView calls to show or hide
 * the main surface, load or hide a shared document, and hand video view groups in or out, then
 * returns the next state. Each step calls the view lambda anew, so when it yields null that step
 * is skipped, yet the target state is still returned. Video states hold a viewGroup reference read
 * with get(), and a null result skips only that group's surface call. A transition between two
 * states of the same kind acts only when the url or view group differs.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall

import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.contracts.CallContentView

/**
 * The view is not stored; it is fetched through the lambda at every call, so the machine follows
 * whatever view the caller currently exposes.
 */
class MainContentStateMachine(private val view: () -> CallContentView?) : ContentStateMachine() {

    /**
     * Both when blocks are exhaustive over the state kinds, and the result is always `to`,
     * whatever the view calls did.
     */
    override fun changeState(from: ContentState, to: ContentState): ContentState {
        when (from) {
            ContentState.None -> {
                when (to) {
                    // None to None still hides the main surface, so repeating None keeps the area
                    // hidden.
                    ContentState.None -> view()?.setMainSurfaceVisibility(false)
                    is ContentState.DocumentShareContent -> {
                        // The surface is made visible before the document is loaded into it.
                        view()?.setMainSurfaceVisibility(true)
                        view()?.showMainSharedDocument(to.url)
                    }
                    is ContentState.PublishVideoStream -> {
                        view()?.setMainSurfaceVisibility(true)
                        // If the group reference yields null, the surface is still made visible
                        // but nothing is attached to it.
                        to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                    }
                    is ContentState.ScreenShareVideoStream -> {
                        view()?.setMainSurfaceVisibility(true)
                        to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                    }
                    is ContentState.SubscribeVideoStream -> {
                        view()?.setMainSurfaceVisibility(true)
                        to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                    }
                }
            }
            is ContentState.DocumentShareContent -> {
                when (to) {
                    ContentState.None -> {
                        // The document is hidden before the surface itself is hidden.
                        view()?.hideMainSharedDocument()
                        view()?.setMainSurfaceVisibility(false)
                    }
                    is ContentState.DocumentShareContent -> {
                        // The same url means no view calls; a different url hides the old document
                        // before showing the new one.
                        if (from.url != to.url) {
                            view()?.hideMainSharedDocument()
                            view()?.showMainSharedDocument(to.url)
                        }
                    }
                    is ContentState.PublishVideoStream -> {
                        // Visibility is left untouched here, since the document state already made
                        // the surface visible.
                        view()?.hideMainSharedDocument()
                        to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                    }
                    is ContentState.ScreenShareVideoStream -> {
                        view()?.hideMainSharedDocument()
                        to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                    }
                    is ContentState.SubscribeVideoStream -> {
                        view()?.hideMainSharedDocument()
                        to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                    }
                }
            }
            is ContentState.PublishVideoStream -> {
                when (to) {
                    ContentState.None -> {
                        // The leaving group is passed with false, the same call that passes an
                        // entering group with true, before the surface is hidden.
                        from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                        view()?.setMainSurfaceVisibility(false)
                    }
                    is ContentState.DocumentShareContent -> {
                        // The video group is released before the document is shown, and visibility
                        // is not changed.
                        from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                        view()?.showMainSharedDocument(to.url)
                    }
                    is ContentState.PublishVideoStream -> {
                        // Groups are compared by their referents: the same group gives no calls;
                        // if the old reference now yields null and the new one a group, only the
                        // attach call runs.
                        if (from.viewGroup.get() != to.viewGroup.get()) {
                            from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                            to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                        }
                    }
                    is ContentState.ScreenShareVideoStream -> {
                        // Changing video kind always releases the leaving group before attaching
                        // the entering one.
                        from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                        to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                    }
                    is ContentState.SubscribeVideoStream -> {
                        from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                        to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                    }
                }
            }
            is ContentState.ScreenShareVideoStream -> {
                when (to) {
                    ContentState.None -> {
                        // The same release-then-hide order as leaving a published stream.
                        from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                        view()?.setMainSurfaceVisibility(false)
                    }
                    is ContentState.DocumentShareContent -> {
                        // The document loads after the screen-share group is released.
                        from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                        view()?.showMainSharedDocument(to.url)
                    }
                    is ContentState.PublishVideoStream -> {
                        from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                        to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                    }
                    is ContentState.ScreenShareVideoStream -> {
                        // Two null referents compare equal, so that case makes no calls at all.
                        if (from.viewGroup.get() != to.viewGroup.get()) {
                            from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                            to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                        }
                    }
                    is ContentState.SubscribeVideoStream -> {
                        // Release then attach, as for every change between video kinds.
                        from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                        to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                    }
                }
            }
            is ContentState.SubscribeVideoStream -> {
                when (to) {
                    ContentState.None -> {
                        // The subscribed group is released before the main surface is hidden.
                        from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                        view()?.setMainSurfaceVisibility(false)
                    }
                    is ContentState.DocumentShareContent -> {
                        // The document shows after the subscribed group is released.
                        from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                        view()?.showMainSharedDocument(to.url)
                    }
                    is ContentState.PublishVideoStream -> {
                        from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                        to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                    }
                    is ContentState.ScreenShareVideoStream -> {
                        from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                        to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                    }
                    is ContentState.SubscribeVideoStream -> {
                        // Only a different subscribed group causes a release and attach.
                        if (from.viewGroup.get() != to.viewGroup.get()) {
                            from.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, false) }
                            to.viewGroup.get()?.also { viewGroup -> view()?.setMainSurface(viewGroup, true) }
                        }
                    }
                }
            }
        }
        // The returned state is the one passed in, unchanged, even when the view was absent.
        return to
    }

}
