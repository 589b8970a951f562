/*
 * Adapter for the gallery media tab. It creates a view holder for each item type and supplies the
 * content comparison used when the list is updated. IMAGE, VIDEO and AUDIO items all use
 * GalleryImageViewHolder, which receives this adapter's image loading, server URL and file system
 * services. LOADING and SEPARATOR items use GallerySeparatorViewHolder. createViewHolder and the
 * diff both throw on any other type, so a new item type has to be added to both.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.adapter

import android.content.Context
import android.view.ViewGroup

import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.DiffAlgBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.ListAdapterAutoUpdate
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.auto.ListStateAutoUpdate
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter.ChatGalleryMediaTabPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

class GalleryMediaTabAdapter(
    presenter: ChatGalleryMediaTabPresenterListItemInterface,
    private val imageLoadingFacade: ImageLoadingFacadeInterface,
    private val serverUrlService: ServerUrlServiceInterface,
    private val fileSystemService: FileSystemServiceInterface
) : ListAdapterAutoUpdate<
        ChatGalleryMediaTabPresenterListItemInterface,
        ListItemInterface
        >(
    ListStateAutoUpdate(),
    presenter
) {
    /**
     * Diff algorithm creation method
     *
     * @property oldData List of old data
     * @property newData List of new data
     */
    override fun createDiffAlg(
        oldData: List<ListItemInterface>,
        newData: List<ListItemInterface>
    ): DiffAlgBase<ListItemInterface> {
        // Only content equality is overridden here.
        return object : DiffAlgBase<ListItemInterface>(oldData, newData) {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // Items whose hashCode values match count as unchanged at once, without any field
                // being compared.
                if (oldItem.hashCode() == newItem.hashCode())
                    return true
                // Different types always count as changed content, and this check ensures the
                // casts below apply the same class to both items.
                if (oldItem.itemType != newItem.itemType)
                    return false
                // The explicit return in the media branch leaves areContentsTheSame directly with
                // the same result the when expression would give.
                return when (oldItem.itemType) {
                    GalleryListItemType.IMAGE, GalleryListItemType.VIDEO, GalleryListItemType.AUDIO -> {
                        val oldAttachmentItem = oldItem as PageInfo
                        val newAttachmentItem = newItem as PageInfo
                        // Media content counts as the same only when both the resourceId and the
                        // creation date match. The same resource with a different createAt counts
                        // as changed, and fields such as duration are not compared.
                        return oldAttachmentItem.resourceId == newAttachmentItem.resourceId &&
                                oldAttachmentItem.createAt.toDate() == newAttachmentItem.createAt.toDate()
                    }
                    // Separators of type Int.MAX_VALUE - 1 and Int.MAX_VALUE are compared by their text alone.
                    CommonListItemType.LOADING,
                    CommonListItemType.SEPARATOR -> {
                        // LOADING items are cast to SeparatorViewListItem too, so they must be of
                        // that class.
                        val oldSeparatorItem = oldItem as SeparatorViewListItem
                        val newSeparatorItem = newItem as SeparatorViewListItem
                        oldSeparatorItem.viewInfo.text == newSeparatorItem.viewInfo.text
                    }
                    else -> {
                        // An unknown type throws while the lists are being compared.
                        throw UnsupportedOperationException("This item mimeType is not supported: ${oldItem.itemType}")
                    }
                }
            }
        }
    }

    /**
     * View holder creation method
     *
     * @property context Context
     * @property parentView Parent view
     * @property listItemType List item type of the view holder to create
     */
    override fun createViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ): ViewHolderBase<ChatGalleryMediaTabPresenterListItemInterface, ListItemInterface> {
        // Image, video and audio share one holder class, so a holder created for one of these
        // types may later be bound to another.
        return when (listItemType) {
            GalleryListItemType.IMAGE,
            GalleryListItemType.VIDEO,
            GalleryListItemType.AUDIO -> {
                GalleryImageViewHolder(context, parentView, imageLoadingFacade, serverUrlService, fileSystemService)
            }
            CommonListItemType.LOADING,
            CommonListItemType.SEPARATOR -> {
                // LOADING and SEPARATOR items use the same text-only cell.
                GallerySeparatorViewHolder(context, parentView)
            }
            else -> {
                // An unknown view type throws when a holder is created for it.
                throw UnsupportedOperationException("This mimeType of list item is not supported: $listItemType")
            }
        }
    }

    // Exposes the adapter's current items as a List to callers outside the adapter.
    fun getItems() = items.asList()
}
