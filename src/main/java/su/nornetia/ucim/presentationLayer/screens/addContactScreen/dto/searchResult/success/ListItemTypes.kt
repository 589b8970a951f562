/*
 * Integer item-type tags for user and pseudo-user list rows.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success

object ListItemTypes {
    const val USER: Int = 0
    const val PSEUDO_USER: Int = 1
}
