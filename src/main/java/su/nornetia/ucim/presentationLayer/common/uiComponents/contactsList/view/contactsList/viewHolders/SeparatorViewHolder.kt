/*
 * Binds a separator row by putting its viewInfo text into a TextView. It has no click handling and
 * uses no presenter calls.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterListItemInterface

/**
 * A custom layoutId must contain a TextView with the id separator_text.
 */
class SeparatorViewHolder(
    context: Context,
    parentView: ViewGroup,
    layoutId: Int = R.layout.common_list_separator
) : ViewHolderBase<ContactsListPresenterListItemInterface, ViewListItemBase>(
    LayoutInflater.from(context).inflate(layoutId, parentView, false)
) {
    /**
     * This assumes the item is a SeparatorViewListItem. The presenter argument is ignored.
     */
    override fun init(listItem: ViewListItemBase, presenter: ContactsListPresenterListItemInterface) {
        val viewInfo = (listItem as SeparatorViewListItem).viewInfo
        itemView.findViewById<TextView>(R.id.separator_text).text = viewInfo.text
    }

    /**
     * Nothing is released here, because init sets no listeners.
     */
    override fun release() {

    }
}
