/*
 * Zero-argument action binding one AudioSourceItem to a selection callback; invoking it hands that
 * item's audio source to the callback.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceItem
import su.nornetia.ucim.modelLayer.enums.AudioSource

internal class PrepareAudioSourceMenuAction(
    private val onItemSelected: (AudioSource) -> Unit,
    private val item: AudioSourceItem
) : () -> Unit {
    override fun invoke() {
        onItemSelected(item.audioSource)
    }
}
