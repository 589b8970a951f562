/*
 * Holds the item-type code used by contact invitation list items.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel

object ListItemType {
    const val CONTACT_INVITATION = 100
}
