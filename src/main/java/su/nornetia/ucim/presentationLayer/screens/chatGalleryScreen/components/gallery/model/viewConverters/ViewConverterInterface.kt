/*
 * Declares a single no-argument conversion that yields a ListItemInterface for a list.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters

import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

interface ViewConverterInterface {
	fun toView(): ListItemInterface
}
