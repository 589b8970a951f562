package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.model

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.common.model.HeaderModelBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.dto.ChatRoomViewInfo

interface HeaderP2PModelInterface : HeaderModelBaseInterface {
    fun getCurrentRoom(): ChatRoom?

    fun setCurrentRoom(currentRoom: ChatRoom?)

    fun isOnline(): Boolean

    fun getChatRoomViewInfo(resultCallback: (ChatRoomViewInfo?) -> Unit)

    fun processComet(
        event: CometEventBase,
        updateRoomCallback: (ChatRoomViewInfo?) -> Unit,
        updateBadgeCallback: (Int) -> Unit
    )

    fun startActiveCallDurationTimer(preCalculatedElapsedTime: Long, tickAction: (Int) -> Unit)

    fun stopActiveCallDurationTimer()

    fun setCallFinished()
}
