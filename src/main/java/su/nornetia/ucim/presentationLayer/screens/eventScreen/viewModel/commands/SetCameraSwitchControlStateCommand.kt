/*
 * Bundles the three values setCameraSwitchControlState needs, namely the streaming permission
 * flag, a MediaState and an audio source control state, so they reach the view together.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetCameraSwitchControlStateCommand(
    private val isUserAllowedToStream: Boolean,
    private val mediaState: MediaState,
    private val audioSourceControlState: VideoContentViewModel.AudioSourceControlState
) : Command {
    override fun execute(view: ConferenceScreenView) {
        // Arguments are passed in constructor order, and all three stay fixed once the command is
        // built.
        view.setCameraSwitchControlState(isUserAllowedToStream, mediaState, audioSourceControlState)
    }
}
