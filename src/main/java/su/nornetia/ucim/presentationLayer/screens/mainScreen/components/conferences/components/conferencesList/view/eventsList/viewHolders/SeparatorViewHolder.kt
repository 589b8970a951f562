/*
 * Fills in a plain separator row in the conferences events list from a
 * SeparatorConferenceViewListItem. It works like the header variant but inflates the
 * events_list_separator layout.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import su.nornetia.ucim.R
import su.nornetia.ucim.databinding.CommonListSeparatorBinding
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.SeparatorConferenceViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter.ConferencesListPresenterListItems

class SeparatorViewHolder(context: Context, parentView: ViewGroup) : ViewHolderBase<ConferencesListPresenterListItems, ViewListItemBase>(LayoutInflater.from(context).inflate(R.layout.events_list_separator, parentView, false)) {
    /**
     * The delegate binds to the holder's inflated item view on the first access to binding.
     */
    private val binding by viewBinding(CommonListSeparatorBinding::bind)

    override fun init(listItem: ViewListItemBase, presenter: ConferencesListPresenterListItems) {
        // Only SeparatorConferenceViewListItem instances may reach this holder; any other item
        // makes the cast throw ClassCastException.
        binding.separatorText.text = (listItem as SeparatorConferenceViewListItem).viewInfo.text
    }

    /**
     * Empty because init only sets text and leaves nothing registered.
     */
    override fun release() {}

}
