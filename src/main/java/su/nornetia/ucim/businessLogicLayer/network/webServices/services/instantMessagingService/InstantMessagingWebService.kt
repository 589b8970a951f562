/*
 * Turns the app's instant-messaging requests into calls on a generated SOAP binding and maps the
 * replies into model entities. Most methods run through the inherited doCall. Some pass a lambda
 * that builds the request DTO on the proxy it receives; others pass a separate call object. Room
 * and page results are mapped with the session's synchronizationToken, read at the moment of each
 * call. Deleting and clearing a chat skip SOAP and go to the REST ChatApi as suspend calls, and
 * the typing notice goes through doCallSilent instead of doCall.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

import javax.inject.Inject

import su.nornetia.restapi.api.ChatApi
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.SoapServiceWithTokenBase
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessageWithRoomId
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.InterlocutorInfo
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.soap.lowLevel.SoapProxyInitInfo
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.AddUsersToChat
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomSearchSizeableCriteriaDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomSizeableCriteriaDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.CreateGroupChatRoom
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.EditMessage
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ForwardMessages
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomAttachments
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomMessagesChanges
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomWithUnreadCount
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetOrCreateP2PChatRoom
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetPagedChatRoomsByDate
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetPagedChatRoomsBySearchString
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.RemoveMessage
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.RemoveUsersFromChat
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SendMessage
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SendMessage2
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomAvatar
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomName
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomNotificationsAllowed

/**
 * This service is wrapper of the proxy for each service call.
 * The proxy returns a soap response in the terms of api.
 * This service is responsible for mapping this response
 * to the entities used in the business logic layer.
 */
