/*
 * Rebuilds one page of a room's stored gallery messages from a server page. The stored page is
 * diffed against the server list by id: stored-only rows are deleted, missing messages are added
 * with gap markers around them, and matches take the server's fields. The room's last-message
 * fields are then refreshed and the inserted and updated messages returned; an unknown room gives
 * an empty list.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.mapTo
import su.nornetia.ucim.helpers.collectionsCalculators.diff.calculateDiff
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.DocumentType

internal class RecreateGalleryMessagesLambda constructor(
	private val chatRoomId: String,
	private val service: MessagesDbService,
	private val olderThan: Date,
	private val pageSize: Int,
	private val mimeTypes: List<DocumentType>,
	private val excludeMimeTypes: Boolean,
	private val serverMessages: List<ChatRoomMessage>
) : (DbCoreDaoInterface) -> List<ChatRoomMessage> {

	override fun invoke(dbCore: DbCoreDaoInterface): List<ChatRoomMessage> {
		val result = mutableListOf<ChatRoomMessage>()

		// Both the room lookup and its room field must be non-null, otherwise nothing changes.
		dbCore.chatRoom().getByExternalIdWithChilds(chatRoomId)?.let { dbChatRoomWithChilds ->
			dbChatRoomWithChilds.room?.let { dbChatRoom ->
				val messages = service.getRawPagedMessagesWithAttachments(
					chatRoomId,
					olderThan.time,
					pageSize,
					mimeTypes,
					excludeMimeTypes
				)

				// Here delete holds stored records, insert holds server messages, and the two
				// update lists hold both sides of each match.
				val diff = serverMessages.calculateDiff(messages, RecreateGalleryMessagesDiffLambda)

				diff.delete.forEach {
					dbCore.chatRoomMessage().delete(it.message!!)
				}

				// Loaded once and grown as inserts create users, so later inserts in this loop see
				// them.
				val users = dbCore.chatRoomUser().getByChatRoomId(dbChatRoom.id).toMutableList()

				diff.insert.forEach {
					// If the replied-to message isn't stored, it is added to the room and
					// replyToDb stays null; otherwise replyToDb is this message pointing at the
					// stored reply.
					val replyToDb = if (it.repliedOn == null) null
					else service.getMessageByServerId(it.repliedOn!!.chatRoomMessageServerId).let { local ->
						if (local == null) {
							service.addMessageToChatRoom(
								it.repliedOn!!,
								dbChatRoom.externalId,
								true,
								it.repliedOn!!.repliedOn?.chatRoomMessageServerId
							)
							null
						} else it.copy(repliedOn = local)
					}
					var localMessage = service.getMessageByServerId(it.chatRoomMessageServerId)
					// A new message is stored and yields its first value plus any user created; an
					// existing one yields itself and no user.
					val (localAttachment, localUser) = if (localMessage == null) service.addMessageToChatRoom(
						it,
						dbChatRoom,
						users,
						dbCore,
						false,
						false,
						it.repliedOn?.chatRoomMessageServerId
					)
					else localMessage to null
					if (localAttachment != null) {
						// Gaps go 1 ms either side: a message at 1,000,000 ms gets markers at
						// 999,999 and 1,000,001 unless gaps already border it.
						if (!service.isGapPrevious(chatRoomId, it.createdAt.toDate())) service.addGapMessage(
							chatRoomId,
							Date(it.createdAt.toDate().time - 1)
						)
						if (!service.isGapNext(chatRoomId, it.createdAt.toDate())) service.addGapMessage(
							chatRoomId,
							Date(it.createdAt.toDate().time + 1)
						)

						result.add(localMessage ?: replyToDb ?: it)
					}
					localUser?.also { users.add(it) }
				}

				// Both sides are sorted on the same id so each index pairs a server message with
				// its stored match; this relies on the two lists having equal size.
				diff.newUpdate.sortedWith(GalleryServerIdComparator()).forEachIndexed { index, it ->
					val existed = diff.oldUpdate.sortedWith(GalleryExternalIdComparator())[index]
					it.mapTo(existed)
					dbCore.chatRoomMessage().update(existed.message!!)
					existed.systemMessageUsers?.also { sm ->
						dbCore.chatRoomSystemMessageUser().upsert(sm)
					}
					result.add(existed.map())
				}

				// Runs after all deletes and inserts so the room points at its final last message.
				dbCore.chatRoomMessage().getLast(dbChatRoom.id)?.also {
					dbChatRoom.lastMessageId = it.id
					dbChatRoom.lastMessageAt = it.createdAt
				}

				dbCore.chatRoom().update(dbChatRoom)
			}
		}

		return result
	}
}
