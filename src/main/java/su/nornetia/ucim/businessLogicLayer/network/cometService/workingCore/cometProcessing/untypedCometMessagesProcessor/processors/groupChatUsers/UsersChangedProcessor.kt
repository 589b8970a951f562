/*
 * Handles the chat-room users-changed comet message. It accepts a message only if it names a room
 * known to roomsDb and carries at least one of the added, changed or removed user lists. Parsing
 * turns those lists into ChatRoomUser objects inside a ChatRoomUsersChangedEvent. It reads the
 * room's current non-removed participants to find the removed users and to drop users who are
 * already present from the added list. It looks up avatars through the contact facade. Saving then
 * applies, in this order, the additions, the per-user notification and role updates, and the
 * removals.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.groupChatUsers

import java.text.ParseException

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTime
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChilds
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomUsersChangedEvent
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

internal class UsersChangedProcessor (
	eventBusService: EventBusServiceInterface,
	private val roomsDb: RoomsDbServiceInterface,
	private val contacts: ContactFacadeServiceInterface
) : UntypedCometMessagesProcessorBase<ChatRoomUsersChangedEvent>(eventBusService) {
	
	override fun eventNames(): Array<String> = arrayOf("chatRoomUsersChangedEvent")
	
	override fun canProcessCometMessage (cometMessage: UntypedCometMessage): Boolean {
		val root = cometMessage.getRoot()
		// The room id is read before the list check, so a message without chatRoomId fails here
		// even if it has no user lists.
		val chatRoomId = root.getChildId("chatRoomId")
		
		// Because of the short-circuit &&, the database lookup runs only when at least one user
		// list is present.
		return (root.getChild("addedUsers") != null || root.getChild("changedUsers") != null || root.getChild("removedUsers") != null) &&
				roomsDb.isChatRoomExist(chatRoomId)
	}
	
	@Throws(ParseException::class)
	override fun parseCometMessage (cometMessage: UntypedCometMessage): ChatRoomUsersChangedEvent {
		val root = cometMessage.getRoot()
		val chatRoomId = root.getChildId("chatRoomId")
		val updatedUsersOld = root.getChilds("changedUsers")
		val removedUsersOld = root.getChilds("removedUsers")
		val addedUsersOld = root.getChilds("addedUsers")
		// The !! throws NullPointerException when the room is missing, so parsing relies on the
		// room existing, as canProcessCometMessage checks. Participants marked removed are
		// filtered out, so they can neither be matched as removed nor block an addition.
		val oldChatRoomParticipants = roomsDb.getChatRoom(chatRoomId)?.users!!.filter { !it.isRemoved }
		
		val addedUsersNew: List<ChatRoomUser> = addedUsersOld.map { user ->
			val userId = user.getChildId("profileId")
			val userName = user.getChildString("name")
			// The profileId is read a second time for the contact lookup. The avatar stays null
			// when no contact is known for that profile.
			val avatarId = contacts.getContactByProfileId(user.getChildId("profileId"))?.avatarId
			val lastRead = user.getChildDateTime("lastReadAt")
			val lastDelivered = user.getChildDateTime("lastDeliveredAt")
			val addedToChatRoomAt = user.getChildDateTime("addedToChatRoomAt")
			val allowNotifications = user.getChildBoolean("allowNotifications")
			// The role text must be exactly ADMIN, OWNER or REGULAR. Any other value throws
			// IllegalArgumentException and aborts the whole message, not just this user.
			val role: ChatRoomUserRole = when (user.getChildString("role")) {
				"ADMIN"   -> ChatRoomUserRole(ChatRoomUserRole.Value.ADMIN)
				"OWNER"   -> ChatRoomUserRole(ChatRoomUserRole.Value.OWNER)
				"REGULAR" -> ChatRoomUserRole(ChatRoomUserRole.Value.REGULAR)
				else      -> throw IllegalArgumentException()
			}
			ChatRoomUser(
				userId,
				userName,
				avatarId,
				lastRead,
				lastDelivered,
				allowNotifications,
				false,
				addedToChatRoomAt,
				role
			)
		}
		val updatedUsersNew: List<ChatRoomUser> = updatedUsersOld.map { user ->
			val userId = user.getChildId("profileId")
			val allowNotifications = user.getChildBoolean("allowNotifications")
			// Updated users carry only the id, the notification flag and the role. The name is
			// empty and the other fields are null. saveCometMessage reads only profileId,
			// isAllowNotifications and role from them.
			val userName = ""
			val role: ChatRoomUserRole = when (user.getChildString("role")) {
				"ADMIN"   -> ChatRoomUserRole(ChatRoomUserRole.Value.ADMIN)
				"OWNER"   -> ChatRoomUserRole(ChatRoomUserRole.Value.OWNER)
				"REGULAR" -> ChatRoomUserRole(ChatRoomUserRole.Value.REGULAR)
				else      -> throw IllegalArgumentException()
			}
			ChatRoomUser(
				userId,
				userName,
				null,
				null,
				null,
				allowNotifications,
				false,
				null,
				role
			)
		}
		val removedUsersId: List<String> = removedUsersOld.map { it.getId() }
		// first throws NoSuchElementException if a removed id is not among the current non-removed
		// participants. For example, a user who is already marked removed makes the whole parse
		// fail.
		val removedUsers = removedUsersId.map { id -> oldChatRoomParticipants.first { it.profileId == id } }
		
		return ChatRoomUsersChangedEvent(
			this,
			// users already present in the room are not reported as added
			addedUsersNew.filter { !oldChatRoomParticipants.contains(it) },
			updatedUsersNew,
			removedUsers,
			chatRoomId
		)
	}
	
	override fun saveCometMessage (cometMessage: ChatRoomUsersChangedEvent): ChatRoomUsersChangedEvent {
		// Additions are written before updates and removals. Because of that, a failure in a later
		// step leaves the earlier writes in place, and nothing here undoes them.
		roomsDb.addUsersToChatRoom(cometMessage.addedUsers, cometMessage.chatRoomId, true)
		cometMessage.updatedUsers.forEach { user ->
			roomsDb.setChatRoomUserNotificationsAllowed(cometMessage.chatRoomId, user.profileId, user.isAllowNotifications)
			roomsDb.updateChatRoomUser(user.profileId, cometMessage.chatRoomId, user.role)
		}
		cometMessage.removedUsers.forEach { user ->
			if (!roomsDb.removeUserFromChatRoom(user.profileId, cometMessage.chatRoomId)) throw RuntimeException("Can't found room with such Id: ${cometMessage.chatRoomId} to remove ${user.name} from the room")
			Logger.log("UsersChangedProcessor", "${user.name} removed from ${cometMessage.chatRoomId}")
		}
		
		// The same event object is returned after its changes have been written.
		return cometMessage
	}
	
}
