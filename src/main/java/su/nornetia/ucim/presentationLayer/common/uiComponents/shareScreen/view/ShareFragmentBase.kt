/*
 * Base fragment that draws the share screen from share_screen_base. It wires the search header and
 * done button to the presenter and renders each room list the presenter pushes. A non-empty list
 * fills a vertical chats list and, outside search mode, a horizontal selected-chats strip. An
 * empty list instead shows an icon and a label whose text depends on search mode. Both adapters
 * are built on first use and reused after that, with the presenter as their click listener;
 * subclasses supply only the header text.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.share_screen_base.*
import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter.SharePresenterBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.lists.chatsList.ChatsListAdapter
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.lists.selectedChatsList.SelectedChatsListAdapter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface

abstract class ShareFragmentBase<TV : ShareFragmentBaseInterface,
        TP : SharePresenterBaseInterface<in TV>>
    : MvpFragmentBase<TV, TP>(R.layout.share_screen_base),
    ShareFragmentBaseInterface, BackButtonListener{

    @Inject
    internal lateinit var avatarsLoader: AvatarsLoaderInterface

    private var chatsListAdapter : ChatsListAdapter? = null
    private var selectedChatsListAdapter: SelectedChatsListAdapter? = null

    override fun setupView() {
        search_header.apply {
            setHeaderText(getHeaderTextStringRes())
            setSearchHint(R.string.share_search_hint)
            setOnBackButtonClickListener { onBackPressed() }
            // Every text change goes to the presenter; the first one puts it into search mode.
            setOnSearchTextListener { presenter.onSearchTextChanged(it) }
        }

        done_fab.setOneClickListener{presenter.onSendButtonClick()}
    }

    abstract fun getHeaderTextStringRes() : Int

    override fun updateRooms(rooms: List<ViewListItemBase>, isInSearchMode: Boolean) {
        if (rooms.isEmpty()) {
            // INVISIBLE keeps the list's layout space while the empty-state icon and label are
            // shown.
            chats_list.visibility = View.INVISIBLE

            empty_list_label.text = requireContext().resources.getString(
                if (isInSearchMode)
                    R.string.common_rooms_list_empty_search
                else
                    R.string.common_rooms_list_empty_list
            )

            setVisible(empty_list_icon, empty_list_label)
        }
        else {
            chats_list.visibility = View.VISIBLE
            setInvisible(empty_list_icon, empty_list_label)

            updateChatsList(rooms)

            // During search the selected strip is not updated and keeps whatever it last showed.
            if (!isInSearchMode)
                updateSelectedChatsList(rooms)
        }
    }

    override fun exitFromSearchMode() {
        search_header.switchToHeaderMode()
    }

    override fun setSendButtonVisibility(isVisible: Boolean) {
        if (isVisible) setVisible(done_fab) else setInvisible(done_fab)
    }

    private fun updateChatsList(roomsList: List<ViewListItemBase>) {

        // Created on the first non-empty update only, because empty lists return before reaching
        // this method.
        if (chatsListAdapter == null){
            val mLayoutManager = LinearLayoutManager(context)

            // Stable ids require the adapter to give each room the same id across updates so rows
            // can be matched when the list changes.
            chatsListAdapter = ChatsListAdapter(avatarsLoader, presenter).apply {
                setHasStableIds(true)
            }

            chats_list.apply {
                // setSaveEnabled(false) stops the RecyclerView from saving and restoring its own
                // state, such as scroll position, so the list is rebuilt only from presenter
                // updates.
                setSaveEnabled(false)
                layoutManager = mLayoutManager
                adapter = chatsListAdapter
            }
        }

        // Non-null here because the block above assigns it when it is missing.
        chatsListAdapter!!.update(roomsList)
    }

    override fun onBackPressed(): Boolean {
        // The header's back button also lands here, so both back paths go through the presenter;
        // the method always returns true.
        presenter.onBackButtonClick(requireActivity())
        return true
    }

    private fun updateSelectedChatsList(
        roomsList: List<ViewListItemBase> ){
        if (selectedChatsListAdapter == null){
            // Horizontal and not reversed, so selected chats run left to right in a single row.
            val mLayoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)

            selectedChatsListAdapter =
                SelectedChatsListAdapter(
                    avatarsLoader,
                    presenter).apply { setHasStableIds(true) }

            selected_chats_list.apply{
                setSaveEnabled(false)
                layoutManager = mLayoutManager
                adapter = selectedChatsListAdapter
            }
        }

        selectedChatsListAdapter!!.update(roomsList)

        // GONE rather than INVISIBLE, so the strip takes no layout space while the adapter reports
        // no items.
        selected_chats_list.visibility =
            if (selectedChatsListAdapter?.isEmpty() == false)
                View.VISIBLE
            else
                View.GONE
    }
}
