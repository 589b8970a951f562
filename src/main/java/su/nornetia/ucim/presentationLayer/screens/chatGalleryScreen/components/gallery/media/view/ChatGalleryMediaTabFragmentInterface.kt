/*
 * Declares what the media tab presenter can ask of its view: replace the displayed items, and
 * attach or detach the scroll-driven paging listener.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

interface ChatGalleryMediaTabFragmentInterface : ViewInterface {

    fun updateList(newItems: List<ListItemInterface>)

    fun setMessagesListScrollState(canProcessScrollEvents: Boolean)
}
