/*
 * Sends each gallery list item to the converter for its tab, so media-tab items become audio,
 * image or video pages and documents-tab items become file rows. The item's itemType picks the
 * converter, and the item is then cast to CalculatedMessageItem.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.CalculatedMessageItem
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.GalleryScreenKeys

@ActivityScope
class ViewConvertersFacade @Inject constructor(
	resourcesService: ResourcesServiceInterface,
	keyValueStorageService: KeyValueStorageServiceInterface
) : ViewConvertersFacadeAutoInterface {
	/**
	 * The signed-in profile id is read only once, when the facade is built, and if none is stored,
	 * construction throws NullPointerException.
	 */
	private val messageToMediaViewConverter = MessageToMediaViewConverter(keyValueStorageService.getProfileId()!!)
	private val messageToDocumentViewConverter = MessageToDocumentViewConverter()
	
	override fun toView(
		listItem: ListItemInterface
	): ViewListItemBase {
		return when (listItem.itemType) {
			// A MEDIA_TAB or DOCUMENTS_TAB item that is not a CalculatedMessageItem throws
			// ClassCastException on this cast.
			GalleryScreenKeys.MEDIA_TAB -> messageToMediaViewConverter.toView(listItem as CalculatedMessageItem)
			GalleryScreenKeys.DOCUMENTS_TAB -> messageToDocumentViewConverter.toView(listItem as CalculatedMessageItem)
			else -> throw UnsupportedOperationException("This mimeType of list item is not supported: ${listItem.itemType}")
		}
	}
}
