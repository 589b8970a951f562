/*
 * Names which part of an invitation row received a click.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.clickInfo

enum class ContactInvitationListItemClickArea {
    ITEM,
    ACCEPT_BUTTON,
    DECLINE_BUTTON
}
