/*
 * Backs the documents tab of a chat gallery screen by passing paging, reloading and message-event
 * updates to the tasks-processing facade injected under the name "documents". Every facade call is
 * tagged with GalleryScreenKeys.DOCUMENTS_TAB. Results reach the caller only through the update
 * and complete callbacks it passes in. Comet events are filtered by canProcessComet against the
 * chat room in the screen params, while processComet routes by event type alone and does no room
 * check itself.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model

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
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.GalleryScreenKeys

@ActivityScope
class ChatGalleryDocumentsTabModel @Inject constructor(
	private val screenParams: ChatGalleryScreenParams,
	coroutinesManager: CoroutinesUIManagerInterface,
	@Named(value = "documents")	private val tasksProcessingFacade: GalleryTasksProcessingFacadeInterface
) : MvpCoroutinesModelBase(coroutinesManager), ChatGalleryDocumentsTabModelInterface {

	/**
	 * This is captured once at construction. loadNextPage does not read it and uses its own
	 * lastReadAt argument instead.
	 */
	val lastReadAt: Date = Date()

	override fun startTasksProcessing() {
		tasksProcessingFacade.startTasksProcessing()
	}

	/**
	 * The decision rests entirely on the facade, which is given only the last visible list
	 * position.
	 */
	override fun canLoadNextPage(lastVisiblePosition: Int): Boolean {
		return tasksProcessingFacade.canLoadNextPage(lastVisiblePosition)
	}

	override fun loadNextPage(
		lastReadAt: Date,
		updateCallback: (List<ListItemInterface>) -> Unit,
		completeCallback: () -> Unit
	) {
		this.tasksProcessingFacade.loadNextPage(
			lastReadAt = lastReadAt,
			updateCallback = updateCallback,
			completeCallback = completeCallback,
			screenKey = GalleryScreenKeys.DOCUMENTS_TAB
		)
	}

	override fun reloadAll(
		updateCallback: (List<ListItemInterface>) -> Unit,
		completeCallback: () -> Unit
	) {
		this.tasksProcessingFacade.reloadAll(
			updateCallback = updateCallback,
			completeCallback = completeCallback,
			screenKey = GalleryScreenKeys.DOCUMENTS_TAB
		)
	}

	/**
	 * The facade's loading is cancelled first, then the long-running queries tracked by
	 * MvpCoroutinesModelBase.
	 */
	override fun cancelAll() {
		this.tasksProcessingFacade.cancelLoading()
		cancelLongRunningQueries()
	}

	/**
	 * Example: an add event for this screen's room whose attachment mime type has isGalleryFile
	 * true gives true. A message with no attachment or a null mimeType falls back to false through
	 * the elvis. An add event for another room drops through to the final false. A remove event is
	 * accepted on a room match alone, with no attachment check.
	 */
	override fun canProcessComet(event: CometEventBase): Boolean {
		if (event is AddMessageToChatRoomEvent) {
			if (this.screenParams.chatRoomServerId == event.chatRoomId) {
				return event.message.attachment?.mimeType?.isGalleryFile ?: false
			}
		} else if (event is AddExistedMessageToChatRoomEvent) {
			if (this.screenParams.chatRoomServerId == event.chatRoomId) {
				return event.message.attachment?.mimeType?.isGalleryFile ?: false
			}
		} else if (event is RemoveMessageFromChatRoomEvent) {
			return this.screenParams.chatRoomServerId == event.chatRoom?.chatRoomId
		}
		return false
	}

	override fun processComet(
		event: CometEventBase,
		updateCallback: (List<ListItemInterface>) -> Unit,
		completeCallback: () -> Unit
	) {
		// New and already existing messages share one handler. Any other event type is ignored, so
		// neither callback is invoked for it.
		if (event is AddMessageToChatRoomEvent) {
			this.processAddMessageToChatRoomEvent(
				event.message,
				updateCallback,
				completeCallback
			)
		} else if (event is AddExistedMessageToChatRoomEvent) {
			this.processAddMessageToChatRoomEvent(
				event.message,
				updateCallback,
				completeCallback
			)
		} else if (event is RemoveMessageFromChatRoomEvent) {
			this.processRemoveMessageFromChatRoomEvent(
				event,
				updateCallback,
				completeCallback
			)
		}
	}

	/**
	 * Both add-event kinds end here, which forwards only the message and the documents tab key to
	 * the facade.
	 */
	private fun processAddMessageToChatRoomEvent(
		message: ChatRoomMessage,
		updateCallback: (List<ListItemInterface>) -> Unit,
		completeCallback: () -> Unit
	) {
		this.tasksProcessingFacade.processAddMessageEvent(
			message,
			screenKey = GalleryScreenKeys.DOCUMENTS_TAB,
			updateCallback,
			completeCallback
		)
	}

	private fun processRemoveMessageFromChatRoomEvent(
		event: RemoveMessageFromChatRoomEvent,
		updateCallback: (List<ListItemInterface>) -> Unit,
		completeCallback: () -> Unit
	) {
		// Only the message server id is forwarded, so the room has to be matched beforehand by
		// canProcessComet.
		this.tasksProcessingFacade.processRemoveMessageEvent(
			messageServerId = event.messageId,
			screenKey = GalleryScreenKeys.DOCUMENTS_TAB,
			updateCallback = updateCallback,
			completeCallback = completeCallback
		)
	}
}
