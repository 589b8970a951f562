/*
 * Successful search outcome. The users list accepts any ListItemInterface, so user and pseudo-user
 * rows can appear together, and queryCode may be null.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success

import su.nornetia.ucim.modelLayer.enums.SearchContactQueryCode
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.SearchContactsResult

data class SearchContactsResultSuccess(
    val users: List<ListItemInterface>,
    val queryCode: SearchContactQueryCode?
) : SearchContactsResult
