/*
 * Keeps one instance per component type of a tree of Dagger components and builds each one the
 * first time it is asked for. The root AppComponent is built from the application context. Every
 * other branch of provideComponent first fetches its parent through getComponent with no
 * arguments, so a single request walks up the tree and caches any missing ancestors on the way.
 * Screen-level components take their parameters from the args of the first request, and later
 * requests get the cached instance whatever args they carry. A parent that needs parameters must
 * be cached before any of its children are requested, and release lets the next request build a
 * fresh instance.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection

import android.content.Context
import kotlin.reflect.KClass
import su.nornetia.ucim.businessLogicLayer.application.updateAppService.dependencyInjection.UpdateAppServiceComponent
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.dependencyInjection.FirebaseNotificationsServiceComponent
import su.nornetia.ucim.businessLogicLayer.network.cometService.dependencyInjection.CometServiceComponent
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.dependencyInjection.FilesTransferServiceComponent
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.dependencyInjection.AttachmentMessagesSyncServiceComponent
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.dependencyInjection.TextMessagesSyncServiceComponent
import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AddNoteContactScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUserParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUsersParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatGalleryScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ConferenceScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ContactCardScreenParam
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.EditContactScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForgotPasswordScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForwardScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.LoginScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MainScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MessageInfoScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.OutgoingCallScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.P2PChatInfoScreenParam
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SettingsScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SignUpScreenParams
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dependencyInjection.AddContactScreenComponent
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection.AddNoteContactScreenComponent
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection.AddNoteContactScreenModule
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallComponent
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallModule
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection.IncomingCallScreenComponent
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection.IncomingCallScreenModule
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection.OutgoingCallScreenComponent
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection.OutgoingCallScreenModule
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenModule
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection.GroupChatAddParticipantComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection.GroupChatAddParticipantModule
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.dependencyInjection.GroupChatEditComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenModule
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection.P2PChatInfoScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection.P2PChatInfoScreenModule
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewModule
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.dependencyInjection.ChatComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection.FileCardComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection.FileCardModule
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerModule
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection.MessageInfoScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection.MessageInfoScreenModule
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection.UploadFileCardComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection.UploadFileCardModule
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection.VideoCallComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection.VideoCallModule
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenModule
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection.ContactCardScreenComponent
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection.ContactCardScreenModule
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection.CreateChatScreenComponent
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PComponent
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PModule
import su.nornetia.ucim.presentationLayer.screens.diagnostic.di.DiagnosticComponent
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.dependencyInjection.DialPadScreenComponent
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenComponent
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenModule
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenComponent
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenModule
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection.ForgotPasswordScreenComponent
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection.ForgotPasswordScreenModule
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection.ForwardScreenComponent
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection.ForwardScreenModule
import su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection.LoginScreenComponent
import su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection.LoginScreenModule
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dependencyInjection.ChatRoomsListComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.di.ConferencesListComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.dependencyInjection.ContactsListMainScreenComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.dependencyInjection.SettingsComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenModule
import su.nornetia.ucim.presentationLayer.screens.rootScreen.dependencyInjection.RootScreenComponent
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenComponent
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenModule
import su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection.ShareScreenComponent
import su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection.ShareScreenModule
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection.SignUpScreenComponent
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection.SignUpScreenModule
import su.nornetia.ucim.presentationLayer.screens.updateAppScreen.dependencyInjection.UpdateAppScreenComponent
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection.UserCardScreenComponent
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection.UserCardScreenModule

/**
 * Holds the application context only to pass it to AppModule when the root component is built. One
 * storage instance owns the whole cache, so components are shared only among callers that use the
 * same storage.
 */
class DependencyInjectionStorage(private val appContext: Context) {

    /**
     * Cache keyed by the component's class, with one entry per type. Each value is what
     * provideComponent built for that key, which is why the unchecked cast in getComponent matches
     * the requested type. Entries stay until releaseComponent removes them.
     */
    private val components = mutableMapOf<KClass<*>, Any>()

    /**
     * Reified shortcut, so callers can write getComponent<ChatScreenComponent>(params). The class
     * token comes from T and the varargs are spread unchanged into the KClass overload. A public
     * inline function may call only public members, which is why that overload is public.
     */
    inline fun <reified T : Any> getComponent(vararg args: Any): T {
        return getComponent(T::class, *args)
    }

    /**
     * Reified counterpart of releaseComponent. T must be the exact class used as the key, because
     * the map compares KClass values by equality, so a supertype or subtype of the stored
     * component matches nothing.
     */
    inline fun <reified T : Any> release() {
        releaseComponent(T::class)
    }

