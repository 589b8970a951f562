/*
 * Add button states: shown, showing progress, or hidden.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success

enum class UserListItemAddButtonState {
    VISIBLE,
    IN_PROGRESS,
    INVISIBLE
}
