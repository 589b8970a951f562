/*
 * Presenter contract for the chat members fragment that only fixes the shared contact selection
 * contract to CreateChatFragmentInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatFragmentInterface

interface CreateChatFragmentPresenterInterface : SelectContactPresenterInterface<CreateChatFragmentInterface>
