/*
 * A chat room id and its raw, unparsed last-read timestamp from a push event.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.lastReadAtProcessor

data class LastReadAt(val chatRoomId: String, val lastReadAt: String)
