/*
 * Starts the user's own screen share. It waits for a view, then opens the screen-share connection
 * with the call params changed to publish audio and video, using the projection intent, to the
 * participant's screen-share URL. It then updates the button, its timer and the presenter's flag.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import android.content.Intent

import su.nornetia.extensions.firstNotNull
import su.nornetia.ucim.modelLayer.enums.MediaState

internal class StartScreenShareAction(
    private val presenter: ConferenceScreenPresenterImpl,
    private val intent: Intent
) {
    suspend fun perform() {
        val screenShareConnection = presenter.screenShareConnection
        // Suspends until a view is present.
        val conferenceScreenView = presenter.viewFlow.firstNotNull()
        // isGroup is fixed to false; on failure the result handler stops sharing again.
        screenShareConnection.open(
            context = conferenceScreenView.requireContext(),
            isGroup = false,
            eventCallParams = presenter.eventCallParams.copy(
                publishUrl = presenter.mediaInfo.ownParticipantData!!.screenShareStreamPublishUrl!!,
                mediaState = MediaState.AUDIO_VIDEO,
                mediaProjectionIntent = intent
            ),
            resultCallback = StartScreenShareResultHandler(presenter)
        )
        presenter.viewModel.runAndSave.activateScreenShareButton()
        presenter.startScreenShareButtonActiveTimer()
        presenter.isSelfScreenshareOn = true
    }
}
