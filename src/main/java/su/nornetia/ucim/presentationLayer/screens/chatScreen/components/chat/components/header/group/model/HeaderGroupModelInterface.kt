/*
 * Declares the contract the group chat header uses: a cached current room, a callback-based lookup
 * of its view info, comet event routing to header or badge callbacks, and start and stop control
 * of a call-duration timer.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.model

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.common.model.HeaderModelBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.dto.ChatRoomViewInfo

interface HeaderGroupModelInterface : HeaderModelBaseInterface {
    val currentRoom: ChatRoom?
    fun getChatRoomViewInfo(resultCallback: (ChatRoomViewInfo?) -> Unit)

    /**
     * updateRoomCallback receives refreshed header data, and updateBadgeCallback receives an
     * unread count.
     */
    fun processComet(
        event: CometEventBase,
        updateRoomCallback: (ChatRoomViewInfo?) -> Unit,
        updateBadgeCallback: (Int) -> Unit
    )

    /**
     * tickAction receives the elapsed time in whole seconds.
     */
    fun startActiveCallDurationTimer(
        preCalculatedElapsedTime: Long,
        tickAction: (elapsedTimeInSeconds: Int) -> Unit)

    fun stopActiveCallDurationTimer()
}
