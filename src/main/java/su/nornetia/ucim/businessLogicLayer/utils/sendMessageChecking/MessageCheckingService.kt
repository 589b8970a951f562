/*
 * Keeps in-memory state shared by the message sending and notification code: the hash of the last
 * sent message, a bounded queue of recently seen notification IDs and the draft text for each chat
 * room. storeHash must run before checkHash can return true. Each storeHash call replaces the
 * previous hash, so only the latest sent message can be matched.
 */
package su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking

import java.util.concurrent.ConcurrentLinkedQueue

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.helpers.hashing.MurmurHash
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

@ApplicationScope
class MessageCheckingService @Inject constructor(): MessageCheckingServiceInterface {

    private var hash: Long? = null
    private val queueCapacity: Int = 20
    private val receivedMessagesIdsQueue: ConcurrentLinkedQueue<String> = ConcurrentLinkedQueue()
    private val unsavedMessages: MutableMap<String, Pair<String, Boolean>> = mutableMapOf()

    @Synchronized override fun storeHash(message: ChatRoomMessage, roomId: String) {
        hash = calculateHash(
            authorId = message.author.profileId,
            roomId = roomId,
            text = message.text,
            size = message.attachment?.fileSize
        )
    }

    @Synchronized override fun checkHash(
        authorId: String,
        roomId: String,
        text: String?,
        attachmentSize: Long?
    ): Boolean {
        val hashToCheck = hash ?: return false
        val newHash = calculateHash(
            authorId = authorId,
            roomId = roomId,
            text = text,
            size = attachmentSize
        )
        return hashToCheck != null && hashToCheck == newHash
    }

    private fun calculateHash(authorId: String, roomId: String, text: String?, size: Long?): Long {
        // Combines the 64-bit hashes of author, room and text with the raw attachment size by XOR.
        // A null text or size adds 0, so a message with no attachment and one of size 0 hash
        // alike, and swapping the author and room IDs gives the same value.
        return MurmurHash.hash64(authorId) xor MurmurHash.hash64(roomId) xor
            (text?.let { MurmurHash.hash64(it) } ?: 0L) xor (size ?: 0L)
    }

    @Synchronized override fun isNotificationAllowed(notificationId: String, chatRoomId: String): Boolean {
        val exists = receivedMessagesIdsQueue.contains(notificationId)

        if (!exists) {
            receivedMessagesIdsQueue.add(notificationId)
            // Keeps at most 20 IDs: adding the 21st drops the oldest, after which that ID is
            // allowed again.
            if (receivedMessagesIdsQueue.size > queueCapacity) receivedMessagesIdsQueue.poll()
        }

        return !exists
    }

    override fun storeUnsavedMessage(chatRoomId: String, messageText: String, inEditMode: Boolean) {
        unsavedMessages[chatRoomId] = messageText to inEditMode
    }

    override fun getUnsavedMessage(chatRoomId: String): Pair<String, Boolean>? {
        return unsavedMessages[chatRoomId]
    }

    override fun clearUnsavedMessages() {
        unsavedMessages.clear()
    }
}
