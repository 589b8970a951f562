/*
 * Declares the single conversion ViewConvertersFacade offers, from a generic list item to a
 * ViewListItemBase.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

interface ViewConvertersFacadeAutoInterface {
	fun toView(
		listItem: ListItemInterface
	): ViewListItemBase
}
