/*
 * Display data for one contact invitation row; avatarId and note may be null.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel

data class ContactInvitationViewInfo(
    val notificationId: String,
    val profileId: String,
    val avatarId: String?,
    val name: String,
    val note: String?,
)
