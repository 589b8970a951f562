/*
 * Holds the fields parsed from a call-ended or call-answered push message.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.endIncomingCall

data class EndIncomingCall(val chatRoomId : String, val callId : String, val joinToken : String)
