/*
 * Holds the XML element names that mark each kind of event the server pushes, for chat rooms,
 * contacts, calls, conferences, presentations and media. Events known under more than one name are
 * String arrays listing each spelling, and each array is a set of alternatives rather than a
 * sequence. Events with a single name are mostly const String values, but a few are one-element
 * arrays. The object has no behaviour and no state beyond these fixed values.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing

// Имена xml элементов возвращаемые сервером
// для разных версий сервера имя может варьироваться
object CometMessagesNames {
    /**
     * Here the upper-case spelling comes first, while the next entries put snake_case first, so an
     * array's first element does not mark one naming style.
     */
    val CHAT_ROOM_MESSAGE = arrayOf("CHAT_ROOM_MESSAGE", "chatRoomMessageEvent")
    val CHAT_ROOM_MESSAGE_REMOVED = arrayOf("chat_room_message_removed", "chatRoomMessageRemoveEvent")
    val CHAT_ROOM_MESSAGE_EDITED = arrayOf("chat_room_message_edited", "chatRoomMessageEditEvent")
    val CHAT_ROOM_UPDATED = arrayOf("CHAT_ROOM_UPDATED", "chatRoomUpdatedEvent")
    /**
     * A one-element array keeps the same Array<String> type as the multi-spelling entries, so
     * another spelling can be added without changing the constant's type.
     */
    val CHAT_ROOM_DELETED = arrayOf("chatRoomDeleteEvent")
    val CHAT_ROOM_CLEAR_HISTORY = arrayOf("chatRoomClearHistoryEvent")
    val CONTACT_CHANGED = arrayOf("contact_changed", "contactChangedEvent")
    val CONTACT_ADDED = arrayOf("contact_added", "contactAddedEvent")
    /**
     * A plain String rather than an array, so code that refers to it gets a String and not an
     * Array<String>.
     */
    const val CONTACT_REMOVED = "contact_removed"
    val CONTACT_ONLINE_STATUS_CHANGED = arrayOf("contact_online_status_change", "contactOnlineEvent")

    /**
     * Unlike the chat-room entries around it, the camelCase spelling comes first here, as it does
     * for most of the conference entries below.
     */
    val CHAT_ROOM_CALL_STATE_CHANGE = arrayOf("chatRoomCallStateChangeEvent", "chat_room_call_state_change")
    val CHAT_ROOM_CALL_PARTICIPANT_LEAVE = arrayOf("chat_room_call_participant_leave", "chatRoomCallParticipantLeaveEvent")
    val CHAT_ROOM_CALL_PARTICIPANT_JOIN = arrayOf("chat_room_call_participant_join", "chatRoomCallParticipantJoinEvent")
    /**
     * Only the snake_case name exists for this call event, while the join and leave events above
     * have two spellings each.
     */
    const val CHAT_ROOM_CALL_PARTICIPANT_MEDIA_STATE_CHANGE = "chat_room_call_participant_media_state_change"

    val USER_PROFILE_CHANGED = arrayOf("profileChangeEvent", "profile_changed")
    /**
     * This upper-case name is the only spelling for this event and is written in the same case as
     * CHAT_ROOM_MESSAGE's first entry.
     */
    const val REMOVAL_FROM_CHAT = "REMOVAL_FROM_CHAT"
    val NOTIFICATION_REMOVED = arrayOf("remove_notification", "removeNotificationEvent")

    val CONFERENCE_CREATED = arrayOf("conferenceCreatedEvent", "event_conference_created_notification_element")
    val CONFERENCE_INVITED = arrayOf("conferenceInvitationEvent", "conference_invitation")
    val CONFERENCE_SESSION_INVITED = arrayOf("conferenceSessionInvitationEvent", "conference_session_invitation")
    val CONFERENCE_CHANGED = arrayOf("conferenceChangedEvent", "conference_changed")
    val CONFERENCE_SESSION_CHANGED = arrayOf("conferenceSessionChangedEvent", "conference_session_changed")
    /**
     * The two spellings differ in more than case: one names an online participant count change and
     * the other a participant action state change.
     */
    val PARTICIPANT_ONLINE_CHANGED = arrayOf("conferenceSessionOnlineParticipantsCountChangedEvent", "event_conference_session_participant_action_state_changed_notification_element")
    val CONFERENCE_SESSION_FINISHED = arrayOf("conferenceSessionFinishedEvent", "conference_session_finished")
    /**
     * A single name, separate from SESSION_PARTICIPANT_ROLE_CHANGED just below, which has two
     * spellings of its own.
     */
    const val PARTICIPANT_ROLE_CHANGED = "conferenceParticipantRoleChangeEvent"

    val SESSION_PARTICIPANT_ROLE_CHANGED = arrayOf("participantChangeRoleEvent", "participant_change_role")
    val CONFERENCE_PARTICIPANT_RESPONSE = arrayOf("conferenceParticipantResponseEvent", "conference_participant_response")
    val EVENT_CONFERENCE_SESSION_PARTICIPANT_RESPONSE = arrayOf("conferenceSessionParticipantResponseEvent", "event_conference_session_participant_response")
    val CONFERENCE_REMOVED = arrayOf("conferenceRemovedEvent", "event_conference_removed")
    val CONFERENCE_SESSION_REMOVED = arrayOf("conferenceSessionRemovedEvent", "event_conference_session_removed")
    val CONFERENCE_PARTICIPANT_REMOVED = arrayOf("conferenceParticipantRemovedNotificationEvent", "event_conference_participant_removed_notification")
    val CONFERENCE_SESSION_PARTICIPANT_REMOVED = arrayOf("conferenceSessionParticipantRemovedNotificationEvent", "event_conference_session_participant_removed_notification")
    val ACTIVE_CONFERENCE_SESSION_CHANGED = arrayOf("liveConferenceSessionChangedEvent", "live_conference_session_changed")
    val PUBLISH_PRESETS_CHANGED = arrayOf("publishPresetsChangedEvent", "publish_presets_changed")
    val MEDIA_PARTICIPANTS_STATE_CHANGED = arrayOf("mediaParticipantStateChangedEvent", "media_participant_state_changed")
    val MEDIA_ROOM_STREAM_CHANGED = arrayOf("mediaRoomStreamChangedEvent", "media_room_stream_change")
    val CONFERENCE_SESSION_PARTICIPANT_PERMISSIONS_CHANGE = arrayOf("participantChangePermissionsEvent", "participant_change_permissions")
    val CONFERENCE_SESSION_PARTICIPANT_JOIN = arrayOf("participantSessionStartedEvent", "participant_session_started")
    val CONFERENCE_SESSION_PARTICIPANT_LEAVE = arrayOf("participantSessionFinishedEvent", "participant_session_finished")
    val MEDIA_ROOM_STATE_CHANGE = arrayOf("mediaRoomStateChangedEvent", "media_room_state_change")
    val PRESENTATION_STATE_CHANGE = arrayOf("presentationStateChangedEvent", "presentation_state_change")
    val PRESENTATION_POINTER_STATE_CHANGE = arrayOf("presentationPointerStateChangedEvent", "presentation_pointer_state_change")
    val CALL_PRESENTATION_STATE_CHANGE = arrayOf("chatRoomCallPresentationStateChangeEvent", "chat_room_call_presentation_state_change")
    val FORWARD_TO_ANOTHER_CONFERENCE_SESSION = arrayOf("forwardToAnotherConferenceSessionEvent", "forward_to_another_conference_session")

    /**
     * The last-read and message status date events each have one name, in different naming styles.
     */
    const val CHAT_ROOM_LAST_READ_AT_CHANGED = "chatRoomLastReadAtChangeEvent"
    const val CHAT_ROOM_USER_MESSAGE_STATUS_DATE_CHANGE = "chat_room_user_message_status_date_change"

    const val CHAT_ROOM_USER_CHANGED = "chatRoomUserChangeEvent"
    const val CHAT_ROOM_USERS_CHANGED = "chatRoomUsersChangedEvent"

    const val USER_IS_TYPING = "chatRoomTypingEvent"

    const val INVITATION_CREATED = "invitation_created"
    /**
     * A different value from RootNames.NEED_REFRESH_EVENT ("needRefreshEvent"), so the two
     * constants cannot be swapped for each other.
     */
    const val NEED_REFRESH_MESSAGE = "NEED_REFRESH"

    /**
     * A one-element array like CHAT_ROOM_DELETED, and not a const like the other single-name
     * events.
     */
    val CHAT_ROOM_CALL_TRANSFERRED = arrayOf("chatRoomCallTransferredEvent")

    const val LOGOUT_REQUEST = "logout_request"

    const val CONFERENCE_SESSION_JOIN_DATA_CHANGED = "conferenceSessionJoinDataChangedEvent"
}
