/*
 * Lets a parent presenter take the contacts list as a target for search text.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter

interface ParentPresenterLinkToContactsInterface {
    fun attachContactsList(contactsList: ContactsListPresenterSearchInterface)
}
