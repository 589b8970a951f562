/*
 * Handles the dial pad screen's actions. Domain info requests go to the model together with the
 * injected login service and session params. Back presses close the screen through the router.
 * Audio and video call presses open the chat screen with the interlocutor. Both call handlers
 * first ask the session manager whether it is connected; when it is not, the view attached through
 * MvpPresenterBase gets a network error instead of a screen change.
 */
package su.nornetia.ucim.presentationLayer.screens.dialPadScreen.presenter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.entities.InterlocutorInfo
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationExceptionCode
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenProfileParams
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.model.DialPadScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.view.DialPadScreenActivity
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.view.DialPadScreenActivityInterface

/**
 * The presenter of the dial pad screen.
 */
@ActivityScope
class DialPadScreenPresenter
/**
 * Dagger supplies every collaborator, and the model is the activity-scoped instance bound in
 * DialPadScreenModuleBinds.
 */
@Inject
constructor(
    private val model: DialPadScreenModelInterface,
    private val screensRouter: ScreensRouterInterface,
    private val userSessionManager: UserSessionManagingInterface,
    private val loginService: LoginWebServiceInterface,
    private val sessionParams: UserSessionParamsStorageReadInterface,
) : MvpPresenterBase<DialPadScreenActivityInterface>(), DialPadScreenPresenterInterface {

    // Delegates to the model. The first call may block the caller during the network request;
    // later calls return the cached value.
    @Throws(InterruptedException::class)
    override fun getDomainInfo(): ServerDomainInfo = model.getDomainInfo(loginService, sessionParams)

    /**
     * Closes the dial pad screen.
     */
    override fun onBackButtonClick(dialScreenActivity: DialPadScreenActivity) {
        screensRouter.closeDialPad(dialScreenActivity)
    }

    /**
     * Opens the chat with the interlocutor for a video call, or shows a network error when not connected.
     */
    override fun onVideoCallButtonPressed(
        currentActivity: DialPadScreenActivity,
        interlocutorInfo: InterlocutorInfo
    ) {
        // Navigation happens only when connected. The chat params carry AUDIO_VIDEO, and that
        // media state is the only difference from the audio handler.
        if (userSessionManager.isConnected()) {
            screensRouter.moveToChat(
                currentActivity,
                ChatScreenProfileParams(interlocutorInfo, MediaState.AUDIO_VIDEO)
            )
        } else {
            // view is null when no view is attached. In that case the safe call skips showError,
            // and the press has no visible effect.
            view?.showError(ServerCommunicationException(ServerCommunicationExceptionCode.NETWORK))
        }
    }

    /**
     * Opens the chat with the interlocutor for an audio call, or shows a network error when not connected.
     */
    override fun onAudioCallButtonPressed(
        currentActivity: DialPadScreenActivity,
        interlocutorInfo: InterlocutorInfo
    ) {
        // Same flow as the video handler, but the chat params carry MediaState.AUDIO.
        if (userSessionManager.isConnected()) {
            screensRouter.moveToChat(
                currentActivity,
                ChatScreenProfileParams(interlocutorInfo, MediaState.AUDIO)
            )
        } else {
            // As in the video handler, nothing is shown if no view is attached.
            view?.showError(ServerCommunicationException(ServerCommunicationExceptionCode.NETWORK))
        }
    }
}
