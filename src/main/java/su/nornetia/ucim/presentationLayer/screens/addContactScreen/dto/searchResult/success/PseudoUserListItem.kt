/*
 * List row built from a query code and a name instead of a ContactCandidate, with a flag that
 * marks the current user.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success

import su.nornetia.ucim.modelLayer.enums.SearchContactQueryCode
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

data class PseudoUserListItem(
    override val id: Long,
    override val itemType: Int,
    val code: SearchContactQueryCode,
    val name: String,
    val isCurrentUser: Boolean
): ListItemInterface
