/*
 * Declares twenty-one screen subcomponents as children of whichever component installs this
 * module. Listing a subcomponent in the subcomponents attribute makes Dagger generate it inside
 * the parent and makes its builder or factory injectable there. It also lets the child use the
 * parent's bindings, such as the scoped ones installed alongside. Screen code reaches these
 * children at runtime; for example, NoDataStubControl takes AddContactScreenComponent from
 * App.injections.getComponent. A new screen component must be added to this list, or exposed
 * another way on the parent, before the parent can create it.
 */
package su.nornetia.ucim.presentationLayer.dependencyInjection

import dagger.Module
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dependencyInjection.AddContactScreenComponent
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection.AddNoteContactScreenComponent
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection.IncomingCallScreenComponent
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection.OutgoingCallScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection.P2PChatInfoScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection.ContactCardScreenComponent
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection.CreateChatScreenComponent
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PComponent
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenComponent
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenComponent
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection.ForgotPasswordScreenComponent
import su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection.LoginScreenComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenComponent
import su.nornetia.ucim.presentationLayer.screens.rootScreen.dependencyInjection.RootScreenComponent
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenComponent
import su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection.ShareScreenComponent
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection.SignUpScreenComponent
import su.nornetia.ucim.presentationLayer.screens.updateAppScreen.dependencyInjection.UpdateAppScreenComponent
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection.UserCardScreenComponent

/**
 * Модуль для хранения subcomponent'ов
 */
@Module(
    subcomponents = [
        LoginScreenComponent::class,
        SignUpScreenComponent::class,
        ForgotPasswordScreenComponent::class,
        MainScreenComponent::class,
        RootScreenComponent::class,
        ChatScreenComponent::class,
        P2PChatInfoScreenComponent::class,
        GroupChatInfoScreenComponent::class,
        ContactCardScreenComponent::class,
        CreateChatScreenComponent::class,
        CreateChatFromP2PComponent::class,
        EditContactScreenComponent::class,
        IncomingCallScreenComponent::class,
        OutgoingCallScreenComponent::class,
        UpdateAppScreenComponent::class,
        SettingsScreenComponent::class,
        AddContactScreenComponent::class,
        UserCardScreenComponent::class,
        AddNoteContactScreenComponent::class,
        ShareScreenComponent::class,
        EventScreenComponent::class,
    ]
)
internal class PresentationLayerModuleChilds
