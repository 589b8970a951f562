/*
 * Presenter contract for the conferences screen: it handles an entered conference id, then a
 * passcode tied to a session id and token, and it restores state.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter

import java.util.UUID

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.view.ConferencesMainScreenFragmentMvpView

interface ConferencesPresenter : PresenterBaseInterface<ConferencesMainScreenFragmentMvpView> {
    fun onConferenceIdEntered(id: String)
    fun onConferencePasscodeEntered(passcode: String, conferenceSessionId: UUID, conferenceSystemToken: String)
    fun restoreState()
}
