/*
 * Read-only contract for user card data: a required name plus optional phone, email and avatar id.
 */
package su.nornetia.ucim.modelLayer.entities

interface UserCardInfo {
    val name: String
    val phone: String?
    val email: String?
    val avatarId: String?
}
