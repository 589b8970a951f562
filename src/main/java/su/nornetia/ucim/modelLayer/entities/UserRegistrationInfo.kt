/*
 * Holds the registration fields; unlike UserProfile, all four are non-null strings.
 */
package su.nornetia.ucim.modelLayer.entities

data class UserRegistrationInfo(
    val email: String,
    val name: String,
    val phone: String,
    val companyName: String,
)
