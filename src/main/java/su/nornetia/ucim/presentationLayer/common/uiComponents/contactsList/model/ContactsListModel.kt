/*
 * Keeps two injected mode controllers, one for the main list and one for search, and forwards
 * every loading, event and cancel call to whichever one is current, starting with the main one.
 * The private currentModeController field is the shared state. Switching modes first calls
 * cancelAll on the outgoing controller, then replaces the field, then asks the new controller for
 * its first page. Search text decides the switch, and both a plain load and a simulated load fall
 * back from search to the main mode. Lookup of a contact by ID bypasses the controllers and goes
 * through the contact facade on the coroutines manager.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.eventBus.EventBase
import su.nornetia.ucim.presentationLayer.common.ModeCode
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase

/**
 * Модель (MVP) результирующего компонента контактов
 */
@ActivityScope
open class ContactsListModel @Inject constructor
(
    @Named("MAIN_MODE")
    private val mainModeController: ModeControllerBase,

    @Named("SEARCH_MODE")
    private val searchModeController: ModeControllerBase,

    protected val contactsFacadeService: ContactFacadeServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface
)
    : MvpCoroutinesModelBase(coroutinesManager), ContactsListModelInterface
{
    // текущий контроллер режима
    private var currentModeController = mainModeController


    // Compares the current controller with the injected main controller itself, not with a mode
    // code.
    override fun isInMainMode(): Boolean
    {
        return (currentModeController == mainModeController)
    }


    // Базовые методы режимов
    //___________________________________________________________________________________________

    override fun processEvent(
        event: EventBase,
        updateCallback: (listPageItems: List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit)
    {
        // Events go only to the current controller, so the inactive controller receives none.
        currentModeController.processEvent(event, updateCallback, completeCallback)
    }


    override fun loadContacts(
        updateCallback: (listPageItems: List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit)
    {
        // Если текущий режим - поиск,
        // то производим сброс текущего режима на основной режим
        if (currentModeController.mode == ModeCode.Search)
        {
            // контроллер режим производит очистку своих внутренних объектов
            currentModeController.cancelAll()
            currentModeController = mainModeController
        }

        // Passes null in the search-text position, the same as when the search text is cleared in
        // doOnSearchTextChange.
        currentModeController.loadFirstPage(null, updateCallback, completeCallback)
    }


    override fun loadContactsSimulation(
        updateCallback: (listPageItems: List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit)
    {
        // Если текущий режим - поиск,
        // то производим сброс текущего режима на основной режим
        if (currentModeController.mode == ModeCode.Search)
        {
            // контроллер режим производит очистку своих внутренних объектов
            currentModeController.cancelAll()
            currentModeController = mainModeController
        }

        // Same reset rule as loadContacts, but delegates to the controller's simulated load
        // instead of its first page.
        currentModeController.loadContactsSimulation(updateCallback, completeCallback)
    }


    override fun doOnSearchTextChange(
        searchText: String,
        updateCallback: (listPageItems: List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit)
    {
        // There are four cases. Clearing the text in search mode cancels search and reloads main
        // with null. The first non-empty text in main mode cancels main and loads search with the
        // text. Further non-empty text in search mode reloads the first page without cancelling.
        // Empty text in main mode, or any other mode, does nothing. Typing "a", then "an", then
        // clearing the field gives a switch, a reload, and a switch back.
        when
        {
            // переход в mainMode, если стираем весь текст
            searchText == "" && (currentModeController.mode == ModeCode.Search) ->
            {
                // контроллер режим производит очистку своих внутренних объектов
                currentModeController.cancelAll()
                currentModeController = mainModeController

                currentModeController.loadFirstPage(null, updateCallback, completeCallback)
            }

            // переход в searchMode
            (searchText != "") && (currentModeController.mode == ModeCode.Main) ->
            {
                // контроллер режим производит очистку своих внутренних объектов
                currentModeController.cancelAll()
                currentModeController = searchModeController

                currentModeController.loadFirstPage(searchText, updateCallback, completeCallback)
            }

            // если обновляем текст поиска в searchMode
            (searchText != "") && (currentModeController.mode == ModeCode.Main).not() && (currentModeController.mode == ModeCode.Search) ->
            {
                currentModeController.loadFirstPage(searchText, updateCallback, completeCallback)
            }

            // пустой текст в mainMode
            (searchText == "") && (currentModeController.mode == ModeCode.Main) ->
            {
                // ничего не делаем
            }

            else ->
            {
            }
        }
    }


    override fun cancelAll()
    {
        // Only the current controller is cancelled; the other one is left as it is.
        currentModeController.cancelAll()
    }


    override fun getContactById(contactId: String, resultCallback: (contact: Contact?) -> Unit)
    {
        // The facade lookup runs in the block given to launchFromUI together with resultCallback,
        // and its result may be null.
        coroutinesManager.launchFromUI(resultCallback)
        {
            contactsFacadeService.getContactById(contactId)
        }
    }
}
