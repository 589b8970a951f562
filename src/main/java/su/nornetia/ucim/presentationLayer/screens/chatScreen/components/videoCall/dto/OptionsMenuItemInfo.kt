/*
 * Pairs an OptionsMenuItemType value with the text string that goes with it.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto

data class OptionsMenuItemInfo(
    val type: OptionsMenuItemType,
    val text: String
)
