/*
 * Marks the add-participant fragment's view contract, adding nothing to the select-contacts
 * fragment interface.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.view

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view.SelectContactsFragmentInterface

interface AddParticipantFragmentInterface : SelectContactsFragmentInterface
