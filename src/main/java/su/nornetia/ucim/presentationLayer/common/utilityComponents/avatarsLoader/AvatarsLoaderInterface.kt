/*
 * Defines how avatars are put into ImageViews: two round-avatar overloads that differ in their
 * no-image fallback (group or p2p icon, or a text stub), and a profile variant that reports
 * success through a callback.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader

import android.widget.ImageView
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize

interface AvatarsLoaderInterface {
    fun loadRoundInto(avatarId: String?, viewToDisplay: ImageView, size: AvatarSize, isGroup: Boolean)

    fun loadRoundInto(avatarId: String?, viewToDisplay: ImageView, size: AvatarSize, stubText: String)

    fun loadProfileInfo(
        avatarId: String?,
        viewToDisplay: ImageView,
        size: AvatarSize,
        completed: (Boolean) -> Unit
    )
}
