/*
 * Failed search outcome, whose code tells callers which kind of failure to handle.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.fail

import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.SearchContactsResult

data class SearchContactsResultError(val code: SearchContactsResultErrorCode) : SearchContactsResult
