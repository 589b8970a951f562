/*
 * Declares session operations: a connection check, two logins returning a LoginOperationResult,
 * two returning a Boolean, and a logout that must be called from a coroutine.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService

import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult

interface UserSessionManagingInterface {
    fun isConnected() : Boolean

    fun login(userCredentials: UserCredentialsInfo) : LoginOperationResult

    fun loginBrief(userCredentials: UserCredentialsInfo) : LoginOperationResult

    fun forceLoginInBackground(userCredentials: UserCredentialsInfo) : Boolean

    fun loginAsync(userCredentials: UserCredentialsInfo) : Boolean

    suspend fun logout()
}
