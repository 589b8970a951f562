/*
 * Declares the callback that receives a new or refreshed push token.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications

interface FirebaseTokenUpdateInterface {

    fun updateToken(token: String)
}
