/*
 * Reacts to the done and back actions of a contact picker. Done passes the checked contacts to the
 * router so it opens a chat, and back asks the router to close the host activity. Both actions do
 * nothing while no view is attached.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter

import android.app.Activity

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenter
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PActivity
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PFragmentInterface

@ActivityScope
class CreateChatFromP2PFragmentPresenter
@Inject constructor(
    router: ScreensRouterInterface
) : SelectContactPresenter<CreateChatFromP2PFragmentInterface>(router),
    CreateChatFromP2PFragmentPresenterInterface {

    override fun onDoneButtonClick() {
        // Held in a local so the callback below uses this same view, even if the presenter's view
        // property changes before the callback runs.
        val view = view ?: return
        contactsPresenter?.getCheckedContacts { userContacts ->
            if (userContacts.isNotEmpty()) {
                router.moveToChat(
                    view.getHostActivity(),
                    userContacts,
                    null
                )
            }
        }
    }

    override fun onBackButtonClick(activity: Activity) {
        view ?: return
        // The cast throws ClassCastException if the passed activity is not a
        // CreateChatFromP2PActivity.
        router.closeCreateChat(activity as CreateChatFromP2PActivity)
    }
}
