/*
 * Routes between the app's screens. Each route builds an explicit intent for the target activity,
 * fills its extras through the shared ScreensRoutingParamsCoder encoder, picks back-stack flags,
 * and often finishes the calling activity; a few routes swap fragments inside the group chat info
 * screen instead. The class is a single application-scoped instance, so its two fields persist
 * across activities: whether chats were entered from the main screen, and which chat room ids were
 * opened since then. Every chat route goes through the private moveToChat overload, which updates
 * that state before launching the chat screen, and getChatRoomsIdsMovedFromMainScreen reads the
 * ids out and clears them. Routes that have no activity at hand ask the monitoring service for the
 * current activity and otherwise start from the application context in a new task.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import dagger.Lazy

import java.util.LinkedHashSet
import java.util.UUID

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomCall
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.IncomingCallInfo
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.enums.SearchContactQueryCode
import su.nornetia.ucim.modelLayer.enums.SettingsComponent
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.view.AddContactScreenActivity
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.view.AddNoteContactScreenActivity
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view.AddParticipantToActiveCallActivity
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.view.IncomingCallScreenActivity
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.view.OutgoingCallScreenActivity
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.ChatGalleryScreenActivity
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.view.AddParticipantFragment
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.view.GroupChatEditFragment
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view.GroupChatInfoScreenActivity
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.view.P2PChatInfoScreenActivity
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.MessageInfoActivity
import su.nornetia.ucim.presentationLayer.screens.chatScreen.view.ChatScreenActivity
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.view.ContactCardScreenActivity
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatScreenActivity
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PActivity
import su.nornetia.ucim.presentationLayer.screens.diagnostic.DiagnosticActivity
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.view.DialPadScreenActivity
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.view.EditContactScreenActivity
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenActivity
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.view.ForgotPasswordScreenActivity
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenActivity
import su.nornetia.ucim.presentationLayer.screens.loginScreen.view.LoginScreenActivity
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenActivity
import su.nornetia.ucim.presentationLayer.screens.rootScreen.view.RootScreenActivity
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.view.SettingsScreenActivity
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.view.SignUpScreenActivity
import su.nornetia.ucim.presentationLayer.screens.updateAppScreen.UpdateAppScreenActivity
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.view.UserCardScreenActivity

/**
 * The monitoring service is injected through dagger.Lazy, so it is resolved only on the first
 * get() call in the routes that need the current activity, not when the router is constructed.
 */
