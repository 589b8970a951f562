/*
 * Callbacks through which gallery list components report a tapped media or document item, passing
 * generic click info for the implementation to narrow.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemClickInfo

interface ChatGalleryScreenPresenterLinkToGalleryInterface {

    fun onMediaItemSelected(clickInfo: ListItemClickInfo)
    fun onDocumentItemSelected(clickInfo: ListItemClickInfo)
}
