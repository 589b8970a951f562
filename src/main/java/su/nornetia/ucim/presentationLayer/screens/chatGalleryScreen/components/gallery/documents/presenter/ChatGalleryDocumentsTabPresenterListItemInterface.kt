/*
 * Declares the presenter contract that list items use to report a click on a document attachment,
 * kept apart from the view-facing contract. The presenter passes each click on to the gallery
 * screen.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemClickInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.ChatGalleryDocumentsTabFragmentInterface

interface ChatGalleryDocumentsTabPresenterListItemInterface : PresenterBaseInterface<ChatGalleryDocumentsTabFragmentInterface> {
    fun onAttachmentListItemClick(clickInfo: ListItemClickInfo)
}
