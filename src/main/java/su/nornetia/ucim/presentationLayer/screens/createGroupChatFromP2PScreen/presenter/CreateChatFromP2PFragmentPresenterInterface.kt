/*
 * Presenter contract for the picker fragment, which adds nothing to
 * SelectContactPresenterInterface beyond fixing its view type.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PFragmentInterface

interface CreateChatFromP2PFragmentPresenterInterface :
    SelectContactPresenterInterface<CreateChatFromP2PFragmentInterface>
