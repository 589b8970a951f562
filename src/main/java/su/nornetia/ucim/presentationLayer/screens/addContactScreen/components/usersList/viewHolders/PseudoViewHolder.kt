/*
 * Shows a placeholder row for a search query that matched no user. The row has a name, a note
 * chosen by the kind of query, a round avatar loaded without an id, and an add button. init fills
 * the inflated row and wires the add button to the presenter, and release detaches that button's
 * listener. Only the add button reports clicks; the row itself gets no handler.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.usersList.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.modelLayer.enums.SearchContactQueryCode
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.ListItemArea
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.ListItemClickInfo
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.PseudoUserListItem
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter.AddContactScreenPresenterListItemInterface

class PseudoViewHolder(
    context: Context,
    parentView: ViewGroup,
    private val avatarsLoader: AvatarsLoaderInterface,
    private val resourcesService: ResourcesServiceInterface
): ViewHolderBase<AddContactScreenPresenterListItemInterface, ListItemInterface>(
    LayoutInflater.from(context).inflate(R.layout.add_contact_screen_list_pseudo_user, parentView, false)) {

    override fun init(listItem: ListItemInterface, presenter: AddContactScreenPresenterListItemInterface) {
        // Smart-casts the item. Anything other than a PseudoUserListItem throws
        // ClassCastException, so the adapter must create this holder only for the pseudo-user
        // type.
        listItem as PseudoUserListItem

        // init name and note
        itemView.findViewById<TextView>(R.id.name).text = listItem.name
        itemView.findViewById<TextView>(R.id.contact_note).text = resourcesService.getString(getNoteResId(listItem))

        // init avatar
        avatarsLoader.loadRoundInto(
            avatarId = null,
            viewToDisplay = itemView.findViewById(R.id.avatar),
            size = AvatarSize.SMALL,
            isGroup = false
        )

        // init add button
        itemView.findViewById<ImageView>(R.id.add_button).setOneClickListener {
            // The click info carries the bound item and the ADD_BUTTON area, so the presenter can
            // tell which row and which control was pressed.
            presenter.onItemClick(ListItemClickInfo(listItem, ListItemArea.ADD_BUTTON))
        }
    }

    override fun release() {
        itemView.findViewById<ImageView>(R.id.add_button).setOnClickListener(null)
    }

    /**
     * Chooses one of six strings by query code and by whether the query is the current user's own.
     * For example, code PHONE with isCurrentUser true gives add_contact_phone_not_found_current.
     * The when has no else branch, so a new SearchContactQueryCode constant needs a branch here
     * before this compiles.
     */
    private fun getNoteResId(listItem: PseudoUserListItem): Int {
        return when(listItem.code) {
            SearchContactQueryCode.EMAIL -> if (listItem.isCurrentUser) R.string.add_contact_email_not_found_current else R.string.add_contact_email_not_found
            SearchContactQueryCode.PHONE -> if (listItem.isCurrentUser) R.string.add_contact_phone_not_found_current else R.string.add_contact_phone_not_found
            SearchContactQueryCode.VVOIP -> if (listItem.isCurrentUser) R.string.add_contact_vvoip_not_found_current else R.string.add_contact_vvoip_not_found
        }
    }
}
