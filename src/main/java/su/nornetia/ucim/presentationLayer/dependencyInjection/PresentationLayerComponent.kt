/*
 * Dagger subcomponent for the presentation layer, scoped to LayerScope and built from the binds
 * and child modules. It has two jobs: member-injection methods fill the injected fields of custom
 * views, controls and one dialog fragment that the framework creates and Dagger cannot construct,
 * and builder properties hand out per-screen subcomponent builders so each screen graph inherits
 * this layer's bindings. As a subcomponent, it is created through its Builder from an enclosing
 * component.
 */
package su.nornetia.ucim.presentationLayer.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.LayerScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.BadgeControl
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.VideoCallBadgeControl
import su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView.FastScrollRecyclerView
import su.nornetia.ucim.presentationLayer.common.uiComponents.headerBase.HeaderBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingProgress.LoadingProgressControl
import su.nornetia.ucim.presentationLayer.common.uiComponents.screenSearchHeader.ScreenSearchHeaderControl
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dependencyInjection.AddContactScreenComponent
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection.AddNoteContactScreenComponent
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallComponent
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection.IncomingCallScreenComponent
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection.OutgoingCallScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection.P2PChatInfoScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.UploadingControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection.MessageInfoScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionError.VideoConnectionErrorControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionInProgress.VideoConnectionInProgressControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.mutedVideoStub.MutedVideoStubControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection.ContactCardScreenComponent
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection.CreateChatScreenComponent
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PComponent
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.dependencyInjection.DialPadScreenComponent
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenComponent
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenComponent
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.JoinToEventEnterPasswordDialogFragment
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection.ForgotPasswordScreenComponent
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection.ForwardScreenComponent
import su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection.LoginScreenComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.header.MainScreenHeaderControl
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.tabs.MainScreenTabLayout
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenComponent
import su.nornetia.ucim.presentationLayer.screens.rootScreen.dependencyInjection.RootScreenComponent
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenComponent
import su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection.ShareScreenComponent
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection.SignUpScreenComponent
import su.nornetia.ucim.presentationLayer.screens.updateAppScreen.dependencyInjection.UpdateAppScreenComponent
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection.UserCardScreenComponent

/**
 * Bindings scoped to this layer live as long as the component instance, and screen subcomponents
 * built from it share them.
 */
@LayerScope
@Subcomponent(modules = [PresentationLayerModuleBinds::class, PresentationLayerModuleChilds::class])
interface PresentationLayerComponent {

    /**
     * Dagger picks the inject method by the argument's static type, so passing a subclass here
     * injects only the fields this type and its supertypes declare.
     */
    fun inject(control: LoadingProgressControl)

    /**
     * Kept separate from the VideoCallBadgeControl method below, so each call resolves to the
     * overload matching the argument's static type.
     */
    fun inject(control: BadgeControl)

    fun inject(control: VideoCallBadgeControl)

    fun inject(control: VideoConnectionErrorControl)

    /**
     * Dagger cannot construct framework-created views, so injection happens only through this
     * call, and the injected fields stay unset until it runs.
     */
    fun inject(control: FastScrollRecyclerView)

    fun inject(control: ScreenSearchHeaderControl)

    fun inject(control: UploadingControl)

    fun inject(control: SmartEditText)

    fun inject(control: VideoConnectionInProgressControl)

    fun inject(control: MutedVideoStubControl)

    /**
     * The framework recreates fragments after configuration changes, and each new instance needs
     * this call again before it uses its injected fields.
     */
    fun inject(fragment: JoinToEventEnterPasswordDialogFragment)

    fun inject(mainScreenHeaderControl: MainScreenHeaderControl)

    /**
     * An argument whose static type is a subclass picks the most specific matching overload; a
     * subclass without its own method gets only the fields declared in HeaderBase.
     */
    fun inject(control: HeaderBase)

    fun inject(tabs: MainScreenTabLayout)

    /**
     * The builder declares no setters, so Dagger must be able to construct the listed modules
     * itself, and every other binding comes from the enclosing component.
     */
    @Subcomponent.Builder
    interface Builder {
        // Each call returns a new component instance with its own LayerScope bindings.
        fun build(): PresentationLayerComponent
    }

    /**
     * Each builder property returns a fresh child builder; a screen component built from it sees
     * this layer's bindings plus its own modules.
     */
    val updateAppScreen: UpdateAppScreenComponent.Builder

    /**
     * Kotlin properties appear to Dagger as getter methods, so each one acts as a builder
     * provision method.
     */
    val rootScreen: RootScreenComponent.Builder

    val settingsScreen: SettingsScreenComponent.Builder

    val loginScreen: LoginScreenComponent.Builder

    val signUpScreen: SignUpScreenComponent.Builder

    val forgotPasswordScreen: ForgotPasswordScreenComponent.Builder

    val eventScreen: EventScreenComponent.Builder

    /**
     * Screen builders are independent of one another; building one screen's component neither
     * creates nor changes another's.
     */
    val mainScreen: MainScreenComponent.Builder

    val userCardScreen: UserCardScreenComponent.Builder

    val createChatScreen: CreateChatScreenComponent.Builder

    val dialPadScreen: DialPadScreenComponent.Builder

    val addContactScreen: AddContactScreenComponent.Builder

    val contactCardScreen: ContactCardScreenComponent.Builder

    /**
     * Several controls from chat screen packages are injected by the methods above at layer level,
     * not through the component this builder produces.
     */
    val chatScreen: ChatScreenComponent.Builder

    val addNoteContactScreen: AddNoteContactScreenComponent.Builder

    val shareScreen: ShareScreenComponent.Builder

    val forwardScreen: ForwardScreenComponent.Builder

    val editContactScreen: EditContactScreenComponent.Builder

    val chatGalleryScreen: ChatGalleryScreenComponent.Builder

    /**
     * A screen needs its Builder exposed here, or its component cannot be obtained from this
     * layer.
     */
    val galleryViewer: ChatGalleryViewerComponent.Builder

    val outgoingCallScreen: OutgoingCallScreenComponent.Builder

    val incomingCallScreen: IncomingCallScreenComponent.Builder

    val addParticipantToActiveCallScreen: AddParticipantToActiveCallComponent.Builder

    val p2PChatInfoScreen: P2PChatInfoScreenComponent.Builder

    val createChatFromP2PScreen: CreateChatFromP2PComponent.Builder

    val groupChatInfoScreen: GroupChatInfoScreenComponent.Builder

    /**
     * Any scope placed on a child component must differ from LayerScope, because Dagger rejects a
     * subcomponent that reuses an ancestor's scope.
     */
    val messageInfoScreen: MessageInfoScreenComponent.Builder
}
