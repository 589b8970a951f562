/*
 * Declares the navigation contract that screens use to open, close and pass data between
 * activities: login, chats, calls, contacts, group chat management, settings and conferences. Most
 * methods take the activity that is currently shown as the starting point. Several narrow that
 * parameter to one activity class, so the compiler lets only that screen call them. Overloads such
 * as moveToChat and closeCreateChat are chosen at compile time by argument types. The interface
 * holds no state of its own; anything remembered, such as the ids returned by
 * getChatRoomsIdsMovedFromMainScreen, lives in the implementation.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import su.nornetia.ucim.modelLayer.entities.ChatRoomCall
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.IncomingCallInfo
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.enums.SearchContactQueryCode
import su.nornetia.ucim.modelLayer.enums.SettingsComponent
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.view.AddContactScreenActivity
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.view.AddNoteContactScreenActivity
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view.AddParticipantToActiveCallActivity
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.view.OutgoingCallScreenActivity
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view.GroupChatInfoScreenActivity
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.view.P2PChatInfoScreenActivity
import su.nornetia.ucim.presentationLayer.screens.chatScreen.view.ChatScreenActivity
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.view.ContactCardScreenActivity
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatScreenActivity
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PActivity
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.view.DialPadScreenActivity
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.view.EditContactScreenActivity
import su.nornetia.ucim.presentationLayer.screens.loginScreen.view.LoginScreenActivity
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenActivity
import su.nornetia.ucim.presentationLayer.screens.rootScreen.view.RootScreenActivity
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.view.SettingsScreenActivity
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.view.UserCardScreenActivity

interface ScreensRouterInterface {

    /**
     * Returns a non-null list of chat room ids as plain strings; what fills it, and in what order,
     * is up to the implementation.
     */
    fun getChatRoomsIdsMovedFromMainScreen(): List<String>

    /**
     * Of the two moveToLogin overloads, this one takes no activity and carries only the login
     * result, so callers can use it without a screen reference.
     */
    fun moveToLogin(operationResult: LoginOperationResult)

    fun moveToGroupChatInfo(currentActivity: Activity, chatRoomId: String)

    /**
     * The four moveToChat overloads pick the target chat by contacts, room id, prepared
     * ChatScreenParams or an active call. In this one mediaState has no default and must be
     * passed, even as null.
     */
    fun moveToChat(currentActivity: Activity, contacts: List<Contact>, mediaState: MediaState?)

    /**
     * Overriding functions in Kotlin cannot declare default values. Implementations inherit this
     * null default, so callers may leave mediaState out whichever class they call through.
     */
    fun moveToChat(currentActivity: Activity, chatRoomId: String, mediaState: MediaState? = null)

    fun openChatGallery(currentActivity: Activity, chatRoomId: String)

    fun moveToChat(currentActivity: Activity, chatScreenParams: ChatScreenParams)

    /**
     * This call overload is the only moveToChat that needs a non-null MediaState and a device-lock
     * flag, and the caller must supply both.
     */
    fun moveToChat(currentActivity: Activity, callInfo: ChatRoomCall, mediaState: MediaState, isDeviceLocked: Boolean)

    fun moveToContactCard(currentActivity: Activity, contactId: String, contactType: ContactType)

    fun moveToChatFromSharing(currentActivity: Activity, chatRoomId: String)

    fun moveToContactsList(currentActivity: Activity)

    fun moveToP2PChatInfo(currentActivity: Activity, chatRoomId: String)

    fun moveToEditContact(currentActivity: Activity, contactId: String, contactType: ContactType)

    /**
     * This overload, unlike the other moveToLogin, takes the current activity. ShareScreenParams
     * is nullable, so a login without shared content is expressed by passing null.
     */
    fun moveToLogin(currentActivity: Activity, shareScreenParams: ShareScreenParams?)

    fun moveToCreateChat(currentActivity: Activity)

    fun moveToChatsListFromSharing(currentActivity: Activity)

    fun openUpdateApp(downloadUrl: String)

    /**
     * Same rule as moveToChat: the null default for mediaState is declared here and inherited by
     * overriders.
     */
    fun moveToChatByProfile(currentActivity: Activity, profileId: String, mediaState: MediaState? = null)

    /**
     * The two incoming-call entry points take the same IncomingCallInfo and differ only by name,
     * so the caller, not the argument, chooses the login variant.
     */
    fun openIncomingCallWithLogin(callInfo: IncomingCallInfo)

    fun openIncomingCallWithoutLogin(callInfo: IncomingCallInfo)

    fun moveToUserCard(currentActivity: Activity, profileId: String)

    /**
     * The parameter is typed as MainScreenActivity, so only the main screen can start adding a
     * contact. The same narrowing applies to the login, root, chat, group info, settings and other
     * screen-specific methods below.
     */
    fun moveToAddContact(activity: MainScreenActivity)

    fun moveToForgotPassword(currentActivity: LoginScreenActivity, email: String, server: String)

    fun moveToSignUp(currentActivity: LoginScreenActivity, server: String)

    fun moveToMainOnAppStart(currentActivity: Activity, tryToRestart: Boolean)

    fun enterTheEvent(currentActivity: MainScreenActivity, conferenceSessionId: UUID)

    /**
     * Only RootScreenActivity may open the incoming call screen, and all call data travels in one
     * IncomingCallScreenParams object.
     */
    fun moveToIncomingCall(
        currentActivity: RootScreenActivity,
        screenParams: IncomingCallScreenParams
    )

    fun moveToDialPadScreen(currentActivity: Activity)

    /**
     * The outgoing call flow spans three methods. A chat screen starts it with a room id and media
     * state, and the outgoing call screen ends it through rejectOutgoingCall or
     * acceptOutgoingCall.
     */
    fun moveToOutgoingCall(currentActivity: ChatScreenActivity, chatRoomId: String, mediaState: MediaState)

    fun rejectOutgoingCall(currentActivity: OutgoingCallScreenActivity)

    /**
     * Accepting hands over the resulting ChatRoomCall and a non-null MediaState, the same pair the
     * call overload of moveToChat needs apart from the lock flag.
     */
    fun acceptOutgoingCall(
        currentActivity: OutgoingCallScreenActivity,
        callInfo: ChatRoomCall,
        mediaState: MediaState
    )

    /**
     * Requires a concrete ArrayList of participants rather than a read-only List, so callers
     * holding a List must convert it first.
     */
    fun moveToAddGroupChatParticipant(
        activity: GroupChatInfoScreenActivity,
        chatRoomId: String,
        participants: ArrayList<GroupChatParticipant>
    )

    fun moveToEditGroupChatScreen(activity: GroupChatInfoScreenActivity)

    fun moveToAddNoteContact(currentActivity: AddContactScreenActivity, name: String,
                             code: SearchContactQueryCode
    )

    fun moveToSettings(currentActivity: MainScreenActivity, component: SettingsComponent)

    fun moveToMessageInfoScreen(currentActivity: Activity, messageServerId: String, messageChatRoomId: String)

    fun moveToMessageForwardScreen(currentActivity: Activity, messageServerId: String, messageChatRoomId: String)

    /**
     * Several close methods, including this one, accept a broad FragmentActivity or Activity
     * rather than a specific screen class, so any screen of that kind can call them.
     */
    fun closeEditGroupChatScreen(activity: FragmentActivity)

    fun closeGroupChatInfoScreen(currentActivity: Activity, returnToMainScreen: Boolean)

    fun closeChat(chatActivity: ChatScreenActivity)

    /**
     * Boolean flags on close methods, such as contactWasDeleted here and moveToContacts on
     * closeUserCard, let the closing screen pass its outcome to the router.
     */
    fun closeContactCard(contactCardActivity: ContactCardScreenActivity, contactWasDeleted: Boolean)

    fun closeP2PChatInfoScreen(currentActivity: Activity)

    fun closeEditContact(currentActivity: EditContactScreenActivity)

    /**
     * The three closeCreateChat overloads are resolved by the activity type passed in, so each
     * creation screen calls the same name.
     */
    fun closeCreateChat(createChatScreenActivity: CreateChatScreenActivity)

    fun closeCreateChat(createChatFromP2PActivity: CreateChatFromP2PActivity)

    fun closeAddGroupChatParticipantScreen(activity: FragmentActivity)

    fun closeDialPad(dialScreenActivity: DialPadScreenActivity)

    fun closeMessageInfoScreen(currentActivity: Activity)

    fun closeUserCard(activity: UserCardScreenActivity, moveToContacts: Boolean)

    fun closeAddNoteContactScreen(activity: AddNoteContactScreenActivity)

    fun closeCreateChat(addParticipantToActiveCallActivity: AddParticipantToActiveCallActivity)

    fun moveToStartNewGroupChatFromP2P(
        activity: P2PChatInfoScreenActivity,
        contactId: String,
        contactName: String
    )

    fun moveToDiagnostic(activity: Activity)

    fun moveToConferenceList(activity: Activity)

    /**
     * Settings close through either cancelSettings or acceptSettings. Only cancelSettings takes a
     * closeCurrent flag.
     */
    fun cancelSettings(currentActivity: SettingsScreenActivity, closeCurrent: Boolean)

    fun acceptSettings(currentActivity: SettingsScreenActivity)
}
