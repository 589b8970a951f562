/*
 * Abstract base for contact-list controllers, each tied to one ModeCode and running coroutines
 * through a UI dispatcher source. Every loading and event method takes an update callback for
 * ViewListItemBase lists and a completion callback.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes

import su.nornetia.ucim.helpers.coroutines.dispatcherSource.UIDispatcherSource
import su.nornetia.ucim.helpers.coroutines.managers.CoroutinesManagerBase
import su.nornetia.ucim.modelLayer.eventBus.EventBase
import su.nornetia.ucim.presentationLayer.common.ModeCode
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

abstract class ModeControllerBase(modeCode: ModeCode): CoroutinesManagerBase(UIDispatcherSource()) {
    /**
     * Set once at construction and never reassigned.
     */
    val mode: ModeCode = modeCode

    abstract fun processEvent(event: EventBase, updateCallback: (List<ViewListItemBase>) -> Unit, completeCallback: () -> Unit)
    /**
     * The argument is untyped and nullable, so implementations must handle null.
     */
    abstract fun loadFirstPage(arg: Any?, updateCallback: (List<ViewListItemBase>) -> Unit, completeCallback: () -> Unit)
    abstract fun cancelAll()
    abstract fun loadContactsSimulation(updateCallback: (List<ViewListItemBase>) -> Unit, completeCallback: () -> Unit)
}
