/*
 * Runs a debounced contact search for the add-contact screen. Search text goes into a conflated
 * broadcast channel, and one coroutine on the main dispatcher consumes it: it waits 500 ms,
 * validates the text, runs the contact facade search on the IO dispatcher, and hands the built
 * result to the most recent callback. The first searchUsers call builds this pipeline through
 * initSearch, and later calls only push text into it. cancelSearch closes the channel, cancels the
 * job and resets the fields, so the next searchUsers builds a fresh pipeline. When nothing
 * matches, the query type decides whether one pseudo-user item is offered in place of a result
 * list.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.search

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.consumeEach
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.helpers.hashing.toLongId
import su.nornetia.ucim.modelLayer.entities.ContactCandidate
import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.modelLayer.enums.SearchContactQueryCode
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.SearchContactsResult
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.fail.SearchContactsResultError
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.fail.SearchContactsResultErrorCode
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.ListItemTypes
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.PseudoUserListItem
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.SearchContactsResultSuccess
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.UserListItem
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.UserListItemAddButtonState

@ActivityScope
class UserSearch @Inject constructor(
        private val keyValueStorageService: KeyValueStorageServiceInterface,
        internal val contactsFacadeService: ContactFacadeServiceInterface,
        private val usersService: UserWebServiceInterface,
        loginWebService: LoginWebServiceInterface
) : CoroutineScope, UserSearchInterface {

    /**
     * scopeJob is dereferenced with !!, so this context can only be read between initSearch and
     * cancelSearch; a launch outside that window throws.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeJob!! + Dispatchers.Main

    /**
     * A conflated channel keeps only the newest unread text, so text typed while one search runs
     * collapses to a single pending query.
     */
    private var channel: ConflatedBroadcastChannel<String>? = null
    private var scopeJob: Job? = null
    private var currentResultCallback: ((SearchContactsResult) -> Unit)? = null
    private var isInited = false
    /**
     * Read once at construction, and a missing stored value counts as false.
     */
    private val isFullDomainUsersSearch: Boolean = keyValueStorageService.getFullDomainUsersSearch() ?: false
    override fun isFullDomainUsersSearch() = isFullDomainUsersSearch
    private val searchTextValidator = SearchTextValidator(isFullDomainUsersSearch(), loginWebService)

    /**
     * The callback is replaced on each call, so a search that is already running reports to the
     * newest callback.
     */
    override fun searchUsers(searchText: String, resultCallback: (SearchContactsResult) -> Unit) {
        currentResultCallback = resultCallback
        if (!isInited) initSearch(searchText) else channel?.trySend(searchText)
    }

    override fun initSearch(searchText: String?) {
        scopeJob = Job()
        channel = ConflatedBroadcastChannel()
        // The text is sent before the subscription opens, but a conflated broadcast channel hands
        // its latest value to new subscribers, so this first query is still consumed.
        searchText?.let { channel?.trySend(it) }
        launch {

            // The profile id must already be stored, or this throws inside the coroutine. The
            // profile is fetched once per pipeline, and userInfo is null if that fetch failed.
            val myId = keyValueStorageService.getProfileId()!!
            val userInfo = withContext(Dispatchers.IO) {
                getUserInfo(myId)
            }

            channel?.openSubscription()?.consumeEach { text ->
                try {
                    // Works as a debounce only together with conflation. If "a" is taken and then
                    // "ab" and "abc" arrive within these 500 ms, "a" is searched and "abc" is
                    // next, while "ab" is never searched.
                    delay(500)
                    // The validators may load the domain info from the server, so they run off the
                    // main thread.
                    if (!withContext(Dispatchers.IO) { searchTextValidator.canSearch(text) }) {
                        currentResultCallback?.invoke(SearchContactsResultError(SearchContactsResultErrorCode.QUERY_IS_NOT_VALID))
                    } else {
                        var result: List<ContactCandidate> = withContext(Dispatchers.IO) { contactsFacadeService.findContactCandidates(text) }
                        // Removes the current user from the candidates.
                        result = result.filter { it.id != myId }
                        currentResultCallback?.invoke(withContext(Dispatchers.IO) { processSearchResult(result, text, userInfo) })
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancelSearch really ends the consumeEach loop instead of
                    // being reported as a COMMON error.
                    throw e
                } catch (e: Exception) {
                    Logger.logException(e)
                    // Each failure is reported and the loop keeps waiting for the next text.
                    when (e) {
                        is ServerCommunicationException -> currentResultCallback?.invoke(SearchContactsResultError(SearchContactsResultErrorCode.NETWORK))
                        else -> currentResultCallback?.invoke(SearchContactsResultError(SearchContactsResultErrorCode.COMMON))
                    }
                }
            }
        }
        // Set as soon as launch returns, before the coroutine body has run, so a quick second
        // searchUsers call only sends into the channel.
        isInited = true
    }

    override fun cancelSearch() {
        channel?.close()
        // Cancelling the job stops the consumer coroutine. Clearing the fields makes the next
        // searchUsers call rebuild everything.
        scopeJob?.cancel()

        channel = null
        scopeJob = null
        isInited = false
    }

    private fun processSearchResult(resultList: List<ContactCandidate>, query: String, userInfo: UserProfile?): SearchContactsResult {
        val queryCode = searchTextValidator.getQueryCode(query)

        // Found candidates are always returned as user items. An empty list yields a single
        // pseudo-user item for an EMAIL, PHONE or VVOIP query, and any other query code yields a
        // QUERY_IS_NOT_VALID error.
        return if (resultList.isNotEmpty()) {
            SearchContactsResultSuccess(resultList.map { createUserItem(it) }, queryCode)
        } else {
            when(queryCode) {
                SearchContactQueryCode.EMAIL -> SearchContactsResultSuccess(listOf(createPseudoUserItem(SearchContactQueryCode.EMAIL, query, userInfo)) , queryCode)
                SearchContactQueryCode.PHONE -> SearchContactsResultSuccess(listOf(createPseudoUserItem(SearchContactQueryCode.PHONE, query, userInfo)) , queryCode)
                SearchContactQueryCode.VVOIP -> SearchContactsResultSuccess(listOf(createPseudoUserItem(SearchContactQueryCode.VVOIP, query, userInfo)) , queryCode)
                else -> SearchContactsResultError(SearchContactsResultErrorCode.QUERY_IS_NOT_VALID)
            }
        }
    }

    private fun createUserItem(userContact: ContactCandidate): UserListItem {
        // Candidates already in the contacts get no add button.
        val buttonState: UserListItemAddButtonState = if (userContact.isInContacts) UserListItemAddButtonState.INVISIBLE else UserListItemAddButtonState.VISIBLE

        return UserListItem(userContact.id.toLongId(), ListItemTypes.USER, userContact, false, buttonState)
    }

    private fun createPseudoUserItem(code: SearchContactQueryCode, name: String, userInfo: UserProfile?): PseudoUserListItem {
        // True when the query equals the user's own phone (for PHONE and VVOIP) or email, ignoring
        // case. It is false when userInfo or that field is null.
        val isWrongSearch = when (code) {
            SearchContactQueryCode.PHONE -> userInfo?.phone?.compareTo(name, true) == 0
            SearchContactQueryCode.VVOIP -> userInfo?.phone?.compareTo(name, true) == 0
            SearchContactQueryCode.EMAIL -> userInfo?.email?.compareTo(name, true) == 0
        }
        // Each pseudo item gets a new id from IdUtil instead of one derived from a contact id.
        return PseudoUserListItem(IdUtil.generateLongId(), ListItemTypes.PSEUDO_USER, code, name, isWrongSearch)
    }

    /**
     * Any failure is logged and turned into null, so a missing profile only disables the
     * own-number and own-email check.
     */
    internal fun getUserInfo(userId: String): UserProfile? {
        return try {
            usersService.getUserProfile(userId)
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }

    }
}
