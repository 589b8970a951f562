/*
 * Binds one contact row, filling in the name, the online status indicator and a round avatar, and
 * sends taps on the row to the presenter. The public constructor inflates the default contact
 * layout. The protected one accepts a layout id, so subclasses can reuse the binding with another
 * layout that has the same view ids.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactStatusControl.ContactStatusControl
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ContactListItemClickInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.ContactsViewListItem
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface

/**
 * Any layout passed in must contain the views name, contact_status and avatar, because initControl
 * looks them up by id. The inflated view is not attached to parentView.
 */
open class ContactViewHolder protected constructor(
    context: Context,
    parentView: ViewGroup,
    private val avatarsLoader: AvatarsLoaderInterface,
    layoutId: Int
) : ViewHolderBase<ContactsListPresenterListItemInterface, ViewListItemBase>(
    LayoutInflater.from(context).inflate(layoutId, parentView, false)
) {

    constructor(
        context: Context,
        parentView: ViewGroup,
        avatarsLoader: AvatarsLoaderInterface
    ) : this(context, parentView, avatarsLoader, R.layout.common_contacts_list_contact)

    /**
     * This assumes the item is a ContactsViewListItem and throws ClassCastException otherwise. The
     * click listener is set again on every bind, because it captures this viewInfo.
     */
    override fun init(listItem: ViewListItemBase, presenter: ContactsListPresenterListItemInterface) {

        val viewInfo = (listItem as ContactsViewListItem).viewInfo
        initControl(viewInfo)
        setOnClickListener(viewInfo, presenter)
    }

    /**
     * This removes the listener, so a released view no longer holds the previous item's viewInfo
     * or presenter.
     */
    override fun release() {
        itemView.setOnClickListener(null)
    }

    /**
     * Every bind runs findViewById for each view again, since no view references are cached.
     */
    protected fun initControl(viewInfo: ContactViewInfo) {

        itemView.findViewById<TextView>(R.id.name).text = viewInfo.name
        itemView.findViewById<ContactStatusControl>(R.id.contact_status).setStatus(viewInfo.isStatusOnline)

        // The avatar is loaded by avatarId at small size.
        avatarsLoader.loadRoundInto(viewInfo.avatarId, itemView.findViewById(R.id.avatar), AvatarSize.SMALL, false)
    }

    /**
     * This can be overridden to change what a tap does. The default sends the contact id together
     * with its viewInfo to presenter.onContactListItemClick.
     */
    protected open fun setOnClickListener(
        viewInfo: ContactViewInfo,
        presenter: ContactsListPresenterListItemInterface
    ) {
        itemView.setOneClickListener {
            presenter.onContactListItemClick(
                ContactListItemClickInfo(viewInfo.contactId, viewInfo)
            )
        }
    }
}
