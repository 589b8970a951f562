/*
 * Presenter contract for the add-participant screen; it only binds the shared contact-selection
 * presenter contract to this screen's fragment view type.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.presenter

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view.AddParticipantToActiveCallFragmentInterface

interface AddParticipantToActiveCallFragmentPresenterInterface
    : SelectContactPresenterInterface<AddParticipantToActiveCallFragmentInterface>
