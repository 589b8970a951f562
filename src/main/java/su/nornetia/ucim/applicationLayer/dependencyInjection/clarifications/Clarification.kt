/*
 * Collects string keys whose values match their names, kept in one object as compile-time
 * constants so they can be passed as annotation arguments.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection.clarifications

/**
 * Each value must stay unique, since two keys with the same text could not be told apart.
 */
object Clarification {
    const val CHAT_ROOM_ID = "CHAT_ROOM_ID"
    const val PERSISTENT = "PERSISTENT"
    const val CACHE = "CACHE"
    const val MAIN_MODE = "MAIN_MODE"
    const val BRIEF_LOGIN_MODE = "BRIEF_LOGIN_MODE"
    const val FULL_LOGIN_MODE = "FULL_LOGIN_MODE"
    const val SEARCH_MODE = "SEARCH_MODE"
    const val PROFILE_ID = "PROFILE_ID"
    const val CHAT_ROOM_PARTICIPANTS = "CHAT_ROOM_PARTICIPANTS"
    const val LIST_OF_PROFILE_IDS = "LIST_OF_PROFILE_IDS"
    const val SEARCHING_FAKE_CONTACT_IS_ALLOWED = "SEARCHING_FAKE_CONTACT_IS_ALLOWED"
    const val TEXT_MESSAGE = "TEXT_MESSAGE"
    const val CHAT_ROOM_MESSAGE_ID = "CHAT_ROOM_MESSAGE_ID"
    const val ATTACHMENT_MESSAGE = "ATTACHMENT_MESSAGE"
    const val LIST_OF_NAMES = "LIST_OF_NAMES"
    const val NAME = "NAME"
}
