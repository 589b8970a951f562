/*
 * Contract the presenter uses to drive the one-to-one chat info screen: a full data fill,
 * online-status updates, and flipping the notifications switch.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.view

import su.nornetia.ucim.modelLayer.entities.UserCardInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface P2PChatInfoScreenActivityInterface : ViewActivityInterface {
    fun updateOnlineStatus(isOnline: Boolean)

    fun fillData(userInfo: UserCardInfo, isNotificationsAllowed: Boolean)
    fun toggleNotificationsSwitch()
}
