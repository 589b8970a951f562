/*
 * Drives the editor that creates a note contact from a search query. It pre-fills and locks the
 * email or phone field from the screen params and keeps the parent screen's save button in step
 * with the mandatory fields. On save it validates the view's input and either stores it through
 * the model or marks the error. It registers itself with the parent screen on construction.
 * Long-running model queries start on each view attach and are cancelled on each detach.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.presenter

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.helpers.validators.result.ValidationCommonError
import su.nornetia.ucim.helpers.validators.result.ValidationFieldError
import su.nornetia.ucim.helpers.validators.result.ValidationSuccess
import su.nornetia.ucim.modelLayer.enums.SearchContactQueryCode
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.NoteContactModelInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.presenter.ContactEditorPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.UserInput
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.ValidatedFieldCode
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AddNoteContactScreenParams
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.view.CreateNoteContactViewInterface
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenterLinkToChildInterface

@ActivityScope
class CreateNoteContactPresenter @Inject constructor(
    private val params: AddNoteContactScreenParams,
    private val model: NoteContactModelInterface,
    val screen: AddNoteContactScreenPresenterLinkToChildInterface
) : MvpPresenterBase<CreateNoteContactViewInterface>(), CreateNoteContactPresenterInterface,
    ContactEditorPresenterLinkToParentInterface {

    /**
     * Registering here gives the parent screen a handle to this editor, whose save() override is
     * the entry point for saving.
     */
    init {
        screen.attachEditor(this)
    }

    /**
     * isFirstTime is ignored, so every attach restarts the queries and rewrites the fields from
     * params.
     */
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        model.initLongRunningQueries()
        fillView()
        // The initial button state is derived from params, matching what fillView just wrote. For
        // example, nameCode EMAIL with name "a@b" yields a UserInput whose name and email are both
        // "a@b".
        screen.setSaveButtonState(model.validator.isMandatoryFilled(getUserInputFromParams()))
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // This pairs with initLongRunningQueries in onViewAttached, so queries never outlive the
        // attached view.
        model.cancelLongRunningQueries()
    }

    override fun onUserInputChanged(userInput: UserInput) {
        screen.setSaveButtonState(model.validator.isMandatoryFilled(userInput))
    }

    /**
     * With no view attached, nothing is validated or saved.
     */
    override fun save() {
        view?.let { view ->
            val userInput = view.getUserInput()
            // Validation uses the model's domain info, so the result can depend on data the model
            // loaded.
            val result = model.validator.validate(userInput, model.getDomainInfo())
            when (result) {
                is ValidationSuccess -> {
                    model.save(userInput) { success ->
                        if (!success) { view.showError(R.string.common_error_message_brief) }
                        // The screen closes whether the save succeeded or not; on failure the
                        // error is shown first.
                        screen.closeScreen()
                    }
                }
                is ValidationCommonError -> {
                    view.showError(result.errorResId)
                }
                is ValidationFieldError<*> -> {
                    // The button stays off until the next onUserInputChanged call re-checks the
                    // mandatory fields.
                    screen.setSaveButtonState(false)   // Disable button
                    // Only the first reported field is marked.
                    view.setFieldError(
                        field = result.fieldCodes.first() as ValidatedFieldCode,
                        errorResId = result.errorResId
                    )
                }
            }
        }
    }

    private fun fillView() {
        view?.let { view ->
            view.setName(params.name)
            // Only EMAIL, PHONE and VVOIP codes prefill a second field; any other code leaves just
            // the name set.
            when (params.nameCode) {
                SearchContactQueryCode.EMAIL -> {
                    view.setEmail(params.name)
                    view.lockEmail()
                }
                SearchContactQueryCode.PHONE,
                SearchContactQueryCode.VVOIP -> {
                    view.setPhone(params.name)
                    view.lockPhone()
                }
                else -> { /* Nothing to do. */
                }
            }
        }
    }

    /**
     * This must stay consistent with fillView, because it stands in for the view's input when the
     * button state is set on attach.
     */
    private fun getUserInputFromParams(): UserInput {
        return UserInput(
            name = params.name,
            email = if (params.nameCode == SearchContactQueryCode.EMAIL) { params.name } else { null },
            phone = if (params.nameCode == SearchContactQueryCode.PHONE ||
                params.nameCode == SearchContactQueryCode.VVOIP) { params.name } else { null },
            tags = null,
            note = null
        )
    }
}
