/*
 * Fills a search-result row for a real user and forwards its clicks to the presenter. init reads a
 * UserListItem and sets the name, a note derived from contact status and contact details, whether
 * the add button or the progress indicator is visible, and the avatar. It then attaches two click
 * handlers, one for the whole row and one for the add button. release detaches them when the
 * holder is let go.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.usersList.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.ListItemArea
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.ListItemClickInfo
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.UserListItem
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.UserListItemAddButtonState
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter.AddContactScreenPresenterListItemInterface

class UserViewHolder(
    context: Context,
    parentView: ViewGroup,
    private val avatarsLoader: AvatarsLoaderInterface,
    private val resourcesService: ResourcesServiceInterface
): ViewHolderBase<AddContactScreenPresenterListItemInterface, ListItemInterface>(
    LayoutInflater.from(context).inflate(R.layout.add_contact_screen_list_user, parentView, false)) {

    override fun init(listItem: ListItemInterface, presenter: AddContactScreenPresenterListItemInterface) {
        // Any item that is not a UserListItem makes this cast throw ClassCastException.
        listItem as UserListItem

        // init name and note
        itemView.findViewById<TextView>(R.id.name).text = listItem.user.name
        // The note follows this order. A user already in contacts shows the invitation-sent text
        // if just invited, and the already-in-contacts text otherwise. A user not in contacts
        // shows the email, then the phone, then a not-in-contacts string. For example, a user not
        // in contacts with a null email and a phone set shows the phone.
        itemView.findViewById<TextView>(R.id.contact_note).text = if (listItem.user.isInContacts) {
            if (listItem.isJustInvited) {
                resourcesService.getString(R.string.add_contact_invitation_sent)
            } else {
                resourcesService.getString(R.string.add_contact_already_in_contacts)
            }
        } else {
            listItem.user.email ?: listItem.user.phone ?: resourcesService.getString(R.string.add_contact_not_in_contacts)
        }

        // init add/in-progress buttons
        when(listItem.addButtonState) {
            // Each branch sets both views, because a reused holder may still carry the visibility
            // from its previous item. INVISIBLE, unlike GONE, keeps each view's space in the
            // layout.
            UserListItemAddButtonState.VISIBLE -> {
                itemView.findViewById<ImageView>(R.id.add_button).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.in_progress_indicator).visibility = View.INVISIBLE
            }
            UserListItemAddButtonState.INVISIBLE -> {
                itemView.findViewById<ImageView>(R.id.add_button).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.in_progress_indicator).visibility = View.INVISIBLE
            }
            UserListItemAddButtonState.IN_PROGRESS -> {
                itemView.findViewById<ImageView>(R.id.add_button).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.in_progress_indicator).visibility = View.VISIBLE
            }
        }

        // init avatar
        avatarsLoader.loadRoundInto(
            avatarId = listItem.user.avatarId,
            viewToDisplay = itemView.findViewById(R.id.avatar),
            size = AvatarSize.SMALL,
            isGroup = false
        )

        // init click listeners
        itemView.setOneClickListener {
            // Row taps send ITEM_AREA and add-button taps send ADD_BUTTON, each with the item
            // bound in this call.
            presenter.onItemClick(ListItemClickInfo(listItem, ListItemArea.ITEM_AREA))
        }
        itemView.findViewById<ImageView>(R.id.add_button).setOneClickListener {
            presenter.onItemClick(ListItemClickInfo(listItem, ListItemArea.ADD_BUTTON))
        }
    }

    override fun release() {
        itemView.setOnClickListener(null)
        // The add button gets an empty one-click handler instead of null, which replaces the
        // handler set in init that holds the presenter and item.
        itemView.findViewById<ImageView>(R.id.add_button).setOneClickListener {}
    }
}
