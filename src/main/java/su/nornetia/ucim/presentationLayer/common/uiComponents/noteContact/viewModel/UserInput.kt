/*
 * Carries a contact's entered text: required name, four optional fields.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel

data class UserInput(
    val name: String,
    val email: String?,
    val phone: String?,
    val tags: String?,
    val note: String?
)
