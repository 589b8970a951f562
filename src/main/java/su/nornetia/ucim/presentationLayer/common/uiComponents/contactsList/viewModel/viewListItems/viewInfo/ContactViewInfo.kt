/*
 * Holds the fields a contact row shows; only contactId and name are non-null.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo

open class ContactViewInfo(
    val contactId: String,
    val name: String,
    val email: String?,
    val phone: String?,
    val company: String?,
    val avatarId: String?,
    val isStatusOnline: Boolean,
)
