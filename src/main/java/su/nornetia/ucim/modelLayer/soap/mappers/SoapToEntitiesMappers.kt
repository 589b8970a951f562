/*
 * Converts SOAP DTOs from the server into the app's entity models: chat rooms, messages,
 * attachments, contacts, profiles, calls, ICE servers, domain info, contact invitations and media
 * quality levels. The extension functions nest: a room page maps each room, a room maps each
 * member, a message page maps each message, and a message maps its attachment and, through
 * mapReply, its reply chain. Every timestamp string is parsed with one of two SimpleDateFormat
 * patterns, picked by whether the string contains a dot, and then passed through
 * toServerBasedOnServer. The functions share no state. A new formatter is built for each value,
 * and local ids come from IdUtil.generateLongId on each call.
 */
package su.nornetia.ucim.modelLayer.soap.mappers

import java.text.SimpleDateFormat

import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQualityLevel
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.helpers.hashing.toLongId
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomCall
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessageAttachment
import su.nornetia.ucim.modelLayer.entities.ChatRoomSystemMessageUser
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.ContactCandidate
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.entities.ParticipantMediaState
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.modelLayer.entities.media.IceServer
import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.types.toServerBasedOnServer
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.ContactDTO
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.MobileContactDTO
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UserProfileDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatMessagePagedList
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomCallState
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomMessageDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomSystemMessageDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomWithUnreadCountDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.MessageAttachmentDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.PagedContainerDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.UserDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.ChatRoomCallJoinInfoDTO
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.DomainDTO
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.IceServerDTO
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.MediaPresetLevel
import su.nornetia.ucim.soap.lowLevel.generated.notification.dto.MobileContactInvitationDTO
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.MobileProfileDTO

/**
 * Builds the slim user reference used inside system messages, keeping only the profile id and the
 * name. Avatar and timestamps are not carried over. ChatRoomSystemMessageDTO.map calls it for each
 * user in the system message info.
 */
fun UserDTO.map(): ChatRoomSystemMessageUser {
    return ChatRoomSystemMessageUser(
        profileId = this.mProfileId.mId,
        name = this.mName
    )
}

/**
 * isRemoved keeps its default (false) for users mapped here.
 */
