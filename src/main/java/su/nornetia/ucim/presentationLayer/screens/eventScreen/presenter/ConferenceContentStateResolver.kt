/*
 * Decides what the event screen's main and preview content slots show. It chooses from the current
 * presentation (document, screen share, video or none), whether each subscribe connection is open,
 * and the PIP, self-screenshare, active-video and stub-message inputs. Video views come from the
 * two connection managers, and a document page is turned into an image URL by the server URL
 * service. Each decision is pushed as a pair of transitions through two content state machines.
 * Stub visibility and the document rectangle are set directly on the view model. reset clears both
 * slots.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.helpers.utils.weak
import su.nornetia.ucim.modelLayer.entities.EventMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.events.DocumentPresentation
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ScreenSharePresentation
import su.nornetia.ucim.modelLayer.eventBus.comet.events.VideoPresentation
import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.ContentStateMachine.ContentState
import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.MainContentStateMachine
import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.PreviewContentStateMachine
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.additional.AdditionalSubscribeConnectionManager
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe.SubscribeConnectionManagerInterface
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.EventScreenViewModel

class ConferenceContentStateResolver(
    private val subscribeConnection: SubscribeConnectionManagerInterface,
    private val additionalSubscribeConnection: AdditionalSubscribeConnectionManager,
    private val serverUrlServiceInterface: ServerUrlServiceInterface,
    private val viewModel: EventScreenViewModel
) {

    /**
     * Each machine gets a lambda that reads viewModel.runAndSave when it is invoked, not once at
     * construction, so it always acts on what that property returns at transition time.
     */
    private val mainContentStateMachine =
        MainContentStateMachine(
            view = {viewModel.runAndSave}
        )

    private val previewContentStateMachine =
        PreviewContentStateMachine(
            view = {viewModel.runAndSave}
        )

    /**
     * Recomputes both slots from scratch on every call. The branch is picked by presentation type,
     * then by which connection is open, then by stubMessage, which takes priority over
     * isMainContentShownInPIP.
     */
    fun update(
        mediaInfo: EventMediaInfo,
        isMainContentShownInPIP: Boolean,
        isSelfScreenshareOn: Boolean,
        isVideoStreamActive: Boolean,
        stubMessage: ConferenceScreenPresenterImpl.StubMessage?
    ) {
        val presentation = mediaInfo.presentation

        // Both candidate contents are computed before the branch. videoView is force-unwrapped, so
        // an opened connection is expected to already have a view. It is passed through weak()
        // before it goes into the state.
        val subscribeContent =
            if (subscribeConnection.isOpened) {
                ContentState.SubscribeVideoStream(subscribeConnection.videoView!!.weak())
            } else {
                ContentState.None
            }

        val screenShareContent =
            if (additionalSubscribeConnection.isOpened) {
                ContentState.ScreenShareVideoStream(additionalSubscribeConnection.videoView!!.weak())
            } else {
                ContentState.None
            }

        when (presentation) {
            is DocumentPresentation -> {
                // The stub is hidden first in every document layout. Here stubMessage only selects
                // the layout and never makes the stub visible.
                viewModel.runAndSave.showStub(false)
                // Page indices in the presentation state are 1-based
                val page = presentation.document.convertedPages[presentation.state.pageIndex - 1]
                // The page value is passed as a string, and a null URL throws at the !!.
                val url = serverUrlServiceInterface.getImageResourceUrl(page.toString(), null)!!
                // With a stub message the document fills the main slot and the preview is cleared.
                // With PIP on, the document stays main and the subscribe stream moves to preview.
                // documentRect is sent after each of the three layouts.
                if (stubMessage != null) {
                    show(
                        main = ContentState.DocumentShareContent(url),
                        preview = ContentState.None
                    )
                    viewModel.runAndSave.documentRect(presentation.rect())
                } else if (isMainContentShownInPIP) {
                    show(
                        main = ContentState.DocumentShareContent(url),
                        preview = subscribeContent
                    )
                    viewModel.runAndSave.documentRect(presentation.rect())
                } else {
                    viewModel.runAndSave.showStub(false)
                    show(
                        main = subscribeContent,
                        preview = ContentState.DocumentShareContent(url)
                    )
                    viewModel.runAndSave.documentRect(presentation.rect())
                }
            }

            is ScreenSharePresentation -> {
                // Screen share is placed on this path only when the additional connection is open
                // and the user is sharing or a video stream is active. Wherever the additional
                // connection is open, showStub is not called, so stub visibility stays as the last
                // call left it.
                if ((isSelfScreenshareOn || isVideoStreamActive) && additionalSubscribeConnection.isOpened) {
                    // A stub message gives screen share the main slot alone. PIP puts the
                    // subscribe stream in main and screen share in preview.
                    if (stubMessage != null) {
                        show(
                            main = screenShareContent,
                            preview = ContentState.None
                        )
                    } else if (isMainContentShownInPIP) {
                        show(
                            main = subscribeContent,
                            preview = screenShareContent
                        )
                    } else {
                        show(
                            main = screenShareContent,
                            preview = subscribeContent
                        )
                    }
                } else if (!additionalSubscribeConnection.isOpened) {
                    if (stubMessage != null) {
                        viewModel.runAndSave.showStub(
                            visible = true,
                            primaryErrorResId = stubMessage.primaryErrorResId,
                            secondaryErrorFirstResId = stubMessage.secondaryErrorFirstResId,
                            secondaryErrorSecondResId = stubMessage.secondaryErrorSecondResId
                        )
                        show(
                            main = ContentState.None,
                            preview = ContentState.None
                        )
                    } else {
                        viewModel.runAndSave.showStub(false)
                        show(
                            main = subscribeContent,
                            preview = ContentState.None
                        )
                    }
                } else {
                    // Connection open but neither flag set. Here PIP puts screen share in main and
                    // the subscribe stream in preview, the reverse of the placement in the branch
                    // above.
                    if (stubMessage != null) {
                        show(
                            main = screenShareContent,
                            preview = ContentState.None
                        )
                    } else if (isMainContentShownInPIP) {
                        show(
                            main = screenShareContent,
                            preview = subscribeContent
                        )
                    } else {
                        show(
                            main = subscribeContent,
                            preview = screenShareContent
                        )
                    }
                }
            }

            is VideoPresentation -> {
                // A shared video is displayed from the additional connection's view. Its placement
                // matches the open-connection screen-share branch just above.
                if (additionalSubscribeConnection.isOpened) {
                     if (stubMessage != null) {
                        show(
                            main = screenShareContent,
                            preview = ContentState.None
                        )
                    } else if (isMainContentShownInPIP) {
                        show(
                            main = screenShareContent,
                            preview = subscribeContent
                        )
                    } else {
                        show(
                            main = subscribeContent,
                            preview = screenShareContent
                        )
                    }
                } else {
                    if (stubMessage != null) {
                        viewModel.runAndSave.showStub(
                            visible = true,
                            primaryErrorResId = stubMessage.primaryErrorResId,
                            secondaryErrorFirstResId = stubMessage.secondaryErrorFirstResId,
                            secondaryErrorSecondResId = stubMessage.secondaryErrorSecondResId
                        )
                        show(
                            main = ContentState.None,
                            preview = ContentState.None
                        )
                    } else {
                        viewModel.runAndSave.showStub(false)
                        show(
                            main = subscribeContent,
                            preview = ContentState.None
                        )
                    }
                }
            }

            else -> {
                // Any other presentation value shows the stub with its message, or the subscribe
                // stream alone when there is none.
                if (stubMessage != null) {
                    viewModel.runAndSave.showStub(
                        visible = true,
                        primaryErrorResId = stubMessage.primaryErrorResId,
                        secondaryErrorFirstResId = stubMessage.secondaryErrorFirstResId,
                        secondaryErrorSecondResId = stubMessage.secondaryErrorSecondResId
                    )
                    show(
                        main = ContentState.None,
                        preview = ContentState.None
                    )
                } else {
                    viewModel.runAndSave.showStub(false)
                    show(
                        main = subscribeContent,
                        preview = ContentState.None
                    )
                }
            }
        }
    }

    /**
     * Clears both slots only. Stub visibility and the document rectangle are left untouched.
     */
    fun reset() {
        show(
            main = ContentState.None,
            preview = ContentState.None
        )
    }

    /**
     * Main is always transitioned before preview. Every requested state is forwarded, including a
     * repeat of the current one, so skipping repeats is left to the state machines.
     */
    private fun show(main: ContentState, preview: ContentState) {
        mainContentStateMachine.processTransition(main)
        previewContentStateMachine.processTransition(preview)
    }
}
