/*
 * Saves a new note contact for the add-note-contact screen. Validation, the login service and
 * coroutine handling all come from NoteContactModelBase. This class only supplies the save step:
 * it maps the user input and hands it to the contact facade on a coroutine started from the UI,
 * then reports the outcome through a Boolean callback.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.model

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.NoteContactModelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidatorInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.UserInput

@ActivityScope
class CreateNoteContactModel @Inject constructor(
    validator: UserInputValidatorInterface,
    private val contactFacadeService: ContactFacadeServiceInterface,
    loginWebService: LoginWebServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface,
) : NoteContactModelBase(
    validator = validator,
    loginWebService = loginWebService,
    coroutinesManager = coroutinesManager
) {
    /**
     * The callback is how CreateNoteContactPresenter learns the outcome: a false result makes it
     * show a brief error before closing the screen.
     */
    override fun save(userInput: UserInput, resultCallback: (Boolean) -> Unit) {
        // The block's true result reaches resultCallback once creation finishes; false is the
        // other value passed to launchFromUI alongside the callback.
        coroutinesManager.launchFromUI(resultCallback, false) {
            contactFacadeService.createNoteContact(mapUserInput(userInput))
            // This line is reached only after createNoteContact returns, so true means the facade
            // call completed.
            true
        }
    }
}
