/*
 * Lists the calls the activity makes into the presenter: the header's edit and delete actions, the
 * active/inactive lifecycle pair, and the confirmation of a deletion.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.view.ContactCardScreenActivityInterface

interface ContactCardScreenPresenterInterface : PresenterBaseInterface<ContactCardScreenActivityInterface> {
    fun onEditContactMenuItemSelected()
    fun onDeleteContactMenuItemSelected()
    fun onScreenActive()
    fun onScreenInactive()
    fun onDeleteConfirmed()
}
