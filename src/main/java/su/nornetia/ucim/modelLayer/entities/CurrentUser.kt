/*
 * Immutable value with a profile id, a name and an optional phone, email and avatar id.
 */
package su.nornetia.ucim.modelLayer.entities

data class CurrentUser(
    val profileId: String,
    val name: String,
    val phone: String?,
    val email: String?,
    val avatarId: String?
) {
}
