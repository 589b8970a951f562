/*
 * Declares the contract for the contacts list model: mode query, page loading with update and
 * complete callbacks, search text handling, event forwarding, cancellation and lookup of one
 * contact by ID.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.eventBus.EventBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

/**
 * Модель (MVP) результирующего компонента контактов
 */
interface ContactsListModelInterface : MvpCoroutinesModelBaseInterface
{
    fun isInMainMode(): Boolean

    fun cancelAll()

    fun loadContacts(
        updateCallback: (listPageItems: List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit
    )

    fun loadContactsSimulation(
        updateCallback: (listPageItems: List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit
    )

    // An empty searchText is allowed; in ContactsListModel it means returning to, or staying in,
    // the main mode.
    fun doOnSearchTextChange(
        searchText: String,
        updateCallback: (listPageItems: List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit
    )

    // The contact passed to the callback may be null.
    fun getContactById(contactId: String, resultCallback: (contact: Contact?) -> Unit)

    fun processEvent(
        event: EventBase,
        updateCallback: (listPageItems: List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit
    )
}
