/*
 * Wraps the tapped document's view info so that a document row click reaches the presenter as a
 * ListItemClickInfo.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.adapter

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemClickInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.DocumentViewInfo

data class GalleryDocumentListItemClickInfo(
    val viewInfo: DocumentViewInfo
) : ListItemClickInfo
