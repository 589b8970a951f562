/*
 * Lets the documents tab presenter push the full row list to the view and turn scroll-event
 * handling on or off.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

interface ChatGalleryDocumentsTabFragmentInterface: ViewInterface {
    fun updateList(newItems: List<ListItemInterface>)
    fun setMessagesListScrollState(canProcessScrollEvents: Boolean)
}
