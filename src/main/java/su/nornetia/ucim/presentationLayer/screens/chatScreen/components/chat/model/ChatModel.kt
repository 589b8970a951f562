/*
 * Works out which chat room the chat screen should show, from the routing params it was built with
 * or from newer params set through updateChatScreenParams. getChatRoom first checks a cached room
 * id, then branches on the params' subtype: load a room by id, find or create a one-to-one room,
 * or create a group room. Each branch runs its work through coroutinesManager.launchFromUI, which
 * is handed resultCallback. Where a room may already exist, the local rooms database is checked
 * before the instant messaging service is called. Rooms fetched or created remotely are stored
 * locally, and the resolved id is cached in chatRoomId. updateChatScreenParams clears that cache.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.model

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.InterlocutorInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenContactsParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenIdParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenProfileParams

@ActivityScope
class ChatModel @Inject constructor(private val chatScreenParams: ChatScreenParams,
                                    private val roomsDb: RoomsDbServiceInterface,
                                    private val contactsDb: ContactsDbServiceInterface,
                                    private val instantMessagingService: InstantMessagingWebServiceInterface,
                                    coroutinesManager: CoroutinesUIManagerInterface)
    : MvpCoroutinesModelBase(
        coroutinesManager), ChatModelInterface {

    /**
     * Stays null until updateChatScreenParams runs. Until then, lastChatScreenParams falls back to
     * the injected chatScreenParams.
     */
    private var _lastChatScreenParams: ChatScreenParams? = null
    private val lastChatScreenParams : ChatScreenParams
        get() : ChatScreenParams = _lastChatScreenParams ?: chatScreenParams
    /**
     * Set inside the coroutine blocks once a room is resolved. Cleared whenever new params arrive.
     */
    private var chatRoomId: String? = null

    /**
     * Clearing the cached id makes the next getChatRoom resolve from these params instead of
     * reopening the previous room.
     */
    override fun updateChatScreenParams(params: ChatScreenParams) {
        _lastChatScreenParams = params
        chatRoomId = null
    }

    override fun getChatRoom(currentUserProfileId: String,
                             resultCallback: (room: ChatRoom?) -> Unit) {
        when {

            // The cached id takes priority over the params. So once a group room has been created
            // for three contacts, a later call reloads that room by id instead of creating a
            // second group.
            chatRoomId != null -> {
                tryToGetRoomById(currentUserProfileId, chatRoomId!!, resultCallback)
            }

            lastChatScreenParams is ChatScreenIdParams -> {
                tryToGetRoomById(currentUserProfileId,
                        roomId = (lastChatScreenParams as ChatScreenIdParams).chatRoomId,
                        resultCallback = resultCallback)
            }

            lastChatScreenParams is ChatScreenProfileParams -> {
                tryToGetP2PRoom((lastChatScreenParams as ChatScreenProfileParams)
                        .interlocutorInfo, resultCallback)

            }

            lastChatScreenParams is ChatScreenContactsParams -> {
                val params = lastChatScreenParams as ChatScreenContactsParams

                // One contact goes down the one-to-one path, two or more create a group room. An
                // empty list answers null right away, without starting a coroutine.
                when {
                    params.contacts.size == 1 -> tryToGetP2PRoom(params.contacts[0], resultCallback)
                    params.contacts.size > 1 -> createGroupRoom(
                            currentUserProfileId, params.contacts, resultCallback)
                    else -> {
                        resultCallback(null)
                    }
                }
            }

            lastChatScreenParams is ChatScreenCallParams -> {
                tryToGetRoomById(currentUserProfileId,
                        roomId = (lastChatScreenParams as ChatScreenCallParams)
                                .chatRoomId, resultCallback = resultCallback)
            }

            else -> {
                // Any other params subtype has no matching room, so the callback gets null.
                resultCallback(null)
            }
        }
    }

    /**
     * Looks in the local database first. On a miss, it fetches the room from the service inside
     * doWithRetry(10) and stores it. If the current user has no member entry or no lastReadAt, it
     * writes a read marker 1 ms before the room's creation time. For example, a room created at
     * 1,000,000 ms gets a marker of 999,999 ms.
     */
    private fun tryToGetRoomById(
            currentUserProfileId: String,
            roomId: String,
            resultCallback: (room: ChatRoom?) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback) {

            var room = roomsDb.getChatRoom(roomId)

            room = if (room != null) {
                this@ChatModel.chatRoomId = room.chatRoomId
                room
            } else {
                room = doWithRetry(10) {
                    instantMessagingService.getChatRoomWithUnreadCount(roomId)
                }
                // Stores the fetched room locally so later lookups by this id are answered from
                // the database.
                roomsDb.createChatRoom(room!!, false)
                val roomMember = room.users.firstOrNull { it.profileId == currentUserProfileId }

                // This branch also runs when the current user is missing from room.users, because
                // the safe call then yields null.
                if (roomMember?.lastReadAt == null) {
                    roomsDb.updateChatRoomUser(currentUserProfileId, room.chatRoomId,
                            room.createdAt!!.toDate().time - 1)
                }
                this@ChatModel.chatRoomId = room.chatRoomId
                room
            }
            room!!
        }
    }

    /**
     * Resolution order: a local room by contact id when one is given, then a local room by profile
     * id, then the service's getOrCreateP2PChatRoom. The first non-null result wins.
     */
    private fun tryToGetP2PRoom(interlocutor: InterlocutorInfo,
                                resultCallback: (room: ChatRoom?) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback) {
            val contactRoom =
                    interlocutor.contactId?.let {
                        roomsDb.getP2PChatRoomByInterlocutorContactId(it)
                    }
            val room = when {
                contactRoom != null -> contactRoom
                interlocutor.profileId != null ->
                    roomsDb.getP2PChatRoomByInterlocutorProfileId(interlocutor.profileId)
                else -> null
            } ?: run {
                instantMessagingService.getOrCreateP2PChatRoom(interlocutor).also {
                    // The service may return a room that is already stored but wasn't matched by
                    // contact or profile id. This check keeps it from being inserted a second
                    // time.
                    if (roomsDb.getChatRoom(it.chatRoomId) == null) {
                        roomsDb.createChatRoom(it, true)
                    }
                }
            }
            chatRoomId = room.chatRoomId
            room
        }
    }

    /**
     * Converts a contact into InterlocutorInfo. A pseudo contact passes no contactId, so the local
     * lookup by contact id is skipped for it.
     */
    private fun tryToGetP2PRoom(contact: Contact,
                                resultCallback: (room: ChatRoom?) -> Unit) {
        tryToGetP2PRoom(InterlocutorInfo(
                contactId = if (contact.isPseudoContact) null else contact.contactId,
                email = contact.email,
                phone = contact.phone,
                name = contact.name
        ), resultCallback)
    }

    /**
     * Unlike the other branches, this one never checks the database first. Every call asks the
     * service for a new group room, stores it, caches its id and sets the user's read marker to
     * createdAt minus 1 ms.
     */
    private fun createGroupRoom(currentUserProfileId: String,
                                contacts: List<Contact>,
                                resultCallback: (room: ChatRoom?) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback) {
            val room = instantMessagingService.createGroupChatRoom(contacts)
            roomsDb.createChatRoom(room, true)
            chatRoomId = room.chatRoomId
            roomsDb.updateChatRoomUser(currentUserProfileId, room.chatRoomId,
                    room.createdAt!!.toDate().time - 1)
            room
        }
    }
}
