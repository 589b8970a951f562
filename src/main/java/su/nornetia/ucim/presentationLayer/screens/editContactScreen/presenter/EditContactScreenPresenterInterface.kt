/*
 * Calls the edit-contact activity makes into its presenter: it forwards save clicks and reports
 * when the screen becomes active or inactive, which in EditContactScreenPresenter starts and stops
 * event bus listening.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.view.EditContactScreenActivityInterface

interface EditContactScreenPresenterInterface : PresenterBaseInterface<EditContactScreenActivityInterface> {
    fun onSaveButtonClick()
    fun onScreenActive()
    fun onScreenInactive()
}
