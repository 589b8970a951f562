/*
 * Dispatches each calculated item of the chat rooms list, chosen by its itemType, to the converter
 * that turns it into a view item. The facade is activity-scoped and builds its three converters
 * once, at construction. They share the injected resources service, and the room converter also
 * gets the message parser and the current profile id. Paging code calls toView for each item, and
 * a type it does not recognise throws UnsupportedOperationException.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters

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
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.SeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters.converters.ChatRoomToViewConverter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters.converters.LoadingToViewConverter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters.converters.SeparatorToViewConverter

@ActivityScope
class ViewConvertersFacade @Inject constructor(
    resourcesService: ResourcesServiceInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
    messageParser: MessageParserInterface
) : ViewConvertersFacadeInterface {

    /**
     * This is built eagerly, so the resource strings for the separator labels are read when the
     * facade is created.
     */
    private val separatorToViewConverter = SeparatorToViewConverter(resourcesService)

    /**
     * A profile id must already be stored when the facade is created, or the assertion throws. It
     * is captured once as a String, so this instance never sees a later change of the stored
     * value.
     */
    private val chatRoomToViewConverter =
        ChatRoomToViewConverter(resourcesService, keyValueStorageService.getProfileId()!!, messageParser)

    private val loadingToViewConverter = LoadingToViewConverter()

    /**
     * Each branch casts to the class that matches the type, so an item whose itemType disagrees
     * with its class fails with ClassCastException. Any type outside the three listed reaches the
     * else branch and throws.
     */
    override fun toView(listItem: CalculatedItemBase): ViewListItemBase {
        val itemType = listItem.itemType
        // Item types: 0 - chat room, Int.MAX_VALUE - 1 - loading, Int.MAX_VALUE - separator
        return when (itemType) {
            ListItemType.CHAT_ROOM -> chatRoomToViewConverter.toView(listItem as ChatRoomListItem)
            CommonListItemType.LOADING -> loadingToViewConverter.toView(listItem as LoadingListItem)
            CommonListItemType.SEPARATOR -> separatorToViewConverter.toView(listItem as SeparatorListItem)
            else -> throw UnsupportedOperationException("This mimeType of list item is not supported: ${listItem.itemType}")
        }
    }

}
