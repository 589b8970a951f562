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
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomMessageSizeableCriteriaDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomSearchSizeableCriteriaDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomSizeableCriteriaDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.CreateGroupChatRoom
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.EditMessage
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ForwardMessages
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetCallId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomAttachments
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomMessagesChanges
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomWithUnreadCount
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetLastMessages
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetOrCreateP2PChatRoom
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetPagedChatRoomsByDate
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetPagedChatRoomsBySearchString
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetPagedMessages
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetPagedMessagesByDate
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.RemoveMessage
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.RemoveUsersFromChat
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SendMessage
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SendMessage2
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatHistoryAccessLimited
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRole
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomAvatar
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomName
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomNotificationsAllowed
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.UpdateLastReadMessageAt
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.UserIsTyping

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
		soapServiceName = "InstantMessaging",
		networkStateMonitor = networkStateMonitor
	),
	InstantMessagingWebServiceInterface
{

	override fun createProxy(proxyInitInfo: SoapProxyInitInfo): InstantMessagingServiceSoapBinding {
		// The binding is given the base class logger, so SOAP traffic is logged through it.
		return InstantMessagingServiceSoapBinding(proxyInitInfo, logger)
	}

	override fun getPagedChatRoomsByDate(olderThan: Date, pageSize: Int): Page<ChatRoom>
		= doCall { proxy ->

			val callInputDto = ChatRoomSizeableCriteriaDTO().also {
				// Z prints the offset without a colon, for example "+0300". Replacing the trailing
				// "00" turns it into "+03:00". Only whole-hour offsets end in "00", so an offset
				// such as "+0530" is sent unchanged. A new SimpleDateFormat is built on every call
				// because that class is not thread-safe and must not be shared. It formats in the
				// device's default time zone.
				it.mOlderThan = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(olderThan)
					.replace(Regex("00$"), ":00") // указание часового пояса в формате, требуемом webserver
				it.mSize = pageSize
			}

			// The server DTO is mapped to entities together with the current session
			// synchronization token. Every mapped result in this class does the same.
			proxy.getPagedChatRoomsByDate(
				GetPagedChatRoomsByDate(callInputDto)
			).mReturn.map(token = sessionParams.synchronizationToken)
		}

	override fun getPagedMessagesByDate(chatRoomId: String, olderThan: Date?, pageSize: Int): Page<ChatRoomMessage>
		= doCall { proxy ->

			proxy.getPagedMessagesByDate(
				GetPagedMessagesByDate().also {
					it.mCriteria = ChatRoomMessageSizeableCriteriaDTO().also {
						// When olderThan is null, mOlderThan stays null and no date bound is sent.
						// The date uses the same offset-with-colon format as
						// getPagedChatRoomsByDate.
						it.mOlderThan = olderThan?.let { date ->
							SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date)
								.replace(Regex("00$"), ":00")
						}
						it.mSize = pageSize
						it.mChatRoomId = chatRoomId
					}
				}
			).mReturn.map(sessionParams.synchronizationToken)
		}

	override fun getPagedMessages(
		chatRoomId: String,
		isLatest: Boolean,
		pageSize: Int?,
		sinceDate: Date?,
		toDate: Date?
	): Page<ChatRoomMessage>
		= doCall { proxy ->

			proxy.getPagedMessages(
				GetPagedMessages().also {
					// Each bound is optional. A null sinceDate or toDate leaves its field null
					// instead of sending a formatted date.
					it.mSinceDate = sinceDate?.let { date ->
						SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date)
							.replace(Regex("00$"), ":00")
					}
					it.mToDate = toDate?.let { date ->
						SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date)
							.replace(Regex("00$"), ":00")
					}
					it.mIsLatest = isLatest
					// pageSize is nullable and is passed through as is, so null leaves the size
					// unset in the request.
					it.mSize = pageSize
					it.mChatRoomId = chatRoomId
				}
			).mReturn.map(sessionParams.synchronizationToken)
		}

	override fun getChatRoomMessagesChanges(
		chatRoomServerId: String,
		olderThan: Date,
		pageSize: Int,
		onlyChanged: Boolean
	): Page<ChatRoomMessage>
		= doCall { proxy ->

			proxy.getChatRoomMessagesChanges(
				GetChatRoomMessagesChanges().also {
					// Same offset-with-colon formatting as getPagedChatRoomsByDate.
					it.mOlderThan = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(olderThan)
						.replace(Regex("00$"), ":00")
					it.mOnlyChanged = onlyChanged
					it.mSize = pageSize
					it.mChatRoomId = chatRoomServerId
				}
			).mReturn.map(sessionParams.synchronizationToken)
		}

	override fun searchPagedChatRooms(searchString: String, pageSize: Int, pageIndex: Int): Page<ChatRoom>
		= doCall { proxy ->

			proxy.getPagedChatRoomsBySearchString(
				GetPagedChatRoomsBySearchString().also {
					it.mCriteria = ChatRoomSearchSizeableCriteriaDTO().also {
						it.mSearchString = searchString
						it.mSize = pageSize
						// pageIndex selects the page, and pageSize sets how many rooms each page
						// holds.
						it.mPage = pageIndex
					}
				}
			).mReturn.map(sessionParams.synchronizationToken)
		}

	override fun getChatRoomWithUnreadCount(chatRoomId: String): ChatRoom
		= doCall { proxy -> proxy.getChatRoomWithUnreadCount(
			GetChatRoomWithUnreadCount(
				ChatRoomId().also { it.mId = chatRoomId }
			)
			).mReturn.map(sessionParams.synchronizationToken)
		}

	override fun updateLastReadMessageAt(chatRoomId: String, lastReadAt: Date) {
		doCall { proxy ->
			proxy.updateLastReadMessageAt(
				UpdateLastReadMessageAt().also {
					// Same offset-with-colon formatting as getPagedChatRoomsByDate. The call
					// returns nothing, so nothing is mapped.
					it.mLastReadAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(lastReadAt)
						.replace(Regex("00$"), ":00")
					it.mChatRoomId = chatRoomId
				}
			)
		}
	}

	override fun sendMessage(chatRoomId: String, messageText: String, resourceId: String?): ChatRoomMessage
		= doCall { proxy ->

			proxy.sendMessage(
				SendMessage().also {
					it.mMessageText = messageText
					it.mResourceId = resourceId
					it.mChatRoomId = chatRoomId
				}
			).mReturn.map(sessionParams.synchronizationToken)
		}

	override fun sendMessage2(
		chatRoomId: String,
		messageText: String,
		resourceId: String?,
		quotedMessageId: String?
	): ChatRoomMessage
		= doCall { proxy ->

			proxy.sendMessage2(
				SendMessage2().also {
					it.mMessageText = messageText
					it.mResourceId = resourceId
					it.mQuotedMessageId = quotedMessageId
					it.mChatRoomId = chatRoomId
				}
			).mReturn.map(sessionParams.synchronizationToken)
		}

	// All messageIds are forwarded to all roomIds in a single request.
	override fun forwardMessages(messageIds: ArrayList<String>, roomIds: ArrayList<String>): List<ChatRoomMessage>
		= doCall { proxy ->

			proxy.forwardMessages(
				ForwardMessages().also {
					it.mRoomIds = roomIds
					it.mMessageIds = messageIds
				}
			).mReturn.map { it.map(sessionParams.synchronizationToken) }
		}

	/**
	 * Forward message by Id to chat
	 */
	override fun forwardMessage(messageId: String, roomId: String): ChatRoomMessage
	{
		// Throws NoSuchElementException if the server returns an empty list for this single
		// forward.
		return forwardMessages(arrayListOf(messageId), arrayListOf(roomId)).first()
	}

	override fun removeMessage(messageServerId: String) {
		doCall { proxy ->
			proxy.removeMessage(
				RemoveMessage().also { it.mMessageId = messageServerId }
			)
		}
	}

	override fun editMessage(messageServerId: String, newMessage: String) {
		doCall { proxy ->
			proxy.editMessage(
				EditMessage().also {
					it.mNewMessage = newMessage
					it.mMessageId = messageServerId
				}
			)
		}
	}

	override fun getOrCreateP2PChatRoom(interlocutorInfo: InterlocutorInfo): ChatRoom
		= doCall { proxy ->

			proxy.getOrCreateP2PChatRoom(
				GetOrCreateP2PChatRoom().also {
					// The interlocutor is converted to its SOAP DTO before sending. getOrCreate
					// means an existing peer-to-peer room may be returned.
					it.mInterlocutor = interlocutorInfo.map()
				}
			).mReturn.map(sessionParams.synchronizationToken)
		}

	override fun createGroupChatRoom(contacts: List<Contact>): ChatRoom
		= doCall { proxy ->

			proxy.createGroupChatRoom(
				CreateGroupChatRoom().also {
					// Every contact becomes one interlocutor DTO, in the same order as the list.
					it.mInterlocutors = contacts.map { it.map() }
				}
			).mReturn.map(sessionParams.synchronizationToken)
		}

	override fun getChatRoomAttachments(
		chatRoomServerId: String,
		olderThan: Date,
		mimeTypes: List<DocumentType>,
		excludeMimeTypes: Boolean
	): Page<ChatRoomMessage>
		= doCall { proxy ->

			proxy.getChatRoomAttachments(
				GetChatRoomAttachments().also {
					// excludeMimeTypes flips the list's meaning. When true, the listed document
					// types are left out of the results instead of selected.
					it.mMimeTypes = mimeTypes.map { type -> type.map() }
					it.mExcludeMimeTypes = excludeMimeTypes
					// Same offset-with-colon formatting as getPagedChatRoomsByDate.
					it.mOlderThan = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(olderThan)
						.replace(Regex("00$"), ":00")
					it.mChatRoomId = chatRoomServerId
				}
			).mReturn.map(sessionParams.synchronizationToken)
		}

	// The server value is returned as is, with no mapping.
	override fun getCallId(chatRoomId: String): String
		= doCall { proxy ->

			proxy.getCallId(
				GetCallId().also { it.mChatRoomId = chatRoomId }
			).mReturn
		}

	override fun addUsersToChat(chatRoomId: String, contacts: List<Contact>) {
		doCall { proxy ->
			proxy.addUsersToChat(
				AddUsersToChat().also {
					// Contacts are converted the same way as in createGroupChatRoom.
					it.mInterlocutors = contacts.map { it.map() }
					it.mChatRoomId = chatRoomId
				}
			)
		}
	}

	override fun setChatRole(chatRoomId: String, profileId: String, chatRoomUserRole: ChatRoomUserRole) {
		doCall { proxy ->
			proxy.setChatRole(
				SetChatRole().also {
					it.mRole = chatRoomUserRole
					it.mChatRoomId = chatRoomId
					it.mProfileId = profileId
				}
			)
		}
	}

	override fun removeUsersFromChat(chatRoomId: String, profileIds: List<String>) {
		doCall { proxy ->
			proxy.removeUsersFromChat(
				RemoveUsersFromChat().also {
					// Users are removed by profile id, not by contact.
					it.mProfileIds = profileIds
					it.mChatRoomId = chatRoomId
				}
			)
		}
	}

	override suspend fun deleteChat(chatRoomId: String?) {
		// This call goes through chatApi, not the SOAP proxy and doCall. UUID.fromString throws
		// NullPointerException when chatRoomId is null and IllegalArgumentException when it is not
		// a UUID string.
		chatApi.delete(UUID.fromString(chatRoomId))
	}

	override suspend fun clearChat(chatRoomId: String?) {
		// Same rules as deleteChat: a null or non-UUID chatRoomId throws before any request is
		// made.
		chatApi.clearHistory(UUID.fromString(chatRoomId))
	}

	override fun setChatRoomAvatar(chatRoomId: String, resourceId: String) {
		doCall { proxy ->
			proxy.setChatRoomAvatar(
				SetChatRoomAvatar().also {
					it.mChatRoomId = chatRoomId
					it.mResourceId = resourceId
				}
			)
		}
	}

	override fun setChatRoomName(chatRoomId: String, newName: String) {
		doCall { proxy ->
			proxy.setChatRoomName(
				SetChatRoomName().also {
					it.mName = newName
					it.mChatRoomId = chatRoomId
				}
			)
		}
	}

	override fun setChatRoomNotificationsAllowed(chatRoomId: String, enabled: Boolean) {
		doCall { proxy ->
			proxy.setChatRoomNotificationsAllowed(
				SetChatRoomNotificationsAllowed().also {
					it.mEnabled = enabled
					it.mChatRoomId = chatRoomId
				}
			)
		}
	}

	override fun setChatHistoryAccessLimited(chatRoomId: String, isLimited: Boolean) {
		doCall { proxy ->
			proxy.setChatHistoryAccessLimited(
				SetChatHistoryAccessLimited().also {
					it.mIsLimited = isLimited
					it.mChatRoomId = chatRoomId
				}
			)
		}
	}

	override fun userIsTyping(chatRoomId: String) {
		// Typing notifications use doCallSilent, unlike every other SOAP call in this class.
		doCallSilent { proxy ->
			proxy.userIsTyping(
				UserIsTyping().also { it.mChatRoomId = chatRoomId }
			)
		}
	}

	override fun getLastMessages(chatRoomIds: List<String>): List<ChatRoomMessageWithRoomId> {
		return doCall { proxy ->
			proxy.getLastMessages(
				GetLastMessages().also { it.mChatRoomIds = chatRoomIds }
			).mReturn.map { it.map(sessionParams.synchronizationToken) }
		}
	}
}
