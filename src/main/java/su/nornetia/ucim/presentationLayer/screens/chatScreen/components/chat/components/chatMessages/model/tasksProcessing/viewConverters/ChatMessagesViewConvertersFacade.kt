/*
 * Turns calculated chat list items into view list items by picking a converter from each item's
 * type. The separator, message and loading converters are built once in init from the injected
 * services and are reused on every call. The class is marked activity-scoped and constructed by
 * injection.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.viewConverters

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.LoadingListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

@ActivityScope
class ChatMessagesViewConvertersFacade
@Inject constructor(
    resourcesService: ResourcesServiceInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
    messageParser: MessageParserInterface,
    fileSystemService: FileSystemServiceInterface
) : ViewConvertersFacadeInterface {

    private val separatorToViewConverter: SeparatorToViewConverter
    private val messageToViewConverter: MessageToViewConverter
    private val loadingToViewConverter: LoadingToViewConverter

    // Building the converters here means that any failure in their setup shows up when the facade
    // is created, not on the first conversion.
    init {
        separatorToViewConverter = SeparatorToViewConverter(
            resourcesService = resourcesService
        )
        // The !! makes construction throw a NullPointerException when no profile id is stored, so
        // the facade can only be created after a profile id has been saved.
        messageToViewConverter = MessageToViewConverter(
            resourcesService = resourcesService,
            currentUserProfileId = keyValueStorageService.getProfileId()!!,
            messageParser = messageParser,
            fileSystemService = fileSystemService
        )
        loadingToViewConverter = LoadingToViewConverter()
    }

    // The choice is made only on itemType. Each branch casts the item to the class its converter
    // expects, so an item whose type and class disagree fails with a ClassCastException.
    override fun toView(listItem: CalculatedItemBase): ViewListItemBase {
        val viewItem: ViewListItemBase
        when (listItem.itemType) {
            // Unread-message separators and the common separator share one converter, which
            // receives the item without a cast.
            ListItemType.UNREAD_MESSAGES_SEPARATOR, CommonListItemType.SEPARATOR -> viewItem = separatorToViewConverter.toView(listItem)
            // These six message types, including removed and system messages, go to one converter.
            // Any type not named in a branch reaches the else branch and throws.
            ListItemType.CURRENT_USER_MESSAGE,
            ListItemType.CURRENT_USER_MESSAGE_NOT_SEND,
            ListItemType.INTERLOCUTOR_MESSAGE,
            ListItemType.SYSTEM_MESSAGE,
            ListItemType.CURRENT_USER_MESSAGE_REMOVED,
            ListItemType.INTERLOCUTOR_MESSAGE_REMOVED -> viewItem = messageToViewConverter.toView(listItem as MessageListItem)
            CommonListItemType.LOADING -> viewItem = loadingToViewConverter.toView(listItem as LoadingListItem)
            else -> throw UnsupportedOperationException("This mimeType of list item is not supported: " + listItem.itemType)
        }
        return viewItem
    }
}
