package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.adapter

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemClickInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

/**
 * Things to pass in the attachment list item event
 */
data class GalleryMediaListItemClickInfo(
    val viewInfo: PageInfo? = null
) : ListItemClickInfo
