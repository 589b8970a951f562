/*
 * Adds the last used server to the brief credentials, passing user name and password to the parent
 * constructor.
 */
package su.nornetia.ucim.modelLayer.entities

class UserCredentialsInfo(userName: String, password: String, val lastUsedServer: String)
    : UserCredentialsBriefInfo(userName, password)
