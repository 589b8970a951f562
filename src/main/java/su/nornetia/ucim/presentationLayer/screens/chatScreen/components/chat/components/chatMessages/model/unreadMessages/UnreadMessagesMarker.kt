package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.unreadMessages

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.consume

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.helpers.utils.add
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.TimeUnit
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomLastReadAtChangeEvent
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.modelLayer.types.compareTo

@ActivityScope
class UnreadMessagesMarker @Inject constructor(
    @Named("CHAT_ROOM_ID") private val chatRoomId: String,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val roomsDb: RoomsDbServiceInterface,
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    private val eventBusService: EventBusServiceInterface
) : CoroutineScope, UnreadMessagesMarkerInterface {

    private var channel: ConflatedBroadcastChannel<SafeDate>? = null
    private var isInited = false
    private var lastMarkedSentMessageAt: SafeDate? = null
    private var unmarkedMessagesCount = 0

    private var lastMarkedMessageAt: SafeDate =
        SafeDate.createServerBasedOnLocal(
            Date().add(-100, TimeUnit.YEAR)
        )

    private val syncObject = Object()

    private var job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    override val lastMarkedAt: SafeDate
        get() = synchronized(syncObject) { lastMarkedMessageAt }

    override fun markAllMessagesAsRead(updateOnServer: Boolean, resultCallback: (Exception?) -> Unit) {
        launch {
            var date: SafeDate
            synchronized(syncObject) {
                date = lastMarkedMessageAt
            }

            date = roomsDb.resetUnreadMessagesCount(chatRoomId)
            synchronized(syncObject) {
                lastMarkedMessageAt = date
            }

            val profileId = keyValueStorageService.getProfileId()!!
            roomsDb.updateChatRoomUser(profileId, chatRoomId, date.toDate().time)

            this@UnreadMessagesMarker.unmarkedMessagesCount = 0

            try {
                if (updateOnServer) {
                    if (!isInited)
                        initMarking()

                    channel?.trySend(date)
                }
                withContext(Dispatchers.Main) { resultCallback(null) }
            } catch (e: Exception) {
                Logger.logException(e)
                withContext(Dispatchers.Main) { resultCallback(e) }
            }
        }
    }

    override fun markLastNewMessageAsRead(
        isInBottomScrollPosition: Boolean,
        resultCallback: (Exception?) -> Unit
    ) {
        if (isInBottomScrollPosition)
            markAllMessagesAsRead(true, resultCallback)
    }

    override fun markPreviousMessagesAsRead(
        message: ChatRoomMessage,
        newUnreadCount: Int
    ) {
        val date = synchronized(syncObject) { lastMarkedMessageAt }
        val serverMessageCreatedAt = message.createdAt.toServerClone()

        if (serverMessageCreatedAt > date) {
            roomsDb.updateUnreadMessagesCount(chatRoomId, newUnreadCount)
            val messageCreatedAt = message.createdAt.toServerClone()
            unmarkedMessagesCount = newUnreadCount

            val profileId = keyValueStorageService.getProfileId()!!
            roomsDb.updateChatRoomUser(profileId, chatRoomId, messageCreatedAt.toDate().time)

            synchronized(syncObject) {
                lastMarkedMessageAt = messageCreatedAt
            }

            if (!isInited)
                initMarking()

            channel?.trySend(messageCreatedAt)
        }
    }

    override fun cancel() {
        val lastReadAt = channel?.valueOrNull ?: return

        channel?.close()
        channel = null
        isInited = false

        if (lastReadAt == lastMarkedSentMessageAt) {
            job.cancel()
        } else {
            launch {
                try {
                    instantMessagingService.updateLastReadMessageAt(chatRoomId, lastReadAt.toDate())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                job.cancel()
                eventBusService.send(ChatRoomLastReadAtChangeEvent(this, chatRoomId, lastReadAt, unmarkedMessagesCount))
            }
        }
    }

    private fun initMarking() {
        channel = ConflatedBroadcastChannel<SafeDate>()

        launch {
            channel?.openSubscription()?.consume {

                // The conflated channel keeps only the latest date, so the server gets at most one update per delay
                for (lastRead in this) {
                    delay(2000)

                    try {
                        synchronized(syncObject) {
                            lastMarkedMessageAt = lastRead
                        }

                        instantMessagingService.updateLastReadMessageAt(chatRoomId, lastRead.toDate())
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                }
            }
        }

        isInited = true
    }
}
