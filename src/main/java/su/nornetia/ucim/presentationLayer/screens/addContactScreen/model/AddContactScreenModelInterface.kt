/*
 * Defines what the add-contact screen model offers to its presenter. These are contact lookup by
 * id, inviting by profile id, and starting, running and cancelling a user search. It also offers
 * three calls that change one search result item by id and return the resulting list.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.model

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.SearchContactsResult

interface AddContactScreenModelInterface : MvpCoroutinesModelBaseInterface {
    val isFullDomainUsersSearch: Boolean

    fun getContactById(id: String, resultCallback: (Contact?) -> Unit)
    fun inviteContact(profileId: String, resultCallback: (Boolean) -> Unit)

    fun searchUsers(searchText: String, resultCallback: (SearchContactsResult) -> Unit)
    fun initSearch()
    fun cancelSearch()

    /**
     * In AddContactScreenModel these return null when no successful search list is held.
     */
    fun setItemStateInProgress(itemId: Long): List<ListItemInterface>?
    fun setItemStateJustInvited(itemId: Long): List<ListItemInterface>?
    fun setItemStateAddFail(itemId: Long): List<ListItemInterface>?

}
