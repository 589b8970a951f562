/*
 * Describes one menu row for the bottom-sheet dialogs. Its color defaults to
 * R.color.icon_buttons_black, and its label comes from either a resource id or a string, both null
 * by default.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import su.nornetia.ucim.R

data class MenuItemInfo(
    @ColorRes val colorResId: Int = R.color.icon_buttons_black,
    @DrawableRes val iconResId: Int,
    @StringRes val textResId: Int? = null,
    val textString: String? = null,
    val isChecked: Boolean = false,
    val clickAction: () -> Unit
)
