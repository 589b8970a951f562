/*
 * Presenter contract that adds the swipe action to list item handling.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter

interface ContactsListPresenterInterface : ContactsListPresenterListItemInterface {

    fun onSwipe()

}
