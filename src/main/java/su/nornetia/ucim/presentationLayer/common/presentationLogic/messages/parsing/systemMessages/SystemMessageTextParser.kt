/*
 * Turns the JSON text of a system chat message into display pieces: the author's name, the joined
 * names of the listed users and a call duration. The text is parsed once, when the object is
 * built, and each getter then reads one key from it. Both name getters turn profile ids into names
 * through one shared lookup.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages

import org.json.JSONArray
import org.json.JSONObject

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

/**
 * Reads the author, the users and the call duration from the JSON text of a system message.
 */
class SystemMessageTextParser(
        private val contactFacadeService: ContactFacadeServiceInterface,
        private val resourcesService: ResourcesServiceInterface,
        private val currentUserName: String,
        private val currentUserProfileId: String,
        private val message: ChatRoomMessage
) {
    /**
     * Parsed in the constructor, so text that is not a JSON object makes construction throw.
     */
    private val rawMessage = JSONObject(message.text)

    /**
     * Tries the message author, then the message's own user list, then the current user, then the
     * contact service, and returns an empty string when none match.
     */
    private fun findPersonName(profileId: String): String {
        if (message.author.profileId == profileId) {
            return message.author.name
        }
        message.usersInSystemMessage?.find { it.profileId == profileId }?.name?.let { return it }
        if (profileId == currentUserProfileId) {
            return currentUserName
        }
        contactFacadeService.getContactByProfileId(profileId)?.name?.let { return it }

        return ""
    }

    fun getAuthorName(): String {
        val authorRawValue = rawMessage.getString("AUTHOR")
        // AUTHOR holds JSON as a string, so that string is parsed a second time to reach the id.
        val profileId = JSONObject(authorRawValue).getString("id")

        return findPersonName(profileId)
    }

    fun getUsers(): String {
        val usersSeparator = resourcesService.getString(R.string.chat_screen_messages_area_sys_users_separator)
        val usersRawValue = rawMessage.getString("USERS")
        val usersJsonArray = JSONArray(usersRawValue)
        val usersCount = usersJsonArray.length()
        val usersNamesStringBuilder = StringBuilder()
        for (i in 0 until usersCount) {
            val profileId = usersJsonArray.getJSONObject(i).getString("id")
            usersNamesStringBuilder.append(findPersonName(profileId))
            // The separator goes only between names: three ids give two separators, and an empty
            // array gives an empty string. An id that cannot be resolved adds an empty name but
            // still gets its separator.
            if (i < usersCount - 1) {
                usersNamesStringBuilder.append(usersSeparator)
            }
        }
        return usersNamesStringBuilder.toString()
    }

    fun getCallDuration(): Long {
        return rawMessage.getLong("CALL_DURATION")
    }
}
