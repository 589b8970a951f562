/*
 * Identifies a room's other party as a contact, by id and type.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.interlocutorInfo

import su.nornetia.ucim.modelLayer.enums.ContactType

data class ContactInterlocutor(
    val contactId: String,
    val contactType: ContactType
) : InterlocutorInfo
