/*
 * Converts chat, contact and notification data between the stored database rows (the Db types and
 * the relation wrappers that bundle a row with its related rows) and the model-layer entities, in
 * both directions. Reading builds model objects from a row plus the related rows the caller passes
 * in, such as the author, attachment and quoted message, and turns stored Long timestamps into
 * SafeDate through createServerBasedOnServer. Writing flattens model objects back into rows,
 * stores dates as toServer().toDate() converted to Long, and builds row ids with toLongId, xor-ed
 * with a parent id for child rows. The mapTo functions change an already loaded row in place and
 * write only some fields, so every other column keeps its stored value. Enums are stored as their
 * Byte value and rebuilt with each enum's from.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping

import java.util.Date
import java.util.concurrent.TimeUnit

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.customFieldTypes.StringsList
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomSystemMessageUserDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactInvitationNotificationDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithAuthor
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomWithChilds
import su.nornetia.ucim.helpers.hashing.toLongId
import su.nornetia.ucim.helpers.utils.toLong
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessageAttachment
import su.nornetia.ucim.modelLayer.entities.ChatRoomSystemMessageUser
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.DocumentMimeType
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.modelLayer.enums.SystemMessageType
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

/**
 * Each enum has a pair of functions: from turns the stored byte back into the enum, and value
 * gives the byte that is written, so a column holds exactly what value produced.
 */
internal fun Byte.mapToPresenceStatus() = PresenceStatus.from(this)
internal fun PresenceStatus.map() = this.value
internal fun Byte.mapToContactType() = ContactType.from(this)
internal fun ContactType.map() = this.value
internal fun Byte.mapToSystemMessageType() = SystemMessageType.from(this)
internal fun SystemMessageType.map() = this.value
internal fun Byte.mapToMessageState() = ChatMessageState.from(this)
internal fun ChatMessageState.map() = this.value


internal fun ChatRoomSystemMessageUserDb.map() =
    ChatRoomSystemMessageUser(
        profileId = this.profileId,
        name = this.name
    )

/**
 * The row id is the hashed profile id xor-ed with the message id, so one user listed in two
 * messages gets two rows. Worked number: a hash of 12 (binary 1100) with message id 10 (binary
 * 1010) gives id 6 (binary 0110).
 */
internal fun ChatRoomSystemMessageUser.map(chatRoomMessageId: Long) =
    ChatRoomSystemMessageUserDb(
        id = this.profileId.toLongId() xor chatRoomMessageId,
        chatRoomMessageId = chatRoomMessageId,
        profileId = this.profileId,
        name = this.name
    )


/**
 * Reads a stored message together with related rows the caller has already loaded. externalId and
 * createdAt must be non-null, or the !! throws. A forward author name passed in wins over the
 * stored forwardMessageAuthorName column, which is used only when the argument is null. The quoted
 * message is mapped one level deep through mapQuotedMessage.
 */
internal fun ChatRoomMessageDb.map(
    author: ChatRoomUserDb,
    usersInSystemMessage: List<ChatRoomSystemMessageUserDb>?,
    attachment: ChatRoomMessageAttachmentDb?,
    forwardMessageAuthorName: String?,
    quotedMessage: ChatRoomMessageWithAuthor?,
    quotedMessageAttachment: ChatRoomMessageAttachmentDb?,
) =
    ChatRoomMessage(
        chatRoomMessageLocalId = this.id,
        chatRoomMessageServerId = this.externalId!!,
        createdAt = SafeDate.createServerBasedOnServer(this.createdAt!!),
        author = author.map(),
        systemMessageType = this.systemMessageType?.mapToSystemMessageType(),
        usersInSystemMessage = usersInSystemMessage?.map { it.map() },
        text = this.text,
        state = this.state.mapToMessageState(),
        edited = this.edited,
        attachment = attachment?.map(),
        forwardMessageAuthorName = forwardMessageAuthorName ?: this.forwardMessageAuthorName,
        forwardMessageAuthorProfileId = this.forwardMessageAuthorProfileId,
        forwardMessageCreatedAt = this.forwardMessageCreatedAt?.let { SafeDate.createServerBasedOnServer(it) },
        repliedOn = quotedMessage?.mapQuotedMessage(quotedMessageAttachment),
        isGap = this.isGap
    )


/**
 * Builds the message shown as quoted. message must be non-null and authors must be non-null and
 * non-empty, because first() throws on an empty list. The forward and system-message fields are
 * nulled and repliedOn is null, so a quote never carries its own quote and the nesting stops here.
 */
