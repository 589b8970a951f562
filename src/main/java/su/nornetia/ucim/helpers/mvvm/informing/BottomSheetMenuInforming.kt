/*
 * Carries menu items for a bottom sheet and a dismiss callback, which defaults to doing nothing
 * and is handed to Informing.
 */
package su.nornetia.ucim.helpers.mvvm.informing

import su.nornetia.mvvm.informer.informing.Informing
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.MenuItemInfo

data class BottomSheetMenuInforming(
    val items: List<MenuItemInfo>,
    override val onDismiss: () -> Unit = {}
) : Informing(onDismiss)
