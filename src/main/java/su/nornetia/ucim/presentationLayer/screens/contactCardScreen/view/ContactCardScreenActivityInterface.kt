/*
 * Lists the activity operations the presenter can use beyond the base view contract: enabling or
 * disabling the header delete button, and showing the delete confirmation text.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface ContactCardScreenActivityInterface : ViewActivityInterface {
    fun setRemoveContactButtonState(isEnabled: Boolean)
    fun showDeleteConfirmationDialog(messageText: String)
}
