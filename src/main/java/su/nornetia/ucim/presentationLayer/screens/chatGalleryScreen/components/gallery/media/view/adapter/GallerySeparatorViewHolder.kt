/*
 * Shows the text of a separator or loading item in a gallery_list_separator cell. Binding is a
 * cast followed by one text assignment. release is empty because init sets no listener and starts
 * no load.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter.ChatGalleryMediaTabPresenterListItemInterface

class GallerySeparatorViewHolder(
    context: Context,
    parentView: ViewGroup
) : ViewHolderBase<ChatGalleryMediaTabPresenterListItemInterface, ListItemInterface>(
    LayoutInflater.from(context).inflate(
        R.layout.gallery_list_separator,
        parentView,
        false
    )
) {
    /**
     * Initialization method. Binds the list item and the presenter to the holder
     *
     * @property listItem List items
     * @property presenter Presenter to pass from the parent view instance
     */
    override fun init(
        listItem: ListItemInterface,
        presenter: ChatGalleryMediaTabPresenterListItemInterface
    ) {
        // The adapter routes only LOADING and SEPARATOR types here. Any other item throws
        // ClassCastException, and after this check listItem is smart-cast for the next line.
        listItem as SeparatorViewListItem

        // The presenter is not used, so separator cells do not react to taps.
        itemView.findViewById<TextView>(R.id.separator_text).text = listItem.viewInfo.text
    }

    override fun release() {

    }

}
