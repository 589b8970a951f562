/*
 * Carries the clicked contact's id and, optionally, its displayed view info as list-click data.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo

data class ContactListItemClickInfo(val contactId: String, val viewInfo: ContactViewInfo? = null) : ListItemClickInfo
