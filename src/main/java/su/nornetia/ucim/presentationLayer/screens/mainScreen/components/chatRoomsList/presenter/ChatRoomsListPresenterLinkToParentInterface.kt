/*
 * Single entry point through which search text changes reach this presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter

interface ChatRoomsListPresenterLinkToParentInterface {

    fun onSearchTextChange(searchText: String)

}
