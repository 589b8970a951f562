/*
 * Drives the contacts list screen by connecting the view to the list model. It reloads data on
 * attach, when contacts are updated and on swipe, and pushes each result list to the view. While
 * attached it is registered on the event bus, and it passes Comet and invitation events to the
 * model for incremental updates. Every load turns swipe off while it runs. Swipe is turned back on
 * at completion only if the model reports main mode. Subclasses handle item clicks and can add
 * work after loads through the two completion hooks.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.ContactsUpdatedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.invitations.InvitationsUpdatedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.ContactsListModelInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragmentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemClickInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface

abstract class ContactsListPresenter(
    protected open val model: ContactsListModelInterface,
    private val eventBusService: EventBusServiceInterface,
    private val connectionPanelController: ConnectionPanelControllerInterface
) : MvpPresenterBase<ContactsFragmentInterface>(), ContactsListPresenterInterface, ContactsListPresenterSearchInterface {

    //***** Methods **********************************************************************************************************************************

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        // Long-running queries are started first, then the presenter subscribes to the bus, then
        // the list is set up and loaded. Detaching undoes the first two steps in the reverse
        // order.
        model.initLongRunningQueries()
        eventBusService.register(this)

        view?.initContactsList()

        reloadContacts()
    }


    /**
     * Unsubscribing before the cancellations means no bus handler can start new model work while
     * the model is being cancelled.
     */
    override fun onViewDetached() {
        eventBusService.unregister(this)
        model.cancelLongRunningQueries()
        model.cancelAll()
    }


    override fun onSearchTextChange(searchText: String) {
        // Swipe stays off for the whole search and is restored in the completion callback,
        // according to whether the model is in main mode.
        view?.setSwipeModeState(false)

        model.doOnSearchTextChange(searchText,
            { list ->
                list?.let {
                    // A null list is skipped without any error. This path passes true to the view,
                    // while reloads and event updates pass false.
                    view?.updateContactsList(it, true)
                }
            },
            {
                view?.setSwipeModeState(model.isInMainMode())
                // Search completion reuses the reload hook, so overrides of
                // onReloadContactsComplete run after searches too. The connection panel is not
                // touched on this path.
                onReloadContactsComplete()
            })
    }


    /**
     * Each subclass decides what a click on a contact item does.
     */
    abstract override fun onContactListItemClick(clickInfo: ListItemClickInfo)


    override fun onSwipe() {
        reloadContactsSimulation()
    }


    //***** Event Bus Handlers ***********************************************************************************************************************

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactsUpdatedEventReceived(event: ContactsUpdatedEvent) {
        // A contacts update triggers a full reload, including the connection panel and swipe
        // handling, not an incremental event update.
        reloadContacts()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCometEventReceived(event: CometEventBase) {
        // Comet events go to the model for incremental changes. The empty completion callback
        // means nothing runs when processing ends.
        model.processEvent(event,
            { list ->
                list?.let {
                    view?.updateContactsList(it, false)
                }
            },
            {})
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvitationsUpdatedEventReceived(event: InvitationsUpdatedEvent) {
        model.processEvent(event,
            { list ->
                list?.let {
                    // Invitation updates are the only path that passes a third argument to the
                    // view.
                    view?.updateContactsList(it, false, true)
                }
            },
            {})
    }


    //***** Protected Methods ************************************************************************************************************************

    protected open fun reloadContacts() {

        // This start is paired with the dataLoadingCompleted call in the completion callback. If
        // the model never calls completion, the panel stays in its loading state and swipe stays
        // off.
        connectionPanelController.dataLoadingStarted()
        view?.setSwipeModeState(false)

        model.loadContacts(
            { list ->
                list?.let {
                    view?.updateContactsList(it, false)
                }
            },
            {
                view?.setSwipeModeState(model.isInMainMode())
                onReloadContactsComplete()
                connectionPanelController.dataLoadingCompleted()
            })

    }


    protected open fun reloadContactsSimulation() {

        connectionPanelController.dataLoadingStarted()
        view?.setSwipeModeState(false)

        model.loadContactsSimulation(
            { list ->
                if (list == null)
                    view?.showErrorText(R.string.common_error_message)
                else
                    view?.updateContactsList(list, false)
            },
            {
                view?.setSwipeModeState(model.isInMainMode())
                onReloadContactsSimulationComplete()
                connectionPanelController.dataLoadingCompleted()
            })

    }


    /**
     * Runs after both full reloads and search loads have completed.
     */
    protected open fun onReloadContactsComplete() {
        // можно переопределить этот метод для дополнительной логики,
        // т.к. он выполняется после загрузки данных
    }


    /**
     * Runs only after swipe-triggered simulated loads.
     */
    protected open fun onReloadContactsSimulationComplete() {
        // можно переопределить этот метод для дополнительной логики,
        // т.к. он выполняется после загрузки данных
    }

}
