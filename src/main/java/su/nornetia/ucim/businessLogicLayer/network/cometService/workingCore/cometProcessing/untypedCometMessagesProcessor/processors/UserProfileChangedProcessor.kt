/*
 * Handles profile change messages that concern the signed-in user. It parses the name, optional
 * phone, email and avatar into a UserProfileChangedEvent and writes the changes to three stores:
 * the stored current user info, chat room users and conference authors. The base class then posts
 * the event. The filter runs first, so only the current user's own profile changes reach the parse
 * and save steps.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.UserProfileChangedEvent

internal class UserProfileChangedProcessor
    internal constructor(eventBusService: EventBusServiceInterface,
                         private val roomsDb: RoomsDbServiceInterface,
                         private val conferencesDbService: ConferenceDbService,
                         private val keyValueStorageService: KeyValueStorageServiceInterface)
    : UntypedCometMessagesProcessorBase<UserProfileChangedEvent>(eventBusService) {
    override fun eventNames(): Array<String>
            = CometMessagesNames.USER_PROFILE_CHANGED

    // The profile node is read before the null check. With no stored profile id the message is
    // rejected. Otherwise it is accepted only when the profile's id equals the stored one, so
    // changes to other users' profiles are skipped.
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        val message = cometMessage.getRoot()
        val userProfile = message.node("profile")
        val currentUserProfileId = keyValueStorageService.getProfileId()

        if (currentUserProfileId == null) return false

        val userId = userProfile.getChildId("id")

        return currentUserProfileId == userId
    }

    // Only id and name are read with the strict getters. The phone and email come from optional
    // child nodes through safe calls, and the avatar id may be null. Messages without these parts
    // therefore produce null fields rather than failing.
    override fun parseCometMessage(cometMessage: UntypedCometMessage): UserProfileChangedEvent {
        val userProfile = cometMessage.getRoot().node("profile")

        return UserProfileChangedEvent(
                sender = this,
                profileId = userProfile.getChildId("id"),
                name = userProfile.getChildString("name"),
                phone = userProfile.getChild("primaryPhone")?.getChildStringOrNull("content"),
                email = userProfile.getChild("primaryEmail")?.getChildStringOrNull("content"),
                avatarResourceId = userProfile.getChildIdOrNull("avatarResource")
        )
    }

    // The name is always overwritten. The stored avatar is replaced only when the message carries
    // one, so a message without an avatar keeps the previous avatarId. For example, stored avatar
    // 12 with a null avatarResourceId stays 12.
    override fun saveCometMessage(cometMessage: UserProfileChangedEvent): UserProfileChangedEvent {
        val currentUserInfo = keyValueStorageService.getCurrentUserInfo()
        val updatedUserInfo = if (cometMessage.avatarResourceId != null)
            currentUserInfo.copy(name = cometMessage.name, avatarId = cometMessage.avatarResourceId)
        else
            currentUserInfo.copy(name = cometMessage.name)

        keyValueStorageService.saveCurrentUserInfo(updatedUserInfo)

        // Chat room users with this profile id are updated by profile id alone, with no chat room
        // id. Conference authors get the same values right after. Both receive avatarResourceId as
        // parsed, even when it is null.
        roomsDb.updateChatRoomUser(
                profileId = cometMessage.profileId,
                name = cometMessage.name,
                avatarId = cometMessage.avatarResourceId
        )

        conferencesDbService.updateConferencesAuthor(
                profileId = cometMessage.profileId,
                avatarId = cometMessage.avatarResourceId,
                name = cometMessage.name
        )
        // Returns the unchanged event, which the base class then sends to the event bus.
        return cometMessage
    }
}
