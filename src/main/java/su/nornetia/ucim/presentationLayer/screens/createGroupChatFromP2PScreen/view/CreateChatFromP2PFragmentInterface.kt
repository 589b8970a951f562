/*
 * View contract for the picker fragment; it only narrows SelectContactsFragmentInterface to this
 * screen.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view.SelectContactsFragmentInterface

interface CreateChatFromP2PFragmentInterface : SelectContactsFragmentInterface
