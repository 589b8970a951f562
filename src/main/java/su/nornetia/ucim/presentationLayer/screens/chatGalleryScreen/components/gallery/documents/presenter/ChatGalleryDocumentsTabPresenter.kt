/*
 * Drives the documents tab of the chat gallery by asking the model to load, page and update
 * document items, then pushing each result to the attached view. Every load first goes through
 * prepareToListUpdate, which sets a busy flag and locks list scrolling. The load then hands the
 * model the shared updateCallback and completeCallback, and the completion unlocks scrolling and
 * clears the flag. Loads start on first attach, on scrolling down, on a session reconnect and on
 * accepted comet events. Item clicks are passed up to the gallery screen.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter

import java.util.Date

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.modelLayer.enums.UserSessionNotification
import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemClickInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.ChatGalleryDocumentsTabModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.ChatGalleryDocumentsTabFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter.ChatGalleryScreenPresenterLinkToGalleryInterface

@ActivityScope
class ChatGalleryDocumentsTabPresenter @Inject constructor(
    private val model: ChatGalleryDocumentsTabModelInterface,
    private val eventBus: EventBusServiceInterface,
    private val galleryScreen: ChatGalleryScreenPresenterLinkToGalleryInterface
) : MvpPresenterBase<ChatGalleryDocumentsTabFragmentInterface>(),
    ChatGalleryDocumentsTabPresenterInterface,
    ChatGalleryDocumentsTabPresenterListItemInterface {

    /**
     * Set by prepareToListUpdate and cleared only in completeCallback; while it is true,
     * onScrollDown requests no further page.
     */
    private var updateInProgress = false
    /**
     * The presenter's own copy of the latest item list; each update replaces its whole content
     * instead of appending to it.
     */
    private val itemsList = mutableListOf<ListItemInterface>()

    init {
        // Registered at construction rather than on attach, so bus events can arrive while no view
        // is attached; onFinish unregisters it.
        eventBus.register(this)
    }

    /**
     * Replaces the held items with the list the model supplies; the view is refreshed only if one
     * is attached at that moment.
     */
    private val updateCallback: (List<ListItemInterface>) -> Unit = {
        itemsList.clear()
        itemsList.addAll(it)
        view?.updateList(itemsList)
    }

    /**
     * Reverses prepareToListUpdate by re-enabling scrolling and clearing the busy flag.
     */
    private val completeCallback: () -> Unit = {
        view?.setMessagesListScrollState(true)
        updateInProgress = false
    }

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        super.onViewAttached(args, isFirstTime)
        // Task processing starts on every attach, but the initial full load runs only the first
        // time.
        model.startTasksProcessing()
        if (isFirstTime) {
            initList()
        }
    }

    private fun initList() {
        prepareToListUpdate()
        model.reloadAll(updateCallback, completeCallback)
    }

    override fun onAttachmentListItemClick(clickInfo: ListItemClickInfo) {
        galleryScreen.onDocumentItemSelected(clickInfo)
    }

    override fun onScrollDown(
        itemCount: Int,
        lastVisiblePosition: Int,
        lastItemCreateAt: Date
    ) {
        if (updateInProgress) return
        // The model decides from the last visible position whether another page is due; itemCount
        // is not used here.
        if (!model.canLoadNextPage(lastVisiblePosition)) return
        prepareToListUpdate()
        model.loadNextPage(lastItemCreateAt, updateCallback, completeCallback)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSessionEventReceived(event: UserSessionEvent) {
        // Only a CONNECTED notification triggers a full reload; other session notifications are
        // ignored.
        if (event.notification != UserSessionNotification.CONNECTED) return
        prepareToListUpdate()
        model.reloadAll(updateCallback, completeCallback)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCometEventReceived(event: CometEventBase) {
        if (!model.canProcessComet(event)) return
        prepareToListUpdate()
        model.processComet(event, updateCallback, completeCallback)
    }

    override fun onFinish() {
        super.onFinish()
        eventBus.unregister(this)
        // Unregistering first stops new bus events from starting loads while the model cancels its
        // pending work.
        model.cancelAll()
    }

    private fun prepareToListUpdate() {
        updateInProgress = true
        view?.setMessagesListScrollState(false)
    }
}
