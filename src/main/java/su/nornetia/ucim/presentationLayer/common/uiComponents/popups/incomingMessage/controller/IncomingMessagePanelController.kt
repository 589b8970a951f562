/*
 * Shows a short-lived popup over the attached activity when a chat message or an invitation
 * arrives, and turns a tap on it into navigation to that chat or to the contacts list. Activities
 * call create and destroy so that one event-bus subscription stays active while at least one of
 * them exists, attach to become the host, and registerChatRoom to mark the chat they display.
 * Message events first load the chat room in a coroutine before deciding to show anything. Only
 * one panel reference is kept, and a panel that is still visible has its view updated rather than
 * being replaced.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.LayerScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.helpers.utils.isNotificationsAllowed
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.invitations.NewInvitationEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.eventsProcessors.AddMessageToChatRoomEventProcessor
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.eventsProcessors.NewInvitationEventProcessor
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel.IncomingMessagePanel
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel.IncomingMessagePanelView
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel.IncomingMessagePanelViewInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel.routingInfo.IncomingMessagePanelChatRoutingInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel.routingInfo.IncomingMessagePanelContactsRoutingInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel.routingInfo.IncomingMessagePanelRoutingInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.view.ChatScreenActivity

@LayerScope
class IncomingMessagePanelController @Inject constructor(
    private val eventBusService: EventBusServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val avatarsLoader: AvatarsLoaderInterface,
    private val roomsDb: RoomsDbServiceInterface,
    private val screensRouter: ScreensRouterInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val coroutinesManager: CoroutinesUIManagerInterface
) :
    IncomingMessagePanelControllerInterface {

    private companion object {
        /**
         * Passed as the duration argument to every IncomingMessagePanel this controller builds.
         */
        const val DURATION = 4L
    }

    private var panel: IncomingMessagePanel? = null

    private var activity: ActivityBase? = null

    /**
     * Cleared on every attach and handed to AddMessageToChatRoomEventProcessor, which decides from
     * it whether a message is processed.
     */
    private var currentChatRoomId: String? = null
    override fun getCurrentChatRoomId(): String? {
        return currentChatRoomId
    }

    private val canShow: Boolean
        get() {
            // Showing is blocked only while the host is a ChatScreenActivity with a video call in
            // progress; any other host, or none, allows it.
            if (activity is ChatScreenActivity) {
                return !(activity as ChatScreenActivity).isVideoCallInProgress
            }
            return true
        }

    /**
     * Net count of create minus destroy calls: registration happens on the step from 0 to 1 and
     * unregistration on the step from 1 to 0. For example, create, create, destroy leaves 1, so
     * the subscription stays.
     */
    private var totalActivities = 0

    override fun create() {
        totalActivities++
        if (totalActivities == 1) {
            eventBusService.register(this)
        }
    }

    override fun attach(activity: ActivityBase) {
        // Replacing an existing host hides the panel shown over it and drops the reference, so the
        // next event builds a panel for the new activity.
        if (this.activity != null) {
            panel?.hide(true)
            panel = null
        }
        // Because attach clears the chat id, a chat screen has to call registerChatRoom after
        // attach.
        currentChatRoomId = null
        this.activity = activity
    }

    override fun destroy() {
        totalActivities--
        if (totalActivities == 0) {
            eventBusService.unregister(this)
        }
    }

    override fun registerChatRoom(chatRoomId: String) {
        currentChatRoomId = chatRoomId
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCometEventReceived(event: AddMessageToChatRoomEvent) {
        // Asserted non-null, so a missing profile id throws here before anything is launched.
        val profileId = keyValueStorageService.getProfileId()!!

        // The trailing block loads the room and its result arrives as room here. A null room still
        // goes on; only an explicit false from isNotificationsAllowed stops the popup.
        coroutinesManager.launchFromUI({ room ->
            if (room?.isNotificationsAllowed(profileId) == false) return@launchFromUI

            val eventProcessor = AddMessageToChatRoomEventProcessor(event, profileId, currentChatRoomId, coroutinesManager)

            if (eventProcessor.canProcess()) {
                // The view info is produced asynchronously through this callback, which then shows
                // it with routing to the message's chat.
                eventProcessor.createViewInfo(roomsDb) { viewInfo ->
                    showEvent(
                        viewInfo,
                        IncomingMessagePanelChatRoutingInfo(event.chatRoomId)
                    )
                }
            }
        }) {
            roomsDb.getChatRoom(event.chatRoomId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewInvitationEventReceived(event: NewInvitationEvent) {
        // Invitations skip any notification check and go straight to showEvent with routing to the
        // contacts list.
        val eventProcessor = NewInvitationEventProcessor(event, resourcesService)
        showEvent(
            eventProcessor.createViewInfo(),
            IncomingMessagePanelContactsRoutingInfo()
        )
    }

    private fun showEvent(
        viewInfo: IncomingMessagePanelViewInfo,
        routingInfo: IncomingMessagePanelRoutingInfo
    ) {
        if (!canShow) {
            return
        }
        // A visible panel only gets new view info, so its tap still routes to the target it was
        // built with. A hidden panel is replaced by a new one. The return exits showEvent.
        panel?.apply {
            if (isVisible) {
                refreshPanel(viewInfo)
            } else {
                showPanel(viewInfo, routingInfo)
            }

            return
        }

        showPanel(viewInfo, routingInfo)
    }

    private fun refreshPanel(viewInfo: IncomingMessagePanelViewInfo) = panel?.updateView(viewInfo)

    private fun showPanel(
        viewInfo: IncomingMessagePanelViewInfo,
        routingInfo: IncomingMessagePanelRoutingInfo
    ) {
        val view = IncomingMessagePanelView(viewInfo, avatarsLoader, resourcesService)

        // The tap callback reads activity at tap time, so it routes from whichever activity is
        // attached then, and does nothing if none is.
        panel = IncomingMessagePanel(
            view,
            DURATION
        ) {
            // Tapping the panel hides it and opens the screen the routing info points to
            activity?.let { base ->
                panel!!.hide(false)
                when (routingInfo) {

                    is IncomingMessagePanelChatRoutingInfo -> {
                        screensRouter.moveToChat(base, routingInfo.chatRoomId)
                    }
                    is IncomingMessagePanelContactsRoutingInfo -> {
                        screensRouter.moveToContactsList(base)
                    }
                }
            }
        }

        // Throws if no activity has been attached yet.
        panel!!.show(activity!!, false)
    }
}
