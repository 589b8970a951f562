/*
 * Shows a chat's documents in a vertical RecyclerView and reports scrolling to the presenter.
 * setupView wires the layout manager, adapter, sticky separator headers and inset dividers, then
 * arms the scroll listener. The presenter pushes rows back through updateList, which also switches
 * between the list and a no-data stub. The layout manager and adapter are lateinit, so setupView
 * must run before updateList or any scroll callback.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.extensions.hideBy
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.recyclerView.recyclerItemDecoration.DividerItemDecorationWithInset
import su.nornetia.ucim.presentationLayer.common.uiComponents.recyclerView.recyclerItemDecoration.StickyHeaderItemDecoration
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.DocumentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter.ChatGalleryDocumentsTabPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter.ChatGalleryDocumentsTabPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.adapter.GalleryDocumentsTabAdapter
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.adapter.GalleryListScrollListener
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenComponent

class ChatGalleryDocumentsTabFragment: MvpFragmentBase<ChatGalleryDocumentsTabFragmentInterface, ChatGalleryDocumentsTabPresenterInterface>(
    R.layout.chat_gallery_documents_tab
), ChatGalleryDocumentsTabFragmentInterface {

    /**
     * Gets ChatGalleryScreenComponent from App.injections and injects this fragment into it;
     * releaseInjection below is a no-op, so nothing is torn down.
     */
    override fun inject() =
        App.injections.getComponent(ChatGalleryScreenComponent::class).inject(this)

    override fun releaseInjection() = Unit

    // MARK: - Properties
    lateinit var adapter: GalleryDocumentsTabAdapter

    /**
     * Kept as a field because the scroll callback asks it for the last visible position.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Holds the current scroll listener so it can be removed before a new one is added, or when
     * scroll handling is switched off.
     */
    private var listScrollListener: GalleryListScrollListener? = null

    // MARK: - Lifecycle
    override fun setupView() {
        super.setupView()

        // Must be assigned before setMessagesListScrollState(true) below, which builds the scroll
        // listener around it; reading it earlier would throw for an uninitialized lateinit.
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.documents_list).layoutManager = layoutManager
        // The presenter must also implement ChatGalleryDocumentsTabPresenterListItemInterface,
        // otherwise this cast throws ClassCastException.
        adapter = GalleryDocumentsTabAdapter(presenter as ChatGalleryDocumentsTabPresenterListItemInterface)
        requireView().findViewById<RecyclerView>(R.id.documents_list).adapter = adapter
        setMessagesListScrollState(true)
        // With a null item animator, adapter updates are shown without change animations.
        requireView().findViewById<RecyclerView>(R.id.documents_list).itemAnimator = null

        // Section headers use Int.MAX_VALUE as their view type
        requireView().findViewById<RecyclerView>(R.id.documents_list).addItemDecoration(StickyHeaderItemDecoration(requireView().findViewById<RecyclerView>(R.id.documents_list)) { index ->
            index >= 0 && index < adapter.itemCount && adapter.getItemViewType(index) == CommonListItemType.SEPARATOR
        })

        // Dividers are inset by the chat_gallery_documents_list_divider_inset dimension and are
        // skipped for separator rows and after the last item.
        requireView().findViewById<RecyclerView>(R.id.documents_list).addItemDecoration(
            DividerItemDecorationWithInset(requireContext(), LinearLayoutManager.VERTICAL, resources.getDimension(R.dimen.chat_gallery_documents_list_divider_inset), exceptViewTypes = listOf(CommonListItemType.SEPARATOR), exceptLastItem = true)
        )
    }

    // MARK: - ChatGalleryDocumentsTabFragmentInterface
    override fun updateList(newItems: List<ListItemInterface>) {
        // The adapter is updated first for both empty and non-empty lists; only the visible view
        // differs.
        adapter.update(newItems)

        // Empty input puts the no-data stub in place of the list, otherwise the list replaces the
        // stub, both through hideBy.
        if (newItems.isEmpty()) {
            requireView().findViewById<View>(R.id.documents_list).hideBy(requireView().findViewById(R.id.no_data_stub))
        } else {
            requireView().findViewById<View>(R.id.no_data_stub).hideBy(requireView().findViewById(R.id.documents_list))
        }
    }

    override fun setMessagesListScrollState(canProcessScrollEvents: Boolean) {
        if (canProcessScrollEvents) {
            // Removing any existing listener first keeps repeated enable calls from stacking
            // several listeners on the list.
            setMessagesListScrollState(false)

            // The callback takes the last DocumentViewInfo in the adapter and skips trailing rows
            // of other types. For rows [separator, doc A, separator, doc B] it picks doc B and
            // sends its createdAt as a Date, with itemCount 4 and the last visible position. With
            // no document rows, the presenter is not called.
            listScrollListener = GalleryListScrollListener(layoutManager) {
                (adapter.getItems().reversed().find { it is DocumentViewInfo } as? DocumentViewInfo)?.let {
                    presenter.onScrollDown(
                        adapter.itemCount,
                        layoutManager.findLastVisibleItemPosition(),
                        it.createdAt.toServerClone().toDate()
                    )
                }
            }

            requireView().findViewById<RecyclerView>(R.id.documents_list).addOnScrollListener(listScrollListener!!)
        } else {
            // Disabling removes the held listener but keeps the reference, which the next enable
            // call replaces.
            listScrollListener?.let {
                requireView().findViewById<RecyclerView>(R.id.documents_list).removeOnScrollListener(it)
            }
        }
    }
}
