/*
 * Carries one participant's profile id, display name and optional avatar id.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.adapter

data class MessageInfoParticipant(
    val profileId: String,
    val name: String,
    val avatarId: String?,
)
