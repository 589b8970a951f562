/*
 * Creates a one-to-one chat room locally when a non-system, non-group message arrives for a room
 * not yet stored. canProcessCometMessage rejects messages with systemMessageInfo, group messages
 * and rooms already in the database. parseCometMessage builds a ChatRoom with no users around the
 * message. saveCometMessage fetches the full room from the instant messaging web service, puts the
 * parsed message back as its last message, stores the room and updates the current user's entry.
 * The event it returns is this rebuilt one, not the parsed one.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getAttachment
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTime
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTimeOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.eventBus.comet.CreateChatRoomEvent

class CreateP2PChatRoomProcessor(eventBusService: EventBusServiceInterface,
                                 private val roomsDb: RoomsDbServiceInterface,
                                 private val instantMessagingService: InstantMessagingWebServiceInterface,
                                 private val paramsStorage: UserSessionParamsStorageInterface,
                                 private val keyValueStorageService: KeyValueStorageServiceInterface)
	: UntypedCometMessagesProcessorBase<CreateChatRoomEvent>(eventBusService) {
	
	override fun eventNames(): Array<String> {
		return CometMessagesNames.CHAT_ROOM_MESSAGE
	}
	
	override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
		val root = cometMessage.getRoot()
		val systemMessageNode = root.getChild("systemMessage") ?: root.node("message")
		val systemMessageInfo = systemMessageNode.getChild("systemMessageInfo")
		// Messages with systemMessageInfo are rejected before the database lookup, so they cost no
		// query.
		if (systemMessageInfo != null) {
			return false
		}
		val id = systemMessageNode.getChildId("chatRoomId")
		val isGroupChat = systemMessageNode.getChildBoolean("isGroupChat")
		val isChatRoomExist = roomsDb.isChatRoomExist(id)
		// Example: isGroupChat false and no stored room give true; a group flag or an existing
		// room gives false.
		return !isGroupChat && !isChatRoomExist
	}
	
	override fun parseCometMessage(cometMessage: UntypedCometMessage): CreateChatRoomEvent {
		val root = cometMessage.getRoot()
		
		// Parsing reads only the message child, without the systemMessage fallback used in
		// canProcessCometMessage.
		val messageNode = root.node("message")
		val createDate = messageNode.getChildDateTime("createdAt")
		
		// A missing message text becomes an empty string, and the attachment is parsed only when
		// an attachment child exists. No system type or system users are set.
		val message = ChatRoomMessage(
			chatRoomMessageLocalId = IdUtil.generateLongId(),
			chatRoomMessageServerId = messageNode.getChildId("id"),
			author = ChatRoomUser(
				profileId = messageNode.getChildId("author"),
				name = messageNode.getChildString("authorName"),
				avatarId = messageNode.getChildIdOrNull("authorAvatar"),
				lastReadAt = createDate),
			createdAt = messageNode.getChildDateTime("createdAt"),
			forwardMessageAuthorName = messageNode.getChildStringOrNull("forwardMessageAuthorName"),
			forwardMessageAuthorProfileId = messageNode.getChildStringOrNull("forwardMessageAuthor"),
			forwardMessageCreatedAt = messageNode.getChildDateTimeOrNull("forwardMessageCreatedAt"),
			text = messageNode.getChildStringOrNull("message") ?: "",
			systemMessageType = null,
			usersInSystemMessage = null,
			state = ChatMessageState.RECEIVED,
			edited = messageNode.getChildBoolean("edited"),
			attachment = messageNode.getChild("attachment")?.getAttachment(),
			repliedOn = null)

		// users is left empty and only the message's fields fill the room; saveCometMessage
		// replaces this room with the server's copy and keeps only lastMessage.
		val chatRoom = ChatRoom(
			chatRoomId = messageNode.getChildId("chatRoomId"),
			name = messageNode.getChildString("chatRoomName"),
			avatarId = null,
			authorProfileId = messageNode.getChildId("author"),
			createdAt = createDate,
			users = mutableListOf(),
			lastMessageAt = message.createdAt,
			lastMessageUpdateAt = message.createdAt,
			clientLastMessageUpdateAt = null,
			isGroup = messageNode.getChildBoolean("isGroupChat"),
			unreadMessagesCount = 1,
			lastMessage = message,
			false,
			null,
			null,
			false,
			null)

		return CreateChatRoomEvent(
			this,
			chatRoom,
			messageNode.getChildBoolean("deleted")
		)
	}
	
	// the chat room is loaded from the server, keeping the last message from the comet message
	override fun saveCometMessage(cometMessage: CreateChatRoomEvent): CreateChatRoomEvent {
		// A web service request for the room, with its unread count, is made by id before anything
		// is written locally.
		val fullLoadedChatRoom = instantMessagingService.getChatRoomWithUnreadCount(cometMessage.chatRoom.chatRoomId)
		// Everything except lastMessage comes from the server's room, so the stored room has the
		// server's users and fields but the comet message's text and attachment.
		val newCometMessage = cometMessage.copy(chatRoom = fullLoadedChatRoom.copy(lastMessage = cometMessage.chatRoom.lastMessage))

		roomsDb.createChatRoom(newCometMessage.chatRoom, false)
		// The time comes from the parsed room, not the server's, so it is one below the comet
		// message's createdAt; getProfileId()!! throws when no profile id is stored.
		roomsDb.updateChatRoomUser(keyValueStorageService.getProfileId()!!, cometMessage.chatRoom.chatRoomId,
			cometMessage.chatRoom.createdAt!!.toDate().time - 1)
		// Returning newCometMessage passes on the server-loaded room instead of the user-less
		// parsed one.
		return newCometMessage
	}
}
