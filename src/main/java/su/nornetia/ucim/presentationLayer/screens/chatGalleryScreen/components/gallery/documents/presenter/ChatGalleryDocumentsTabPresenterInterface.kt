/*
 * Declares the presenter contract the documents tab view calls when its list is scrolled down,
 * passing the item count, the last visible position and the last item's creation date.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter

import java.util.Date

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.ChatGalleryDocumentsTabFragmentInterface

interface ChatGalleryDocumentsTabPresenterInterface : PresenterBaseInterface<ChatGalleryDocumentsTabFragmentInterface> {
    fun onScrollDown(itemCount: Int, lastVisiblePosition: Int, lastItemCreateAt: Date)
}
