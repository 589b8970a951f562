/*
 * Data event carrying a profile's id and name, plus nullable phone, email and avatar resource id.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

data class UserProfileChangedEvent(
    val sender: Any,
    val profileId: String,
    val name: String,
    val phone: String?,
    val email: String?,
    val avatarResourceId: String?
): CometEventBase(sender = sender)
