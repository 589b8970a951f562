/*
 * Stores an avatar id string and hands it unchanged to setAvatar on the view whenever the command
 * is executed.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetAvatarCommand(private val avatarId: String): Command {
    override fun execute(view: ConferenceScreenView) {
        view.setAvatar(avatarId)
    }
}
