/*
 * Shows a chat's gallery media as a grid, where separator rows span a wider slot and are pinned as
 * sticky headers. setupView builds the layout manager, the adapter and the header decoration, then
 * attaches a scroll listener. When the list scrolls, the listener asks the presenter for more
 * items, passing the creation date of the last PageInfo item. The presenter pushes new items
 * through updateList, which also toggles between the list and the empty stub.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.presentationLayer.common.extensions.hideBy
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.recyclerView.recyclerItemDecoration.StickyHeaderItemDecoration
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter.ChatGalleryMediaTabPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter.ChatGalleryMediaTabPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.adapter.GalleryListScrollListener
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.adapter.GalleryMediaTabAdapter
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

class ChatGalleryMediaTabFragment :
    MvpFragmentBase<ChatGalleryMediaTabFragmentInterface, ChatGalleryMediaTabPresenterInterface>(R.layout.chat_gallery_media_tab),
    ChatGalleryMediaTabFragmentInterface {

    lateinit var adapter: GalleryMediaTabAdapter

    @Inject
    lateinit var fileSystemService: FileSystemServiceInterface

    @Inject
    lateinit var imageLoadingFacade: ImageLoadingFacadeInterface

    lateinit var layoutManager: GridLayoutManager

    private var listScrollListener: GalleryListScrollListener? = null

    @Inject
    lateinit var serverUrlService: ServerUrlServiceInterface

    override fun inject() {
        App.injections.getComponent(ChatGalleryScreenComponent::class).inject(this)
    }

    override fun setupView() {
        super.setupView()

        val columnsNumber = App.context.resources.getInteger(R.integer.chat_gallery_columns_number)

        layoutManager = GridLayoutManager(context, columnsNumber)
        // Separator items take a span of 4 and every other item takes 1. The lookup reads adapter
        // only at layout time, and adapter is assigned a few lines below.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (adapter.getItemViewType(position) == CommonListItemType.SEPARATOR) {
                    4
                } else {
                    1
                }
        }

        requireView().findViewById<RecyclerView>(R.id.media_list).layoutManager = layoutManager
        // The cast throws ClassCastException if the presenter does not also implement the
        // list-item interface.
        adapter = GalleryMediaTabAdapter(
            presenter as ChatGalleryMediaTabPresenterListItemInterface,
            imageLoadingFacade,
            serverUrlService,
            fileSystemService
        )
        requireView().findViewById<RecyclerView>(R.id.media_list).adapter = adapter
        // This is called only after layoutManager and adapter exist, because the listener's action
        // reads both of them.
        setMessagesListScrollState(true)
        // With no item animator, adapter updates appear without change animations.
        requireView().findViewById<RecyclerView>(R.id.media_list).itemAnimator = null
        // isHeader checks the bounds first, so a position such as -1 or itemCount returns false
        // instead of reaching getItemViewType.
        requireView().findViewById<RecyclerView>(R.id.media_list).addItemDecoration(
            StickyHeaderItemDecoration(
                requireView().findViewById<RecyclerView>(R.id.media_list),
                isHeader = { position ->
                    position >= 0
                            && position < adapter.itemCount
                            && adapter.getItemViewType(position) == CommonListItemType.SEPARATOR
                }
            )
        )
    }

    /**
     * Updates the adapter first, then picks which view is shown. For an empty list it calls hideBy
     * on media_list with no_data_stub; otherwise it calls hideBy on no_data_stub with media_list.
     */
    override fun updateList(newItems: List<ListItemInterface>) {
        adapter.update(newItems)
        when {
            newItems.isEmpty() -> {
                requireView().findViewById<View>(R.id.media_list).hideBy(requireView().findViewById(R.id.no_data_stub))
            }
            else -> {
                requireView().findViewById<View>(R.id.no_data_stub).hideBy(requireView().findViewById(R.id.media_list))
            }
        }
    }

    override fun setMessagesListScrollState(canProcessScrollEvents: Boolean) {
        if (canProcessScrollEvents) {
            // Removing any current listener first keeps at most one listener attached, so repeated
            // true calls do not stack paging requests.
            setMessagesListScrollState(false) //One addition check guard

            // On scroll, the action looks for the last PageInfo among the adapter items and does
            // nothing if there is none. Otherwise it sends the presenter the item count, the last
            // visible position, and that page's createAt converted through toServerClone into a
            // Date.
            listScrollListener = GalleryListScrollListener(layoutManager, action = {
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = adapter.itemCount
                val lastPageInfo = adapter.getItems().findLast { it is PageInfo } as PageInfo?

                if (lastPageInfo != null) {
                    presenter.onScrollDown(
                        totalItemCount,
                        lastVisibleItem,
                        lastPageInfo.createAt.toServerClone().toDate()
                    )
                }
            })
            requireView().findViewById<RecyclerView>(R.id.media_list)
                .addOnScrollListener(listScrollListener!!)
        } else {
            // Detaches the listener if one was ever created. The field keeps its value, so the
            // next true call removes the listener again before it creates a new one.
            listScrollListener?.let {
                requireView().findViewById<RecyclerView>(R.id.media_list)
                    .removeOnScrollListener(listScrollListener!!)
            }
        }
    }

    override fun releaseInjection() {
    }
}