internal fun ChatRoomMessageWithAuthor.mapQuotedMessage(attachment: ChatRoomMessageAttachmentDb?) =
    ChatRoomMessage(
        chatRoomMessageLocalId = this.message!!.id,
        chatRoomMessageServerId = this.message!!.externalId!!,
        createdAt = SafeDate.createServerBasedOnServer(this.message!!.createdAt!!),
        author = authors!!.first().map(),
        forwardMessageAuthorName = null,
        forwardMessageAuthorProfileId = null,
        forwardMessageCreatedAt = null,
        systemMessageType = null,
        usersInSystemMessage = null,
        state = this.message!!.state.mapToMessageState(),
        text = this.message!!.text,
        edited = this.message!!.edited,
        attachment = attachment?.map(),
        repliedOn = null
    )


/**
 * Takes what map needs from the relation wrapper: the first author, which must exist, and only the
 * first attachment. The forward author's name comes from the matching contact when there is one,
 * else from the stored forward author, else map falls back to the message's own column.
 */
internal fun ChatRoomMessageWithChilds.map() =
    this.message!!.map(
        author = this.authors!!.first(),
        usersInSystemMessage = this.systemMessageUsers,
        attachment = this.attachments?.firstOrNull(),
        forwardMessageAuthorName = this.forwardMessageAuthorsContacts?.firstOrNull()?.name
            ?: this.forwardMessageAuthors?.firstOrNull()?.name,
        quotedMessage = this.firstQuotedMessage,
        quotedMessageAttachment = this.quotedMessageAttachment
    )


/**
 * Writes only the message row. The quoted message is kept as just its server id in repliedOn, and
 * attachments and system-message users are not included here, so they are stored through their own
 * map functions. authorId is chosen by the caller and may be null.
 */
internal fun ChatRoomMessage.map(chatRoomId: Long, authorId: Long?) =
    ChatRoomMessageDb(
        id = this.chatRoomMessageLocalId,
        externalId = this.chatRoomMessageServerId,
        chatRoomId = chatRoomId,
        authorId = authorId,
        createdAt = this.createdAt.toServer().toDate().toLong(),
        systemMessageType = this.systemMessageType?.map(),
        text = this.text,
        state = this.state.map(),
        forwardMessageAuthorName = this.forwardMessageAuthorName,
        forwardMessageAuthorProfileId = this.forwardMessageAuthorProfileId,
        forwardMessageCreatedAt = this.forwardMessageCreatedAt?.toServer()?.toDate()?.toLong(),
        edited = this.edited,
        repliedOn = this.repliedOn?.chatRoomMessageServerId,
        isGap = this.isGap
    )

/**
 * Updates a loaded message in place, touching only state, text, system-message users and
 * repliedOn. When the wrapper holds no message, the whole block is skipped, including the
 * systemMessageUsers assignment.
 */
internal fun ChatRoomMessage.mapTo(messageToMap: ChatRoomMessageWithChilds) {
    messageToMap.message?.apply {
        this.state = this@mapTo.state.value
        this.text = this@mapTo.text
        // Inside apply, this.id is the stored row's id, not the model's local id, so the rebuilt
        // user rows are keyed to the existing row. A null user list in the model sets the
        // wrapper's list to null.
        messageToMap.systemMessageUsers = this@mapTo.usersInSystemMessage?.map { it.map(this.id) }
        this.repliedOn = this@mapTo.repliedOn?.chatRoomMessageServerId
    }
}


/**
 * The stored role string must be exactly ADMIN, REGULAR or OWNER. Any other value throws
 * IllegalArgumentException, and that stops mapping for the whole room that holds this user.
 * isRemoved is an int column in which only 1 reads as true.
 */
internal fun ChatRoomUserDb.map() = ChatRoomUser(
    profileId = this.profileId,
    name = this.name,
    avatarId = this.avatarId,
    role = when (this.role) {
        "ADMIN" -> ChatRoomUserRole(ChatRoomUserRole.Value.ADMIN)
        "REGULAR" -> ChatRoomUserRole(ChatRoomUserRole.Value.REGULAR)
        "OWNER" -> ChatRoomUserRole(ChatRoomUserRole.Value.OWNER)
        else -> throw IllegalArgumentException()
    },
    lastReadAt = this.lastReadAt?.let { SafeDate.createServerBasedOnServer(it) },
    lastDeliveredAt = this.lastDeliveredAt?.let { SafeDate.createServerBasedOnServer(it) },
    isAllowNotifications = this.allowNotifications,
    isRemoved = this.isRemoved == 1,
    addedToChatRoomAt = this.addedToChatRoomAt?.let { SafeDate.createServerBasedOnServer(it) }
)


