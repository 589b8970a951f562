/*
 * Connects typing indicators between the current user and chat rooms. Key presses go to an
 * OutgoingActionsProcessor built on the instant messaging web service. Typing and new-message
 * events from other profiles arrive on the event bus and go to an IncomingActionsProcessor. Its
 * callback posts a TypingUsersInfoEvent with the room id and the list of typing profile ids.
 * Events from the current profile are dropped by comparing against the stored profile id. Both
 * processors are created on first use, so the web service is only resolved when needed.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService

import dagger.Lazy

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.LayerScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.incomingActions.IncomingActionsProcessor
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.incomingActions.IncomingActionsProcessorInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.outgoingActions.OutgoingActionsProcessor
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.outgoingActions.OutgoingActionsProcessorInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.UserIsTypingEvent
import su.nornetia.ucim.modelLayer.eventBus.typingUsers.TypingUsersInfoEvent

@LayerScope
class UserIsPrintingFacadeService @Inject constructor(
    private val instantMessagingWebService: Lazy<InstantMessagingWebServiceInterface>,
    private val eventBusService: EventBusServiceInterface,
    private val keyValueStorageService: Lazy<KeyValueStorageServiceInterface>
) : UserIsPrintingFacadeServiceInterface {

    /**
     * Created on the first key press. finishUserActionsProcessing reads this property, so it
     * creates the processor just to close it if no key was pressed.
     */
    private val outgoingActionsProcessor: OutgoingActionsProcessorInterface by lazy {
        OutgoingActionsProcessor(instantMessagingWebService.get())
    }

    /**
     * Each update the processor reports is posted again on the bus, with this service as the
     * sender.
     */
    private val incomingActionsProcessor: IncomingActionsProcessorInterface by lazy {
        IncomingActionsProcessor {
            eventBusService.send(TypingUsersInfoEvent(this, it.chatRoomId, it.typingUsersProfileId))
        }
    }

    init {
        // Registering in init means events start arriving as soon as the service is constructed,
        // before either processor exists.
        eventBusService.register(this)
    }

    override fun onUserKeyPressed(chatRoomId: String) {
        outgoingActionsProcessor.onUserKeyPressed(chatRoomId)
    }

    override fun finishUserActionsProcessing() {
        outgoingActionsProcessor.close()
    }

    @Subscribe
    fun onAddMessageToChatRoomEvent(event: AddMessageToChatRoomEvent) {
        val messageAuthorId = event.message.author.profileId
        // A null stored profile id throws a NullPointerException here.
        val currentProfileId = keyValueStorageService.get().getProfileId()!!
        // A received message is passed on only when someone else wrote it, so the user's own sent
        // messages are ignored.
        if (currentProfileId != messageAuthorId) {
            incomingActionsProcessor.onMessageFromUserReceived(event.chatRoomId, messageAuthorId)
        }
    }

    @Subscribe
    fun onUserIsTypingEvent(event: UserIsTypingEvent) {
        val currentProfileId = keyValueStorageService.get().getProfileId()!!
        // Same own-profile filter as for messages.
        if (currentProfileId != event.profileId) {
            incomingActionsProcessor.onUserIsTyping(event.chatRoomId, event.profileId)
        }
    }
}