    // Returns the cached component of the given type, creating and caching it on first request
    fun <T : Any> getComponent(type: KClass<T>, vararg args: Any): T {
        // getOrPut runs the factory only when no entry exists, so args count only on the first
        // request for a type. For example, getComponent<ChatScreenComponent>(paramsA) followed by
        // getComponent<ChatScreenComponent>(paramsB) returns the component built from paramsA
        // until that type is released. If the factory throws, nothing is stored for this type, but
        // any ancestors it created along the way stay cached.
        return components.getOrPut(type) {
            // The factory may call getComponent again for a parent type. That nested call stores
            // the parent before this entry is put, so one request can add several entries, parent
            // first.
            provideComponent<Any>(type, args)
        } as T
    }

    /**
     * Drops only the entry for this exact type, and removing an absent type does nothing. Cached
     * children are not removed with their parent, so a cached ChatComponent stays in the map after
     * ChatScreenComponent is released and rebuilt, until it is released itself.
     */
    fun releaseComponent(type: KClass<*>) {
        components.remove(type)
    }

    /**
     * Builds a new component for type and leaves caching to getComponent. Each branch reads only
     * the args positions it needs. A missing position throws ArrayIndexOutOfBoundsException, a
     * value of the wrong class throws ClassCastException, and extra values are ignored.
     */
    private fun <T> provideComponent(type: KClass<*>, args: Array<out Any>): T {
        // Parents are always fetched with no arguments. A parent that reads args[0]
        // (MainScreenComponent, ChatScreenComponent, GroupChatInfoScreenComponent) must therefore
        // already be cached before any of its children is requested, or building it fails on the
        // empty array.
        return when (type) {
            // The root of the tree and the only branch that uses appContext. Every other branch
            // reaches it directly or through its parents, so the first request of any type builds
            // AppComponent, once.
            AppComponent::class -> DaggerAppComponent.builder()
                .appModule(AppModule(appContext)).build()
            // This and the service components below hang directly off AppComponent and take no
            // arguments, so they can be requested in any order.
            PresentationLayerComponent::class -> getComponent<AppComponent>(
                AppComponent::class
            ).presentationLayer.build()
            CometServiceComponent::class -> getComponent<AppComponent>(
                AppComponent::class
            ).cometService.build()
            UpdateAppServiceComponent::class -> getComponent<AppComponent>(
                AppComponent::class
            ).updateAppService.build()
            FirebaseNotificationsServiceComponent::class -> getComponent<AppComponent>(
                AppComponent::class
            ).firebaseNotificationsService.build()
            FilesTransferServiceComponent::class -> getComponent<AppComponent>(
                AppComponent::class
            ).filesTransferService.build()
            TextMessagesSyncServiceComponent::class -> getComponent<AppComponent>(
                AppComponent::class
            ).textSyncService.build()
            AttachmentMessagesSyncServiceComponent::class -> getComponent<AppComponent>(
                AppComponent::class
            ).attachmentsSyncService.build()
            // From here on most screens hang off PresentationLayerComponent. Those with parameters
            // wrap args[0] in their screen module, and the module's parameter class decides which
            // cast runs.
            RootScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).rootScreen.build()
            // Login, sign-up and forgot-password each expect their own params class at args[0].
            // Passing SignUpScreenParams when asking for the login component, for example, fails
            // at this cast.
            LoginScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).loginScreen.init(LoginScreenModule(args[0] as LoginScreenParams)).build()
            SignUpScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).signUpScreen.init(SignUpScreenModule(args[0] as SignUpScreenParams)).build()
            ForgotPasswordScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).forgotPasswordScreen.init(
                ForgotPasswordScreenModule(args[0] as ForgotPasswordScreenParams)
            ).build()
            MainScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).mainScreen.init(MainScreenModule(args[0] as MainScreenParams)).build()
            ChatScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).chatScreen.init(ChatScreenModule(args[0] as ChatScreenParams)).build()
            P2PChatInfoScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).p2PChatInfoScreen.init(
                P2PChatInfoScreenModule(args[0] as P2PChatInfoScreenParam)
            ).build()
            // This screen takes a plain String at args[0]. It is also the parent of the
            // add-participant and edit components below, so it must be requested with its String
            // before either of them.
            GroupChatInfoScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).groupChatInfoScreen.init(GroupChatInfoScreenModule(args[0] as String)).build()
            // The List<GroupChatParticipant> cast checks only that the argument is a List, because
            // element types are erased; a list of other values passes here and fails only where an
            // element is read as a participant.
            GroupChatAddParticipantComponent::class -> getComponent<GroupChatInfoScreenComponent>(
                GroupChatInfoScreenComponent::class
            ).addParticipants.init(GroupChatAddParticipantModule(args[0] as List<GroupChatParticipant>)).build()

            // Needs no arguments itself, but the GroupChatInfoScreenComponent it reads from must
            // already be cached with its String argument.
            GroupChatEditComponent::class -> getComponent<GroupChatInfoScreenComponent>(
                GroupChatInfoScreenComponent::class
            ).editParticipants.build()
            ContactCardScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).contactCardScreen.init(ContactCardScreenModule(args[0] as ContactCardScreenParam)).build()
            CreateChatScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).createChatScreen.build()
            // Takes AlreadyAddedUserParams, while the active-call branch below takes
            // AlreadyAddedUsersParams. The two class names differ by one letter, and passing one
            // where the other is expected fails at the cast.
            CreateChatFromP2PComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).createChatFromP2PScreen.init(CreateChatFromP2PModule(args[0] as AlreadyAddedUserParams)).build()
            AddParticipantToActiveCallComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).addParticipantToActiveCallScreen.init(AddParticipantToActiveCallModule(args[0] as AlreadyAddedUsersParams)).build()
            EditContactScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).editContactScreen.init(EditContactScreenModule(args[0] as EditContactScreenParams)).build()
            IncomingCallScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).incomingCallScreen.init(
                IncomingCallScreenModule(args[0] as IncomingCallScreenParams)
            ).build()
            OutgoingCallScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).outgoingCallScreen.init(
                OutgoingCallScreenModule(args[0] as OutgoingCallScreenParams)
            ).build()
            UpdateAppScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).updateAppScreen.build()
            SettingsScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).settingsScreen.init(SettingsScreenModule(args[0] as SettingsScreenParams)).build()
            AddContactScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).addContactScreen.build()
            UserCardScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).userCardScreen.init(UserCardScreenModule(args[0] as String)).build()
            AddNoteContactScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).addNoteContactScreen.init(AddNoteContactScreenModule(args[0] as AddNoteContactScreenParams)).build()
            // The only branch that reads two positions: args[0] must be a String and args[1] a
            // Long. A Kotlin Int arrives boxed as Integer and fails the Long cast, so
            // getComponent<ChatGalleryViewerComponent>(id, 5) throws while (id, 5L) works.
            ChatGalleryViewerComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).galleryViewer.init(ChatGalleryViewerModule(args[0] as String, args[1] as Long)).build()
            // The four branches below, and DiagnosticComponent at the end, are built from the
            // cached MainScreenComponent. None of them reads args, so whatever the caller passes
            // is ignored.
            ChatRoomsListComponent::class -> getComponent<MainScreenComponent>(
                MainScreenComponent::class
            ).chatRoomsList.build()
            ConferencesListComponent::class -> getComponent<MainScreenComponent>(
                MainScreenComponent::class
            ).conferencesList.build()
            SettingsComponent::class -> getComponent<MainScreenComponent>(
                MainScreenComponent::class
            ).settings.build()
            ContactsListMainScreenComponent::class -> getComponent<MainScreenComponent>(
                MainScreenComponent::class
            ).contactsList.build()
            // Needs no arguments, but it reaches ChatScreenComponent with none, so the chat screen
            // must already be built with its ChatScreenParams.
            ChatComponent::class -> getComponent<ChatScreenComponent>(
                ChatScreenComponent::class
            ).chat.build()
            // The call parameters come from ChatScreenCallParams, a separate object from the
            // ChatScreenParams that built the parent.
            VideoCallComponent::class -> getComponent<ChatScreenComponent>(
                ChatScreenComponent::class
            ).videoCall.init(VideoCallModule(args[0] as ChatScreenCallParams)).build()
            // The Long at args[0] fails the cast if passed as an Int, as with the gallery viewer.
            // The cache holds one entry per type, so a request with another Long returns the first
            // card's component until FileCardComponent is released.
            FileCardComponent::class -> getComponent<ChatScreenComponent>(
                ChatScreenComponent::class
            ).fileCard.init(FileCardModule(args[0] as Long)).build()
            UploadFileCardComponent::class -> getComponent<ChatScreenComponent>(
                ChatScreenComponent::class
            ).uploadFileCard.init(UploadFileCardModule(args[0] as UploadingFileInfo)).build()
            // Three levels down: built from ChatComponent, which is built from
            // ChatScreenComponent. Its own String at args[0] goes into ChatViewModule, and
            // ChatScreenComponent must be cached first.
            ChatViewComponent::class -> getComponent<ChatComponent>(
                ChatComponent::class
            ).chatView.init(ChatViewModule(args[0] as String)).build()
            DialPadScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).dialPadScreen.build()
            ShareScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).shareScreen.init(ShareScreenModule(args[0] as ShareScreenParams)).build()
            ForwardScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).forwardScreen.init(ForwardScreenModule(args[0] as ForwardScreenParams)).build()
            ChatGalleryScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).chatGalleryScreen.init(
                ChatGalleryScreenModule(args[0] as ChatGalleryScreenParams)
            ).build()
            MessageInfoScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).messageInfoScreen.init(
                MessageInfoScreenModule(args[0] as MessageInfoScreenParams)
            ).build()
            EventScreenComponent::class -> getComponent<PresentationLayerComponent>(
                PresentationLayerComponent::class
            ).eventScreen.init(EventScreenModule(args[0] as ConferenceScreenParams)).build()
            // Built from the cached MainScreenComponent, like the main-screen children above. A
            // type matched by no branch falls to else, which throws UnsupportedOperationException
            // and leaves no cache entry for that type.
            DiagnosticComponent::class -> getComponent<MainScreenComponent>(
                MainScreenComponent::class
            ).diagnostic.build()
            else ->
                throw UnsupportedOperationException("This component is not supported: ${type.simpleName}")
        } as T
    }
}
