/*
 * Screen-level presenter that turns requests from the child card into navigation through the
 * screens router. It uses the attached view's activity as the starting point for each move, and it
 * does nothing while no view is attached.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter

import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.entities.InterlocutorInfo
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenProfileParams
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.view.UserCardScreenActivity
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.view.UserCardScreenActivityInterface

@ActivityScope
class UserCardScreenPresenter @Inject constructor(
    private val screensRouter: ScreensRouterInterface

) : MvpPresenterBase<UserCardScreenActivityInterface>(), UserCardScreenPresenterInterface,
    UserCardScreenPresenterLinkToChildInterface {

    override fun closeScreen(moveToContacts: Boolean) {
        // Without an attached view there is no activity to navigate from, so the request is
        // dropped without any error.
        val view = view ?: return
        // The cast assumes the attached view is the UserCardScreenActivity itself; any other view
        // implementation would throw ClassCastException here.
        screensRouter.closeUserCard(view.getActivity() as UserCardScreenActivity, moveToContacts)
    }

    override fun startVideoCall(interlocutorInfo: InterlocutorInfo) {
        val view = view ?: return
        // The chat screen gets the interlocutor wrapped in profile params, with
        // MediaState.AUDIO_VIDEO as the requested media state.
        val chatScreenParams: ChatScreenParams = ChatScreenProfileParams(interlocutorInfo, MediaState.AUDIO_VIDEO)
        screensRouter.moveToChat(view.getActivity(), chatScreenParams)
    }

}
