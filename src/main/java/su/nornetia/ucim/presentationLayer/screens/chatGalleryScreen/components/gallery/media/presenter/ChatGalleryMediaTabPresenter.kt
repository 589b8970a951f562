/*
 * Presenter for the media tab that holds the shown items and starts loads from four triggers: the
 * first view attach, scrolling down, a session reconnect and accepted comet events. Each trigger
 * first disables list scrolling and sets updateInProgress, then hands the shared updateCallback
 * and completeCallback to the model. completeCallback re-enables scrolling and clears the flag.
 * The presenter registers on the event bus when constructed and unregisters in onFinish.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter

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
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.model.ChatGalleryMediaTabModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.ChatGalleryMediaTabFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter.ChatGalleryScreenPresenterLinkToGalleryInterface

@ActivityScope
class ChatGalleryMediaTabPresenter @Inject constructor(
    private val eventBus: EventBusServiceInterface,
    private val model: ChatGalleryMediaTabModelInterface,
    private val galleryScreen: ChatGalleryScreenPresenterLinkToGalleryInterface
) : MvpPresenterBase<ChatGalleryMediaTabFragmentInterface>(),
    ChatGalleryMediaTabPresenterInterface,
    ChatGalleryMediaTabPresenterListItemInterface {

    /**
     * A single instance is handed to the view; each update replaces its entire content with the
     * list the model delivers.
     */
    private val itemsList = ArrayList<ListItemInterface>()
    private val updateCallback: (List<ListItemInterface>) -> Unit = {
        itemsList.clear()
        itemsList.addAll(it)
        view?.updateList(itemsList)
    }
    /**
     * Checked only by onScrollDown, so a reload or comet update may still start while a page load
     * is running.
     */
    private var updateInProgress = false
    private val completeCallback: () -> Unit = {
        view?.setMessagesListScrollState(true)
        updateInProgress = false
    }

    init {
        eventBus.register(this)
    }

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        super.onViewAttached(args, isFirstTime)

        // Runs on every attach, while the initial reload runs only on the first one, so
        // re-attaching keeps the existing items.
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
        galleryScreen.onMediaItemSelected(clickInfo)
    }

    override fun onScrollDown(itemCount: Int,
                              lastVisiblePosition: Int,
                              lastItemCreateAt: Date) {

        // Skips while a previous update has not completed, or when the model reports no further
        // page for this position.
        if (updateInProgress) return
        if (!model.canLoadNextPage(lastVisiblePosition)) return

        prepareToListUpdate()
        model.loadNextPage(lastItemCreateAt, updateCallback, completeCallback)
    }

//region Event Bus events receiver section
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSessionEventReceived(event: UserSessionEvent) {
        // Any other session notification is ignored.
        if (event.notification == UserSessionNotification.CONNECTED) {
            prepareToListUpdate()
            model.reloadAll(updateCallback, completeCallback)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCometEventReceived(event: CometEventBase) {
        val canProcess = model.canProcessComet(event)
        if (!canProcess) return

        prepareToListUpdate()
        model.processComet(event, updateCallback, completeCallback)
    }
//endregion

    override fun onFinish() {
        super.onFinish()

        // Unregistering before cancelling keeps a later event from starting a new load after the
        // model has cancelled.
        eventBus.unregister(this)
        model.cancelAll()
    }

    /**
     * Paired with completeCallback, which undoes both steps once the model finishes.
     */
    private fun prepareToListUpdate() {
        updateInProgress = true
        view?.setMessagesListScrollState(false)
    }
}
