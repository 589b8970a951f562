/*
 * Lists room actions; each ChatRoomViewInfo carries its allowed subset in possibleActions.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto

enum class RoomAction {
    SHOW_GROUP_CHAT_INFO,

    SHOW_P2P_CHAT_INFO,

    SHOW_USER_INFO,

    START_CALL,

    MUTE_NOTIFICATIONS,
    UNMUTE_NOTIFICATIONS,

    LEAVE_GROUP,
    DELETE_CHAT
}
