/*
 * Contract the presenter uses to reach the peer-to-peer chat info data. Each action reports
 * through a callback instead of a return value.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.model

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.UserCardInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface

interface P2PChatInfoModelInterface : MvpCoroutinesModelBaseInterface {
    fun getInitInfo(resultCallback: (Pair<ChatRoom?, UserCardInfo?>) -> Unit)

    fun setNotificationsEnabled(enabled: Boolean, resultCallback: (Exception?) -> Unit)
    fun deleteChatRoom(resultCallback: (Exception?) -> Unit)
    fun clearChatRoom(resultCallback: (Exception?) -> Unit)

    /**
     * The presenter can write this, while contactProfileId can only be set inside the model.
     */
    var chatRoomId: String?
    val contactProfileId: String?
}
