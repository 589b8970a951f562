/*
 * Describes a click on an invitation row by notification id, profile id and clicked area, typed as
 * a ListItemClickInfo.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.clickInfo

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemClickInfo

data class ContactInvitationListItemClickInfo(
    val notificationId: String,
    val profileId: String,
    val clickArea: ContactInvitationListItemClickArea,
) : ListItemClickInfo
