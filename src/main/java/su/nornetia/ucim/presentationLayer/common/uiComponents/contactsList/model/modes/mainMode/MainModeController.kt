/*
 * Builds the main contacts list: it fetches all contacts off the main thread and turns them into
 * an alphabetical list in which a separator item heads each first-letter group. Page loads and
 * event-driven rebuilds each run in their own coroutine Job. A new request of one kind cancels the
 * earlier request of that kind before starting. Both kinds store their latest result in
 * currentViewList. Contact change and online-status events trigger a full first load if no list
 * exists yet, and otherwise rebuild the list from freshly fetched contacts.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.helpers.hashing.toLongId
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.eventBus.EventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactOnlineStatusChangedEvent
import su.nornetia.ucim.presentationLayer.common.ModeCode
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo.SeparatorViewInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.ContactsViewListItem

@ActivityScope
class MainModeController @Inject constructor(
    private val contactFacadeService: ContactFacadeServiceInterface,
    private val viewConverter: ViewConverterInterface,
    private val userSession: UserSessionManagingInterface,
) : ModeControllerBase(modeCode = ModeCode.Main) {

    /**
     * Stays null until a first build succeeds, and processEvent checks it to choose between a full
     * load and a rebuild. It is assigned inside the IO context, not on the caller's thread.
     */
    var currentViewList: List<ViewListItemBase>? = null

    /**
     * Loads and rebuilds are tracked separately, so starting one kind cancels only the earlier job
     * of that kind, while cancelAll stops both.
     */
    private var loadPageDisposable: Job? = null
    private var processCometDisposable: Job? = null


    override fun processEvent(
        event: EventBase,
        updateCallback: (viewList: List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit,
    ) {
        when (event) {
            is ContactChangedEvent,
            is ContactOnlineStatusChangedEvent,
            -> {
                // No list has been built yet, so a full load runs instead, and its callbacks serve
                // this event.
                if (currentViewList == null) {
                    loadFirstPage(
                        arg = null,
                        updateCallback = updateCallback,
                        completeCallback = completeCallback,
                    )
                } else {
                    // Cancelling the previous rebuild means only the latest event's list reaches
                    // updateCallback. The cancelled rebuild rethrows its cancellation below, so it
                    // never calls completeCallback.
                    cancelOperation(processCometDisposable)
                    processCometDisposable = launch {
                        try {
                            val viewModel = withContext(Dispatchers.IO) {
                                // Contacts are fetched again for each event. For a changed
                                // contact, the fetched entry with the same contactId is replaced
                                // by the event's copy. For example, fetched [A(id 1), B(id 2)]
                                // with an event contact of id 2 gives [A, event contact].
                                // Online-status events keep the fetched list as it is.
                                val contactEntities = contactFacadeService.getContacts().map { contact ->
                                    when (event) {
                                        is ContactChangedEvent -> {
                                            if (contact.contactId == event.contact.contactId) {
                                                event.contact
                                            } else {
                                                contact
                                            }
                                        }
                                        is ContactOnlineStatusChangedEvent -> {
                                            contact
                                        }
                                        else -> {
                                            throw UnsupportedOperationException("This mimeType of event is not supported")
                                        }
                                    }
                                }

                                convertContactsToViewList(contactEntities).also {
                                    currentViewList = it
                                }
                            }

                            updateCallback(viewModel)
                        } catch (e: CancellationException) {
                            // Rethrowing keeps the coroutine cancelled and skips completeCallback,
                            // which differs from loadFirstPage, where a cancelled load still
                            // reports completion.
                            throw e
                        } catch (e: Exception) {
                            Logger.logException(e)
                        }

                        // This runs whether the rebuild succeeded or failed, so the caller hears the
                        // end of every rebuild that was not cancelled.
                        completeCallback()
                    }
                }
            }
            else -> completeCallback()
        }
    }


    /**
     * The argument is ignored, and the private overload runs with no extra delay.
     */
    override fun loadFirstPage(
        arg: Any?,
        updateCallback: (viewList: List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit,
    ) {
        loadFirstPage(
            updateCallback = updateCallback,
            completeCallback = completeCallback,
        )
    }


    override fun loadContactsSimulation(
        updateCallback: (viewList: List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit,
    ) {
        // The load waits 1000 ms before fetching while the session is connected, and starts at
        // once when it is not.
        loadFirstPage(
            updateCallback = updateCallback,
            completeCallback = completeCallback,
            additionalTimeoutMs = if (!userSession.isConnected()) { 0 } else { 1000L },
        )
    }


    override fun cancelAll() {
        cancelOperation(loadPageDisposable)
        cancelOperation(processCometDisposable)
    }


    private fun loadFirstPage(
        updateCallback: (viewList: List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit,
        additionalTimeoutMs: Long = 0,
    ) {
        // The replaced load catches its CancellationException and still calls its own
        // completeCallback, so each started load reports its end exactly once.
        cancelOperation(loadPageDisposable)
        loadPageDisposable = launch {
            try {
                val viewList = withContext(Dispatchers.IO) {
                    // A zero delay returns at once, and a cancellation during a nonzero delay ends
                    // the load before any fetch happens.
                    delay(additionalTimeoutMs)

                    convertContactsToViewList(contactFacadeService.getContacts()).also {
                        currentViewList = it
                    }
                }

                updateCallback(viewList)
            } catch (e: CancellationException) {
                // Not an error, but the end is still reported below: the caller pairs each
                // dataLoadingStarted with this complete callback.
            } catch (e: Exception) {
                Logger.logException(e)
            }

            completeCallback()
        }
    }


    /**
     * Null or already-cancelled jobs are left alone. Calling cancel on a job that has already
     * finished has no effect.
     */
    private fun cancelOperation(disposable: Job?) {
        if (disposable?.isCancelled == false) {
            disposable.cancel()
        }
    }


    /**
     * Contacts with empty names are dropped, because taking the first character of an empty name
     * would throw. The rest are sorted by their upper-cased name in the default locale and grouped
     * by that name's first character. Since groupBy keeps the sorted order, the groups come out
     * alphabetically. For example, "bob", "Anna", "ben" become separator A, Anna, separator B,
     * ben, bob.
     */
    private fun convertContactsToViewList(contacts: List<Contact>): List<ViewListItemBase> {
        val viewList = mutableListOf<ViewListItemBase>()

        // Grouping contacts by the first letter of the name, each group headed by a separator
        contacts
            .filter { it.name.isNotEmpty() }
            .sortedBy { it.name.uppercase(Locale.getDefault()) }
            .groupBy { it.name.uppercase(Locale.getDefault())[0] }
            .forEach { (char, itemList) ->
                viewList.add(
                    SeparatorViewListItem(
                        id = char.toString().toLongId(),
                        viewInfo = SeparatorViewInfo(text = char.toString())
                    )
                )

                // Within a group, contacts keep their sorted order. Each item's id is derived from
                // its contactId, while a separator's id is derived from its letter.
                viewList.addAll(
                    itemList.map { contactEntity ->
                        ContactsViewListItem(
                            id = contactEntity.contactId.toLongId(),
                            viewInfo = viewConverter.convert(contactEntity),
                        )
                    }
                )
            }

        // An empty or all-unnamed contact list yields an empty list, with no separators.
        return viewList
    }
}
