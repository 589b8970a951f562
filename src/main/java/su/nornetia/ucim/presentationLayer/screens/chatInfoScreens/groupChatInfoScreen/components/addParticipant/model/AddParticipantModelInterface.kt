/*
 * Declares the model contract for adding contacts to a chat room, with the result delivered
 * asynchronously through a callback that takes a nullable exception.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.model

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface

interface AddParticipantModelInterface : MvpCoroutinesModelBaseInterface {
    fun addUsersToChat(
        chatRoomId: String,
        contacts: List<Contact>,
        resultCallback: (Exception?) -> Unit
    )
}
