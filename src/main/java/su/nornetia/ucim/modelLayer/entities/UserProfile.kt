/*
 * Holds a user's profile; its avatar, name, email and phone override UserCardInfo, so a profile
 * works wherever that interface is expected.
 */
package su.nornetia.ucim.modelLayer.entities

data class UserProfile(
    val profileId: String,
    override val avatarId: String?,
    override val name: String,
    override val email: String?,
    override val phone: String?,
    val company: String?,
    val groups: List<String>,
    val note: String?,
    val isGuest: Boolean?,
    val additionalContact: String?,
) : UserCardInfo
