/*
 * Wraps a request to show the audio-source menu as a command, so the conference screen view can be
 * handed it later. Executing it forwards the stored items and dismiss action unchanged.
 */
package su.nornetia.ucim.presentationLayer.screens.conferenceScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.MenuItemInfo
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.Command

class ShowAudioSourcesMenuCommand(private val items: List<MenuItemInfo>, private val onDismissAction: () -> Unit): Command {
    override fun execute(view: ConferenceScreenView) {
        view.showAudioSourcesMenu(items, onDismissAction)
    }
}
