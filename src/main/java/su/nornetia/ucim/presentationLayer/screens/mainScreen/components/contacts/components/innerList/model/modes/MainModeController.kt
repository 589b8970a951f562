/*
 * Builds the main-mode contact list as view items from two cached halves: an invitations part,
 * with one separator and the invitations sorted by name, and a contacts part, grouped under
 * first-letter separators. loadFirstPage fills both halves. processEvent then rebuilds only the
 * half an event affects and joins the two halves again. Work runs in launched coroutines that
 * switch to Dispatchers.IO, and each entry point cancels the previous job of its kind first.
 * updateCallback fires only on success, failures are logged, and completeCallback is called in
 * both cases.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.modes

import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.helpers.hashing.toLongId
import su.nornetia.ucim.helpers.utils.join
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification
import su.nornetia.ucim.modelLayer.eventBus.EventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactOnlineStatusChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.invitations.InvitationsUpdatedEvent
import su.nornetia.ucim.presentationLayer.common.ModeCode
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo.SeparatorViewInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.ContactsViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.viewConverter.ListWithInvitationsViewConverterInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.ContactInvitationViewListItem

@ActivityScope
class MainModeController @Inject internal constructor(
    private val contactsFacade: ContactFacadeServiceInterface,
    private val invitationsFacade: InvitationsFacadeServiceInterface,
    private val viewConverter: ListWithInvitationsViewConverterInterface,
    private val userSession: UserSessionManagingInterface,
    private val resources: ResourcesServiceInterface
): ModeControllerBase(ModeCode.Main) {

    /**
     * Job of the current first-page load, replaced by every loadFirstPage call and cancelled by
     * cancelAll.
     */
    private var loadPageDisposable: Job? = null
    /**
     * Shared by contact and invitation event processing, so a new event of either kind cancels an
     * update still in progress.
     */
    private var processCometDisposable: Job? = null

    /**
     * Stays null until a first load or a contacts event sets it; processEvent treats null as
     * nothing loaded yet.
     */
    private var contactsViewList: List<ViewListItemBase>? = null
    /**
     * Set to an empty list when there are no invitations, because convertInvitationsToViewList
     * returns early.
     */
    private var invitationsViewList: List<ViewListItemBase>? = null


    // Functions
    override fun processEvent(
        event: EventBase,
        updateCallback: (List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit
    ) {
        val isContactChangedEvent = event is ContactChangedEvent
        val isOnlineStatusChangedEvent = event is ContactOnlineStatusChangedEvent
        val isInvitationChangedEvent = event is InvitationsUpdatedEvent

        // Events of other types leave the list unchanged but still signal completion, so a caller
        // waiting on completeCallback is released.
        if (!isContactChangedEvent && !isOnlineStatusChangedEvent && !isInvitationChangedEvent) {
            completeCallback()
            return
        }

        // Processing unexpected case for contact list
        if (contactsViewList == null) {
            // With no cached contacts there is nothing to patch, so a full reload fetches both
            // halves and the event itself is not applied.
            loadFirstPage(null, updateCallback, completeCallback)
            return
        }

        // Both contact event kinds rebuild the contacts half, and invitation events rebuild only
        // the invitations half.
        if (isContactChangedEvent || isOnlineStatusChangedEvent) processContactsEvent(event, updateCallback, completeCallback)
        else if (isInvitationChangedEvent) processInvitationsEvent(event as InvitationsUpdatedEvent, updateCallback, completeCallback)
    }

    override fun loadFirstPage(
        arg: Any?,
        updateCallback: (List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit
    ) {
        // arg is ignored, and this load starts without delay.
        loadFirstPage(updateCallback, completeCallback)
    }

    override fun loadContactsSimulation(
        updateCallback: (List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit
    ) {
        // A connected session waits 1000 ms before fetching; otherwise the load starts at once.
        val delay: Long = if (userSession.isConnected()) 1000 else 0

        loadFirstPage(updateCallback, completeCallback, delay)
    }

    override fun cancelAll() {
        loadPageDisposable.cancelOperation()
        processCometDisposable.cancelOperation()
    }


    // Private
    private fun processContactsEvent(event: EventBase, updateCallback: (List<ViewListItemBase>) -> Unit, completeCallback: () -> Unit) {
        processCometDisposable.cancelOperation()

        processCometDisposable = launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // Re-fetches all contacts. For ContactChangedEvent, the entry with a matching
                    // contactId is replaced by the event's copy. For online status events the
                    // fetched list is used as is, so the new status comes from the facade.
                    val contacts = contactsFacade.getContacts().map {
                        when (event) {
                            is ContactChangedEvent -> if (it.contactId != event.contact.contactId) it else event.contact
                            is ContactOnlineStatusChangedEvent -> it
                            else -> throw UnsupportedOperationException("This mimeType of event is not supported")
                        }
                    }
                    contactsViewList = convertContactsToViewList(contacts)
                    // The non-null assertion throws if join returns null; the catch below logs it
                    // and no update is sent.
                    invitationsViewList.join(contactsViewList)!!
                }
                updateCallback(result)
            }
            catch (ex: Exception) {
                Logger.logException(ex)
            }
            // Reached both after an update and after a logged failure.
            completeCallback()
        }
    }

    private fun processInvitationsEvent(event: InvitationsUpdatedEvent, updateCallback: (List<ViewListItemBase>) -> Unit, completeCallback: () -> Unit){
        processCometDisposable.cancelOperation()

        processCometDisposable = launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // Rebuilt from the event payload alone, while the cached contacts half is
                    // reused unchanged.
                    invitationsViewList = convertInvitationsToViewList(event.invitations)
                    invitationsViewList.join(contactsViewList)!!
                }
                updateCallback(result)
            }
            catch (ex: Exception) {
                Logger.logException(ex)
            }
            completeCallback()
        }
    }

    internal fun convertContactsToViewList(userContacts: List<Contact>): List<ViewListItemBase> {
        val list = mutableListOf<ViewListItemBase>()

        // Dropping empty names keeps the [0] index below valid. The sort compares uppercase names
        // in the default locale, so "bob", "Alice" becomes "Alice", "bob".
        val filteredContacts = userContacts.filter { it.name.isNotEmpty() }.sortedBy { it.name.uppercase(Locale.getDefault()) }

        // groupBy keeps first-appearance order, so groups follow the sorted letters; "Alice",
        // "anna", "Bob" give 'A' with [Alice, anna] and then 'B' with [Bob].
        val groupedContacts = filteredContacts.groupBy { contact -> contact.name.uppercase(Locale.getDefault())[0] }

        for (contactGroup in groupedContacts) {
            val separatorText = contactGroup.key.toString()
            // The separator id is derived from the letter text, so the same letter yields the same
            // id on every rebuild.
            val separatorId = separatorText.toLongId()
            val separator = SeparatorViewListItem(
                id = separatorId,
                viewInfo = SeparatorViewInfo(separatorText)
            )
            list += separator

            val groupContacts = contactGroup.value.map {
                ContactsViewListItem(
                    id = it.contactId.toLongId(),
                    viewInfo = viewConverter.convert(it)
                )
            }
            // Each group's contacts follow their separator, with ids derived from contactId.
            list.addAll(groupContacts)
        }

        return list
    }

    internal fun convertInvitationsToViewList(items: List<ContactInvitationNotification>): List<ViewListItemBase> {
        val list = mutableListOf<ViewListItemBase>()
        // No invitations means no separator either, so the section disappears entirely.
        if (items.isEmpty()) return list

        // The text is two resource strings joined by a space, and the separator id is derived from
        // that text.
        val separatorText = resources.getString(R.string.emoji_bell) + " " + resources.getString(R.string.main_screen_contacts_list_separator_text)
        val separator = SeparatorViewListItem(
            id = separatorText.toLongId(),
            viewInfo = SeparatorViewInfo(separatorText)
        )
        list += separator

        // Invitations are sorted by uppercase name like contacts, but take localId directly as
        // their id instead of a hashed value.
        val invitations = items.sortedBy { it.name.uppercase(Locale.getDefault()) }.map {
            ContactInvitationViewListItem(
                viewInfo = viewConverter.convert(it),
                id = it.localId,
            )
        }

        list.addAll(invitations)

        return list
    }

    private fun loadFirstPage(updateCallback: (List<ViewListItemBase>) -> Unit, completeCallback: () -> Unit, delay: Long = 0) {
        loadPageDisposable.cancelOperation()
        loadPageDisposable = launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // A zero delay returns immediately.
                    delay(delay)

                    val invitations = convertInvitationsToViewList(invitationsFacade.getAllInvitations())
                    val contacts = convertContactsToViewList(contactsFacade.getContacts())

                    // Both caches are assigned only after both fetches and conversions succeed, so
                    // a failure in either keeps the previous halves.
                    invitationsViewList = invitations
                    contactsViewList = contacts

                    invitations.join(contacts)!!
                }
                updateCallback(result)
            }
            catch (ex: Exception) {
                Logger.logException(ex)
            }
            completeCallback()
        }
    }

    /**
     * Null jobs and jobs already cancelled are left alone; any other job is cancelled.
     */
    private fun Job?.cancelOperation() {
        (this?.takeIf { !it.isCancelled })?.cancel()
    }
}
