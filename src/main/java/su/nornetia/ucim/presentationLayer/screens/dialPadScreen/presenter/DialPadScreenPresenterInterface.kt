/*
 * Contract between the dial pad screen activity and its presenter, whose view type is the activity
 * interface. It offers a domain info query that may block, plus handlers for back, video call and
 * audio call presses. Each handler takes the current activity so the router can close it or
 * navigate from it.
 */
package su.nornetia.ucim.presentationLayer.screens.dialPadScreen.presenter

import su.nornetia.ucim.modelLayer.entities.InterlocutorInfo
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.view.DialPadScreenActivity
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.view.DialPadScreenActivityInterface

interface DialPadScreenPresenterInterface :
    PresenterBaseInterface<DialPadScreenActivityInterface> {

    /**
     * The first call may block while the domain info loads, and InterruptedException is declared
     * for callers.
     */
    @Throws(InterruptedException::class)
    fun getDomainInfo(): ServerDomainInfo

    fun onBackButtonClick(dialScreenActivity: DialPadScreenActivity)

    fun onVideoCallButtonPressed(
        currentActivity: DialPadScreenActivity,
        interlocutorInfo: InterlocutorInfo
    )

    fun onAudioCallButtonPressed(
        currentActivity: DialPadScreenActivity,
        interlocutorInfo: InterlocutorInfo
    )
}
