/*
 * Declares the calls a presenter can make on a contacts list view: one-time list setup, pushing
 * new items with search and scroll flags, toggling swipe-to-refresh, and showing errors by text or
 * string resource.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

interface ContactsFragmentInterface : ViewInterface {
    fun initContactsList()
    fun updateContactsList(dataToUpdate : List<ViewListItemBase>, isResultFromSearch : Boolean, scrollToTop : Boolean = false)
    fun setSwipeModeState(enabled : Boolean)
    fun showErrorText(text : String)
    fun showErrorText(resId : Int)
}
