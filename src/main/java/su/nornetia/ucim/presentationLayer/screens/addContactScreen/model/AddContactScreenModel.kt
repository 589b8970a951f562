/*
 * Backs the add-contact screen by running user searches, looking up contacts and sending
 * invitations through injected services. A successful search stores its list in foundUsers, and
 * the three item-state setters build on that list to change one entry's add button or invited
 * flag. Contact lookup and invitation run through the coroutines manager and report back through
 * callbacks.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.model

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.SearchContactsResult
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.fail.SearchContactsResultError
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.SearchContactsResultSuccess
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.UserListItem
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.UserListItemAddButtonState
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.search.UserSearchInterface

@ActivityScope
class AddContactScreenModel @Inject constructor(
    private val usersSearch: UserSearchInterface,
    private val contactFacadeService: ContactFacadeServiceInterface,
    private val invitationsFacadeService: InvitationsFacadeServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface
) : MvpCoroutinesModelBase(coroutinesManager),
    AddContactScreenModelInterface {

    /**
     * Holds the list from the last successful search; it is null before any search and after an
     * error. Only setItemStateJustInvited writes a changed list back here.
     */
    private var foundUsers: List<ListItemInterface>? = null

    /**
     * Read from usersSearch on each access rather than cached.
     */
    override val isFullDomainUsersSearch: Boolean
        get() = usersSearch.isFullDomainUsersSearch()

    override fun getContactById(id: String, resultCallback: (Contact?) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback) {
            // Look up by profile id first, then fall back to contact id
            contactFacadeService.getContactByProfileId(id)
                ?: contactFacadeService.getContactById(id)
        }
    }

    override fun inviteContact(profileId: String, resultCallback: (Boolean) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback, false) {
            invitationsFacadeService.inviteContact(profileId)
            // The block reaches true only after inviteContact returns without throwing.
            true
        }
    }

    override fun searchUsers(
        searchText: String, resultCallback: (SearchContactsResult) -> Unit
    ) {
        // Any result that is neither the error type nor the success type throws
        // UnsupportedOperationException.
        usersSearch.searchUsers(searchText) { searchResult ->
            foundUsers = when (searchResult) {
                is SearchContactsResultError -> null
                is SearchContactsResultSuccess -> searchResult.users
                else -> throw UnsupportedOperationException(
                    "This mimeType of result is not supported"
                )
            }
            // foundUsers is updated before the callback runs, so item-state calls made from the
            // callback see the new list.
            resultCallback(searchResult)
        }
    }

    override fun initSearch() {
        usersSearch.initSearch()
    }

    override fun cancelSearch() {
        usersSearch.cancelSearch()
    }

    /**
     * Returns a changed copy without storing it, so a later update starts again from the stored
     * list.
     */
    override fun setItemStateInProgress(itemId: Long): List<ListItemInterface>? {
        return updateItem(itemId) {
            it.copy(addButtonState = UserListItemAddButtonState.IN_PROGRESS)
        }
    }

    override fun setItemStateJustInvited(itemId: Long): List<ListItemInterface>? {
        this.foundUsers = updateItem(itemId) {
            it.copy(
                user = it.user.copy(isInContacts = true),
                isJustInvited = true,
                addButtonState = UserListItemAddButtonState.INVISIBLE
            )
        }
        return this.foundUsers
    }

    /**
     * Like setItemStateInProgress, the restored VISIBLE state is returned but not kept in
     * foundUsers.
     */
    override fun setItemStateAddFail(itemId: Long): List<ListItemInterface>? {
        return updateItem(itemId) {
            it.copy(addButtonState = UserListItemAddButtonState.VISIBLE)
        }
    }

    private fun updateItem(
        itemId: Long, updateAction: (UserListItem) -> UserListItem
    ): List<ListItemInterface>? {
        // With no stored search result there is nothing to update, so null is returned.
        val foundUsers = this.foundUsers ?: return null

        // For item ids [5, 7, 9] and itemId 7, the position is 1.
        val positionToUpdate = foundUsers.indexOfFirst {
            it.id == itemId
        }

        if (positionToUpdate != -1) {
            val itemToUpdate = foundUsers[positionToUpdate]
            // The cast assumes the matching entry is a UserListItem; any other ListItemInterface
            // type throws ClassCastException.
            val updatedUser: UserListItem = updateAction.invoke(itemToUpdate as UserListItem)

            // The change goes into a new list, so the stored list is left as it was.
            return foundUsers.toMutableList().apply {
                set(positionToUpdate, updatedUser)
            }
        }

        // An id that matches no item returns the stored list unchanged.
        return foundUsers
    }

}