@Suppress("KotlinConstantConditions")
class InstantMessagingWebService @Inject constructor(
	appContext: Context,
	soapSetup: SoapSetupInterface,
	resourceService: ResourcesServiceInterface,
	private val chatApi: ChatApi,
	val sessionParams: UserSessionParamsStorageReadInterface,
	networkStateMonitor: NetworkStateMonitorInterface
)
	: SoapServiceWithTokenBase<InstantMessagingServiceSoapBinding>(
		appContext = appContext,
		soapSetup = soapSetup,
		resourcesService = resourceService,
		sessionParams = sessionParams,
		serviceAlias = "InstantMessaging",
		networkStateMonitor = networkStateMonitor
	),
	InstantMessagingWebServiceInterface
{

	// Supplies the base class with this service's binding type, built from the given init info and
	// the inherited logger.
	override fun createProxy(proxyInitInfo: SoapProxyInitInfo): InstantMessagingServiceSoapBinding {
		return InstantMessagingServiceSoapBinding(proxyInitInfo, logger)
	}

	// Date-cursor paging: olderThan marks where the page starts and pageSize caps its length. Both
	// go into one criteria DTO, and the server page is mapped with the current synchronization
	// token.
	override fun getPagedChatRoomsByDate(olderThan: Date, pageSize: Int): Page<ChatRoom>
		= doCall { proxy ->

			val callInputDto = ChatRoomSizeableCriteriaDTO().also {
				// Z prints the offset without a colon, for example "+0300". A colon is put before
				// its last two digits, giving "+03:00"; "+0530" gives "+05:30". A new SimpleDateFormat is built on every call
				// because that class is not thread-safe and must not be shared. It formats in the
				// device's default time zone.
				it.mOlderThan = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(olderThan)
					.replace(Regex("(\\d{2})$"), ":\$1") // указание часового пояса в формате, требуемом webserver
				// pageSize is passed through unchecked, so zero or negative values reach the
				// server as given.
				it.mSize = pageSize
			}

			// The token is read from sessionParams on each call, so a token changed between calls
			// is picked up on the next request.
			proxy.getPagedChatRoomsByDate(
				GetPagedChatRoomsByDate(callInputDto)
			).mReturn.map(sessionToken = sessionParams.synchronizationToken)
		}

	// Delegates to a call object that carries the cursor, page size and room id, and returns its
	// mapped page.
	override fun getPagedMessagesByDate(chatRoomId: String, olderThan: Date, pageSize: Int): Page<ChatRoomMessage>
		= doCall(GetPagedMessagesByDateCall(olderThan, pageSize, chatRoomId))

	// Unlike the date-only variant, pageSize, sinceDate and toDate may be null. They are handed to
	// the call object as they are, together with the isLatest flag.
	override fun getPagedMessages(
		chatRoomId: String,
		isLatest: Boolean,
		pageSize: Int?,
		sinceDate: Date?,
		toDate: Date?
	): Page<ChatRoomMessage>
		= doCall(GetPagedMessagesCall(sinceDate, toDate, isLatest, pageSize, chatRoomId))

	// onlyChanged is forwarded with the cursor and page size; the result keeps the same
	// Page<ChatRoomMessage> shape as the plain message pages.
	override fun getChatRoomMessagesChanges(
		chatRoomServerId: String,
		olderThan: Date,
		pageSize: Int,
		onlyChanged: Boolean
	): Page<ChatRoomMessage>
		= doCall(GetChatRoomMessagesChangesCall(olderThan, onlyChanged, pageSize, chatRoomServerId))

	// Search paging is index-based rather than date-based: pageIndex and pageSize go into the
	// criteria together with the search text.
	override fun searchPagedChatRooms(searchString: String, pageSize: Int, pageIndex: Int): Page<ChatRoom>
		= doCall { proxy ->

			proxy.getPagedChatRoomsBySearchString(
				GetPagedChatRoomsBySearchString().also {
					// The inner also shadows it, so the three assignments below go to the criteria
					// DTO, and the outer request only receives the finished criteria.
					it.mCriteria = ChatRoomSearchSizeableCriteriaDTO().also {
						it.mSearchString = searchString
						it.mSize = pageSize
						it.mPage = pageIndex
					}
				}
			).mReturn.map(sessionParams.synchronizationToken)
		}

	// The room id is wrapped in a ChatRoomId DTO, and the reply is mapped with the synchronization
	// token like the paged room lists.
	override fun getChatRoomWithUnreadCount(chatRoomId: String): ChatRoom
		= doCall { proxy -> proxy.getChatRoomWithUnreadCount(
			GetChatRoomWithUnreadCount(
				ChatRoomId().also { it.mId = chatRoomId }
			)
			).mReturn.map(sessionParams.synchronizationToken)
		}

	// Any result of the call is discarded; callers only learn of failure through whatever doCall
	// raises.
	override fun updateLastReadMessageAt(chatRoomId: String, lastReadAt: Date) {
		doCall(UpdateLastReadMessageAtCall(lastReadAt, chatRoomId))
	}

	// Sends text with an optional resource id, and returns the stored message mapped from the
	// server reply.
	override fun sendMessage(chatRoomId: String, messageText: String, resourceId: String?): ChatRoomMessage
		= doCall(SendMessageCall(messageText, resourceId, chatRoomId))

	// Same as sendMessage but with an optional quotedMessageId; passing null for it sends an
	// unquoted message.
	override fun sendMessage2(
		chatRoomId: String,
		messageText: String,
		resourceId: String?,
		quotedMessageId: String?
	): ChatRoomMessage
		= doCall(SendMessage2Call(messageText, resourceId, quotedMessageId, chatRoomId))

	// Forwards every message id to every room id in a single call and returns the list of
	// resulting messages.
	override fun forwardMessages(messageIds: ArrayList<String>, roomIds: ArrayList<String>): List<ChatRoomMessage>
		= doCall(ForwardMessagesCall(roomIds, messageIds))

	/**
	 * Forward message by Id to chat
	 */
	override fun forwardMessage(messageId: String, roomId: String): ChatRoomMessage
	{
		// Wraps the single pair into one-element lists. first() throws NoSuchElementException if
		// the server returns an empty list.
		return forwardMessages(arrayListOf(messageId), arrayListOf(roomId)).first()
	}

	// Takes the server id rather than a local id, as editMessage does.
	override fun removeMessage(messageServerId: String) {
		doCall(RemoveMessageCall(messageServerId))
	}

	override fun editMessage(messageServerId: String, newMessage: String) {
		doCall(EditMessageCall(newMessage, messageServerId))
	}

	// The interlocutor is converted to its SOAP DTO by the mapper's map extension before the
	// request is sent.
	override fun getOrCreateP2PChatRoom(interlocutorInfo: InterlocutorInfo): ChatRoom
		= doCall { proxy ->

			proxy.getOrCreateP2PChatRoom(
				GetOrCreateP2PChatRoom().also {
					it.mInterlocutor = interlocutorInfo.map()
				}
			).mReturn.map(sessionParams.synchronizationToken)
		}

	override fun createGroupChatRoom(contacts: List<Contact>): ChatRoom
		= doCall { proxy ->

			proxy.createGroupChatRoom(
				CreateGroupChatRoom().also {
					// The outer map is the collection map and the inner one the DTO mapper. An
					// empty contact list gives an empty interlocutor list.
					it.mInterlocutors = contacts.map { it.map() }
				}
			).mReturn.map(sessionParams.synchronizationToken)
		}

	// mimeTypes together with excludeMimeTypes picks which attachment messages come back: the
	// listed types, or all except them.
	override fun getChatRoomAttachments(
		chatRoomServerId: String,
		olderThan: Date,
		mimeTypes: List<DocumentType>,
		excludeMimeTypes: Boolean
	): Page<ChatRoomMessage>
		= doCall(GetChatRoomAttachmentsCall(mimeTypes, excludeMimeTypes, olderThan, chatRoomServerId))

	// The server value is returned as is, with no mapping; null when the room has no call.
	override fun getCallId(chatRoomId: String): String?
		= doCall(GetCallIdCall(chatRoomId))

	// Adds the given contacts to an existing room in one call; nothing is returned.
	override fun addUsersToChat(chatRoomId: String, contacts: List<Contact>) {
		doCall(AddUsersToChatCall(contacts, chatRoomId))
	}

	// Takes the role as the generated SOAP enum, so callers pass the DTO type directly.
	override fun setChatRole(chatRoomId: String, profileId: String, chatRoomUserRole: ChatRoomUserRole) {
		doCall(SetChatRoleCall(chatRoomUserRole, chatRoomId, profileId))
	}

	// Users are removed by profile id, not by Contact, unlike addUsersToChat.
	override fun removeUsersFromChat(chatRoomId: String, profileIds: List<String>) {
		doCall(RemoveUsersFromChatCall(profileIds, chatRoomId))
	}

	// UUID.fromString throws IllegalArgumentException for an id not in UUID form, before any
	// request is made.
	override suspend fun deleteChat(chatRoomId: String) {
		chatApi.delete(UUID.fromString(chatRoomId))
	}

	// Same id conversion as deleteChat; this call goes to the REST API's clearHistory.
	override suspend fun clearChat(chatRoomId: String) {
		chatApi.clearHistory(UUID.fromString(chatRoomId))
	}

	// The avatar is set by a resource id, not by image data.
	override fun setChatRoomAvatar(chatRoomId: String, resourceId: String) {
		doCall(SetChatRoomAvatarCall(chatRoomId, resourceId))
	}

	override fun setChatRoomName(chatRoomId: String, newName: String) {
		doCall(SetChatRoomNameCall(newName, chatRoomId))
	}

	// enabled is passed straight to the call object along with the room id.
	override fun setChatRoomNotificationsAllowed(chatRoomId: String, enabled: Boolean) {
		doCall(SetChatRoomNotificationsAllowedCall(enabled, chatRoomId))
	}

	// isLimited is forwarded unchanged.
	override fun setChatHistoryAccessLimited(chatRoomId: String, isLimited: Boolean) {
		doCall(SetChatHistoryAccessLimitedCall(isLimited, chatRoomId))
	}

	// The only method here routed through doCallSilent rather than doCall.
	override fun userIsTyping(chatRoomId: String) {
		doCallSilent(UserIsTypingCall(chatRoomId))
	}

	// Fetches last messages for several rooms in one call; each result carries its room id so
	// callers can match messages to rooms.
	override fun getLastMessages(chatRoomIds: List<String>): List<ChatRoomMessageWithRoomId> {
		return doCall(GetLastMessagesCall(chatRoomIds))
	}
}
