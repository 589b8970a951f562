/*
 * Moves the preview area of an active call from one content state to another. The class is a
 * ContentStateMachine whose changeState takes the old and new ContentState and issues view calls.
 * Those calls show or hide the preview surface, attach or detach a video view group, and show or
 * hide a shared document. The view is fetched through a lambda for each call, so while it is null
 * every step does nothing but the returned state still advances. No state is stored here; each
 * branch assumes from describes what the view is currently showing.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall

import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.contracts.CallContentView

/**
 * view is a provider rather than a stored view, so each step looks the view up afresh and a null
 * result skips only that one call.
 */
class PreviewContentStateMachine(private val view: () -> CallContentView?) : ContentStateMachine() {

    /**
     * Returns to in every case; the real work is the side effects, chosen by the pair of from and
     * to types, five by five for 25 branches.
     */
    override fun changeState(from: ContentState, to: ContentState): ContentState {

        when (from) {

            is ContentState.None -> {
                when (to) {

                    is ContentState.None -> {
                        // None to None still forces the surface hidden, so repeating None hides
                        // again rather than doing nothing.
                        view()?.setPreviewSurfaceVisibility(false)
                    }

                    is ContentState.DocumentShareContent -> {
                        // Visibility is switched on before content goes into the surface, and the
                        // three video targets below follow the same order.
                        view()?.setPreviewSurfaceVisibility(true)
                        view()?.showPreviewSharedDocument(to.url)
                    }

                    is ContentState.PublishVideoStream -> {
                        view()?.setPreviewSurfaceVisibility(true)
                        // The target's view group is read through get(); if that yields null, only
                        // visibility changes and nothing is attached.
                        to.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, true)
                        }
                    }

                    is ContentState.ScreenShareVideoStream -> {
                        view()?.setPreviewSurfaceVisibility(true)
                        to.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, true)
                        }
                    }

                    is ContentState.SubscribeVideoStream -> {
                        view()?.setPreviewSurfaceVisibility(true)
                        to.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, true)
                        }
                    }
                }
            }

            is ContentState.DocumentShareContent -> {
                when (to) {

                    is ContentState.None -> {
                        // Leaving a document hides the document before the surface; the video
                        // branches below make no visibility call because the surface is already
                        // shown.
                        view()?.hidePreviewSharedDocument()
                        view()?.setPreviewSurfaceVisibility(false)
                    }

                    is ContentState.DocumentShareContent -> {
                        // Same state type: the document is replaced only when the urls differ by
                        // equals, e.g. "A" to "B" hides and reshows, while "A" to "A" changes
                        // nothing.
                        if (from.url != to.url) {
                            view()?.hidePreviewSharedDocument()
                            view()?.showPreviewSharedDocument(to.url)
                        }
                    }

                    is ContentState.PublishVideoStream -> {
                        // The document is removed before the video group is attached, so the two
                        // are never shown together in the surface.
                        view()?.hidePreviewSharedDocument()
                        to.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, true)
                        }
                    }

                    is ContentState.ScreenShareVideoStream -> {
                        view()?.hidePreviewSharedDocument()
                        to.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, true)
                        }
                    }

                    is ContentState.SubscribeVideoStream -> {
                        view()?.hidePreviewSharedDocument()
                        to.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, true)
                        }
                    }
                }
            }

            is ContentState.PublishVideoStream -> {
                when (to) {

                    is ContentState.None -> {
                        // Leaving a video state detaches the old group with false before hiding
                        // the surface; if the old group reads as null, only the hide happens.
                        from.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, false)
                        }
                        view()?.setPreviewSurfaceVisibility(false)
                    }

                    is ContentState.DocumentShareContent -> {
                        // No visibility call here: the surface is already visible from the video
                        // state, so only the document is shown in it.
                        from.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, false)
                        }
                        view()?.showPreviewSharedDocument(to.url)
                    }

                    is ContentState.PublishVideoStream -> {
                        // Compares the referenced groups, not the reference objects; equal groups,
                        // or both null, mean nothing is done, otherwise the old one is detached
                        // and then the new one attached.
                        if (from.viewGroup.get() != to.viewGroup.get()) {
                            from.viewGroup.get()?.let{ viewGroup ->
                                view()?.setPreviewSurface(viewGroup, false)
                            }
                            to.viewGroup.get()?.let{ viewGroup ->
                                view()?.setPreviewSurface(viewGroup, true)
                            }
                        }
                    }

                    is ContentState.ScreenShareVideoStream -> {
                        // Between different video kinds there is no equality check, so one shared
                        // group G still gets setPreviewSurface(G, false) and then
                        // setPreviewSurface(G, true).
                        from.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, false)
                        }
                        to.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, true)
                        }
                    }

                    is ContentState.SubscribeVideoStream -> {
                        from.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, false)
                        }
                        to.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, true)
                        }
                    }
                }
            }

            is ContentState.ScreenShareVideoStream -> {
                when (to) {

                    is ContentState.None -> {
                        // Same exit pattern as the publish branch: detach the group, then hide the
                        // surface.
                        from.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, false)
                        }
                        view()?.setPreviewSurfaceVisibility(false)
                    }

                    is ContentState.DocumentShareContent -> {
                        from.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, false)
                        }
                        view()?.showPreviewSharedDocument(to.url)
                    }

                    is ContentState.PublishVideoStream -> {
                        from.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, false)
                        }
                        to.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, true)
                        }
                    }

                    is ContentState.ScreenShareVideoStream -> {
                        // Same rule as the publish-to-publish case: act only when the referenced
                        // groups differ.
                        if (from.viewGroup.get() != to.viewGroup.get()) {
                            from.viewGroup.get()?.let{ viewGroup ->
                                view()?.setPreviewSurface(viewGroup, false)
                            }
                            to.viewGroup.get()?.let{ viewGroup ->
                                view()?.setPreviewSurface(viewGroup, true)
                            }
                        }
                    }

                    is ContentState.SubscribeVideoStream -> {
                        from.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, false)
                        }
                        to.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, true)
                        }
                    }
                }
            }

            is ContentState.SubscribeVideoStream -> {
                when (to) {

                    is ContentState.None -> {
                        // Same exit pattern again: detach the old group first, then hide the
                        // surface.
                        from.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, false)
                        }
                        view()?.setPreviewSurfaceVisibility(false)
                    }

                    is ContentState.DocumentShareContent -> {
                        from.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, false)
                        }
                        view()?.showPreviewSharedDocument(to.url)
                    }

                    is ContentState.PublishVideoStream -> {
                        from.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, false)
                        }
                        to.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, true)
                        }
                    }

                    is ContentState.ScreenShareVideoStream -> {
                        from.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, false)
                        }
                        to.viewGroup.get()?.let{ viewGroup ->
                            view()?.setPreviewSurface(viewGroup, true)
                        }
                    }

                    is ContentState.SubscribeVideoStream -> {
                        // Same-kind subscribe change: nothing happens unless get() on the two
                        // references gives groups that are not equal.
                        if (from.viewGroup.get() != to.viewGroup.get()) {
                            from.viewGroup.get()?.let{ viewGroup ->
                                view()?.setPreviewSurface(viewGroup, false)
                            }
                            to.viewGroup.get()?.let{ viewGroup ->
                                view()?.setPreviewSurface(viewGroup, true)
                            }
                        }
                    }
                }
            }
        }
        // The result is meant to be the next from; it is to even when view() returned null
        // throughout and nothing on screen changed.
        return to
    }
}
