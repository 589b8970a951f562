/*
 * Narrow contract through which search text changes reach the contacts list.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter

interface ContactsListPresenterSearchInterface {

    fun onSearchTextChange(searchText: String)

}
