/*
 * Carries audio source items for a bottom sheet, a callback receiving the chosen AudioSource, and
 * a dismiss callback that defaults to doing nothing.
 */
package su.nornetia.ucim.helpers.mvvm.informing

import su.nornetia.mvvm.informer.informing.Informing
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceItem
import su.nornetia.ucim.modelLayer.enums.AudioSource

data class AudioSourceBottomSheetInforming(
    val items: List<AudioSourceItem>,
    val onItemSelected: (AudioSource) -> Unit,
    override val onDismiss: () -> Unit = {}
) : Informing(onDismiss)
