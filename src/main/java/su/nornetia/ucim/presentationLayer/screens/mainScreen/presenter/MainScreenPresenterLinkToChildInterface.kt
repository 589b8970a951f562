/*
 * Gives each tab of the main screen a way back to the screen that hosts it. A tab's presenter
 * first hands itself over through the matching attach call, passing its link-to-parent or search
 * interface so the screen can call back into that tab. After that, the tab uses the other calls to
 * report that loading has finished and to ask the screen to open other screens, calls, info views
 * or the login screen.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter

import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.SettingsComponent
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterSearchInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter.ConferencesPresenterLinkToParentI
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter.SettingsPresenterLinkToParentInterface

/**
 * What the tabs of the main screen (chats, contacts, events, settings) call on the screen: they
 * register themselves and ask for navigation.
 */
interface MainScreenPresenterLinkToChildInterface {
    fun attachChatRoomsList(presenter: ChatRoomsListPresenterLinkToParentInterface)
    fun attachContactsList(presenter: ContactsListPresenterSearchInterface)
    fun attachEventsList(presenter: ConferencesPresenterLinkToParentI)
    fun attachSettings(presenter: SettingsPresenterLinkToParentInterface)
    fun roomsPageLoaded()
    fun getChatRoomsIdsMovedFromMainScreen(): List<String>
    fun createChatRoom()
    fun moveToChatScreen(chatRoomId: String)
    fun startVideoCall(chatRoomId: String)
    fun showGroupChatInfo(chatRoomId: String)
    fun showP2PChatInfo(chatRoomId: String)
    fun showUserInfo(profileId: String)
    /**
     * Contacts are identified by an id plus a ContactType, while user profiles use the separate
     * profileId calls, showUserInfo and moveToUserCard.
     */
    fun showContactInfo(contactId: String, contactType: ContactType)
    fun moveToContactCardScreen(contactId: String, contactType: ContactType)
    fun moveToUserCard(profileId: String)
    fun moveToSettingsChildScreen(component: SettingsComponent)
    fun moveToLoginScreen()
}