/**
 * Uses the same xor id scheme as system-message users, this time with the chat room id. A missing
 * addedToChatRoomAt is stored as 0 rather than null.
 */
internal fun ChatRoomUser.map(chatRoomId: Long) =
    ChatRoomUserDb(
        id = this.profileId.toLongId() xor chatRoomId,
        chatRoomId = chatRoomId,
        profileId = this.profileId,
        name = this.name,
        avatarId = this.avatarId,
        role = when (this.role) {
            // Each branch builds a new ChatRoomUserRole and compares it to role with equals.
            ChatRoomUserRole(ChatRoomUserRole.Value.ADMIN) -> "ADMIN"
            ChatRoomUserRole(ChatRoomUserRole.Value.REGULAR) -> "REGULAR"
            ChatRoomUserRole(ChatRoomUserRole.Value.OWNER) -> "OWNER"
            else -> throw IllegalArgumentException()
        },
        lastReadAt = this.lastReadAt?.toServer()?.toDate()?.toLong(),
        lastDeliveredAt = this.lastDeliveredAt?.toServer()?.toDate()?.toLong(),
        allowNotifications = this.isAllowNotifications,
        isRemoved = if (this.isRemoved) 1 else 0,
        addedToChatRoomAt = this.addedToChatRoomAt?.toServer()?.toDate()?.toLong() ?: 0
    )

/**
 * Refreshes a stored member in place with only name, avatar, lastReadAt and the notification flag.
 * Role, lastDeliveredAt, isRemoved and addedToChatRoomAt keep their stored values. A null
 * lastReadAt in the model clears the stored one.
 */
internal fun ChatRoomUser.mapTo(userToMap: ChatRoomUserDb) {
    userToMap.name = this.name
    userToMap.avatarId = this.avatarId
    userToMap.lastReadAt = this.lastReadAt?.toServer()?.toDate()?.toLong()
    userToMap.allowNotifications = this.isAllowNotifications
}


/**
 * The model room's id is the stored externalId. lastMessageUpdateAt is converted without a null
 * check, unlike the other dates. Users are mapped into a new mutable list, and the optional last
 * message goes through the full message mapping, which carries its quote and attachment too.
 */
internal fun ChatRoomDb.map(users: List<ChatRoomUserDb>, lastMessage: ChatRoomMessageWithChilds?) =
    ChatRoom(
        chatRoomId = this.externalId,
        name = this.name,
        avatarId = this.avatarId,
        authorProfileId = this.authorProfileId,
        createdAt = this.createdAt?.let { SafeDate.createServerBasedOnServer(it) },
        users = users.map { it.map() }.toMutableList(),
        lastMessageAt = this.lastMessageAt?.let { SafeDate.createServerBasedOnServer(it) },
        lastMessageUpdateAt = SafeDate.createServerBasedOnServer(this.lastMessageUpdateAt),
        clientLastMessageUpdateAt = this.clientLastMessageUpdateAt?.let { SafeDate.createServerBasedOnServer(it) },
        isGroup = this.isGroupChat,
        unreadMessagesCount = this.unreadMessagesCount,
        lastMessage = lastMessage?.map(),
        isChatHistoryAccessLimited = this.isChatHistoryAccessLimited,
        chatHistoryFrom = this.chatHistoryFrom?.let { SafeDate.createServerBasedOnServer(it) },
        synchronizationToken = this.synchronizationToken,
        isCallActive = this.isCallActive,
        callStartedAt = this.callStartedAt?.let { SafeDate.createServerBasedOnServer(it) }
    )

/**
 * Returns null when the wrapper holds no room. Otherwise users must be non-null, or the !! throws,
 * and only the first entry of lastMessages is used.
 */
internal fun ChatRoomWithChilds.map() =
    if (this.room == null) null
    else this.room!!.map(
        users = this.users!!,
        lastMessage = this.lastMessages?.firstOrNull()
    )

/**
 * The row id is derived from the string chatRoomId with toLongId, and externalId keeps the
 * original string. Only the local id of the last message is stored in lastMessageId; the message
 * itself is saved separately.
 */
