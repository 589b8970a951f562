/*
 * Actions the share view reports to its presenter: send tapped, search text changed, back pressed
 * (with the host activity), and chat clicks inherited from the list-item interface.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter

import androidx.fragment.app.FragmentActivity
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.ShareFragmentBaseInterface

interface SharePresenterBaseInterface<T : ShareFragmentBaseInterface> :
    PresenterBaseInterface<T>,ShareScreenPresenterListItemInterface {

    fun onSendButtonClick()

    fun onSearchTextChanged(searchText: String)

    fun onBackButtonClick(activity: FragmentActivity)
}
