/*
 * Declares the callbacks that conference and separator rows send to their presenter, which is tied
 * to a ConferencesListMvpView through PresenterBaseInterface. Accept, maybe, reject and long-click
 * carry only the conference id string, while an ordinary click hands over the whole
 * ConferenceViewInfo.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.ConferenceViewInfo
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.ConferencesListMvpView

interface ConferencesListPresenterListItems : PresenterBaseInterface<ConferencesListMvpView> {

    fun onAcceptInvitationButtonClick(conferenceId: String)

    fun onMaybeInvitationButtonClick(conferenceId: String)

    fun onRejectInvitationButtonClick(conferenceId: String)

    fun onConferencesLongClick(conferenceId: String)

    fun onConferenceClick(viewInfo: ConferenceViewInfo)
}
