/*
 * Declares the calls the add-contact presenter makes on its view: search mode, switching between
 * the stub and the list, list data, hint text and closing.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

interface AddContactScreenActivityInterface : ViewActivityInterface {
    fun switchToSearchMode()
    fun onSearchModeSwitched(isInSearchMode: Boolean)
    fun showStub(waringResId: Int?)
    fun showUsersList()
    fun updateUsersList(users: List<ListItemInterface>)
    fun closeScreen()
    fun setSearchHingText(textResId: Int)
}
