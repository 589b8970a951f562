/*
 * Tells which part of a list row received a click.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto

enum class ListItemArea {
    ADD_BUTTON,
    ITEM_AREA
}
