/*
 * Extends the select-contact presenter contract, typed to the add-participant fragment, with a
 * setter for the chat room id that the Done action needs before it can save.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.presenter

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.view.AddParticipantFragmentInterface

interface AddParticipantPresenterInterface :
    SelectContactPresenterInterface<AddParticipantFragmentInterface> {
    /**
     * Sets chat room id.
     */
    fun setChatRoomId(chatRoomId: String)
}
