/*
 * Runs the contact list's search mode by handing the search string and both callbacks to an
 * injected searching core, and by passing cancellation on to that core. Events and simulated loads
 * are ignored in this mode, but their completion callback is still invoked at once, so a caller
 * waiting for it is not left pending.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.eventBus.EventBase
import su.nornetia.ucim.presentationLayer.common.ModeCode
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase

@ActivityScope
class SearchModeController @Inject constructor(
    private val searchingCore: SearchingCoreInterface
) : ModeControllerBase(
    ModeCode.Search
) {

    //***** Methods **********************************************************************************************************************************

    override fun processEvent(
        event: EventBase,
        updateCallback: (List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit
    ) {
        // в этом режиме события не обрабатываются
        completeCallback()
    }


    override fun loadFirstPage(
        arg: Any?,
        updateCallback: (List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit
    ) {
        // The argument arrives untyped through the base signature. Anything other than a String,
        // including null, throws here before the core is called.
        if (arg !is String)
            throw IllegalArgumentException("Argument must be search string")

        searchingCore.loadFirstPage(arg, updateCallback, completeCallback)
    }


    /**
     * No update callback is ever invoked here; only completion is signalled.
     */
    override fun loadContactsSimulation(
        updateCallback: (List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit
    ) {
        // в этом режиме не обрабатывается симуляция загрузки контактов,
        // поэтому ничего не делаем
        completeCallback()
    }


    /**
     * The controller holds no state of its own, so cancelling only delegates.
     */
    override fun cancelAll() {
        searchingCore.cancelAll()
    }


}
