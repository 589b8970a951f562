/*
 * Carries the details of an incoming call read from a push message, including caller, chat room,
 * media state and call time.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingCall

import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.types.SafeDate

data class IncomingCall(val chatRoomId : String, val title : String, val avatarId : String?, val isGroup : Boolean, val callId : String, val callerId : String, val mediaState: MediaState,
                        val callTime : SafeDate)