fun ChatRoomUserDTO.map(): ChatRoomUser {
    // Each of the three optional timestamps stays null when its DTO string is null. Otherwise it
    // is parsed with the same two-pattern rule used throughout this file.
    return ChatRoomUser(
        profileId = this.mProfileId.mId,
        name = this.mName,
        avatarId = this.mAvatar?.mId,
        lastReadAt = this.mLastReadAt?.let {
            // A value whose seconds carry a fraction, such as "…:05.250+0300", contains a dot and
            // takes the SSS pattern. "…:05+0300" has no dot and takes the shorter pattern. With
            // the wrong pattern, parsing stops at the dot or the missing fraction and parse throws
            // ParseException.
            val datePattern = if (this.mLastReadAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ"
            // parse yields a java.util.Date, which toServerBasedOnServer then converts. A fresh
            // SimpleDateFormat is created for every value instead of being shared.
            SimpleDateFormat(datePattern).parse(this.mLastReadAt).toServerBasedOnServer()
        },
        lastDeliveredAt = this.mLastDeliveredAt?.let {
            val datePattern = if (this.mLastDeliveredAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ"
            SimpleDateFormat(datePattern).parse(this.mLastDeliveredAt).toServerBasedOnServer()
        },
        isAllowNotifications = this.mAllowNotifications,
        addedToChatRoomAt = this.mAddedToChatRoomAt?.let {
            val datePattern = if (this.mAddedToChatRoomAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ"
            SimpleDateFormat(datePattern).parse(this.mAddedToChatRoomAt).toServerBasedOnServer()
        },
        role = this.mRole
    )
}

/**
 * Maps a room that carries no unread count, so unreadMessagesCount is fixed at 0. lastMessage and
 * clientLastMessageUpdateAt start as null, and the caller's sessionToken is stored as
 * synchronizationToken. createdAt and lastMessageUpdateAt are parsed unconditionally, while
 * lastMessageAt, chatHistoryFrom and callStartedAt stay null when their strings are null. Members
 * are mapped through ChatRoomUserDTO.map.
 */
fun ChatRoomDTO.map(sessionToken: String?): ChatRoom {
    // isCallActive uses a membership test on a possibly null value. With no call or no state,
    // mCall?.mState?.mValue is null and not in the list, so the result is false. Only ACTIVE or
    // DIALING gives true; any other state gives false.
    return ChatRoom(
        chatRoomId = this.mId.mId,
        name = this.mName,
        avatarId = this.mChatAvatar?.mId,
        authorProfileId = this.mCreatedBy.mId,
        createdAt = if (this.mCreatedAt.contains(".")) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(this.mCreatedAt).toServerBasedOnServer() else SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mCreatedAt).toServerBasedOnServer(),
        users = this.mUsers.map { it.map() }.toMutableList(),
        lastMessageAt = this.mLastMessageAt?.let {  if (this.mLastMessageAt.contains(".")) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(this.mLastMessageAt).toServerBasedOnServer() else SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mLastMessageAt).toServerBasedOnServer() },
        lastMessageUpdateAt = if (this.mLastMessageUpdatedAt.contains(".")) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(this.mLastMessageUpdatedAt).toServerBasedOnServer() else SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mLastMessageUpdatedAt).toServerBasedOnServer(),
        lastMessage = null,
        isGroup = this.mIsGroupChat,
        unreadMessagesCount = 0,
        isChatHistoryAccessLimited = this.mIsChatHistoryAccessLimited,
        chatHistoryFrom = this.mHistoryStartFrom?.let { if (this.mHistoryStartFrom.contains(".")) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(this.mHistoryStartFrom).toServerBasedOnServer() else SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mHistoryStartFrom).toServerBasedOnServer() },
        synchronizationToken = sessionToken,
        isCallActive = this.mCall?.mState?.mValue in listOf(ChatRoomCallState.Value.ACTIVE, ChatRoomCallState.Value.DIALING),
        callStartedAt = this.mCall?.mStartedAt?.let { if (this.mCall.mStartedAt.contains(".")) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(this.mCall.mStartedAt).toServerBasedOnServer() else SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mCall.mStartedAt).toServerBasedOnServer() },
        clientLastMessageUpdateAt = null
    )
}

/**
 * Same mapping as ChatRoomDTO.map except that unreadMessagesCount comes from the DTO. Here the
 * date pattern is chosen inline inside the SimpleDateFormat constructor rather than in a separate
 * branch.
 */
