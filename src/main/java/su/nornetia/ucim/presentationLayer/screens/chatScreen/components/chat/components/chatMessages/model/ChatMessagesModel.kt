/*
 * Backs the chat messages screen for one room: it answers paging questions from the message
 * database, passes loading, sending, editing, upload and server-push work to the tasks processing
 * facade, and drives audio playback and read marking. Every list-changing call hands over an
 * updateCallback and a completeCallback that the facade or this model calls back. The room is
 * cached in chatRoom by initModel and refreshed by some events, and methods such as
 * getMessageMenuInfo need that cache to be filled first. The shared messagesList is read here to
 * find paging boundaries and read positions, while the facade applies changes to it. The local id
 * of the attachment message being uploaded is tracked between the upload started and completed
 * events.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model

import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.tasks.MessageSentResult
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardServiceInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.helpers.utils.add
import su.nornetia.ucim.helpers.utils.isNotificationsAllowed
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.enums.TimeUnit
import su.nornetia.ucim.modelLayer.eventBus.comet.AddExistedMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomClearHistoryEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomHistoryAccessUpdatedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomLastReadAtChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomMessageEditEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomUserReadStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveMessageFromChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.UserProfileChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomUsersChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessagePrepareCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageProgressEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageStartedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.EditTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.ResendTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.SendTextMessageCompletedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.BubbleMediaAction
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenu
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage.AudioClipStorageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage.PlayingMessageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.messagesMenu.MessagesMenuCalculationInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.messagesMenu.MessagesMenuCalculatorInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.TasksProcessingFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.UnreadSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.unreadMessages.UnreadMessagesMarkerInterface

@ActivityScope
class ChatMessagesModel @Inject constructor(
	@Named("CHAT_ROOM_ID")
	private val chatRoomId: String,
	private val messagesDb: MessagesDbServiceInterface,
	private val roomsDb: RoomsDbServiceInterface,
	private val unreadMessagesMarker: UnreadMessagesMarkerInterface,
	private val messagesMenuCalculator: MessagesMenuCalculatorInterface,
	private val clipboardService: ClipboardServiceInterface,
	private val systemStateMonitoringService: SystemStateMonitoringServiceInterface,
	private val tasksProcessingFacade: TasksProcessingFacadeInterface,
	private val messagesList: SmartList<CalculatedItemBase>,
	private val audioClipStorage: AudioClipStorageInterface,
	private val keyValueStorageService: KeyValueStorageServiceInterface,
	coroutinesManager: CoroutinesUIManagerInterface
) : MvpCoroutinesModelBase(coroutinesManager), ChatMessagesModelInterface {

	companion object {
		const val LOG_TAG = "ChatMessagesModel"
		/**
		 * Page size used only by tryToMarkPreviousMessagesAsRead, where a last read index of
		 * exactly 50 while at position 0 stops any marking.
		 */
		const val MESSAGES_PAGE_SIZE = 50
	}

	/**
	 * Reads the cached room, so it is false until initModel or a users-changed event has loaded
	 * it.
	 */
	override val isGroupChat: Boolean
		get() = chatRoom?.isGroup ?: false

	override val isNotificationsAllowed: Boolean
		get() {
			// Reading this property reloads the room from the database and overwrites the cached
			// chatRoom as a side effect; a missing room gives true, and a missing profile id
			// throws.
			chatRoom = roomsDb.getChatRoom(chatRoomId)
			return chatRoom?.isNotificationsAllowed(keyValueStorageService.getProfileId()!!) ?: true
		}

	/**
	 * Read from the database on each access rather than from the cached room; null when the room
	 * is not found.
	 */
	override val unreadMessagesCount: Int?
		get() = roomsDb.getChatRoom(chatRoomId)?.unreadMessagesCount

	/**
	 * Picks the later of two dates: the current user's own lastReadAt in the room's user list and
	 * the marker's lastMarkedAt. For example, room date 10:00 and marker 10:05 gives 10:05, while
	 * marker 09:55 gives 10:00. If the user has no entry or no date, the result is null even when
	 * the marker holds a date.
	 */
	private val lastReadAt: Date?
		get() {
			val lastReadChatRoomUserDate =
				chatRoom?.users?.firstOrNull { chatRoomUser ->
					chatRoomUser.profileId == keyValueStorageService.getProfileId()!!
				}?.lastReadAt?.toDate()

			val markedLastReadAt = unreadMessagesMarker.lastMarkedAt.toDate()

			return if (lastReadChatRoomUserDate != null && markedLastReadAt.after(lastReadChatRoomUserDate)) {
				markedLastReadAt
			} else {
				lastReadChatRoomUserDate
			}
		}

	/**
	 * Cached room, null until loaded; read by isGroupChat, lastReadAt and getMessageMenuInfo.
	 */
	private var chatRoom: ChatRoom? = null
	/**
	 * List item up to which messages were last marked read by tryToMarkPreviousMessagesAsRead; it
	 * is matched back into the list by server id.
	 */
	private var lastReadMessage: MessageListItem? = null
	/**
	 * Local id of the attachment message whose upload started and has not completed; only one id
	 * is held at a time.
	 */
	private var uploadedMessagesId: Long? = null

	override fun initModel(complete: () -> Unit) {
		// Long-running queries are started before the room load, so they are already running when
		// complete is called.
		initLongRunningQueries()
		// The room is read off the UI thread, then stored and complete is called on the UI thread.
		coroutinesManager.launchFromUI({ chatRoom ->
			this.chatRoom = chatRoom
			complete()
		}) {
			roomsDb.getChatRoom(chatRoomId)
		}
	}

	override fun startTasksProcessing() {
		tasksProcessingFacade.startTasksProcessing()
	}

	override fun canLoadPreviousPage(lastVisiblePosition: Int): Boolean {
		// The facade's position check runs first, so the database is queried only when the facade
		// allows a page.
		if (tasksProcessingFacade.canLoadPreviousPage(lastVisiblePosition).not()) {
			return false
		}

		// The last message item in the list is the boundary for older pages; with no message items
		// the boundary is one year before now.
		val nextDateFromDB = messagesDb.hasPrevious(
			chatRoomServerId = chatRoomId,
			messageDate = messagesList.items.lastOrNull { item ->
				item is MessageListItem
			}.run {
				(this as? MessageListItem)?.message?.createdAt?.toDate()
			} ?: Date().add(-1L, TimeUnit.YEAR)
		)

		return nextDateFromDB
	}

	override fun canLoadNextPage(lastVisiblePosition: Int): Boolean {
		// Both the facade's position check and a database check for a newer message must pass.
		return tasksProcessingFacade.canLoadNextPage(lastVisiblePosition).let { canLoadNextPageCheckResult ->
			canLoadNextPageCheckResult && hasNextPage()
		}
	}

	/**
	 * Loads the next page in the given direction (older when loadPrevious), from the database and
	 * then from the server.
	 */
	override fun loadNextPage(loadPrevious: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
		// lastReadAt is computed at call time, so it reflects the latest marker and room data.
		tasksProcessingFacade.loadNextPage(lastReadAt, loadPrevious, updateCallback, completeCallback)
	}

	override fun hasNextPage(messageServerIdToExclude: String?): Boolean {
		// The first message item in the list is the boundary for newer pages, taken through its
		// server clone; with no message items the boundary is one year ahead of now.
		val next = messagesDb.getNext(
			chatRoomServerId = chatRoomId,
			messageDate = messagesList.items.firstOrNull { item ->
				item is MessageListItem
			}.run {
				(this as? MessageListItem)?.message?.createdAt?.toServerClone()?.toDate()
			} ?: Date().add(1L, TimeUnit.YEAR)
		)
		// Because && binds tighter than ||, a gap record alone means yes; otherwise the next
		// record needs a non-empty externalId that differs from the excluded id. For example, a
		// next id of "m2" excluded as "m2" gives false unless it is a gap.
		return next != null && next.isGap || ((next?.externalId ?: "") != "" && next?.externalId != messageServerIdToExclude)
	}

	override fun isGapPrevious(chatRoomId: String, olderThan: Date): Boolean {
		return messagesDb.isGapPrevious(chatRoomId, olderThan)
	}

	override fun showBottomPage(
		unreadCount: Int,
		eventBus: EventBusServiceInterface,
		checkIsChatHistoryAccessLimited: Boolean,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	) {
		tasksProcessingFacade.showBottomPage(
			lastReadAt = lastReadAt,
			unreadCount = unreadCount,
			eventBus = eventBus,
			checkIsChatHistoryAccessLimited = checkIsChatHistoryAccessLimited,
			updateCallback = updateCallback,
			completeCallback = completeCallback,
			coroutinesManager = coroutinesManager
		)
	}

	override fun reloadAll(
		eventBus: EventBusServiceInterface,
		isCheckIsChatHistoryAccessLimited: Boolean,
		isChatHistoryCleared: Boolean,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit,
	) {
		// The unread count is read from the database here instead of being passed in, and a
		// missing room counts as 0.
		tasksProcessingFacade.reloadAll(
			lastReadAt = lastReadAt,
			unreadCount = unreadMessagesCount ?: 0,
			eventBus = eventBus,
			isCheckIsChatHistoryAccessLimited = isCheckIsChatHistoryAccessLimited,
			isChatHistoryCleared = isChatHistoryCleared,
			updateCallback = updateCallback,
			completeCallback = completeCallback,
			coroutinesManager = coroutinesManager
		)
	}

	override fun syncChat(
		unreadCount: Int,
		eventBus: EventBusServiceInterface,
		checkIsChatHistoryAccessLimited: Boolean,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit,
	) {
		tasksProcessingFacade.syncChat(
			lastReadAt = lastReadAt,
			unreadCount = unreadCount,
			eventBus = eventBus,
			checkIsChatHistoryAccessLimited = checkIsChatHistoryAccessLimited,
			updateCallback = updateCallback,
			completeCallback = completeCallback,
			coroutinesManager = coroutinesManager
		)
	}

	override fun canProcessComet(event: CometEventBase): Boolean {
		// Filters push events to this room; UserProfileChangedEvent and
		// ChatRoomHistoryAccessUpdatedEvent are accepted for any room, and the clear-history id is
		// compared as a string.
		return when (event) {
			is AddMessageToChatRoomEvent -> event.chatRoomId == chatRoomId
			is ChatRoomMessageEditEvent -> event.chatRoomId == chatRoomId
			is RemoveMessageFromChatRoomEvent -> event.chatRoom!!.chatRoomId == chatRoomId
			is ChatRoomUsersChangedEvent -> event.chatRoomId == chatRoomId
			is ContactChangedEvent -> event.chatRoomsIds.contains(chatRoomId)
			is UserProfileChangedEvent -> true
			is ChatRoomUserReadStateChangeEvent -> event.chatRoomId == chatRoomId
			is AddExistedMessageToChatRoomEvent -> event.chatRoomId == chatRoomId
			is ChatRoomHistoryAccessUpdatedEvent -> true
			is ChatRoomLastReadAtChangeEvent -> event.chatRoomId == chatRoomId
			is ChatRoomClearHistoryEvent -> event.chatRoomId.toString() == chatRoomId
			else -> false
		}
	}

	override fun processComet(
		event: CometEventBase,
		isInBottomScrollPosition: Boolean,
		eventBusService: EventBusServiceInterface,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	) {
		when (event) {
			is AddMessageToChatRoomEvent -> {
				// The room id is checked again here, so a call that skips canProcessComet still
				// ignores other rooms.
				if (event.chatRoomId == chatRoomId) {
					processMessageFromComet(
						message = event.message,
						isInBottomScrollPosition = isInBottomScrollPosition,
						eventBusService = eventBusService,
						updateCallback = updateCallback,
						completeCallback = completeCallback,
					)
				}
			}
			is ChatRoomMessageEditEvent -> {
				if (event.chatRoomId == chatRoomId) {
					tasksProcessingFacade.updateMessageByComet(
						chatMessageServerId = event.messageId,
						text = event.text,
						updateCallback = updateCallback,
						completeCallback = completeCallback
					)
				}
			}
			is RemoveMessageFromChatRoomEvent -> {
				if (event.chatRoom!!.chatRoomId == chatRoomId) {
					tasksProcessingFacade.removeMessageByComet(
						chatMessageServerId = event.messageId,
						updateCallback = updateCallback,
						completeCallback = completeCallback
					)
				}
			}
			is ChatRoomUsersChangedEvent -> {
				// When users changed, the room is reloaded into chatRoom, and completeCallback is
				// called once it is loaded.
				if (event.updatedUsers.isNotEmpty()) {
					// The room is reloaded off the UI thread and completeCallback runs only after
					// the cache is set.
					coroutinesManager.launchFromUI({ chatRoom ->
						this.chatRoom = chatRoom
						completeCallback()
					}) {
						roomsDb.getChatRoom(chatRoomId)
					}
				} else {
					// With a null message, processMessageFromComet only calls completeCallback.
					processMessageFromComet(
						message = null,
						isInBottomScrollPosition = isInBottomScrollPosition,
						eventBusService = eventBusService,
						updateCallback = updateCallback,
						completeCallback = completeCallback
					)
				}
			}
			is ContactChangedEvent -> {
				// The contact must carry a profile id, or this throws.
				tasksProcessingFacade.processUserChangeEvent(
					profileId = event.contact.profileId!!,
					authorName = event.contact.name,
					updateCallback = updateCallback,
					completeCallback = completeCallback,
				)
			}
			is UserProfileChangedEvent -> {
				tasksProcessingFacade.processUserChangeEvent(
					profileId = event.profileId,
					authorName = event.name,
					updateCallback = updateCallback,
					completeCallback = completeCallback,
				)
			}
			is ChatRoomUserReadStateChangeEvent -> {
				// Read-state changes and re-added messages both go to the same delivery state
				// update.
				tasksProcessingFacade.processMessageDeliveryStateChangeEvent(
					chatRoomId = event.chatRoomId,
					updateCallback = updateCallback,
					completeCallback = completeCallback
				)
			}
			is AddExistedMessageToChatRoomEvent -> {
				tasksProcessingFacade.processMessageDeliveryStateChangeEvent(
					chatRoomId = event.chatRoomId,
					updateCallback = updateCallback,
					completeCallback = completeCallback
				)
			}
			else -> completeCallback()
		}
	}

	override fun cancelAll() {
		// Loading is cancelled first, then the base long-running queries, then pending read
		// marking.
		tasksProcessingFacade.cancelLoading()
		cancelLongRunningQueries()
		unreadMessagesMarker.cancel()
	}

	override fun markAllMessagesAsRead(updateOnServer: Boolean, resultCallback: (e: Exception?) -> Unit) {
		unreadMessagesMarker.markAllMessagesAsRead(updateOnServer, resultCallback)
	}

	override fun tryToMarkPreviousMessagesAsRead(messagePosition: Int) {
		// A position outside the list does nothing.
		messagesList.getOrNull(messagePosition)?.let { smartListItem ->
			// Without a known last read message, start from the unread separator position
			var lastReadMessageIndex =
				if (lastReadMessage == null) {
					// With no remembered message, counting starts at the unread separator, or at 0
					// when there is none.
					messagesList.items.indices.firstOrNull { smartListIndex ->
						messagesList.get(smartListIndex) is UnreadSeparatorListItem
					} ?: 0
				} else {
					0
				}

			// A remembered message is looked up by server id; if it is no longer in the list,
			// indexOfFirst gives -1 and nothing is counted.
			lastReadMessage?.let { myLastReadMessage ->
				lastReadMessageIndex =
					messagesList.items
						.indexOfFirst { listItem ->
							(listItem as? MessageListItem)?.message?.chatRoomMessageServerId ==
								myLastReadMessage.message.chatRoomMessageServerId
						}
			}

			// At position 0 with the boundary exactly one page away, the method returns without
			// marking.
			if (messagePosition == 0 && lastReadMessageIndex == MESSAGES_PAGE_SIZE) {
				return
			}

			// Only message items that are not removed count; separators and other non-message
			// items are skipped.
			val readMessagesAfterPositionCount =
				if (messagePosition < lastReadMessageIndex) {
					(messagePosition until lastReadMessageIndex)
						.count { index ->
							(messagesList.get(index) as? MessageListItem)?.let { it.message.state != ChatMessageState.REMOVED } ?: false
						}
				} else {
					0
				}

			// Removes the counted messages from the unread total, never going below zero. For
			// example, with the separator at 5, position 2 and three live messages at 2 to 4, an
			// unread count of 10 becomes 7.
			val newMessageReadCount = maxOf(unreadMessagesCount!! - readMessagesAfterPositionCount, 0)
			// Marking happens only when the count actually drops; unreadMessagesCount throws here
			// if the room is missing.
			if (newMessageReadCount < unreadMessagesCount!!) {
				// When the item at the position is not a message, the first message item at or
				// after that position is used; it may be null.
				lastReadMessage =
					if (smartListItem is MessageListItem) {
						smartListItem
					} else {
						messagesList.items
							.subList(messagePosition, messagesList.items.size)
							.filterIsInstance<MessageListItem>()
							.firstOrNull()
					}

				lastReadMessage?.let { lastReadMessage ->
					unreadMessagesMarker.markPreviousMessagesAsRead(
						message = lastReadMessage.message,
						newUnreadCount = newMessageReadCount
					)
				}
			}
		}
	}

	override fun removeUnreadSeparator(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
		tasksProcessingFacade.removeUnreadSeparator(updateCallback, completeCallback)
	}

	override fun updateExpandedState(
		messageServerId: String,
		expanded: Boolean,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit,
	) {
		tasksProcessingFacade.updateExpandedState(
			messageServerId = messageServerId,
			expanded = expanded,
			updateCallback = updateCallback,
			completeCallback = completeCallback
		)
	}

	//region chat messages manipulation
	override fun sendMessageByUser(
		messageText: String,
		quotedMessageId: String?,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	) {
		// Text-only send, with an optional quoted message.
		tasksProcessingFacade.sendMessage(messageText, quotedMessageId, updateCallback, completeCallback)
	}

	override fun sendMessageByUserCompleted(
		event: SendTextMessageCompletedEvent,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	) {
		tasksProcessingFacade.sendMessageCompleted(event, updateCallback, completeCallback)
	}

	override fun resentMessageCompleteEvent(
		event: ResendTextMessageCompletedEvent,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	) {
		tasksProcessingFacade.resendMessageCompleted(event, updateCallback, completeCallback)
	}

	//region UploadAttachmentService
	override fun sendMessageByUser(
		messageText: String,
		attachment: FileInfo,
		quotedMessageId: String?,
		eventBus: EventBusServiceInterface,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	) {
		// Send with an attachment; the upload then reports back through the started, progress and
		// completed events below.
		tasksProcessingFacade.sendMessage(messageText, attachment, quotedMessageId, eventBus, updateCallback, completeCallback)
	}

	override fun processUploadingStarted(event: SendAttachmentMessageStartedEvent) {
		// Recorded so that getMessageMenuInfo and processUploadingCanceled can tell an upload is
		// in progress.
		uploadedMessagesId = event.messageId
	}

	override fun processUploadingPrepareComplete(
		event: SendAttachmentMessagePrepareCompletedEvent,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	) {
		tasksProcessingFacade.processUploadingPrepareComplete(event, updateCallback, completeCallback)
	}

	override fun updateUploadingProgress(
		event: SendAttachmentMessageProgressEvent,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	) {
		tasksProcessingFacade.updateUploadingProgress(event, updateCallback, completeCallback)

	}

	override fun processUploadingComplete(
		event: SendAttachmentMessageCompletedEvent,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	) {
		// Cleared before the result is handled, so the menu stops flagging the message as
		// uploading whatever the outcome.
		uploadedMessagesId = null

		when (event.sendResult.resultCode) {
			MessageSentResult.MessageSentResultCode.SUCCESS -> {
				// A successful result must carry the sent message, or this throws.
				tasksProcessingFacade.processUploadingComplete(event.sentMessage!!, updateCallback, completeCallback)
			}
			MessageSentResult.MessageSentResultCode.RECOVERABLE_ERROR -> {
				tasksProcessingFacade.processUploadingRecoverableError(event.messageId, updateCallback, completeCallback)
			}
			MessageSentResult.MessageSentResultCode.FATAL_ERROR -> {
				tasksProcessingFacade.processUploadingFatalError(event.messageId, event.sendResult.messageError, updateCallback, completeCallback)
			}
			else -> Unit
		}
	}

	override fun processUploadingCanceled(
		messageId: Long,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	) {
		// Acts only while an upload is tracked, and forwards the messageId passed in.
		uploadedMessagesId?.let {
			tasksProcessingFacade.processUploadingCancel(messageId, updateCallback, completeCallback)
		}
	}
	//endregion

	override fun getMessageMenuInfo(
		messageLocalId: Long,
		messageType: Int,
		messageTime: Date,
		hasAttachment: Boolean,
		hasText: Boolean,
		isForwarded: Boolean,
		isQuote: Boolean,
		isCallActive: Boolean
	): MessageMenu? {
		// True only for the message whose upload was started and has not completed.
		val attachmentUploadingInProgress =
			(uploadedMessagesId != null && messageLocalId == uploadedMessagesId)

		return messagesMenuCalculator.getMessageMenuInfo(
			MessagesMenuCalculationInfo(
				messageType = messageType,
				messageTime = messageTime,
				currentUserProfileId = keyValueStorageService.getProfileId()!!,
				isGroupChat = chatRoom!!.isGroup,
				chatAuthorProfileId = chatRoom!!.authorProfileId,
				hasAttachment = hasAttachment,
				hasText = hasText,
				isUploadingTaskExecuting = attachmentUploadingInProgress,
				isForwarded = isForwarded,
				isQuote = isQuote,
				isCallActive = isCallActive
			)
		)
	}

	override fun copyMessageText(chatMessageLocalId: Long) {
		// The message is read off the UI thread; a missing message or an exception leaves the
		// clipboard unchanged.
		coroutinesManager.launchFromUIWithException({ message, e ->
			if (message != null) {
				clipboardService.putPlainText(message.text)
			}
		}) {
			messagesDb.getMessageByLocalId(chatMessageLocalId)
		}
	}

	override fun removeMessage(chatMessageLocalId: Long, messageType: Int, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
		tasksProcessingFacade.removeMessageByUser(chatMessageLocalId, updateCallback, completeCallback)
	}

	override fun removeMessageCompleted(event: RemoveTextMessageCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
		tasksProcessingFacade.removeMessageByUserCompleted(event, updateCallback, completeCallback)
	}

	override fun editMessage(chatMessageLocalId: Long, messageText: String, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
		tasksProcessingFacade.editMessage(chatMessageLocalId, messageText, updateCallback, completeCallback)
	}

	override fun editMessageCompleted(event: EditTextMessageCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
		tasksProcessingFacade.editMessageCompleted(event, updateCallback, completeCallback)
	}

	override fun getMessageByLocalId(chatMessageLocalId: Long, resultCallback: (m: ChatRoomMessage?) -> Unit) {
		// The result, which may be null, is delivered to resultCallback on the UI thread.
		coroutinesManager.launchFromUI(resultCallback) {
			messagesDb.getMessageByLocalId(chatMessageLocalId)
		}
	}

	override fun registerAudioCallbacks(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
		// Audio list updates reach the screen through these callbacks, so they are registered
		// before playback.
		audioClipStorage.setCallbacks(updateCallback, completeCallback)
	}

	override fun processUserAudioAction(messageLocalId: Long, action: BubbleMediaAction, fromQuote: Boolean) {
		audioClipStorage.processUserAction(messageLocalId, action, fromQuote)
	}

	override fun stopAudio(): PlayingMessageInfo? {
		return audioClipStorage.stop()
	}

	override fun playAudio(messageId: Long, fromQuote: Boolean) {
		audioClipStorage.play(messageId, fromQuote)
	}

	override fun playAudio(playingMessageInfo: PlayingMessageInfo) {
		// Resumes a clip from its saved position, or from zero milliseconds when none was saved.
		audioClipStorage.play(
			messageLocalId = playingMessageInfo.message.chatRoomMessageLocalId,
			fromQuote = playingMessageInfo.playingFromQuote,
			position = playingMessageInfo.currentPosition ?: su.nornetia.ucim.modelLayer.common.Duration(0, java.util.concurrent.TimeUnit.MILLISECONDS)
		)
	}

	private fun processMessageFromComet(
		message: ChatRoomMessage?,
		isInBottomScrollPosition: Boolean,
		eventBusService: EventBusServiceInterface,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	) {
		// Date of the first message item in the list, or null when the list holds no messages.
		val messagesListFirstItemDate =
			messagesList.items.firstOrNull { item ->
				item is MessageListItem
			}.run {
				(this as? MessageListItem)?.message?.createdAt?.toServerClone()?.toDate()
			}

		if (message != null) {
			if (messagesListFirstItemDate == null) {
				// With no messages shown, there is nothing to compare against and the message is
				// added directly.
				tasksProcessingFacade.addMessageFromComet(
					message = message,
					isInBottomScrollPosition = isInBottomScrollPosition,
					isUISlept = systemStateMonitoringService.isUISleeping(),
					updateCallback = updateCallback,
					completeCallback = completeCallback
				)
				return
			}

			// Checks whether the database holds a message newer than the first one shown.
			val next =
				messagesDb.getNext(
					chatRoomServerId = chatRoomId,
					messageDate = messagesListFirstItemDate
				)

			// The pushed message is added only when the database has nothing newer or the newer
			// record is that same message; otherwise newer messages are not shown yet, and the
			// method only completes.
			if (next == null || next.externalId == message.chatRoomMessageServerId) {
				tasksProcessingFacade.addMessageFromComet(
					message = message,
					isInBottomScrollPosition = isInBottomScrollPosition,
					isUISlept = systemStateMonitoringService.isUISleeping(),
					updateCallback = updateCallback,
					completeCallback = completeCallback
				)
				return
			}
		}

		completeCallback()
	}

}
