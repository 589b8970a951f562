/*
 * Calls the media tab's view makes on its presenter. onScrollDown receives the item count, the
 * last visible row index and the last item's creation date, which becomes the next page's anchor.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter

import java.util.Date

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.ChatGalleryMediaTabFragmentInterface

interface ChatGalleryMediaTabPresenterInterface : PresenterBaseInterface<ChatGalleryMediaTabFragmentInterface> {
    fun onScrollDown(itemCount: Int, lastVisiblePosition: Int, lastItemCreateAt: Date)
}
