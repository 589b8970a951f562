/*
 * Declares what a presenter can do to the peer-to-peer chat header: update redraws it from a
 * ChatRoomViewInfo, narrower calls replace only the extra text, the call timer in whole seconds or
 * the unread rooms count, and each button has its own show and hide pair.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.dto.ChatRoomViewInfo

/**
 * The P2P chat header as its presenter drives it.
 */
interface HeaderP2PViewInterface : ViewInterface {
    fun update(viewInfo: ChatRoomViewInfo)
    fun updateExtraInfo(text: String)
    fun updateActiveCallTimerDuration(seconds: Int)
    fun setRoomsWithUnreadMessagesCount(count: Int)
    fun hideAllHeaderButtons()
    fun showBackButton()
    fun hideBackButton()
    fun hideUnreadCountBadge()
    fun showJoinActiveCallButton()
    fun hideJoinActiveCallButton()
    fun showAudioCallButton()
    fun hideAudioCallButton()
    fun showVideoCallButton()
    fun hideVideoCallButton()
}
