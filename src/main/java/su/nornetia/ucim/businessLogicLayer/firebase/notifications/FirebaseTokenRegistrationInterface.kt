/*
 * Declares the login and logout hooks for device token registration.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications

interface FirebaseTokenRegistrationInterface {

    fun processLogin()

    fun processLogout()

}
