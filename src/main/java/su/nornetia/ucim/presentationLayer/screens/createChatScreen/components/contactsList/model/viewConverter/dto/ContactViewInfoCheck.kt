/*
 * Row data for a contact in the create-chat list: the base ContactViewInfo fields plus three
 * mutable flags (checked, note contact and fake contact) that can change after construction. The
 * class is open, so it can be subclassed.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.model.viewConverter.dto

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo

open class ContactViewInfoCheck(var isChecked: Boolean, contactId: String, name: String,
                                email: String?, phone: String?, company: String?, avatarId: String?,
                                isStatusOnline: Boolean, var isNoteContact: Boolean,
                                var isFakeContact: Boolean):
        ContactViewInfo(contactId, name, email, phone, company, avatarId, isStatusOnline)
