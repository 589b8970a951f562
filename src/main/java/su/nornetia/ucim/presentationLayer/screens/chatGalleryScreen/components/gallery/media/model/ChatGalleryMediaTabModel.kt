/*
 * Backs the media tab of a chat gallery by forwarding paging, reload and cancel requests to the
 * tasks-processing facade injected under the "media" name, always with the same thread id. It also
 * filters comet events. Only additions of gallery-media messages and removals in the screen's own
 * chat room pass canProcessComet, and processComet turns those into add or remove calls on the
 * facade. Results flow back only through the update and complete callbacks the caller supplies, so
 * the model keeps no item list of its own.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.model

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.AddExistedMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveMessageFromChatRoomEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatGalleryScreenParams
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.GalleryTasksProcessingFacadeInterface

@ActivityScope
class ChatGalleryMediaTabModel @Inject constructor(
    private val screenParams: ChatGalleryScreenParams,
    coroutinesManager: CoroutinesUIManagerInterface,
    @Named("media") private val tasksProcessingFacade: GalleryTasksProcessingFacadeInterface
) : MvpCoroutinesModelBase(coroutinesManager), ChatGalleryMediaTabModelInterface {

    val lastReadAt = Date()

    /**
     * Delegates straight to the facade; the presenter calls this on every view attach, before any
     * load or reload is requested.
     */
    override fun startTasksProcessing() {
        tasksProcessingFacade.startTasksProcessing()
    }

    override fun loadNextPage(lastReadAt: Date,
                              updateCallback: (List<ListItemInterface>) -> Unit,
                              completeCallback: () -> Unit) {
        // The caller's date is passed through unchanged as the paging anchor, together with the
        // fixed THREAD_ID; results arrive only through the two callbacks.
        tasksProcessingFacade.loadNextPage(lastReadAt,
            updateCallback,
            completeCallback,
            THREAD_ID
        )
    }

    override fun reloadAll(updateCallback: (List<ListItemInterface>) -> Unit,
                           completeCallback: () -> Unit) {
        tasksProcessingFacade.reloadAll(
            updateCallback,
            completeCallback,
            THREAD_ID
        )
    }

    /**
     * Called from the presenter's onFinish. It stops the facade's loading first, then the
     * long-running queries tracked by the base class.
     */
    override fun cancelAll() {
        tasksProcessingFacade.cancelLoading()
        cancelLongRunningQueries()
    }

    override fun canLoadNextPage(lastVisiblePosition: Int): Boolean {
        return tasksProcessingFacade.canLoadNextPage(lastVisiblePosition)
    }

    /**
     * Both add events require the event's chat room to equal the screen's room and the message to
     * carry an attachment whose mime type is gallery media. A missing attachment or mime type
     * makes the ?. chain null, and null == true is false. Removals check only the room, whatever
     * the removed message's type was, and any other event type falls through to false.
     */
    override fun canProcessComet(event: CometEventBase): Boolean {
        when (event) {
            is AddMessageToChatRoomEvent -> {
                return screenParams.chatRoomServerId == event.chatRoomId &&
                        event.message.attachment?.mimeType?.isGalleryMedia == true
            }
            is AddExistedMessageToChatRoomEvent -> {
                return screenParams.chatRoomServerId == event.chatRoomId &&
                        event.message.attachment?.mimeType?.isGalleryMedia == true
            }
            is RemoveMessageFromChatRoomEvent -> {
                // chatRoom may be null; then the right side is null and matches only a null
                // chatRoomServerId.
                return screenParams.chatRoomServerId == event.chatRoom?.chatRoomId
            }
        }

        return false
    }

    override fun processComet(event: CometEventBase,
                              updateCallback: (List<ListItemInterface>) -> Unit,
                              completeCallback: () -> Unit) {
        // There is no else branch, so an unlisted event type does nothing and neither callback
        // runs; callers gate this with canProcessComet, as the presenter does.
        when (event) {
            is AddMessageToChatRoomEvent -> {
                processAddMessageToChatRoomEvent(event.message, updateCallback, completeCallback)
            }
            is AddExistedMessageToChatRoomEvent -> {
                processAddMessageToChatRoomEvent(event.message, updateCallback, completeCallback)
            }
            is RemoveMessageFromChatRoomEvent -> {
                processRemoveMessageFromChatRoomEvent(event, updateCallback, completeCallback)
            }
        }
    }

    /**
     * New and already existing messages take this same path, and the facade receives the whole
     * message.
     */
    private fun processAddMessageToChatRoomEvent(message: ChatRoomMessage,
                                                 updateCallback: (List<ListItemInterface>) -> Unit,
                                                 completeCallback: () -> Unit) {
        tasksProcessingFacade.processAddMessageEvent(message,
            THREAD_ID,
            updateCallback,
            completeCallback)
    }

    private fun processRemoveMessageFromChatRoomEvent(event: RemoveMessageFromChatRoomEvent,
                                                      updateCallback: (List<ListItemInterface>) -> Unit,
                                                      completeCallback: () -> Unit) {
        // Only the event's messageId reaches the facade, not the message or the room.
        tasksProcessingFacade.processRemoveMessageEvent(event.messageId,
            THREAD_ID,
            updateCallback,
            completeCallback)
    }

    companion object {
        /**
         * Fixed thread id passed to every facade call made by this model.
         */
        private const val THREAD_ID = 0
    }
}
