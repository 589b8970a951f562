/*
 * Shows a list of audio outputs as a bottom sheet through CommonUIHelperInterface and reports the
 * one the user picks. present casts to AudioSourceBottomSheetInforming and turns its items into
 * rows with prepareAudioSourceMenu. It passes the informing's dismiss as the sheet's dismiss
 * action. A row tap calls dismiss first and then onItemSelected with that row's AudioSource.
 */
package su.nornetia.ucim.helpers.mvvm.presentation

import android.content.Context

import su.nornetia.mvvm.informer.informing.Informing
import su.nornetia.mvvm.informer.presentation.InformingPresentation
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceItem
import su.nornetia.ucim.helpers.mvvm.informing.AudioSourceBottomSheetInforming
import su.nornetia.ucim.modelLayer.enums.AudioSource
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.MenuItemInfo

class AudioSourceBottomSheetInformingPresentation(
    val context: Context,
    val commonUIHelper: CommonUIHelperInterface
) : InformingPresentation {

    override fun canPresent(informing: Informing): Boolean = informing is AudioSourceBottomSheetInforming

    override suspend fun present(informing: Informing) {
        // The cast throws ClassCastException for any other type, so callers must check canPresent
        // first.
        informing as AudioSourceBottomSheetInforming

        commonUIHelper.shownNewBottomSheetDialog(
            context = context,
            rows = prepareAudioSourceMenu(
                informing.items,
                onItemSelected = { audioSource ->
                    informing.dismiss()
                    informing.onItemSelected(audioSource)
                }
            ),
            title = null,
            onDismissAction = informing::dismiss
        )
    }

    /**
     * Prepare audio source menu
     */
    private fun prepareAudioSourceMenu(
        items: List<AudioSourceItem>,
        onItemSelected: (AudioSource) -> Unit
    ): MutableList<MenuItemInfo> {
        // There is one white row per item, in the order of items.
        val menu = mutableListOf<MenuItemInfo>()
        items.forEach {
            // This when has no else branch, so adding an AudioSource value breaks compilation
            // until it gets an icon here.
            val iconId = when (it.audioSource) {
                AudioSource.EARPIECE -> R.drawable.ic_device
                AudioSource.SPEAKERPHONE -> R.drawable.ic_sound_on
                AudioSource.BLUETOOTH -> R.drawable.ic_bluetooth
                AudioSource.WIRED_HEADSET -> R.drawable.ic_headphones
            }
            // Each item needs a non-null audioSourceName, or building the menu throws
            // NullPointerException. isActive marks the checked row.
            menu.add(
                MenuItemInfo(
                    colorResId = R.color.colorWhite,
                    iconResId = iconId,
                    textString = it.audioSourceName!!,
                    isChecked = it.isActive,
                    clickAction = {
                        onItemSelected(it.audioSource)
                    }
                )
            )

        }

        return menu
    }
}
