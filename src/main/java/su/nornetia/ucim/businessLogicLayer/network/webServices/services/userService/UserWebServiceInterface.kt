/*
 * Declares the remote user operations: profile read and edit, avatar, password change, session
 * prolonging, push device registration and logout, implemented by UserWebService.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService

import su.nornetia.ucim.modelLayer.entities.UserProfile

interface UserWebServiceInterface {
    fun updateUserProfile(newProfile: UserProfile)
    fun updateAvatarResource(resourceId: String)
    fun changePassword(newPassword: String, oldPassword: String)
    fun getUserProfile(profileId: String): UserProfile
    fun prolongUserSession()
    fun registerUserDevice(token: String)
    fun unregisterUserDevice(token: String)
    fun logout()
}
