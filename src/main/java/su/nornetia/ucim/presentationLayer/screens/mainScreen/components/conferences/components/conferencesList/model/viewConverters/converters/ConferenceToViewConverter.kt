/*
 * Builds the view list item for one conference row. It copies the conference's fields and its
 * conference and session ids into a ConferenceViewInfo, then wraps that info with the list item's
 * id. No text formatting or lookups happen here, so the values reach the view unchanged. The class
 * holds no state between calls.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.viewConverters.converters

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.ConferenceViewInfo
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.ConferenceViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.listItems.ConferenceListItem

@ActivityScope
class ConferenceToViewConverter @Inject constructor(
    resourcesService: ResourcesServiceInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
    messageParser: MessageParserInterface
) {


    /**
     * conferenceId and conferenceSessionId come from the list item itself, and every other field
     * is read from listItem.conference.
     */
    fun toView(listItem: ConferenceListItem): ConferenceViewListItem {

        // Most fields keep their names, but the conference's avatarId is exposed to the view as
        // authorAvatarId.
        val viewConference = ConferenceViewInfo(
            conferenceId = listItem.conferenceId,
            conferenceSessionId = listItem.conferenceSessionId,
            name = listItem.conference.name,
            sessionNumber = listItem.conference.sessionNumber,
            startDate = listItem.conference.startDate,
            endDate = listItem.conference.endDate,
            authorName = listItem.conference.authorName,
            authorAvatarId = listItem.conference.avatarId,
            usersCount = listItem.conference.usersCount,
            onlineUsersCount = listItem.conference.onlineUsersCount,
            deleted = listItem.conference.deleted,
            periodicityType = listItem.conference.periodicityType,
            daysOfWeek = listItem.conference.daysOfWeek,
            inviteResponseType = listItem.conference.inviteResponseType,
            state = listItem.conference.state,
            periodical = listItem.conference.periodical,
            settings = listItem.conference.settings
        )

        // The view item's id is the list item's id, not conferenceId, so the view item's identity
        // follows the list item.
        return ConferenceViewListItem(
            id = listItem.id,
            viewInfo = viewConference
        )
    }


}
