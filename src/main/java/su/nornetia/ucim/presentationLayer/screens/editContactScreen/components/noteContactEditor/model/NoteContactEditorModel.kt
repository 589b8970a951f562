/*
 * Backs the note contact editor with data: it loads the contact named by the screen parameters and
 * turns it into display strings, and it saves edited input back through the contact facade
 * service. Both operations run through the coroutines manager inherited from NoteContactModelBase
 * and report their result to a callback rather than returning it. mapUserInput ties the base class
 * mapping to the edited contact, so every save targets screenParams.contactId.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.model

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.NoteContactInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.NoteContactModelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidatorInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.UserInput
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.EditContactScreenParams
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.dto.NoteContactViewInfo

@ActivityScope
class NoteContactEditorModel @Inject constructor(
        private val screenParams: EditContactScreenParams,
        validator: UserInputValidatorInterface,
        private val contactFacadeService: ContactFacadeServiceInterface,
        loginWebService: LoginWebServiceInterface,
        coroutinesManager: CoroutinesUIManagerInterface
) : NoteContactModelBase(validator, coroutinesManager, loginWebService), NoteContactEditorModelInterface {

    override fun save(userInput: UserInput, resultCallback: (Boolean) -> Unit) {
        // failValue = false is what a save that does not finish reports. true is returned only
        // after updateNoteContact returns without throwing.
        coroutinesManager.launchFromUI(resultCallback, failValue = false) {
            contactFacadeService.updateNoteContact(mapUserInput(userInput))

            return@launchFromUI true
        }
    }

    /**
     * Takes the base mapping and replaces only contactId, so the saved info refers to the contact
     * being edited rather than whatever id the base mapping produced.
     */
    override fun mapUserInput(userInput: UserInput): NoteContactInfo =
            super.mapUserInput(userInput).copy(contactId = screenParams.contactId)

    override fun getContactViewInfo(resultCallback: (NoteContactViewInfo?) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback) {
            // A missing contact yields null, which the callback receives instead of view info.
            return@launchFromUI contactFacadeService.getContactById(screenParams.contactId)?.let { mapContactToViewInfo(it) }
        }
    }

    /**
     * Null email, phone and note become empty strings; tags are joined with a comma and a space,
     * so tags a and b give "a, b".
     */
    private fun mapContactToViewInfo(contact: Contact) =
            NoteContactViewInfo(
                    name = contact.name,
                    email = contact.email ?: "",
                    phone = contact.phone ?: "",
                    tags = contact.tags.joinToString(", "),
                    note = contact.note ?: ""
            )

}
