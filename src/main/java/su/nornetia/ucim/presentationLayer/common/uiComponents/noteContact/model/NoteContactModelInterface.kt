/*
 * Contract for the note-contact editor model: save reports success through a Boolean callback, the
 * validator is exposed for input checks, and domain info may come back null.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model

import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidatorInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.UserInput

interface NoteContactModelInterface : MvpCoroutinesModelBaseInterface {

    fun save(userInput: UserInput, resultCallback: (Boolean) -> Unit)

    val validator: UserInputValidatorInterface

    fun getDomainInfo(): ServerDomainInfo?
}
