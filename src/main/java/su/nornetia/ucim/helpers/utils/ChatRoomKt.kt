/*
 * Derives display data for a ChatRoom relative to the current user's profile id: title, call
 * title, avatar, notification setting, other members and a typing line. Group and one-to-one rooms
 * take different paths. Each function reads only the room's users and fields and returns a new
 * value.
 */
package su.nornetia.ucim.helpers.utils

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser

/**
 * A group uses its explicit name, else the other active members' names sorted by profile id and
 * comma-joined: ids "b" (Bob) and "a" (Ann) give "Ann, Bob". With no such members it falls back to
 * the current user's own name, so the current user must be in users.
 */
fun ChatRoom.calculateName(currentUserProfileId: String): String? {
    if (this.isGroup) {
        return this.name ?: this.users
            .filter { it.profileId != currentUserProfileId && !it.isRemoved }
            .sortedBy(ChatRoomUser::profileId)
            .joinToString { it.name }
            .let { groupRoomName ->
                if (groupRoomName.isBlank()) {
                    users.first { it.profileId == currentUserProfileId }.name
                } else {
                    groupRoomName
                }
            }
    } else {
        // A one-to-one room shows the other member's name, and a room holding only one user shows
        // that user's name.
        return if (this.users.size > 1) {
            users.first { it.profileId != currentUserProfileId }.name
        } else {
            this.users[0].name
        }
    }
}

fun ChatRoom.calculateCallName(
    currentUserProfileId: String,
    callerProfileId: String
): String? {
    var result: String? = this.calculateName(currentUserProfileId)

    if (isGroup) {
        val caller = this.users.firstOrNull { it.profileId == callerProfileId }

        // A group call prefixes the caller's name, giving "Ann - Team". A caller who is not in
        // users leaves the room name unchanged.
        result = caller?.name?.let { "${it} - ${result}" } ?: result
    }

    return result
}

fun ChatRoom.calculateAvatar(currentUserProfileId: String): String? {
    return if (!this.isGroup) {
        this.users
            .firstOrNull { it.profileId != currentUserProfileId && it.avatarId != null }
            ?.avatarId
    } else {
        this.avatarId
    }
}

fun ChatRoom.isNotificationsAllowed(currentUserProfileId: String): Boolean {
    // A user who is not found in the room defaults to allowing notifications.
    val currentUser = users.firstOrNull { it.profileId == currentUserProfileId } ?: return true
    return currentUser.isAllowNotifications
}

fun ChatRoom.getInterlocutor(currentUserProfileId: String): ChatRoomUser? {
    return if (this.isGroup) {
        null
    } else {
        this.users.firstOrNull { it.profileId != currentUserProfileId }
    }
}

/**
 * Removed members are excluded here, unlike getInterlocutor, which ignores isRemoved and returns
 * null for groups.
 */
fun ChatRoom.getInterlocutors(currentUserProfileId: String): List<ChatRoomUser>? {
    return this.users
        .filter { it.profileId != currentUserProfileId }
        .filter { it.isRemoved.not() }
}

/**
 * Keeps the input order and drops ids that match no member, using each name's first word: ["Ann
 * Lee", "Bob"] gives "Ann, Bob".
 */
fun ChatRoom.calculateTypingUsersList(typingUsersProfileId: List<String>): String {
    return typingUsersProfileId
        .asSequence()
        .map { typingUser ->
            this.users.firstOrNull { it.profileId == typingUser }
        }
        .filter { it != null }
        .map { typingUser -> typingUser!!.name.split(" ").first() }
        .toList()
        .joinToString(", ")
}
