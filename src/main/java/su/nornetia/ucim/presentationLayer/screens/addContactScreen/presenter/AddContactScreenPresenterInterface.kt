/*
 * Screen events the presenter handles (search, mode switch, active state, back), added on top of
 * the item-click contract.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter

interface AddContactScreenPresenterInterface : AddContactScreenPresenterListItemInterface
{
   fun onNoDataSearchIconClick()
   fun onSearchTextChange(text: String)
   fun onSearchModeSwitched(isInSearchMode: Boolean)
   fun onScreenActive()
   fun onScreenInactive()
   fun onBackButtonClick()
}
