/*
 * Holds the view-type constant that tags contact rows in lists.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel

object ListItemType {
    const val CONTACT = 0
}
