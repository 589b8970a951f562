/*
 * Carries what one notification needs: title, text, chat room, timestamp, message flag, both icons
 * and the action buttons.
 */
package su.nornetia.ucim.businessLogicLayer.utils.notificationsService

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

data class NotificationSourceInfo(
    val title: String,
    val text: String,
    val chatRoomId: String?,
    val createdAt: Long,
    val isChatMessage: Boolean,
    @DrawableRes val smallIconResId: Int,
    val largeIcon: Bitmap,
    val actions: List<NotificationAction>
)
