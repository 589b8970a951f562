/*
 * Base model for the note-contact editor: it turns form input into a NoteContactInfo and lazily
 * fetches the server domain info that the validator takes, caching it in one field. Subclasses
 * supply save.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.modelLayer.entities.NoteContactInfo
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidatorInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.UserInput

abstract class NoteContactModelBase(
    override val validator: UserInputValidatorInterface,
    coroutinesManager: CoroutinesUIManagerInterface,
    private val loginWebService: LoginWebServiceInterface
) : MvpCoroutinesModelBase(coroutinesManager),
    NoteContactModelInterface {

    /**
     * Contact and profile ids stay null for the new contact. Tags are split on commas and trimmed, so "work,
     * vip" becomes ["work", "vip"]. Null tags stay null.
     */
    protected open fun mapUserInput(userInput: UserInput) = NoteContactInfo(
            contactId = null,
            profileId = null,
            name = userInput.name,
            email = userInput.email,
            phone = userInput.phone,
            tags = userInput.tags?.split(",")?.map { it.trim() },
            note = userInput.note
    )

    /**
     * Cached domain info; null means not yet fetched or the last fetch failed, so the next
     * getDomainInfo call tries again.
     */
    private var domainInfo: ServerDomainInfo? = null

    /**
     * Overrides the cache; passing null forces a fresh fetch on the next read.
     */
    fun setDomainInfo(domainInfo: ServerDomainInfo?) {
        this.domainInfo = domainInfo
    }

    /**
     * Blocks the calling thread until the web service answers, running the call on the IO
     * dispatcher; any exception is swallowed and yields null, which UserInputValidator.validate
     * turns into a no-connection error.
     */
    override fun getDomainInfo(): ServerDomainInfo? {
        if (domainInfo == null) {
            domainInfo = try {
                runBlocking(Dispatchers.IO) {
                    loginWebService.getCurrentServerDomain()
                }
            } catch (e: Exception) {
                // toto сделать нормальную обработку ошибки
                null
            }
        }
        return domainInfo
    }

    // Implementation in subclasses
    abstract override fun save(userInput: UserInput, resultCallback: (Boolean) -> Unit)
}
