/*
 * Fills in a header-style separator row in the conferences events list. The holder inflates its
 * own layout, and init copies the separator item's text into that layout.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import su.nornetia.ucim.R
import su.nornetia.ucim.databinding.EventsListSeparatorHeaderBinding
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.SeparatorConferenceViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter.ConferencesListPresenterListItems

/**
 * attachToRoot is false because the RecyclerView attaches holder views itself.
 */
class HeaderSeparatorViewHolder(context: Context, parentView: ViewGroup) : ViewHolderBase<ConferencesListPresenterListItems, ViewListItemBase>(LayoutInflater.from(context).inflate(R.layout.events_list_separator_header, parentView, false)) {
    private val binding by viewBinding(EventsListSeparatorHeaderBinding::bind)

    override fun init(listItem: ViewListItemBase, presenter: ConferencesListPresenterListItems) {
        // The cast throws ClassCastException for any item that is not a
        // SeparatorConferenceViewListItem, so the adapter must send only those items to this
        // holder. The presenter is not read.
        binding.separatorText.text = (listItem as SeparatorConferenceViewListItem).viewInfo.text
    }

    /**
     * Nothing needs undoing, since init registers no listeners.
     */
    override fun release() {}

}
