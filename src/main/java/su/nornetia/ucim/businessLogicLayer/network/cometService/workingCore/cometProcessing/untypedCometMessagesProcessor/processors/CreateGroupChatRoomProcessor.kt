/*
 * Builds and stores a new group chat room from a CREATE_CHAT system message arriving under the
 * chat room message names. canProcessCometMessage accepts only group messages for rooms not yet
 * stored. It requires a systemMessageInfo node, while the P2P processor on the same names requires
 * that node to be absent, so no message passes both checks. parseCometMessage assembles the member
 * list, a system ChatRoomMessage and a ChatRoom that holds that message as its last one, all
 * stamped with the message's createdAt. saveCometMessage writes the room, then updates the current
 * user's entry for it with a time one below that createdAt.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTime
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTimeOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChilds
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.ChatRoomSystemMessageUser
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.eventBus.comet.CreateChatRoomEvent
import su.nornetia.ucim.modelLayer.soap.mappers.mapToSystemMessageType

class CreateGroupChatRoomProcessor(eventBusService: EventBusServiceInterface,
																	 private val roomsDb: RoomsDbServiceInterface,
																	 private val keyValueStorageService: KeyValueStorageServiceInterface)
	: UntypedCometMessagesProcessorBase<CreateChatRoomEvent>(eventBusService) {
	
	override fun eventNames(): Array<String> {
		return CometMessagesNames.CHAT_ROOM_MESSAGE
	}
	
	override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
		val root = cometMessage.getRoot()
		// The data may sit under systemMessage or, when that child is missing, under message;
		// parseCometMessage uses the same fallback.
		val systemMessageNode = root.getChild("systemMessage") ?: root.node("message")
		val isGroupChat = systemMessageNode.getChildBoolean("isGroupChat")
		// Because of this existence check, a repeated create message for a room already in the
		// database is not accepted again.
		val isChatRoomExist = roomsDb.isChatRoomExist(systemMessageNode.getChildId("chatRoomId"))
		var result = false
		// Example: isGroupChat true, no stored room and messageType CREATE_CHAT give true; a
		// missing systemMessageInfo or any other messageType leaves result false.
		if (isGroupChat && !isChatRoomExist) {
			val systemMessageInfo = systemMessageNode.getChild("systemMessageInfo")
			if (systemMessageInfo != null &&
					systemMessageInfo.getChildString("messageType") == "CREATE_CHAT") {
				result = true
			}
		}
		return result
	}
	
	override fun parseCometMessage(cometMessage: UntypedCometMessage): CreateChatRoomEvent {
		val root = cometMessage.getRoot()
		val systemMessageNode = root.getChild("systemMessage") ?: root.node("message")
		// The !! needs systemMessageInfo to be present, which canProcessCometMessage demands;
		// without it this line throws.
		val systemMessageInfoNode = systemMessageNode.getChild("systemMessageInfo")!!
		val createDate = systemMessageNode.getChildDateTime("createdAt")
		
		// Every listed user gets the room id and the creation time as lastReadAt, and the list is
		// made mutable so the author can be appended below.
		val users = systemMessageInfoNode.getChilds("users")
				.map { ChatRoomUser(
						it.getChildId("profileId"),
						it.getChildString("name"),
						systemMessageNode.getChildId("chatRoomId"),
						lastReadAt = createDate) }.toMutableList()
		
		// The author is built from the top-level author fields of the message node, not from the
		// users list.
		val messageAuthor = ChatRoomUser(
				systemMessageNode.getChildId("author"),
				systemMessageNode.getChildString("authorName"),
				systemMessageNode.getChildIdOrNull("authorAvatar"),
				lastReadAt = createDate)
		
		// the author is added unless exactly one user in the list already has the author's profile id
		val existedSearchedUser = users.singleOrNull { it.profileId == messageAuthor.profileId }
		if(existedSearchedUser == null) {
			users.add(messageAuthor)
		}
		
		// The system message gets a fresh local id from IdUtil next to the server id, and
		// usersInSystemMessage is taken from the final users list, so it includes the author
		// whenever the author was appended.
		val systemMessage = ChatRoomMessage(
				chatRoomMessageLocalId = IdUtil.generateLongId(),
				chatRoomMessageServerId = systemMessageNode.getChildId("id"),
				author = ChatRoomUser(
						systemMessageNode.getChildId("author"),
						systemMessageNode.getChildString("authorName"),
						systemMessageNode.getChildIdOrNull("authorAvatar"),
						lastReadAt = createDate),
				createdAt = systemMessageNode.getChildDateTime("createdAt"),
				forwardMessageAuthorName = systemMessageNode.getChildStringOrNull("forwardMessageAuthorName"),
				forwardMessageAuthorProfileId = systemMessageNode.getChildStringOrNull("forwardMessageAuthor"),
				forwardMessageCreatedAt = systemMessageNode.getChildDateTimeOrNull("forwardMessageCreatedAt"),
				text = systemMessageNode.getChildString("message"),
				systemMessageType = systemMessageInfoNode.getChildString("messageType").mapToSystemMessageType(),
				usersInSystemMessage = users.map { ChatRoomSystemMessageUser(it.profileId, it.name) }.toList(),
				state = ChatMessageState.RECEIVED,
				edited = systemMessageNode.getChildBoolean("edited"),
				attachment = null,
				repliedOn = null)
		
		// lastMessageAt and lastMessageUpdateAt equal the system message's createdAt, which reads
		// the same createdAt child as createDate, and unreadMessagesCount starts at 1 for that one
		// message.
		val chatRoom = ChatRoom(
				chatRoomId = systemMessageNode.getChildId("chatRoomId"),
				name = systemMessageNode.getChildString("chatRoomName"),
				avatarId = null,
				authorProfileId = messageAuthor.profileId,
				createdAt = createDate,
				users = users,
				lastMessageAt = systemMessage.createdAt,
				lastMessageUpdateAt = systemMessage.createdAt,
				clientLastMessageUpdateAt = null,
				isGroup = systemMessageNode.getChildBoolean("isGroupChat"),
				unreadMessagesCount = 1,
				lastMessage = systemMessage,
				false,
				null,
				null,
				false,
				null)

		// The message's deleted flag travels in the event next to the room.
		return CreateChatRoomEvent(
				this,
				chatRoom,
				systemMessageNode.getChildBoolean("deleted")
		)
	}
	
	override fun saveCometMessage(cometMessage: CreateChatRoomEvent): CreateChatRoomEvent {
		roomsDb.createChatRoom(cometMessage.chatRoom, false)
		// getProfileId()!! throws if no profile id is stored, and createdAt!! relies on the value
		// parseCometMessage set. Example: a room whose creation time gives 1000 stores 999 for the
		// current user, one below the system message's createdAt.
		roomsDb.updateChatRoomUser(keyValueStorageService.getProfileId()!!, cometMessage.chatRoom.chatRoomId,
			cometMessage.chatRoom.createdAt!!.toDate().time - 1)
		return cometMessage
	}
}
