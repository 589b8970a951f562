/*
 * Drives the add-participant screen by holding the chat room id that the fragment sets and tying
 * the model's long-running queries to view attachment. On Done it sends the checked contacts to
 * the model, then closes the screen or shows the error. setChatRoomId must be called before Done,
 * or the click does nothing.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.presenter

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewFragmentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenter
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.model.AddParticipantModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.view.AddParticipantFragmentInterface

@ActivityScope
class AddParticipantPresenter @Inject constructor(
    private val model: AddParticipantModelInterface,
    router: ScreensRouterInterface
) : SelectContactPresenter<AddParticipantFragmentInterface>(router), AddParticipantPresenterInterface {

    /**
     * Stores chat room id.
     */
    private var chatRoomId: String? = null

    /**
     * Queries start after the base class has attached the view and are cancelled again in
     * onViewDetached.
     */
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        super.onViewAttached(args, isFirstTime)
        model.initLongRunningQueries()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        model.cancelLongRunningQueries()
    }

    override fun setChatRoomId(chatRoomId: String) {
        this.chatRoomId = chatRoomId
    }

    override fun onBackButtonClick(activity: Activity) {
        // Go to chat info screen
        router.closeAddGroupChatParticipantScreen(activity as FragmentActivity)
    }

    override fun onDoneButtonClick() {
        // Save
        val chatRoomId = chatRoomId
        // Both values are copied into locals so they are smart-cast to non-null and stay fixed
        // inside the asynchronous callbacks below.
        val view = view
        if (chatRoomId == null || view == null) {
            return
        }
        // If there is no contacts presenter, nothing happens. On failure the error is shown only
        // when the view implements ViewFragmentInterface.
        contactsPresenter?.getCheckedContacts { contacts ->
            model.addUsersToChat(chatRoomId, contacts) { exception ->
                if (exception == null) {
                    // Go to chat info screen
                    router.closeAddGroupChatParticipantScreen(view.getHostActivity() as FragmentActivity)
                } else {
                    (view as? ViewFragmentInterface)?.showError(exception)
                }
            }
        }
    }
}