@ApplicationScope
class ScreensRouter @Inject constructor(
    private val appContext: Context,
    private val systemStateMonitoring: Lazy<SystemStateMonitoringServiceInterface>
) : ScreensRouterInterface {

    /**
     * Recomputed by the private moveToChat only when the launching activity is neither a chat
     * screen nor an incoming call screen, and true only if that activity was MainScreenActivity.
     * closeChat reads it to decide whether to relaunch the main screen.
     */
    private var movedToChatFromMainActivity = false
    /**
     * A fresh LinkedHashSet is created each time a chat is opened from the main screen, and
     * getChatRoomsIdsMovedFromMainScreen sets it back to null. While it is null, ids are not
     * recorded because the add goes through a safe call.
     */
    private var setOfChatRoomsIdsMovedFromMainScreen: MutableSet<String>? = null

    /**
     * The room id is passed both to the tracking overload and to the encoder, so this launch is
     * recorded in the set of rooms opened from the main screen.
     */
    override fun moveToChat(
        currentActivity: Activity,
        chatRoomId: String,
        mediaState: MediaState?
    ) {
        moveToChat(currentActivity, chatRoomId) { intent: Intent ->
            ScreensRoutingParamsCoder.encoder.encodeChatScreenParams(
                intent,
                chatRoomId,
                mediaState
            )
        }
    }


    /**
     * Only a profile id is known here, so null goes to the tracking overload. This launch adds
     * nothing to the id set, although it can still reset the flag and start a new set.
     */
    override fun moveToChatByProfile(
        currentActivity: Activity,
        profileId: String,
        mediaState: MediaState?
    ) {
        moveToChat(
            currentActivity,
            null
        ) { intent: Intent ->
            ScreensRoutingParamsCoder.encoder.encodeChatScreenProfileParams(
                intent,
                profileId,
                mediaState
            )
        }
    }

    /**
     * Opening a chat by contact list has no room id yet, so nothing is added to the tracked set.
     */
    override fun moveToChat(
        currentActivity: Activity,
        contacts: List<Contact>,
        mediaState: MediaState?
    ) {
        moveToChat(currentActivity, null) { intent: Intent ->
            ScreensRoutingParamsCoder.encoder.encodeChatScreenParams(
                intent,
                contacts,
                mediaState
            )
        }
    }


    /**
     * The room id comes from the call info, so a chat reached from a call is tracked.
     * isDeviceLocked is carried in the chat params for the chat screen.
     */
    override fun moveToChat(
        currentActivity: Activity,
        callInfo: ChatRoomCall,
        mediaState: MediaState,
        isDeviceLocked: Boolean
    ) {
        moveToChat(currentActivity, callInfo.chatRoomId) { intent: Intent ->
            ScreensRoutingParamsCoder.encoder.encodeChatScreenParams(
                intent,
                callInfo,
                mediaState,
                isDeviceLocked
            )
        }
    }

    /**
     * Prebuilt params are encoded as is, and null is passed for the id, so this launch is never
     * recorded in the tracked set.
     */
    override fun moveToChat(
        currentActivity: Activity,
        chatScreenParams: ChatScreenParams
    ) {
        moveToChat(currentActivity, null) { intent: Intent ->
            ScreensRoutingParamsCoder.encoder.encodeChatScreenParams(
                intent,
                chatScreenParams
            )
        }
    }

    /**
     * The forward screen is stacked on top of the caller, which stays alive and is shown again
     * when the forward screen finishes.
     */
    override fun moveToMessageForwardScreen(
        currentActivity: Activity,
        messageServerId: String,
        messageChatRoomId: String
    ) {
        val intent = Intent(
            currentActivity,
            ForwardScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeForwardScreenParams(
            intent,
            messageServerId,
            messageChatRoomId
        )

        currentActivity.startActivity(intent)
    }

    /**
     * Like the forward route, this leaves the caller in place below the new screen.
     */
    override fun moveToMessageInfoScreen(
        currentActivity: Activity,
        messageServerId: String,
        messageChatRoomId: String
    ) {
        val intent = Intent(
            currentActivity,
            MessageInfoActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeMessageInfoScreenParams(
            intent,
            messageServerId,
            messageChatRoomId
        )

        currentActivity.startActivity(intent)
    }

    override fun closeMessageInfoScreen(currentActivity: Activity) {
        currentActivity.finish()
    }

    override fun moveToDiagnostic(activity: Activity) {
        activity.startActivity(
            Intent(
                activity,
                DiagnosticActivity::class.java
            )
        )
    }

    /**
     * CLEAR_TOP with SINGLE_TOP makes an existing MainScreenActivity in the task drop everything
     * above it and receive the conference-list story through onNewIntent instead of being
     * recreated. The caller is finished afterwards in case it was not cleared.
     */
    override fun moveToConferenceList(activity: Activity) {
        activity.startActivity(
            Intent(
                activity,
                MainScreenActivity::class.java
            ).apply {
                ScreensRoutingParamsCoder.encoder.encodeMainScreenParams(
                    this,
                    MainScreenStoryCode.CONFERENCE_LIST
                )
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        )
        activity.finish()
    }

    /**
     * The chat params are encoded on the RootScreenActivity intent, not on a chat screen intent.
     * NEW_TASK with CLEAR_TOP starts or clears the root screen in its own task, and the sharing
     * activity is then finished.
     */
    override fun moveToChatFromSharing(
        currentActivity: Activity,
        chatRoomId: String
    ) {
        currentActivity.startActivity(
            Intent(
                currentActivity,
                RootScreenActivity::class.java
            ).apply {
                ScreensRoutingParamsCoder.encoder.encodeChatScreenParams(this, chatRoomId, null)

                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )

        currentActivity.finish()
    }

    /**
     * Same as the chat route above, but with no params, so the root screen starts without a target
     * chat.
     */
    override fun moveToChatsListFromSharing(currentActivity: Activity) {
        currentActivity.startActivity(
            Intent(
                currentActivity,
                RootScreenActivity::class.java
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )

        currentActivity.finish()
    }

    /**
     * When the chat was not entered from the main screen, for example after a sharing or call
     * route, the main screen is started on the chat rooms story so closing the chat lands on the
     * list. When the chat was entered from the main screen, only the finish runs and the existing
     * main screen shows again.
     */
    override fun closeChat(chatActivity: ChatScreenActivity) {
        if (!movedToChatFromMainActivity) {
            chatActivity.startActivity(
                Intent(
                    chatActivity,
                    MainScreenActivity::class.java
                ).apply {
                    ScreensRoutingParamsCoder.encoder.encodeMainScreenParams(
                        this,
                        MainScreenStoryCode.CHAT_ROOMS
                    )

                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            )
        }

        chatActivity.finish()
    }

    /**
     * The login result is null here and only the share params are encoded. The caller is finished,
     * so back does not return to it.
     */
    override fun moveToLogin(
        currentActivity: Activity,
        shareScreenParams: ShareScreenParams?
    ) {
        val intent = Intent(
            currentActivity,
            LoginScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeLoginScreenParams(intent, null, shareScreenParams)

        currentActivity.startActivity(intent)
        currentActivity.finish()
    }

    /**
     * With a foreground activity, finishAffinity closes it and the activities below it in the task
     * that share its affinity, and login is started from that same activity. Without one, the
     * application context is used, and Android requires FLAG_ACTIVITY_NEW_TASK to start an
     * activity from a non-activity context.
     */
    override fun moveToLogin(operationResult: LoginOperationResult) {
        val currentActivity = systemStateMonitoring.get().getCurrentActivity()

        val startActivityContext: Context = currentActivity ?: appContext
        val tryStartInSameTask = currentActivity != null

        val intent = Intent(
            startActivityContext,
            LoginScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeLoginScreenParams(intent, operationResult, null)

        if (tryStartInSameTask.not()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            (startActivityContext as Activity).finishAffinity()
        }

        startActivityContext.startActivity(intent)
    }

    /**
     * When tryToRestart is false, the main screen is launched without flags and may stack as a new
     * instance. When it is true, an existing instance is reused through CLEAR_TOP and SINGLE_TOP.
     * The caller is finished in both cases.
     */
    override fun moveToMainOnAppStart(
        currentActivity: Activity,
        tryToRestart: Boolean
    ) {
        val intent = Intent(
            currentActivity,
            MainScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeMainScreenParams(
            intent,
            MainScreenStoryCode.CHAT_ROOMS
        )

        if (tryToRestart) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        currentActivity.startActivity(intent)
        currentActivity.finish()
    }

    /**
     * Starts the p2p info screen on top of the caller with the room id as its only param.
     */
    override fun moveToP2PChatInfo(currentActivity: Activity, chatRoomId: String) {
        val intent = Intent(
            currentActivity,
            P2PChatInfoScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeP2PChatInfoScreenParams(intent, chatRoomId)

        currentActivity.startActivity(intent)
    }

    /**
     * Same pattern as the p2p route, but for the group chat info screen.
     */
    override fun moveToGroupChatInfo(currentActivity: Activity, chatRoomId: String) {
        val intent = Intent(
            currentActivity,
            GroupChatInfoScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeGroupChatInfoParams(intent, chatRoomId)

        currentActivity.startActivity(intent)
    }

    /**
     * When returning to the main screen, the info screen is not finished here. It is removed only
     * if CLEAR_TOP finds a MainScreenActivity below it in the task. Otherwise the info screen is
     * simply finished.
     */
    override fun closeGroupChatInfoScreen(
        currentActivity: Activity,
        returnToMainScreen: Boolean
    ) {
        if (returnToMainScreen) {
            val intent = Intent(
                currentActivity,
                MainScreenActivity::class.java
            )

            ScreensRoutingParamsCoder.encoder.encodeMainScreenParams(
                intent,
                MainScreenStoryCode.CHAT_ROOMS
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            currentActivity.startActivity(intent)
        } else {
            currentActivity.finish()
        }
    }

    /**
     * The info fragment tagged "Group chat info" is hidden, not removed, so its view and state
     * survive. The !! throws if no fragment has that tag. executePendingTransactions runs the
     * commit synchronously, so the edit fragment is attached when this method returns.
     */
    override fun moveToEditGroupChatScreen(activity: GroupChatInfoScreenActivity) {
        activity.supportFragmentManager.beginTransaction().also { transaction ->
            transaction.hide(activity.supportFragmentManager.findFragmentByTag("Group chat info")!!)
            transaction.add(
                R.id.fragments_container_group_info,
                GroupChatEditFragment.newInstance()
            )
            transaction.addToBackStack("GroupChatEditFragment")
            transaction.commit()
        }

        activity.supportFragmentManager.executePendingTransactions()
    }

    /**
     * Pops the top back-stack entry synchronously, which removes the edit fragment and shows the
     * hidden info fragment again. If the back stack is empty, the returned false is ignored.
     */
    override fun closeEditGroupChatScreen(activity: FragmentActivity) {
        activity.supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Unlike the edit route, replace removes whatever fragments are in the container. Popping this
     * back-stack entry later restores them. The participants list is handed to the fragment
     * factory together with the room id.
     */
    override fun moveToAddGroupChatParticipant(
        activity: GroupChatInfoScreenActivity,
        chatRoomId: String,
        participants: ArrayList<GroupChatParticipant>
    ) {
        activity.supportFragmentManager.beginTransaction().also { transaction ->
            transaction.replace(
                R.id.fragments_container_group_info,
                AddParticipantFragment.newInstance(chatRoomId, participants)
            )
            transaction.addToBackStack("AddParticipantFragment")
            transaction.commit()
        }

        activity.supportFragmentManager.executePendingTransactions()
    }

    /**
     * The p2p contact's id and name are encoded, so the create-chat screen starts with that user
     * already added.
     */
    override fun moveToStartNewGroupChatFromP2P(
        activity: P2PChatInfoScreenActivity,
        contactId: String,
        contactName: String
    ) {
        val intent = Intent(
            activity,
            CreateChatFromP2PActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeAlreadyAddedToNewChatUserProfile(
            intent,
            contactId,
            contactName
        )

        activity.startActivity(intent)
    }

    /**
     * Pops the add-participant entry, which re-adds the fragments that the replace removed.
     */
    override fun closeAddGroupChatParticipantScreen(activity: FragmentActivity) {
        activity.supportFragmentManager.popBackStackImmediate()
    }

    override fun closeP2PChatInfoScreen(currentActivity: Activity) {
        currentActivity.finish()
    }

    /**
     * The contact type is encoded next to the id, so the card screen gets both.
     */
    override fun moveToContactCard(
        currentActivity: Activity,
        contactId: String,
        contactType: ContactType
    ) {
        val intent = Intent(
            currentActivity,
            ContactCardScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeContactCardScreenParams(
            intent,
            contactId,
            contactType
        )

        currentActivity.startActivity(intent)
    }

    /**
     * A deleted contact sends the user to the contacts list. That route finishes the card because
     * the card is not the main screen. Otherwise the card just closes.
     */
    override fun closeContactCard(
        contactCardActivity: ContactCardScreenActivity,
        contactWasDeleted: Boolean
    ) {
        if (contactWasDeleted) {
            moveToContactsList(contactCardActivity)
        } else {
            contactCardActivity.finish()
        }
    }

    /**
     * Starts the create-chat screen on top of the caller with no params.
     */
    override fun moveToCreateChat(currentActivity: Activity) {
        currentActivity.startActivity(
            Intent(
                currentActivity,
                CreateChatScreenActivity::class.java
            )
        )
    }

    /**
     * The three closeCreateChat overloads differ only in the activity type they accept, and each
     * one just finishes it.
     */
    override fun closeCreateChat(createChatScreenActivity: CreateChatScreenActivity) {
        createChatScreenActivity.finish()
    }

    override fun closeCreateChat(createChatFromP2PActivity: CreateChatFromP2PActivity) {
        createChatFromP2PActivity.finish()
    }

    override fun closeCreateChat(addParticipantToActiveCallActivity: AddParticipantToActiveCallActivity) {
        addParticipantToActiveCallActivity.finish()
    }

    /**
     * Mirrors moveToContactCard, but opens the edit screen.
     */
    override fun moveToEditContact(
        currentActivity: Activity,
        contactId: String,
        contactType: ContactType
    ) {
        val intent = Intent(
            currentActivity,
            EditContactScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeEditContactScreenParams(
            intent,
            contactId,
            contactType
        )

        currentActivity.startActivity(intent)
    }

    override fun closeEditContact(currentActivity: EditContactScreenActivity) {
        currentActivity.finish()
    }

    /**
     * Works like moveToLogin(operationResult) in choosing the context and the NEW_TASK flag, but
     * it finishes nothing. The call screen opens over whatever activity is in the foreground.
     */
    override fun openIncomingCallWithoutLogin(callInfo: IncomingCallInfo) {
        val currentActivity = systemStateMonitoring.get().getCurrentActivity()

        val startActivityContext: Context = currentActivity ?: appContext
        val tryStartInSameTask = currentActivity != null

        val intent = Intent(
            startActivityContext,
            IncomingCallScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeIncomingCallScreenParams(intent, callInfo)

        if (tryStartInSameTask.not()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        startActivityContext.startActivity(intent)
    }

    /**
     * Always starts from the application context in a new task. The incoming call params go to
     * RootScreenActivity rather than to the call screen itself, and moveToIncomingCall later
     * forwards them from the root screen.
     */
    override fun openIncomingCallWithLogin(callInfo: IncomingCallInfo) {
        val intent = Intent(
            appContext,
            RootScreenActivity::class.java
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        ScreensRoutingParamsCoder.encoder.encodeIncomingCallScreenParams(intent, callInfo)

        appContext.startActivity(intent)
    }

    /**
     * The decoded params object is re-encoded for the call screen. The root screen is then
     * finished, so it no longer sits below the call screen.
     */
    override fun moveToIncomingCall(
        currentActivity: RootScreenActivity,
        screenParams: IncomingCallScreenParams
    ) {
        val intent = Intent(
            currentActivity,
            IncomingCallScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeIncomingCallScreenParams(intent, screenParams)

        currentActivity.startActivity(intent)
        currentActivity.finish()
    }

    /**
     * Started for a result under OutgoingCallScreenActivity.REQUEST_CODE, so the chat screen
     * receives what acceptOutgoingCall or rejectOutgoingCall sets when the call screen finishes.
     */
    override fun moveToOutgoingCall(
        currentActivity: ChatScreenActivity,
        chatRoomId: String,
        mediaState: MediaState
    ) {
        val intent = Intent(
            currentActivity,
            OutgoingCallScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeOutgoingCallScreenParams(
            intent,
            chatRoomId,
            mediaState
        )

        currentActivity.startActivityForResult(
            intent,
            OutgoingCallScreenActivity.REQUEST_CODE
        )
    }

    /**
     * The result intent has no component and only carries the encoded chat params, with
     * isDeviceLocked fixed to false, back to the chat screen under RESULT_OK.
     */
    override fun acceptOutgoingCall(
        currentActivity: OutgoingCallScreenActivity,
        callInfo: ChatRoomCall,
        mediaState: MediaState
    ) {
        val intent = Intent()

        ScreensRoutingParamsCoder.encoder.encodeChatScreenParams(intent, callInfo, mediaState, false)

        currentActivity.setResult(Activity.RESULT_OK, intent)
        currentActivity.finish()
    }

    /**
     * The conference session UUID is the only param passed to the conference screen.
     */
    override fun enterTheEvent(
        currentActivity: MainScreenActivity,
        conferenceSessionId: UUID
    ) {
        val intent = Intent(
            currentActivity,
            ConferenceScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeEventScreenParams(intent, conferenceSessionId)

        currentActivity.startActivity(intent)
    }

    /**
     * Cancels with no data intent, so the chat screen gets RESULT_CANCELED and a null data
     * argument.
     */
    override fun rejectOutgoingCall(currentActivity: OutgoingCallScreenActivity) {
        currentActivity.setResult(Activity.RESULT_CANCELED)
        currentActivity.finish()
    }

    /**
     * Returns early while the update screen is already running, so repeated calls do not stack
     * copies. The application context requires NEW_TASK.
     */
    override fun openUpdateApp(downloadUrl: String) {
        if (UpdateAppScreenActivity.isRunning()) return
        val intent = Intent(
            appContext,
            UpdateAppScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeUpdateAppScreenParams(intent, downloadUrl)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }

    /**
     * The main screen receives the settings outcome under request code 2714, and acceptSettings or
     * cancelSettings sets it.
     */
    override fun moveToSettings(
        currentActivity: MainScreenActivity,
        component: SettingsComponent
    ) {
        val intent = Intent(
            currentActivity,
            SettingsScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeSettingsScreenParams(intent, component)

        currentActivity.startActivityForResult(
            intent,
            2714
        )
    }

    /**
     * An empty Intent is still passed as data, so the receiver gets a non-null data argument.
     */
    override fun acceptSettings(currentActivity: SettingsScreenActivity) {
        currentActivity.setResult(Activity.RESULT_OK, Intent())
        currentActivity.finish()
    }

    /**
     * With closeCurrent false, the canceled result is only recorded. It is delivered to the main
     * screen when the settings activity finishes later, and a later setResult call before then
     * replaces it.
     */
    override fun cancelSettings(
        currentActivity: SettingsScreenActivity,
        closeCurrent: Boolean
    ) {
        currentActivity.setResult(Activity.RESULT_CANCELED, Intent())

        if (closeCurrent) {
            currentActivity.finish()
        }
    }

    /**
     * The server value is passed on, so sign-up targets the same server as the login screen.
     */
    override fun moveToSignUp(currentActivity: LoginScreenActivity, server: String) {
        val intent = Intent(
            currentActivity,
            SignUpScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeSignUpScreenParams(intent, server)

        currentActivity.startActivity(intent)
    }

    /**
     * The email and server from the login screen are carried over to the forgot-password screen.
     */
    override fun moveToForgotPassword(
        currentActivity: LoginScreenActivity,
        email: String,
        server: String
    ) {
        val intent = Intent(
            currentActivity,
            ForgotPasswordScreenActivity::class.java
        )

        ScreensRoutingParamsCoder.encoder.encodeForgotPasswordScreenParams(
            intent,
            email,
            server
        )

        currentActivity.startActivity(intent)
    }

    /**
     * Starts the add-contact screen on top of the main screen with no params.
     */
    override fun moveToAddContact(activity: MainScreenActivity) {
        activity.startActivity(
            Intent(
                activity,
                AddContactScreenActivity::class.java
            )
        )
    }

    /**
     * Starts the user card for the given profile id on top of the caller.
     */
    override fun moveToUserCard(currentActivity: Activity, profileId: String) {
        val intent = Intent(
            currentActivity,
            UserCardScreenActivity::class.java
        )
        ScreensRoutingParamsCoder.encoder.encodeUserCardScreenParams(intent, profileId)

        currentActivity.startActivity(intent)
    }

    /**
     * When moveToContacts is true, the card closes through the contacts-list route, which also
     * finishes it. Otherwise it simply finishes.
     */
    override fun closeUserCard(activity: UserCardScreenActivity, moveToContacts: Boolean) {
        if (moveToContacts) {
            moveToContactsList(activity)
        } else {
            activity.finish()
        }
    }

    /**
     * The search name and query code are encoded for the note screen.
     */
    override fun moveToAddNoteContact(
        currentActivity: AddContactScreenActivity,
        name: String,
        code: SearchContactQueryCode
    ) {
        val intent = Intent(
            currentActivity,
            AddNoteContactScreenActivity::class.java
        )
        ScreensRoutingParamsCoder.encoder.encodeAddNoteContactScreenParams(intent, name, code)

        currentActivity.startActivity(intent)
    }

    /**
     * Closing always goes to the contacts list, which finishes this activity because it is not the
     * main screen.
     */
    override fun closeAddNoteContactScreen(activity: AddNoteContactScreenActivity) {
        moveToContactsList(activity)
    }

    /**
     * When the caller is the main screen itself, SINGLE_TOP delivers the contacts story to it
     * through onNewIntent, so finishing it would close the screen that should show the list. Every
     * other caller is finished.
     */
    override fun moveToContactsList(currentActivity: Activity) {
        val intent = Intent(
            currentActivity,
            MainScreenActivity::class.java
        )
        ScreensRoutingParamsCoder.encoder.encodeMainScreenParams(
            intent,
            MainScreenStoryCode.CONTACTS
        )

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        currentActivity.startActivity(intent)

        if (currentActivity !is MainScreenActivity) {
            currentActivity.finish()
        }
    }

    /**
     * Returns the ids in insertion order and resets the set to null, so the next call returns an
     * empty list until a chat is again opened from the main screen. Example: the main screen opens
     * a, then that chat opens b, then a again; the first read gives [a, b] and the second gives
     * [].
     */
    override fun getChatRoomsIdsMovedFromMainScreen(): List<String> {
        val result =
            if (setOfChatRoomsIdsMovedFromMainScreen == null) listOf() else setOfChatRoomsIdsMovedFromMainScreen!!.toList()
        setOfChatRoomsIdsMovedFromMainScreen = null

        return result
    }

    override fun moveToDialPadScreen(currentActivity: Activity) {
        currentActivity.startActivity(
            Intent(
                currentActivity,
                DialPadScreenActivity::class.java
            )
        )
    }

    override fun closeDialPad(dialScreenActivity: DialPadScreenActivity) {
        dialScreenActivity.finish()
    }

    override fun openChatGallery(currentActivity: Activity, chatRoomId: String) {
        val intent = Intent(
            currentActivity,
            ChatGalleryScreenActivity::class.java
        )
        ScreensRoutingParamsCoder.encoder.encodeChatGalleryParams(intent, chatRoomId)

        currentActivity.startActivity(intent)
    }

    // Chat rooms opened from the main screen are collected until they are read out
    private fun moveToChat(
        currentActivity: Activity, chatRoomId: String?,
        setIntentParametersAction: (Intent) -> Unit
    ) {
        // Launches from a chat or incoming call screen leave the flag and the set untouched, so
        // chats opened inside a chat still count toward the trip that began on the main screen.
        // Any other caller recomputes the flag.
        if (currentActivity !is ChatScreenActivity && currentActivity !is IncomingCallScreenActivity) {
            movedToChatFromMainActivity = currentActivity is MainScreenActivity

            if (movedToChatFromMainActivity) {
                // Starting a new set drops any ids that were never read out.
                setOfChatRoomsIdsMovedFromMainScreen = LinkedHashSet()
            }
        }

        // When the caller is neither the main screen nor a chat or call screen, the flag becomes
        // false but an unread set is kept, so ids still go into it. Duplicates are ignored,
        // because the set keeps only the first insertion.
        if (chatRoomId != null) setOfChatRoomsIdsMovedFromMainScreen?.add(chatRoomId)

        val startActivityContext: Context = currentActivity

        val intent = Intent(
            startActivityContext,
            ChatScreenActivity::class.java
        )

        // The route-specific encoder lambda fills the extras before the flags are added.
        setIntentParametersAction.invoke(intent)

        // CLEAR_TOP with SINGLE_TOP makes an existing ChatScreenActivity in the task clear the
        // activities above it and take the new params through onNewIntent, so chat screens do not
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        startActivityContext.startActivity(intent)

        // Only the root screen is finished after the launch. The main, chat and call screens stay
        // in the task.
        if (startActivityContext is RootScreenActivity) {
            startActivityContext.finish()
        }
    }
}