internal fun ChatRoom.map() =
    ChatRoomDb(
        id = this.chatRoomId.toLongId(),
        externalId = this.chatRoomId,
        name = this.name,
        avatarId = this.avatarId,
        authorProfileId = this.authorProfileId,
        createdAt = this.createdAt?.toServer()?.toDate()?.toLong(),
        lastMessageAt = this.lastMessageAt?.toServer()?.toDate()?.toLong(),
        lastMessageUpdateAt = this.lastMessageUpdateAt.toServer().toDate().toLong(),
        clientLastMessageUpdateAt = this.clientLastMessageUpdateAt?.toServer()?.toDate()?.toLong(),
        isGroupChat = this.isGroup,
        unreadMessagesCount = this.unreadMessagesCount,
        lastMessageId = this.lastMessage?.chatRoomMessageLocalId,
        isChatHistoryAccessLimited = this.isChatHistoryAccessLimited,
        chatHistoryFrom = this.chatHistoryFrom?.toDate()?.toLong(),
        synchronizationToken = this.synchronizationToken,
        isCallActive = this.isCallActive,
        callStartedAt = this.callStartedAt?.toServer()?.toDate()?.toLong()
    )


/**
 * Updates a loaded room row without changing id, externalId, lastMessageId or
 * clientLastMessageUpdateAt. lastMessageAt must be non-null, or the !! throws. A null unread count
 * is stored as 0.
 */
internal fun ChatRoom.mapToWithoutChilds(roomToMap: ChatRoomDb) {
    roomToMap.apply {
        this.name = this@mapToWithoutChilds.name
        this.avatarId = this@mapToWithoutChilds.avatarId
        this.authorProfileId = this@mapToWithoutChilds.authorProfileId
        this.createdAt = this@mapToWithoutChilds.createdAt?.toServer()?.toDate()?.toLong()
        this.isGroupChat = this@mapToWithoutChilds.isGroup
        this.lastMessageAt = this@mapToWithoutChilds.lastMessageAt!!.toServer().toDate().time
        this.unreadMessagesCount = this@mapToWithoutChilds.unreadMessagesCount ?: 0
        this.isChatHistoryAccessLimited = this@mapToWithoutChilds.isChatHistoryAccessLimited
        this.chatHistoryFrom = this@mapToWithoutChilds.chatHistoryFrom?.toDate()?.time
        this.isCallActive = this@mapToWithoutChilds.isCallActive
        this.callStartedAt = this@mapToWithoutChilds.callStartedAt?.toServer()?.toDate()?.time
        this.lastMessageUpdateAt = this@mapToWithoutChilds.lastMessageUpdateAt.toServer().toDate().time
        this.synchronizationToken = this@mapToWithoutChilds.synchronizationToken
    }
}

/**
 * Keeps the paging data of the stored page and replaces its items with rooms that were already
 * mapped. rooms is used as given, and its size is not checked against the stored page.
 */
internal fun Page<ChatRoomDb>.map(rooms: List<ChatRoom>) =
    Page(
        hasNext = this.hasNext,
        pageNumber = this.pageNumber,
        totalRecords = this.totalRecords,
        items = rooms,
    )


/**
 * A missing groups or tags column becomes an empty list, so the model never holds null for either.
 */
internal fun ContactDb.map() = Contact(
    contactId = this.externalId,
    profileId = this.profileId,
    avatarId = this.avatarId,
    name = this.name,
    email = this.email,
    phone = this.phone,
    company = this.company,
    groups = this.groups?.value ?: emptyList(),
    tags = this.tags?.value ?: emptyList(),
    note = this.note,
    profileNote = this.profileNote,
    additionalContact = this.additionalContact,
    presenceStatus = this.presenceStatus.mapToPresenceStatus(),
    type = this.type.mapToContactType()
)

/**
 * Builds a new room membership straight from a contact. profileId must be non-null. The role is
 * always REGULAR. lastReadAt, lastDeliveredAt and addedToChatRoomAt are each set to now, and each
 * reads its own new Date(), so the three can differ by a few milliseconds.
 */
internal fun ContactDb.mapToRoomUser(chatRoomId: Long, isAllowNotifications: Boolean, isRemoved: Boolean) =
    ChatRoomUserDb(
        id = this.profileId!!.toLongId() xor chatRoomId,
        chatRoomId = chatRoomId,
        profileId = this.profileId!!,
        name = this.name,
        avatarId = this.avatarId,
        role = "REGULAR",
        lastReadAt = SafeDate.createServerBasedOnServer(Date()).toDate().toLong(),
        lastDeliveredAt = SafeDate.createServerBasedOnServer(Date()).toDate().toLong(),
        allowNotifications = isAllowNotifications,
        isRemoved = if (isRemoved) 1 else 0,
        addedToChatRoomAt = SafeDate.createServerBasedOnServer(Date()).toDate().toLong()
    )

