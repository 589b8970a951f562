/*
 * View contract for the add-participant fragment, adding no members to the shared
 * contact-selection view contract.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view.SelectContactsFragmentInterface

interface AddParticipantToActiveCallFragmentInterface
    : SelectContactsFragmentInterface
