/*
 * Sealed marker for a room's counterpart, so when-expressions can match exhaustively.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.interlocutorInfo

sealed interface InterlocutorInfo
