/*
 * Handles the Done and Back actions of the chat creation screen through the router held by the
 * base presenter. Done reads the selection from the base class's contacts presenter and opens a
 * chat. Back closes the screen. Both actions do nothing while no view is attached.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter

import android.app.Activity

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenter
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatScreenActivity

@ActivityScope
class CreateChatFragmentPresenter @Inject constructor(
    router: ScreensRouterInterface
) : SelectContactPresenter<CreateChatFragmentInterface>(router), CreateChatFragmentPresenterInterface {

    override fun onDoneButtonClick() {
        val currentView = view ?: return

        val contactsPresenter = contactsPresenter ?: return

        // The checked contacts arrive through a callback, and an empty selection leaves the user
        // on this screen.
        contactsPresenter.getCheckedContacts { checkedContacts ->
            if (checkedContacts.isNotEmpty()) {
                router.moveToChat(currentView.getHostActivity(), checkedContacts, null)
            }
        }
    }

    override fun onBackButtonClick(activity: Activity) {
        if (view != null) {
            // The activity passed in must be a CreateChatScreenActivity, otherwise the cast throws
            // ClassCastException.
            router.closeCreateChat(activity as CreateChatScreenActivity)
        }
    }
}