/**
 * Wraps groups and tags in StringsList for storage. The row id is the hashed contactId, with the
 * original kept in externalId.
 */
internal fun Contact.map() =
    ContactDb(
        id = this.contactId.toLongId(),
        externalId = this.contactId,
        profileId = this.profileId,
        avatarId = this.avatarId,
        name = this.name,
        email = this.email,
        phone = this.phone,
        company = this.company,
        groups = StringsList(this.groups),
        tags = StringsList(this.tags),
        note = this.note,
        profileNote = this.profileNote,
        additionalContact = this.additionalContact,
        presenceStatus = this.presenceStatus.map(),
        type = this.type.map()
    )


/**
 * mimeType must be non-null, or the !! throws. The stored duration is always in milliseconds, so
 * it is rebuilt as a Duration in MILLISECONDS.
 */
internal fun ChatRoomMessageAttachmentDb.map() =
    ChatRoomMessageAttachment(
        chatRoomMessageAttachmentLocalId = this.id,
        chatRoomMessageAttachmentServerId = this.externalId,
        resourceId = this.resourceId,
        fileName = this.fileName,
        createdAt = SafeDate.createServerBasedOnServer(this.createdAt),
        mimeType = DocumentMimeType.from(this.mimeType!!),
        fileSize = this.fileSize,
        bytesUploaded = this.bytesUploaded,
        metadataMediaDuration = this.metadataMediaDuration?.let { Duration(it, TimeUnit.MILLISECONDS) },
        metadataMediaCoverWidth = this.metadataMediaCoverWidth,
        metadataMediaCoverHeight = this.metadataMediaCoverHeight,
        metadataAlbumName = this.metadataAlbumName,
        metadataTitle = this.metadataTitle,
        metadataArtist = this.metadataArtist,
        metadataCoverImageResourceId = this.metadataCoverImageResourceId
    )

/**
 * The duration is normalised to milliseconds through its own time unit. For example, Duration(3,
 * SECONDS) is stored as 3000 and reads back as Duration(3000, MILLISECONDS).
 */
internal fun ChatRoomMessageAttachment.map(
    chatRoomMessageId: Long,
    chatRoomMessageServerId: String?
) =
    ChatRoomMessageAttachmentDb(
        id = this.chatRoomMessageAttachmentLocalId,
        externalId = this.chatRoomMessageAttachmentServerId,
        chatRoomMessageId = chatRoomMessageId,
        chatRoomMessageServerId = chatRoomMessageServerId,
        resourceId = this.resourceId,
        fileName = this.fileName,
        createdAt = this.createdAt.toServer().toDate().toLong(),
        mimeType = this.mimeType.value,
        fileSize = this.fileSize,
        bytesUploaded = this.bytesUploaded,
        metadataMediaDuration = this.metadataMediaDuration?.let { it.timeUnit.toMillis(it.value) },
        metadataMediaCoverWidth = this.metadataMediaCoverWidth,
        metadataMediaCoverHeight = this.metadataMediaCoverHeight,
        metadataAlbumName = this.metadataAlbumName,
        metadataTitle = this.metadataTitle,
        metadataArtist = this.metadataArtist,
        metadataCoverImageResourceId = this.metadataCoverImageResourceId
    )


/**
 * Local id and server id go into id and externalId, and the creation date is stored as a
 * server-based Long. The reverse mapping below reads these same fields back.
 */
internal fun ContactInvitationNotification.map() = ContactInvitationNotificationDb(
    id = this.localId,
    externalId = this.serverId,
    creationDate = this.creationDate.toServer().toDate().toLong(),
    profileId = this.profileId,
    avatarId = this.avatarId,
    name = this.name,
    email = this.email,
    phone = this.phone
)

internal fun ContactInvitationNotificationDb.map() = ContactInvitationNotification(
    localId = this.id,
    serverId = this.externalId,
    creationDate = SafeDate.createServerBasedOnServer(this.creationDate),
    profileId = this.profileId,
    avatarId = this.avatarId,
    name = this.name,
    email = this.email,
    phone = this.phone
)
