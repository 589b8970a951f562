/*
 * Room query result that embeds one message row and loads its related rows by matching columns:
 * author users, attachments, users named in a system message, the quoted message with its own
 * author, the quoted message's attachments, and the forwarded message's author as both a user and
 * a contact. Each relation arrives as a list, and the two getters at the end reduce the quote
 * relations to single values.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities

import androidx.room.Embedded
import androidx.room.Relation

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomSystemMessageUserDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactDb

class ChatRoomMessageWithChilds {

    @Embedded var message: ChatRoomMessageDb? = null

    @Relation(
        parentColumn = "authorId",
        entityColumn = "userId",
        entity = ChatRoomUserDb::class
    )
    var authors: List<ChatRoomUserDb>? = null

    @Relation(
        parentColumn = "messageId",
        entityColumn = "parentId"
    )
    var attachments: List<ChatRoomMessageAttachmentDb>? = null

    @Relation(
        parentColumn = "systemMessageForId",
        entityColumn = "userId",
        entity = ChatRoomSystemMessageUserDb::class
    )
    var systemMessageUsers: List<ChatRoomSystemMessageUserDb>? = null

    @Relation(
        parentColumn = "quotedMessageId",
        entityColumn = "messageId",
        entity = ChatRoomMessageDb::class
    )
    /**
     * The element type is the ChatRoomMessageWithAuthor wrapper, so entity names the underlying
     * table, and Room loads each quoted message's authors as a nested relation.
     */
    var quotedMessage: List<ChatRoomMessageWithAuthor>? = null

    /**
     * Keyed on quotedMessageId directly, so quoted attachments load in the same pass without going
     * through the quotedMessage result.
     */
    @Relation(
        parentColumn = "quotedMessageId",
        entityColumn = "parentId",
        entity = ChatRoomMessageAttachmentDb::class
    )
    var quotedMessageAttachments: List<ChatRoomMessageAttachmentDb>? = null

    @Relation(
        parentColumn = "fwdFromId",
        entityColumn = "userId",
        entity = ChatRoomUserDb::class
    )
    var forwardMessageAuthors: List<ChatRoomUserDb>? = null

    @Relation(
        parentColumn = "fwdFromContactId",
        entityColumn = "contactId",
        entity = ContactDb::class
    )
    var forwardMessageAuthorsContacts: List<ContactDb>? = null

    /**
     * Null both when the relation is null and when no message matched quotedMessageId; any extra
     * matches are ignored.
     */
    val firstQuotedMessage: ChatRoomMessageWithAuthor?
        get() = quotedMessage?.firstOrNull()

    val quotedMessageAttachment: ChatRoomMessageAttachmentDb?
        get() = quotedMessageAttachments?.firstOrNull()
}
