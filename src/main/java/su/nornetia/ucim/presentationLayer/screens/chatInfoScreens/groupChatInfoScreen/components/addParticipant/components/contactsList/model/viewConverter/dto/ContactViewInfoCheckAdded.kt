/*
 * Adds an isAdded flag to ContactViewInfoCheck so the add-participant list can tell current chat
 * members apart from contacts that can still be picked.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.model.viewConverter.dto

import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.model.viewConverter.dto.ContactViewInfoCheck

/**
 * isAdded is consumed here and is not passed to the parent class. The remaining ten arguments are
 * forwarded to ContactViewInfoCheck in the same order.
 */
class ContactViewInfoCheckAdded(isAdded: Boolean,

                                isChecked: Boolean,
                                contactId: String,
                                name: String,
                                email: String?,
                                phone: String?,
                                company: String?,
                                avatarId: String?,
                                isStatusOnline: Boolean,
                                isNoteContact: Boolean,
                                isFakeContact: Boolean)
    : ContactViewInfoCheck(isChecked,
                                    contactId,
                                    name,
                                    email,
                                    phone,
                                    company,
                                    avatarId,
                                    isStatusOnline,
                                    isNoteContact,
                                    isFakeContact) {
    /**
     * Declared as var, so the flag can be changed on an existing row object after conversion.
     */
    var isAdded = isAdded
}
