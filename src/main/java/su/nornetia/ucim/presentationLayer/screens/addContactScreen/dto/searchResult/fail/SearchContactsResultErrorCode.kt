/*
 * Failure kinds a contact search reports through SearchContactsResultError.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.fail

enum class SearchContactsResultErrorCode {
    NETWORK,
    COMMON,
    QUERY_IS_NOT_VALID
}
