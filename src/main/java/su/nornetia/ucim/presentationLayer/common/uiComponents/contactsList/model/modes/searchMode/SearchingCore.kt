/*
 * Runs a debounced contact search as the user types. Each query goes into a conflated broadcast
 * channel, and one main-dispatcher coroutine reads it. For each query the coroutine waits 300 ms,
 * loads the contacts once and caches them, filters them case-insensitively across many text
 * fields, and turns them into sorted view items under a separator. loadFirstPage starts this
 * pipeline on its first call; later calls only swap the callbacks and send the new query.
 * cancelAll closes the channel, cancels the job and clears the cache, so the next call starts
 * fresh.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

import kotlin.coroutines.CoroutineContext

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.helpers.hashing.toLongId
import su.nornetia.ucim.helpers.validators.isValidPhone
import su.nornetia.ucim.helpers.validators.isValidVVoIPAddress
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo.SeparatorViewInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.ContactsViewListItem

@ActivityScope
class SearchingCore @Inject constructor(
    private val contactFacadeService: ContactFacadeServiceInterface,
    private val viewConverter: ViewConverterInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val loginWebService: LoginWebServiceInterface,
    @Named("SEARCHING_FAKE_CONTACT_IS_ALLOWED")
    private val searchingFakeContactsAllowed: Boolean
) : SearchingCoreInterface, CoroutineScope {

    private var scopeJob: Job? = null
    /**
     * This getter throws while scopeJob is null, so launch works only between initTypingSearch and
     * cancelAll.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeJob!! + Dispatchers.Main
    private var channel: ConflatedBroadcastChannel<String>? = null
    private var domainInfo: ServerDomainInfo? = null
    private var isInited = false
    private var storedContacts: List<Contact>? = null
    private var typingSearchUpdateCallback: (List<ViewListItemBase>) -> Unit = {}
    private var typingSearchCompleteCallback: () -> Unit = {}

    /**
     * Fetches the server domain once by blocking the calling thread on the IO dispatcher. A
     * failure returns null and leaves the cache empty, so a later call tries again.
     */
    private fun getDomainInfo(): ServerDomainInfo? {
        if (domainInfo == null) {
            domainInfo = try {
                runBlocking(Dispatchers.IO) { loginWebService.getCurrentServerDomain() }
            } catch (e: Exception) {
                null
            }
        }
        return domainInfo
    }

    override fun loadFirstPage(
        searchString: String,
        updateCallback: (List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit
    ) {
        // The callbacks are replaced on every call, so a search already running sends its result
        // to the newest callbacks.
        this.typingSearchUpdateCallback = updateCallback
        this.typingSearchCompleteCallback = completeCallback
        if (isInited)
            // A conflated channel keeps only the latest unread value, so queries typed while a
            // search runs collapse into the last one.
            channel?.trySend(searchString)
        else
            initTypingSearch(searchString)
    }

    override fun cancelAll() {
        // Closing the channel first ends the consumer loop normally. Clearing storedContacts makes
        // the next search fetch from the facade again.
        channel?.close()
        scopeJob?.cancel()
        channel = null
        scopeJob = null
        storedContacts = null
        isInited = false
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun initTypingSearch(textSearchString: String) {
        scopeJob = Job()
        channel = ConflatedBroadcastChannel()
        // The first query is sent before the subscription opens. A ConflatedBroadcastChannel gives
        // its latest value to each new subscriber, so this query is not lost.
        channel?.trySend(textSearchString)
        launch {
            val queue = channel?.openSubscription() ?: return@launch
            try {
                // Queries are handled one at a time. If "a", "ab" and "abc" arrive while "a" is
                // still in its delay, only "a" and then "abc" are searched.
                for (searchString in queue) {
                    // Debounce typing before running the search
                    delay(300)
                    try {
                        // After the first successful load, the cached list is reused, so contact
                        // changes made elsewhere stay unseen until cancelAll.
                        val sourceContacts = withContext(Dispatchers.Default) { getContacts() }
                        storedContacts = sourceContacts
                        val contacts = withContext(Dispatchers.Default) {
                            filter(searchString, sourceContacts).toViewList(searchString)
                        }
                        typingSearchUpdateCallback(contacts)
                    } catch (e: Exception) {
                        Logger.logException(e)
                    } finally {
                        // Runs after every query, whether the search succeeded or threw.
                        typingSearchCompleteCallback()
                    }
                }
            } finally {
                // Cancels the subscription when the loop ends, either by a channel close or by job
                // cancellation.
                queue.cancel()
            }
        }
        // This is set right after launch, before the coroutine runs, so later calls send into the
        // channel instead of starting a second pipeline.
        isInited = true
    }

    private fun getContacts(): List<Contact> {
        return storedContacts ?: contactFacadeService.getContacts()
    }

    /**
     * Trims and uppercases the query, then keeps each contact whose name, email, phone, company,
     * any group, any tag, note or profile note contains it. For example, " ann " becomes "ANN" and
     * matches the name "Joanna". A blank query returns an empty list.
     */
    private fun filter(searchText: String, sourceContacts: List<Contact>): List<Contact> {
        val search = searchText.trim().toUpperCase()

        if (search.isEmpty())
            return emptyList()

        val resultContacts = mutableListOf<Contact>()
        sourceContacts.forEach { contact ->
            if (contact.name.toUpperCase().contains(search)
                || contact.email?.toUpperCase()?.contains(search) == true
                || contact.phone?.toUpperCase()?.contains(search) == true
                || contact.company?.toUpperCase()?.contains(search) == true
                || contact.groups.any { it.toUpperCase().contains(search) }
                || contact.tags.any { it.toUpperCase().contains(search) }
                || contact.note?.toUpperCase()?.contains(search) == true
                || contact.profileNote?.toUpperCase()?.contains(search) == true
            ) {
                resultContacts.add(contact)
            }
        }
        return resultContacts
    }

    /**
     * Turns contacts into view items sorted by display name. The temporary-contact check compares
     * each item's phone with the untrimmed query.
     */
    private fun List<Contact>.toViewList(searchString: String): List<ViewListItemBase> {
        val contactsViewList = this
            .map { ContactsViewListItem(it.contactId.toLongId(), viewConverter.convert(it)) }
            .sortedBy { it.viewInfo.name }
            .toMutableList<ViewListItemBase>()
        // Offer a temporary contact for a valid address or phone that matches no existing contact
        if (searchingFakeContactsAllowed
            && getDomainInfo() != null
            && contactsViewList.none { (it as ContactsViewListItem).viewInfo.phone == searchString }
        ) {
            val trimmedSearchString = searchString.trim()
            // The address check uses the trimmed query, while the phone check uses the raw query
            // with the server domain info.
            if (trimmedSearchString.isValidVVoIPAddress()
                || searchString.isValidPhone(getDomainInfo()!!)
            ) {
                // The temporary item gets a new random id on each search and goes first in the
                // list.
                contactsViewList.add(
                    0, ContactsViewListItem(
                        IdUtil.generateLongId(),
                        viewConverter.convert(generateFakeContact(trimmedSearchString))
                    )
                )
            }
        }
        // Inserted at index 0, so it sits above the temporary item. Its id comes from the label
        // text and stays the same across searches. An empty result gets no separator.
        if (contactsViewList.isNotEmpty())
            contactsViewList.add(
                0, SeparatorViewListItem(
                    resourcesService.getString(R.string.add_contact_search_results_label).toLongId(),
                    SeparatorViewInfo(
                        resourcesService.getString(R.string.add_contact_search_results_label)
                    )
                )
            )
        return contactsViewList
    }

    /**
     * Builds a Contact with a new string id, the query in two of its positional text fields, empty
     * lists, UNKNOWN presence, type NOTE and the final flag set to true.
     */
    private fun generateFakeContact(searchString: String): Contact {
        return Contact(
            IdUtil.generateStringId(),
            null,
            null,
            searchString,
            null,
            searchString,
            null,
            listOf(),
            listOf(),
            null,
            null,
            PresenceStatus.UNKNOWN,
            ContactType.NOTE,
            null,
            true
        )
    }
}