fun ChatRoomWithUnreadCountDTO.map(sessionToken: String?): ChatRoom {
    return ChatRoom(
        chatRoomId = this.mId.mId,
        name = this.mName,
        avatarId = this.mChatAvatar?.mId,
        authorProfileId = this.mCreatedBy.mId,
        createdAt = SimpleDateFormat(if (this.mCreatedAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mCreatedAt).toServerBasedOnServer(),
        users = this.mUsers.map { it.map() }.toMutableList(),
        lastMessageAt = this.mLastMessageAt?.let { SimpleDateFormat(if (this.mLastMessageAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mLastMessageAt).toServerBasedOnServer() },
        lastMessageUpdateAt = SimpleDateFormat(if (this.mLastMessageUpdatedAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mLastMessageUpdatedAt).toServerBasedOnServer(),
        lastMessage = null,
        isGroup = this.mIsGroupChat,
        unreadMessagesCount = this.mUnreadMessagesCount,
        isChatHistoryAccessLimited = this.mIsChatHistoryAccessLimited,
        chatHistoryFrom = this.mHistoryStartFrom?.let { SimpleDateFormat(if (this.mHistoryStartFrom.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mHistoryStartFrom).toServerBasedOnServer() },
        synchronizationToken = sessionToken,
        isCallActive = this.mCall?.mState?.mValue in listOf(ChatRoomCallState.Value.ACTIVE, ChatRoomCallState.Value.DIALING),
        callStartedAt = this.mCall?.mStartedAt?.let { SimpleDateFormat(if (this.mCall.mStartedAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mCall.mStartedAt).toServerBasedOnServer() },
        clientLastMessageUpdateAt = null
    )
}

/**
 * Wraps one server page of rooms. hasNext, pageNumber and the total result count are copied as
 * given. Every element is mapped with the same sessionToken, so all rooms on a page share one
 * synchronizationToken.
 */
fun PagedContainerDTO.map(sessionToken: String?): Page<ChatRoom> {
    return Page(
        hasNext = this.mHasNext,
        pageNumber = this.mPageNumber,
        totalRecords = this.mFullResultCount,
        items = this.mData.map { it.map(sessionToken) }.toMutableList()
    )
}

/**
 * The caller decides the message state. The author is rebuilt from the flattened author fields,
 * with addedToChatRoomAt null. A null message body becomes empty text. System-message fields are
 * null, the attachment goes through MessageAttachmentDTO.map, and any replied-on message goes
 * through mapReply.
 */
fun ChatRoomMessageDTO.map(state: ChatMessageState): ChatRoomMessage {
    return ChatRoomMessage(
        chatRoomMessageLocalId = IdUtil.generateLongId(),
        chatRoomMessageServerId = this.mId.mId,
        author = ChatRoomUser(
            profileId = this.mAuthor.mId,
            name = this.mAuthorName,
            avatarId = this.mAuthorAvatar?.mId,
            addedToChatRoomAt = null
        ),
        createdAt = SimpleDateFormat(if (this.mCreatedAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mCreatedAt).toServerBasedOnServer(),
        forwardMessageAuthorName = this.mForwardMessageAuthorName,
        forwardMessageAuthorProfileId = this.mForwardMessageAuthor?.mId,
        forwardMessageCreatedAt = this.mForwardMessageCreatedAt?.let { SimpleDateFormat(if (this.mForwardMessageCreatedAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mForwardMessageCreatedAt).toServerBasedOnServer() },
        text = this.mMessage ?: "",
        systemMessageType = null,
        usersInSystemMessage = null,
        state = state,
        edited = this.mEdited,
        attachment = this.mAttachment?.map(),
        repliedOn = this.mRepliedOn?.mapReply()
    )
}

/**
 * Keeps only the server id, createdAt, edited flag, attachment and reply from the DTO. The
 * author's profileId, name and avatarId are empty strings, the text is empty, and the state is
 * always SENT, whatever the DTO says about author or deletion.
 */
fun ChatRoomMessageDTO.mapSent(): ChatRoomMessage {
    return ChatRoomMessage(
        chatRoomMessageLocalId = IdUtil.generateLongId(),
        chatRoomMessageServerId = this.mId.mId,
        author = ChatRoomUser(
            profileId = "",
            name = "",
            avatarId = "",
            addedToChatRoomAt = null
        ),
        createdAt = SimpleDateFormat(if (this.mCreatedAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mCreatedAt).toServerBasedOnServer(),
        forwardMessageAuthorName = null,
        forwardMessageAuthorProfileId = null,
        forwardMessageCreatedAt = null,
        text = "",
        systemMessageType = null,
        usersInSystemMessage = null,
        state = ChatMessageState.SENT,
        edited = this.mEdited,
        attachment = this.mAttachment?.map(),
        repliedOn = this.mRepliedOn?.mapReply()
    )
}

/**
 * Same fields as map(state), but the state comes from the DTO: mDeleted true gives REMOVED,
 * otherwise RECEIVED. It calls itself on mRepliedOn, so a reply to a reply is mapped level by
 * level until a DTO has a null mRepliedOn.
 */
fun ChatRoomMessageDTO.mapReply(): ChatRoomMessage {
    return ChatRoomMessage(
        chatRoomMessageLocalId = IdUtil.generateLongId(),
        chatRoomMessageServerId = this.mId.mId,
        author = ChatRoomUser(
            profileId = this.mAuthor.mId,
            name = this.mAuthorName,
            avatarId = this.mAuthorAvatar?.mId,
            addedToChatRoomAt = null
        ),
        createdAt = SimpleDateFormat(if (this.mCreatedAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mCreatedAt).toServerBasedOnServer(),
        forwardMessageAuthorName = this.mForwardMessageAuthorName,
        forwardMessageAuthorProfileId = this.mForwardMessageAuthor?.mId,
        forwardMessageCreatedAt = this.mForwardMessageCreatedAt?.let { SimpleDateFormat(if (this.mForwardMessageCreatedAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mForwardMessageCreatedAt).toServerBasedOnServer() },
        text = this.mMessage ?: "",
        systemMessageType = null,
        usersInSystemMessage = null,
        state = if (this.mDeleted) ChatMessageState.REMOVED else ChatMessageState.RECEIVED,
        edited = this.mEdited,
        attachment = this.mAttachment?.map(),
        repliedOn = this.mRepliedOn?.mapReply()
    )
}

/**
 * System messages carry no forward data and never a reply. The text is copied without the
 * empty-string fallback used for user messages. When mSystemMessageInfo is null, both
 * systemMessageType and usersInSystemMessage are null. Otherwise each listed user is mapped
 * through UserDTO.map.
 */
fun ChatRoomSystemMessageDTO.map(state: ChatMessageState): ChatRoomMessage {
    return ChatRoomMessage(
        chatRoomMessageLocalId = IdUtil.generateLongId(),
        chatRoomMessageServerId = this.mId.mId,
        author = ChatRoomUser(
            profileId = this.mAuthor.mId,
            name = this.mAuthorName,
            avatarId = this.mAuthorAvatar?.mId,
            addedToChatRoomAt = null
        ),
        createdAt = SimpleDateFormat(if (this.mCreatedAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mCreatedAt).toServerBasedOnServer(),
        forwardMessageAuthorName = null,
        forwardMessageAuthorProfileId = null,
        forwardMessageCreatedAt = null,
        text = this.mMessage,
        systemMessageType = this.mSystemMessageInfo?.mMessageType?.map(),
        usersInSystemMessage = this.mSystemMessageInfo?.mUsers?.map { it.map() }?.toList(),
        state = state,
        edited = this.mEdited,
        attachment = this.mAttachment?.map(),
        repliedOn = null
    )
}

/**
 * Concatenates rather than merges: all user messages come first, then all system messages, without
 * reordering by time. For example, 3 user and 2 system messages give items 0–2 from users and 3–4
 * system. A deleted user message maps to REMOVED, and every system message maps to RECEIVED.
 */
fun ChatMessagePagedList.map(): Page<ChatRoomMessage> {
    return Page(
        hasNext = this.mHasNext,
        pageNumber = this.mPageNumber,
        totalRecords = this.mFullResultCount,
        items = (this.mUserMessages.map { it.map(if (it.mDeleted) ChatMessageState.REMOVED else ChatMessageState.RECEIVED) } + this.mSystemMessages.map { it.map(ChatMessageState.RECEIVED) }).toList()
    )
}

/**
 * Only user messages are kept; system messages on the page are dropped. Every item is RECEIVED
 * even when its mDeleted flag is set, unlike map(). totalRecords is still the server's full result
 * count.
 */
fun ChatMessagePagedList.mapAttachments(): Page<ChatRoomMessage> {
    return Page(
        hasNext = this.mHasNext,
        pageNumber = this.mPageNumber,
        totalRecords = this.mFullResultCount,
        items = this.mUserMessages.map { it.map(ChatMessageState.RECEIVED) }.toList()
    )
}

fun MobileContactDTO.map(): Contact {
    // Display name falls back to e-mail, then phone
    val name = listOf(this.mName, this.mEmail, this.mPhone).first {
        // isNullOrEmpty skips both null and "" values, so an empty name falls through to the
        // e-mail. If name, e-mail and phone are all null or empty, first throws
        // NoSuchElementException.
        !it.isNullOrEmpty()
    }
    // profileId prefers mProfileId, falls back to mLinkedProfileId, and is null when both are
    // null. Groups and tags are copied into new lists. Presence status and type go through their
    // own map functions.
    return Contact(
        contactId = this.mId.mId,
        profileId = this.mProfileId?.mId ?: this.mLinkedProfileId?.mId,
        avatarId = this.mAvatarResource?.mId,
        name = name,
        email = this.mEmail,
        phone = this.mPhone,
        company = this.mCompany,
        groups = this.mGroupNames.map { it }.toList(),
        tags = this.mTags.map { it }.toList(),
        note = this.mNote,
        profileNote = this.mProfileNote,
        presenceStatus = this.mPresenceStatus.map(),
        type = this.mType.map(),
        additionalContact = this.mAdditionalContact
    )
}

/**
 * Candidates built from a user profile get isContactNote false. ContactDTO.map sets it true, and
 * that flag is the only difference between the two. isInContacts is supplied by the caller.
 */
fun UserProfileDTO.map(isInContacts: Boolean): ContactCandidate {
    return ContactCandidate(
        id = this.mId.mId,
        name = this.mName,
        avatarId = this.mAvatarResource?.mId,
        email = this.mEmail,
        phone = this.mPhone,
        isInContacts = isInContacts,
        isContactNote = false
    )
}

/**
 * Same as UserProfileDTO.map except that isContactNote is true.
 */
fun ContactDTO.map(isInContacts: Boolean): ContactCandidate {
    return ContactCandidate(
        id = this.mId.mId,
        name = this.mName,
        avatarId = this.mAvatarResource?.mId,
        email = this.mEmail,
        phone = this.mPhone,
        isInContacts = isInContacts,
        isContactNote = true
    )
}

/**
 * E-mail, phone and additional contact are taken from the content of the primary entries, and each
 * is null when its entry is absent. The group names are copied into a new list.
 */
fun MobileProfileDTO.map(): UserProfile {
    return UserProfile(
        profileId = this.mId.mId,
        avatarId = this.mAvatarResource?.mId,
        name = this.mName,
        email = this.mPrimaryEmail?.mContent,
        phone = this.mPrimaryPhone?.mContent,
        company = this.mCompanyName,
        groups = this.mGroupNames.map { it }.toList(),
        note = this.mNote,
        isGuest = this.mGuest,
        additionalContact = this.mAdditionalContact?.mContent
    )
}

/**
 * The attachment gets a local id from IdUtil.generateLongId while keeping the server id.
 * bytesUploaded starts as null. Every metadata field is null when mMetaData is null. Width and
 * height are converted with toInt, and duration and MIME type go through mapToDuration and
 * mapToDocumentMimeType.
 */
fun MessageAttachmentDTO.map(): ChatRoomMessageAttachment {
    return ChatRoomMessageAttachment(
        chatRoomMessageAttachmentLocalId = IdUtil.generateLongId(),
        chatRoomMessageAttachmentServerId = this.mId.mId,
        resourceId = this.mResourceId.mId,
        fileName = this.mName,
        createdAt = SimpleDateFormat(if (this.mCreatedOn.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mCreatedOn).toServerBasedOnServer(),
        mimeType = this.mMimeType.mapToDocumentMimeType(),
        fileSize = this.mFileSize,
        bytesUploaded = null,
        metadataMediaDuration = this.mMetaData?.mDuration?.mapToDuration(),
        metadataMediaCoverWidth = this.mMetaData?.mWidth?.toInt(),
        metadataMediaCoverHeight = this.mMetaData?.mHeight?.toInt(),
        metadataAlbumName = this.mMetaData?.mAlbum,
        metadataTitle = this.mMetaData?.mTitle,
        metadataArtist = this.mMetaData?.mArtist,
        metadataCoverImageResourceId = this.mMetaData?.mResourceId,
    )
}

/**
 * When no participant differs from the current user, for example when the list is empty or holds
 * only that user, find returns null. The call is then mapped with a null subscribe URL. With
 * participants self, A and B, A's URI is chosen.
 */
fun ChatRoomCallJoinInfoDTO.mapWithoutSubscribeUrl(currentUserProfileId: String): ChatRoomCall {
    // Subscribe URL of the first participant other than the current user
    val subscribeUrl = mParticipants.find {
        it.mProfileId.mId != currentUserProfileId
    }?.mSubscribeUri

    return mapWithSubscribeUrl(subscribeUrl)
}

/**
 * The call fields are read from mChatRoom.mCall. createdAt and startedAt stay null when their
 * strings are null. publishUrl comes from this DTO, and presentationUrl is null without a
 * presentation. The single subscribeUrl argument feeds both the call and every participant entry.
 */
fun ChatRoomCallJoinInfoDTO.mapWithSubscribeUrl(subscribeUrl: String?): ChatRoomCall {
    return ChatRoomCall(
        callId = mChatRoom.mCall.mCallId.mId,
        chatRoomId = mChatRoom.mCall.mChatRoomId.mId,
        state = mChatRoom.mCall.mState.map(),
        createdAt = mChatRoom.mCall.mCreatedAt?.let { SimpleDateFormat(if (mChatRoom.mCall.mCreatedAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(mChatRoom.mCall.mCreatedAt).toServerBasedOnServer() },
        startedAt = mChatRoom.mCall.mStartedAt?.let {
            // Same two-pattern date rule, here written out as a separate pattern variable.
            val datePattern = if (mChatRoom.mCall.mStartedAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ"
            SimpleDateFormat(datePattern).parse(mChatRoom.mCall.mStartedAt).toServerBasedOnServer()
        },
        createdBy = mChatRoom.mCall.mCreatedBy.mId,
        publishUrl = this.mPublishUrl,
        subscribeUrl = subscribeUrl,
        presentationUrl = this.mPresentation?.mDataSubscribeUri,
        mediaStateByParticipant = this.mParticipants.map {
            // Each participant keeps its own profile id and media state. subscribeUri is the same
            // shared subscribeUrl for all participants, or "" when it is null, while
            // ChatRoomCall.subscribeUrl itself keeps the null.
            ParticipantMediaState(
                profileId = it.mProfileId.mId,
                mediaState = it.mMediaState.map(),
                subscribeUri = subscribeUrl ?: ""
            )
        }
    )
}

/**
 * Copies id, URL, user name and credential one to one.
 */
fun IceServerDTO.map(): IceServer {
    return IceServer(
        id = this.mId,
        url = this.mUrl,
        userName = this.mUserName,
        credential = this.mCredential
    )
}

/**
 * The minimum and maximum phone lengths become a Pair in that order, so 10 and 12 give Pair(10,
 * 12).
 */
fun DomainDTO.map(): ServerDomainInfo {
    return ServerDomainInfo(
        phoneLenRange = Pair(this.mMinPhoneLength, this.mMaxPhoneLength),
        name = this.mName
    )
}

/**
 * Unlike the message and attachment mappers, localId is derived from the server id string with
 * toLongId rather than generated. The invitation date uses the same two-pattern parsing, and the
 * sender's avatar id is null when absent.
 */
fun MobileContactInvitationDTO.map(): ContactInvitationNotification {
    return ContactInvitationNotification(
        localId = this.mId.mId.toLongId(),
        serverId = this.mId.mId,
        creationDate = SimpleDateFormat(if (this.mDate.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ").parse(this.mDate).toServerBasedOnServer(),
        profileId = this.mSourceUserId.mId,
        avatarId = this.mSourceUserAvatarId?.mId,
        name = this.mSourceUserName,
        email = this.mSourceUserEmail,
        phone = this.mSourceUserPhone
    )
}

/**
 * The five preset values map by name to the matching quality level. The when has no else branch,
 * so adding a constant to MediaPresetLevel.Value stops this expression from compiling until a
 * branch is added.
 */
fun MediaPresetLevel.map(): WebRTCMediaQualityLevel {
    return when (mValue) {
        MediaPresetLevel.Value.LOWEST -> WebRTCMediaQualityLevel.LOWEST
        MediaPresetLevel.Value.LOW -> WebRTCMediaQualityLevel.LOW
        MediaPresetLevel.Value.NORMAL -> WebRTCMediaQualityLevel.NORMAL
        MediaPresetLevel.Value.FINE -> WebRTCMediaQualityLevel.FINE
        MediaPresetLevel.Value.FINEST -> WebRTCMediaQualityLevel.FINEST
        // A missing preset value falls back to FINEST, the highest level in this mapping.
        null -> WebRTCMediaQualityLevel.FINEST
    }
}
