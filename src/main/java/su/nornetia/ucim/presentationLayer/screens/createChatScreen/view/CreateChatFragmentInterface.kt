/*
 * View contract of the chat members fragment, adding nothing to SelectContactsFragmentInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.view

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view.SelectContactsFragmentInterface

interface CreateChatFragmentInterface : SelectContactsFragmentInterface
