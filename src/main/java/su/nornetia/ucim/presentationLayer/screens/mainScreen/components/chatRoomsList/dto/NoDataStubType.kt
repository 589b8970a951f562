/*
 * Chooses the empty-list placeholder: none, the normal one, or search's.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto

enum class NoDataStubType {
    NO_STUB,
    NORMAL,
    SEARCH
}
