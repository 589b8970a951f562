/*
 * Drives the documents tab list on top of the auto-updating base adapter, which holds the items in
 * a new ListStateAutoUpdate together with the presenter. The base asks createDiffAlg to compare an
 * old and a new list, and asks createViewHolder for a holder for each item type. Each holder then
 * receives the presenter in init. Separator and loading rows share one text holder, while FILE
 * rows get the document holder.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.adapter

import android.content.Context
import android.view.ViewGroup

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.DiffAlgBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.ListAdapterAutoUpdate
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.auto.ListStateAutoUpdate
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.DocumentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter.ChatGalleryDocumentsTabPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.ListItemType

public class GalleryDocumentsTabAdapter(presenter: ChatGalleryDocumentsTabPresenterListItemInterface) :
    ListAdapterAutoUpdate<ChatGalleryDocumentsTabPresenterListItemInterface, ListItemInterface>(
        ListStateAutoUpdate(), presenter
    ) {
    override fun createDiffAlg(
        oldData: List<ListItemInterface>,
        newData: List<ListItemInterface>
    ): DiffAlgBase<ListItemInterface> =
        object : DiffAlgBase<ListItemInterface>(oldData, newData) {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // Equal hash codes end the check as the same content before the types are looked
                // at; only items with different hashes reach the field comparisons below.
                if (oldItem.hashCode() == newItem.hashCode()) {
                    return true
                }
                // Rejecting different types here lets the casts in the when assume that both items
                // share one type.
                if (oldItem.itemType != newItem.itemType) {
                    return false
                }
                return when (oldItem.itemType) {
                    // Media and file items count as unchanged when the base's two-argument equals
                    // accepts their resourceId pair and both createdAt values convert to equal
                    // Dates. Other fields, such as file name or size, are not compared.
                    ListItemType.IMAGE, ListItemType.VIDEO, ListItemType.AUDIO, ListItemType.FILE -> {
                        val oldDate = oldItem as DocumentViewInfo
                        val newDate = newItem as DocumentViewInfo
                        equals(oldDate.resourceId, newDate.resourceId) && oldDate.createdAt.toDate() == newDate.createdAt.toDate()
                    }

                    // Loading and separator items are both cast to SeparatorViewListItem and
                    // compared only by their label text.
                    CommonListItemType.LOADING,
                    CommonListItemType.SEPARATOR -> (oldItem as SeparatorViewListItem).viewInfo.text == (newItem as SeparatorViewListItem).viewInfo.text

                    else -> throw UnsupportedOperationException("This item mimeType is not supported: ${oldItem.itemType}")
                }
            }
        }


    override fun createViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ): ViewHolderBase<ChatGalleryDocumentsTabPresenterListItemInterface, ListItemInterface> {
        // Unlisted types, including IMAGE, VIDEO and AUDIO, throw UnsupportedOperationException
        // when a holder is requested.
        return when (listItemType) {
            CommonListItemType.LOADING,
            CommonListItemType.SEPARATOR -> DocumentsSeparatorViewHolder(
                context,
                parentView
            )

            ListItemType.FILE -> GalleryDocumentViewHolder(context, parentView)

            else -> throw UnsupportedOperationException("This mimeType of list item is not supported: $listItemType")
        }
    }

    /**
     * asList wraps the items array without copying.
     */
    fun getItems(): List<ListItemInterface> = items.asList()

}
