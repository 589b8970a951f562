/*
 * Callback for list items in the media tab. A clicked attachment reports its click info, which the
 * presenter forwards unchanged to the gallery screen's onMediaItemSelected.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemClickInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.ChatGalleryMediaTabFragmentInterface

interface ChatGalleryMediaTabPresenterListItemInterface : PresenterBaseInterface<ChatGalleryMediaTabFragmentInterface> {
    fun onAttachmentListItemClick(clickInfo: ListItemClickInfo)
}
