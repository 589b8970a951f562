package su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success

import su.nornetia.ucim.modelLayer.entities.ContactCandidate
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

/** User list item.
 * [user] This user.
 * [isJustInvited] Invite button has been clicked. */
data class UserListItem(
    override val id: Long,
    override val itemType: Int,
    val user: ContactCandidate,
    val isJustInvited: Boolean,
    val addButtonState: UserListItemAddButtonState
): ListItemInterface
