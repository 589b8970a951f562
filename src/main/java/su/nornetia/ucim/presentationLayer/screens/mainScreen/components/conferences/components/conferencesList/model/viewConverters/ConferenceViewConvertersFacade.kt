/*
 * Converts the conferences list's calculated items into view list items by choosing a converter
 * from each item's type. The separator and conference converters are built once from the injected
 * services when the facade is created, and the loading converter needs no services. Every call to
 * toView goes through one `when` on itemType. A type with no branch throws
 * UnsupportedOperationException instead of returning a default view.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.viewConverters

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.LoadingListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters.converters.LoadingToViewConverter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.listItems.ConferenceListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.viewConverters.converters.ConferenceDateSeparatorToViewConverter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.viewConverters.converters.ConferenceToViewConverter

/**
 * Each facade instance owns its three converters and reuses them for every item it converts, so
 * the converters' setup work runs once per facade.
 */
@ActivityScope
class ConferenceViewConvertersFacade @Inject constructor(
    resourcesService: ResourcesServiceInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
    messageParser: MessageParserInterface
) : ViewConvertersFacadeInterface {


    /**
     * The separator converter reads its localized strings in its own constructor, so they are
     * fixed when this facade is built.
     */
    private val eventDateSeparatorToViewConverter =
        ConferenceDateSeparatorToViewConverter(resourcesService)


    /**
     * This converter is constructed directly rather than injected, so it is a separate instance
     * from any ConferenceToViewConverter the injector provides elsewhere.
     */
    private val eventToViewConverter = ConferenceToViewConverter(
        resourcesService,
        keyValueStorageService,
        messageParser
    )


    private val loadingToViewConverter = LoadingToViewConverter()


    /**
     * The casts assume each item's class matches its itemType. For example, an item reporting
     * CONFERENCE that is not a ConferenceListItem fails with ClassCastException before any
     * converter runs.
     */
    override fun toView(listItem: CalculatedItemBase): ViewListItemBase {
        // Item types: 1 - conference, Int.MAX_VALUE - date separator, Int.MAX_VALUE - 1 - loading
        return when (listItem.itemType) {
            ListItemType.CONFERENCE -> eventToViewConverter.toView(listItem as ConferenceListItem)
            // The separator branch passes the item uncast because that converter checks for
            // DateSeparatorListItem itself and throws if the check fails.
            CommonListItemType.SEPARATOR -> eventDateSeparatorToViewConverter.toView(listItem)
            CommonListItemType.LOADING ->
                loadingToViewConverter.toView(listItem as LoadingListItem)

            else -> throw UnsupportedOperationException(
                "This mimeType of list item is not supported: ${listItem.itemType}"
            )
        }
    }


}
