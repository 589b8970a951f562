/*
 * Contract for user search: start or cancel a session, run a query whose result arrives by
 * callback, and answer isFullDomainUsersSearch.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.search

import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.SearchContactsResult

interface UserSearchInterface {
    fun initSearch(searchText: String? = null)
    fun cancelSearch()

    fun searchUsers(searchText: String, resultCallback: (SearchContactsResult)-> Unit)

    fun isFullDomainUsersSearch() : Boolean
}
