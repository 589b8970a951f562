/*
 * Binds one list row that shows a single text label, inflated from the gallery_list_separator
 * layout. The adapter uses this holder for both separator and loading items. It holds no state
 * beyond its inflated view.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter.ChatGalleryDocumentsTabPresenterListItemInterface

public class DocumentsSeparatorViewHolder(context: Context, parentView: ViewGroup) :
    ViewHolderBase<ChatGalleryDocumentsTabPresenterListItemInterface, ListItemInterface>(
        LayoutInflater.from(context).inflate(R.layout.gallery_list_separator, parentView, false)
    ) {
    override fun init(
        listItem: ListItemInterface,
        presenter: ChatGalleryDocumentsTabPresenterListItemInterface
    ) {
        // Safe cast: an item that is not a SeparatorViewListItem yields null, so the label is set
        // to null and shows empty instead of throwing.
        val separatorViewListItem = listItem as? SeparatorViewListItem
        itemView.findViewById<TextView>(R.id.separator_text).text =
            separatorViewListItem?.viewInfo?.text
    }

    override fun release() {}
}
