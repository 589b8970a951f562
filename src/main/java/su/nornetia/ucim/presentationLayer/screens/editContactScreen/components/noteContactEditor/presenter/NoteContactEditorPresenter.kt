/*
 * Presents the note contact editor inside the edit contact screen: it loads the contact into the
 * view, keeps the parent's save button in step with the input, and validates and saves on request.
 * The presenter registers itself with the parent screen at construction and then talks to it for
 * the save button and for closing. Model work and the connection panel are tied to the view's
 * lifetime: attaching starts queries and blocks the panel, and detaching cancels the queries and
 * allows the panel again.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.presenter

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.helpers.validators.result.ValidationCommonError
import su.nornetia.ucim.helpers.validators.result.ValidationFieldError
import su.nornetia.ucim.helpers.validators.result.ValidationSuccess
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.presenter.ContactEditorPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.UserInput
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.ValidatedFieldCode
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.model.NoteContactEditorModelInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.view.NoteContactEditorViewInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter.EditContactScreenPresenterLinkToChildInterface

@ActivityScope
class NoteContactEditorPresenter @Inject constructor(
        private val model: NoteContactEditorModelInterface,
        private val screen: EditContactScreenPresenterLinkToChildInterface,
        private val connectionPanelController: ConnectionPanelControllerInterface
) : MvpPresenterBase<NoteContactEditorViewInterface>(),
        NoteContactEditorPresenterInterface, ContactEditorPresenterLinkToParentInterface {

    init {
        // Registering here, at injection, lets the parent screen reach this child before any view
        // attaches.
        screen.attachChild(this)
    }

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        // Paired with cancelLongRunningQueries in onViewDetached.
        model.initLongRunningQueries()
        fillView()
        connectionPanelController.canNotShow()
    }

    override fun onViewDetached() {
        super.onViewDetached()

        model.cancelLongRunningQueries()
        connectionPanelController.canShow()
    }

    override fun onUserInputChanged(userInput: UserInput) {
        // Only mandatory fields count here; full validation waits until save.
        screen.setSaveButtonState(model.validator.isMandatoryFilled(userInput))
    }

    override fun save() {
        // With no view attached, save does nothing.
        view?.apply {
            val userInput = this.getUserInput()
            val validationResult = model.validator.validate(userInput, model.getDomainInfo())

            when (validationResult) {
                is ValidationCommonError -> this.showError(validationResult.errorResId)
                is ValidationFieldError<*> -> {
                    // The button stays off until the next input change re-checks the mandatory
                    // fields; only the first failing field code is marked.
                    screen.setSaveButtonState(false)
                    this.setFieldError(validationResult.fieldCodes.first() as ValidatedFieldCode, validationResult.errorResId)
                }
                is ValidationSuccess -> model.save(userInput) {
                    // The screen closes only when the save succeeded. On failure the error is
                    // shown and the editor stays open.
                    if (!it) this.showError(R.string.common_error_no_connection_brief)
                    else screen.closeScreen(false)
                }
            }
        }
    }

    private fun fillView() {
        view?.apply {
            model.getContactViewInfo { contact ->
                if (contact == null) {
                    // A contact that cannot be found leaves the fields unfilled and the save
                    // button untouched.
                    this.showError(R.string.contact_card_screen_not_found)
                } else {
                    this.fillFields(contact)
                    // The button state is computed after fillFields, so it reflects the loaded
                    // contact rather than an empty form.
                    screen.setSaveButtonState(model.validator.isMandatoryFilled(this.getUserInput()))
                }
            }
        }
    }
}
