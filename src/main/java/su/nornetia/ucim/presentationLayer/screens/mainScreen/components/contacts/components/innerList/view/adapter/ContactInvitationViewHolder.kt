/*
 * Binds one contact-invitation row. It inflates the invitation layout, fills in the name and note,
 * and loads a small round avatar. It wires three click targets: the whole row, accept and decline.
 * Each target sends the presenter a click info with the notification id, the profile id and the
 * area tapped. release clears the same three listeners that init sets. Subclasses can supply
 * another layout through the protected constructor and override setOnClickListener.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.ContactInvitationViewInfo
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.ContactInvitationViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.clickInfo.ContactInvitationListItemClickArea
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.clickInfo.ContactInvitationListItemClickInfo

/**
 * A custom layoutId must contain the same view ids (user_name, user_note, user_avatar,
 * accept_button, decline_button). Otherwise findViewById yields null and binding throws.
 */
open class ContactInvitationViewHolder protected constructor(
    context: Context,
    parentView: ViewGroup,
    private val avatarsLoader: AvatarsLoaderInterface,
    layoutId: Int)
    : ViewHolderBase<ContactsListPresenterListItemInterface, ViewListItemBase>(
    LayoutInflater.from(context).inflate(layoutId, parentView, false)
) {
    constructor(context: Context, parentView: ViewGroup, avatarsLoader: AvatarsLoaderInterface)
            : this(context, parentView, avatarsLoader, R.layout.main_screen_contacts_invitation)

    override fun init(listItem: ViewListItemBase, presenter: ContactsListPresenterListItemInterface) {
        // This smart cast throws ClassCastException if any other item kind reaches this holder. It
        // depends on the adapter sending only CONTACT_INVITATION items here.
        listItem as ContactInvitationViewListItem
        initControl(listItem.viewInfo)
        setOnClickListener(listItem.viewInfo, presenter)
    }

    override fun release() {
        // Removing the lambdas drops their hold on the old presenter and viewInfo. Without this, a
        // recycled holder could report clicks with the ids of its previous item.
        itemView.setOnClickListener(null)
        itemView.findViewById<Button>(R.id.accept_button).setOnClickListener(null)
        itemView.findViewById<Button>(R.id.decline_button).setOnClickListener(null)
    }

    /**
     * The three listeners build the same click info and differ only in the area value. The
     * presenter tells a row tap from accept or decline by that area alone.
     */
    protected open fun setOnClickListener(
        viewInfo: ContactInvitationViewInfo,
        presenter: ContactsListPresenterListItemInterface
    ) {
        itemView.setOneClickListener {
            presenter.onContactListItemClick(ContactInvitationListItemClickInfo(
                viewInfo.notificationId,
                viewInfo.profileId,
                ContactInvitationListItemClickArea.ITEM
            ))
        }

        itemView.findViewById<Button>(R.id.accept_button).setOneClickListener {
            presenter.onContactListItemClick(ContactInvitationListItemClickInfo(
                viewInfo.notificationId,
                viewInfo.profileId,
                ContactInvitationListItemClickArea.ACCEPT_BUTTON
            ))
        }

        itemView.findViewById<Button>(R.id.decline_button).setOneClickListener {
            presenter.onContactListItemClick(ContactInvitationListItemClickInfo(
                viewInfo.notificationId,
                viewInfo.profileId,
                ContactInvitationListItemClickArea.DECLINE_BUTTON
            ))
        }
    }

    private fun initControl(viewInfo: ContactInvitationViewInfo) {
        itemView.findViewById<TextView>(R.id.user_name).text = viewInfo.name
        itemView.findViewById<TextView>(R.id.user_note).text = viewInfo.note

        // The avatar is requested at SMALL size for this compact row.
        avatarsLoader.loadRoundInto(
            viewInfo.avatarId,
            itemView.findViewById<ImageView>(R.id.user_avatar),
            AvatarSize.SMALL,
            false
        )
    }
}
