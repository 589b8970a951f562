/*
 * Call states of a chat room: inactive, dialing or active.
 */
package su.nornetia.ucim.modelLayer.enums

enum class ChatRoomCallState { INACTIVE, DIALING, ACTIVE }
