/*
 * Lists the user actions the one-to-one chat info view forwards to its presenter, one method per
 * interaction.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.view.P2PChatInfoScreenActivity
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.view.P2PChatInfoScreenActivityInterface

interface P2PChatInfoScreenPresenterInterface : PresenterBaseInterface<P2PChatInfoScreenActivityInterface> {

    /**
     * checked is the switch's new state, which the presenter may revert if saving fails.
     */
    fun onNotificationsSwitchStateChange(checked: Boolean)

    /**
     * The activity is passed so the router can start the next screen from it.
     */
    fun onGalleryButtonClick(activity: P2PChatInfoScreenActivity)

    fun onCreateGroupChatButtonClick(activity: P2PChatInfoScreenActivity)

    fun onContactNamePressed()

    fun onBackPressed()

    fun onDeleteChatPressed()

    fun onClearChatPressed()
}
