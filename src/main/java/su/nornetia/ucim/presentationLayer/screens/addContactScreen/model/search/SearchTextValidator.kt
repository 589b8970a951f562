/*
 * Decides whether contact search text may be submitted and which query kind it is, by running an
 * ordered list of checks: email, then phone, then VVoIP address. canSearch rejects blank text,
 * accepts any other text in full-domain mode, and otherwise needs any check to pass. getQueryCode
 * returns the code of the first passing check. The phone check needs server domain info, fetched
 * on first use and cached.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.search

import android.util.Patterns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.helpers.validators.isValid
import su.nornetia.ucim.helpers.validators.isValidPhone
import su.nornetia.ucim.helpers.validators.isValidVVoIPAddress
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.modelLayer.enums.SearchContactQueryCode

class SearchTextValidator(
    private val isFullDomainUsersSearch: Boolean,
    private val loginWebService: LoginWebServiceInterface) {

    /**
     * Stays null until the phone check first runs; a null result from the service leaves it null,
     * so the next call fetches again.
     */
    private var domainInfo: ServerDomainInfo? = null
    // Lazily loads the current server domain once, blocking on the IO dispatcher
    private fun getDomainInfo(): ServerDomainInfo? {
        if (domainInfo == null) {
            domainInfo = runBlocking(Dispatchers.IO) {
                loginWebService.getCurrentServerDomain()
            }
        }

        return domainInfo
    }

    /**
     * Order matters: text passing both the email and phone checks yields EMAIL from getQueryCode.
     */
    private val validators: List<(String) -> Pair<Boolean, SearchContactQueryCode>> = listOf(
        { v ->
            Pair(
                v.isValid(Patterns.EMAIL_ADDRESS),
                SearchContactQueryCode.EMAIL
            )
        },
        { v ->
            Pair(
                v.isValidPhone(getDomainInfo()!!),
                SearchContactQueryCode.PHONE
            )
        },
        { v ->
            Pair(
                v.isValidVVoIPAddress(),
                SearchContactQueryCode.VVOIP
            )
        }
    )

    fun canSearch(searchText: String) : Boolean {
        if (searchText.isBlank()) return false
        // Any non-blank text passes here, even if getQueryCode would return null for it.
        if (isFullDomainUsersSearch) return true

        //проверяем по массиву валидаторов вида (Boolean, SearchContactQueryCode)
        return validators.asSequence().map { validator -> validator(searchText)
        }.any { it.first } //true, если что-то нашли и false, если не нашли
    }

    fun getQueryCode(searchText: String) : SearchContactQueryCode? {
        // The sequence stops at the first match, so the domain lookup runs only when needed.
        val matchList = validators.asSequence().map { validator ->
            validator(searchText)
        }
        // Null when no check passes.
        return matchList.firstOrNull{ it.first }?.second
    }
}
