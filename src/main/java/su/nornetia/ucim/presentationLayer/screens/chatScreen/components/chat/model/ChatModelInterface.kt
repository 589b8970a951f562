/*
 * Contract for the chat model. Callers can replace the screen's routing params, then ask for the
 * matching chat room, which arrives through a callback and may be null.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.model

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams

interface ChatModelInterface : MvpCoroutinesModelBaseInterface {
    fun updateChatScreenParams(params: ChatScreenParams)
    fun getChatRoom(currentUserProfileId: String,
                    resultCallback:  (room: ChatRoom?) -> Unit)
}
