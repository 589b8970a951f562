/*
 * Presenter contract bound to the add-contact activity view that adds only item clicks; the screen
 * presenter interface extends it.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.ListItemClickInfo
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.view.AddContactScreenActivityInterface

interface AddContactScreenPresenterListItemInterface :
   PresenterBaseInterface<AddContactScreenActivityInterface>
{
   fun onItemClick(clickInfo: ListItemClickInfo)
}
