package su.nornetia.ucim.modelLayer.entities

/**
 * Login name and password; UserCredentialsInfo adds the server.
 */
open class UserCredentialsBriefInfo(val userName: String, val password: String)
