/*
 * Identifies a room's other party by a user profile id.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.interlocutorInfo

data class UserInterlocutor(
    val profileId: String
) : InterlocutorInfo
