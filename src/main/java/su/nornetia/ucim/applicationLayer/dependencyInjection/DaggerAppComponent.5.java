package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.applicationLayer.App;
import su.nornetia.ucim.businessLogicLayer.application.checkVersionService.CheckVersionServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.updateAppService.UpdateAppService;
import su.nornetia.ucim.businessLogicLayer.application.updateAppService.UpdateAppService_MembersInjector;
import su.nornetia.ucim.businessLogicLayer.application.updateAppService.dependencyInjection.UpdateAppServiceComponent;
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.dependencyInjection.FirebaseNotificationsServiceComponent;
import su.nornetia.ucim.businessLogicLayer.network.cometService.dependencyInjection.CometServiceComponent;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.dependencyInjection.FilesTransferServiceComponent;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.TextMessagesSyncService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.TextMessagesSyncService_MembersInjector;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.dependencyInjection.AttachmentMessagesSyncServiceComponent;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.backgroundWorker.SyncBackgroundWorker;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.dependencyInjection.TextMessagesSyncServiceComponent;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.UserIsPrintingFacadeService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.UserIsPrintingFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface;
import su.nornetia.ucim.helpers.coroutines.managers.ui.CoroutinesUIManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.BadgeControl;
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.VideoCallBadgeControl;
import su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView.FastScrollRecyclerView;
import su.nornetia.ucim.presentationLayer.common.uiComponents.fullScreenProgress.FullScreenProgress;
import su.nornetia.ucim.presentationLayer.common.uiComponents.fullScreenProgress.FullScreenProgressInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingProgress.LoadingProgressControl;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelController;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screenSearchHeader.ScreenSearchHeaderControl;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoader;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.exceptionHelper.ExceptionHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.exceptionHelper.ExceptionHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacade;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dependencyInjection.AddContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection.AddNoteContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallComponent;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection.IncomingCallScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection.OutgoingCallScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection.P2PChatInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.UploadingControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection.MessageInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionError.VideoConnectionErrorControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.mutedVideoStub.MutedVideoStubControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection.ContactCardScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection.CreateChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PComponent;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.dependencyInjection.DialPadScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.JoinToEventEnterPasswordDialogFragment;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection.ForgotPasswordScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection.ForwardScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection.LoginScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.header.MainScreenHeaderControl;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.tabs.MainScreenTabLayout;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.dependencyInjection.RootScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection.ShareScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection.SignUpScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.updateAppScreen.dependencyInjection.UpdateAppScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection.UserCardScreenComponent;

/**
 * Root object graph for the app. Providers stored here are shared by every subcomponent below,
 * because the inner classes are non-static and read these fields directly from the enclosing
 * instance. Every field is assigned after construction, so each one is null until its wiring has
 * run. Calling any method below before then throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<CheckVersionServiceInterface> provideCheckVersionServiceProvider;

    private Provider<ScreensRouterInterface> provideScreensRouterProvider;

    /**
     * Used only by inject(App). It fills the application object's injected members from the
     * providers above.
     */
    private MembersInjector<App> appMembersInjector;

    private Provider<PresentationLayerComponent.Builder> presentationLayerComponentBuilderProvider;

    private Provider<CometServiceComponent.Builder> cometServiceComponentBuilderProvider;

    private Provider<UpdateAppServiceComponent.Builder> updateAppServiceComponentBuilderProvider;

    private Provider<FirebaseNotificationsServiceComponent.Builder>
            firebaseNotificationsServiceComponentBuilderProvider;

    private Provider<FilesTransferServiceComponent.Builder> filesTransferServiceComponentBuilderProvider;

    private Provider<TextMessagesSyncServiceComponent.Builder>
            textMessagesSyncServiceComponentBuilderProvider;

    private Provider<AttachmentMessagesSyncServiceComponent.Builder>
            attachmentMessagesSyncServiceComponentBuilderProvider;

    /**
     * Passed first to TextMessagesSyncService_MembersInjector.create. Keep the name exactly as it
     * is, because the inner component refers to it by this name.
     */
    private Provider<NotificationsServiceInterface> provideNotificationsService$app_marketReleaseProvider;

    private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

    private Provider<UserMessageOperationsServiceInterface> provideUserMessageOperationsServiceProvider;

    private Provider<TasksCancellationReceiverInterface> provideCancellationForReceiverProvider;

    /**
     * Used only by inject(SyncBackgroundWorker). The worker gets its members through this method
     * rather than through a subcomponent.
     */
    private MembersInjector<SyncBackgroundWorker> syncBackgroundWorkerMembersInjector;

    /**
     * The presentation subcomponent declares fields with this name and the next field's name too.
     * Inside that class the unqualified names resolve to its own copies, not to these.
     */
    private Provider<ContactWebService> contactWebServiceProvider;

    private Provider<ContactWebServiceInterface> provideContactServiceProvider;

    /**
     * Each getter below returns whatever its provider yields on this call. Nothing is cached here,
     * so callers must not assume two calls give the same builder.
     */
    @Override
    public PresentationLayerComponent.Builder getPresentationLayer() {
        return presentationLayerComponentBuilderProvider.get();
    }

    @Override
    public CometServiceComponent.Builder getCometService() {
        return cometServiceComponentBuilderProvider.get();
    }

    @Override
    public UpdateAppServiceComponent.Builder getUpdateAppService() {
        return updateAppServiceComponentBuilderProvider.get();
    }

    @Override
    public FirebaseNotificationsServiceComponent.Builder getFirebaseNotificationsService() {
        return firebaseNotificationsServiceComponentBuilderProvider.get();
    }

    @Override
    public FilesTransferServiceComponent.Builder getFilesTransferService() {
        return filesTransferServiceComponentBuilderProvider.get();
    }

    @Override
    public TextMessagesSyncServiceComponent.Builder getTextSyncService() {
        return textMessagesSyncServiceComponentBuilderProvider.get();
    }

    @Override
    public AttachmentMessagesSyncServiceComponent.Builder getAttachmentsSyncService() {
        return attachmentMessagesSyncServiceComponentBuilderProvider.get();
    }

    /**
     * Fills the members of an instance that was created elsewhere. The object is changed in place
     * and nothing is returned.
     */
    @Override
    public void inject(App app) {
        appMembersInjector.injectMembers(app);
    }

    @Override
    public void inject(SyncBackgroundWorker worker) {
        syncBackgroundWorkerMembersInjector.injectMembers(worker);
    }

    /**
     * Child graph for screens and UI controls. It can read every provider of the enclosing
     * component, but it also keeps its own providers for web, storage, facade and UI helper
     * services. Each new instance gets a fresh set of them.
     */
    private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
        /**
         * Shadows the enclosing component's field of the same name. Inside this class it always
         * means this instance's copy. To reach the outer one, qualify it with
         * DaggerAppComponent.this.
         */
        private Provider<ContactWebService> contactWebServiceProvider;

        private Provider<ContactWebServiceInterface> provideContactServiceProvider;

        private Provider<NotificationsWebService> notificationsWebServiceProvider;

        private Provider<NotificationsWebServiceInterface> provideNotificationsWebServiceProvider;

        /**
         * MembersInjector fields are for views and fragments that are created by the framework.
         * Their members are filled in after creation instead of through a constructor.
         */
        private MembersInjector<BadgeControl> badgeControlMembersInjector;

        private MembersInjector<VideoCallBadgeControl> videoCallBadgeControlMembersInjector;

        private MembersInjector<FastScrollRecyclerView> fastScrollRecyclerViewMembersInjector;

        private Provider<CoroutinesUIManager> coroutinesUIManagerProvider;

        private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

        private Provider<CommonUIHelper> commonUIHelperProvider;

        private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

        private Provider<ExceptionHelper> exceptionHelperProvider;

        private Provider<ExceptionHelperInterface> provideExceptionHelperProvider;

        private MembersInjector<LoadingProgressControl> loadingProgressControlMembersInjector;

        private Provider<AvatarsLoader> avatarsLoaderProvider;

        private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

        private Provider<ImageLoadingFacade> imageLoadingFacadeProvider;

        private Provider<ImageLoadingFacadeInterface> provideImageLoaderConfiguratorProvider;

        private Provider<FullScreenProgress> fullScreenProgressProvider;

        private Provider<FullScreenProgressInterface> provideFullScreenProgressProvider;

        private MembersInjector<SmartEditText> smartEditTextMembersInjector;

        private MembersInjector<ScreenSearchHeaderControl> screenSearchHeaderControlMembersInjector;

        private Provider<InvitationNotificationDbService>
                invitationNotificationDbServiceProvider;

        private Provider<InvitationNotificationDbServiceInterface>
                provideContactInvitationNotificationPersistentStorageServiceProvider;

        private Provider<FileNameServiceInterface> provideFileNameServiceProvider;

        private Provider<InvitationsFacadeService> invitationsFacadeServiceProvider;

        private Provider<InvitationsFacadeServiceInterface> provideInvitationsFacadeServiceProvider;

        private Provider<UserIsPrintingFacadeServiceInterface> provideUserIsPrintingFacadeServiceProvider;

        private Provider<UserIsPrintingFacadeService> userIsPrintingFacadeServiceProvider;

        private MembersInjector<UploadingControl> uploadingControlMembersInjector;

        private MembersInjector<VideoConnectionErrorControl> videoConnectionErrorControlMembersInjector;

        private MembersInjector<MutedVideoStubControl> mutedVideoStubControlMembersInjector;

        private Provider<IncomingMessagePanelController> incomingMessagePanelControllerProvider;

        private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

        private MembersInjector<MainScreenHeaderControl> mainScreenHeaderControlMembersInjector;

        private MembersInjector<MainScreenTabLayout> mainScreenTabLayoutMembersInjector;

        private MembersInjector<JoinToEventEnterPasswordDialogFragment>
                joinToEventEnterPasswordDialogFragmentMembersInjector;

        /**
         * Builders for the per-screen subcomponents. Each screen graph is built from this
         * component, so it can reach both this layer's providers and the root ones.
         */
        private Provider<RootScreenComponent.Builder> rootScreenComponentBuilderProvider;

        private Provider<LoginScreenComponent.Builder> loginScreenComponentBuilderProvider;

        private Provider<SignUpScreenComponent.Builder> signUpScreenComponentBuilderProvider;

        private Provider<ForgotPasswordScreenComponent.Builder>
                forgotPasswordScreenComponentBuilderProvider;

        private Provider<MainScreenComponent.Builder> mainScreenComponentBuilderProvider;

        private Provider<ChatScreenComponent.Builder> chatScreenComponentBuilderProvider;

        private Provider<ChatGalleryScreenComponent.Builder> getChatGalleryScreenProvider;

        private Provider<MessageInfoScreenComponent.Builder> getMessageInfoScreenProvider;

        private Provider<P2PChatInfoScreenComponent.Builder>
                p2PChatInfoScreenComponentBuilderProvider;

        private Provider<GroupChatInfoScreenComponent.Builder>
                groupChatInfoScreenComponentBuilderProvider;

        private Provider<ShareScreenComponent.Builder> shareScreenComponentBuilderProvider;

        private Provider<CreateChatScreenComponent.Builder> createChatScreenComponentBuilderProvider;

        private Provider<DialPadScreenComponent.Builder> getDialPadScreenProvider;

        private Provider<UserCardScreenComponent.Builder> userCardScreenComponentBuilderProvider;

        private Provider<ContactCardScreenComponent.Builder>
                contactCardScreenComponentBuilderProvider;

        private Provider<AddContactScreenComponent.Builder> addContactScreenComponentBuilderProvider;

        private Provider<EditContactScreenComponent.Builder> editContactScreenComponentBuilderProvider;

        private Provider<SettingsScreenComponent.Builder> settingsScreenComponentBuilderProvider;

        private Provider<CreateChatFromP2PComponent.Builder>
                createChatFromP2PComponentBuilderProvider;

        private Provider<AddNoteContactScreenComponent.Builder>
                addNoteContactScreenComponentBuilderProvider;

        private Provider<IncomingCallScreenComponent.Builder>
                incomingCallScreenComponentBuilderProvider;

        private Provider<OutgoingCallScreenComponent.Builder>
                outgoingCallScreenComponentBuilderProvider;

        private Provider<AddParticipantToActiveCallComponent.Builder>
                getAddParticipantToActiveCallScreenProvider;

        private Provider<ChatGalleryViewerComponent.Builder> getGalleryViewerProvider;

        private Provider<UpdateAppScreenComponent.Builder> updateAppScreenComponentBuilderProvider;

        private Provider<EventScreenComponent.Builder> eventScreenComponentBuilderProvider;

        private Provider<ForwardScreenComponent.Builder> getForwardScreenProvider;

        /**
         * All provider fields stay null until initialize returns. Nothing in the constructor may
         * read them before that call.
         */
        private PresentationLayerComponentImpl(PresentationLayerComponentBuilder builder) {
            initialize(builder);
        }
    }

    /**
     * Subcomponent whose only job is to inject an UpdateAppService. It holds no providers of its
     * own and borrows both dependencies from the enclosing component.
     */
    private final class UpdateAppServiceComponentImpl implements UpdateAppServiceComponent {
        private MembersInjector<UpdateAppService> updateAppServiceMembersInjector;

        private UpdateAppServiceComponentImpl(UpdateAppServiceComponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Reads the enclosing component's providers, so that component must already be fully wired
         * when build() is called. If it is not, the injector captures null providers.
         */
        private void initialize(final UpdateAppServiceComponentBuilder builder) {
            // The argument order must match the parameter order of
            // UpdateAppService_MembersInjector.create: the check-version provider first, then the
            // screens router.
            this.updateAppServiceMembersInjector =
                    UpdateAppService_MembersInjector.create(
                            provideCheckVersionServiceProvider, provideScreensRouterProvider);
        }

        /**
         * The parameter name is kept as it stands. The argument is an UpdateAppService.
         */
        @Override
        public void inject(UpdateAppService cometService) {
            // Assigns the service's injected members from the two captured providers. Calling this
            // again on the same object assigns them again.
            updateAppServiceMembersInjector.injectMembers(cometService);
        }
    }

    /**
     * Stateless builder that takes no modules or arguments. Every build() call therefore makes an
     * independent component, and such components share only the enclosing component's providers.
     */
    private final class UpdateAppServiceComponentBuilder
            implements UpdateAppServiceComponent.Builder {
        @Override
        public UpdateAppServiceComponent build() {
            // Creates a new component on each call. The builder is passed in only so that
            // initialize can receive it.
            return new UpdateAppServiceComponentImpl(this);
        }
    }

    /**
     * Subcomponent that injects TextMessagesSyncService using four root providers: notifications,
     * event bus, user message operations and cancellation receiver.
     */
    private final class TextMessagesSyncServiceComponentImpl
            implements TextMessagesSyncServiceComponent {
        private MembersInjector<TextMessagesSyncService> textMessagesSyncServiceMembersInjector;

        private TextMessagesSyncServiceComponentImpl(TextMessagesSyncServiceComponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Captures the outer providers at the moment the component is built. That component's
         * fields must already be assigned by then.
         */
        private void initialize(final TextMessagesSyncServiceComponentBuilder builder) {
            // The argument order must follow the parameter order of
            // TextMessagesSyncService_MembersInjector.create. Reordering them either fails to
            // compile or, if two parameter types ever match, silently injects the wrong service.
            this.textMessagesSyncServiceMembersInjector =
                    TextMessagesSyncService_MembersInjector.create(
                            provideNotificationsService$app_marketReleaseProvider,
                            provideEventBusServiceProvider,
                            provideUserMessageOperationsServiceProvider,
                            provideCancellationForReceiverProvider);
        }

        @Override
        public void inject(TextMessagesSyncService service) {
            // Assigns the service's members from the four captured providers. The service instance
            // must be created by the caller before this is called.
            textMessagesSyncServiceMembersInjector.injectMembers(service);
        }
    }

    /**
     * Stateless builder. Each build() call returns a fresh TextMessagesSyncServiceComponentImpl
     * that is bound to this enclosing component.
     */
    private final class TextMessagesSyncServiceComponentBuilder
            implements TextMessagesSyncServiceComponent.Builder {
        @Override
        public TextMessagesSyncServiceComponent build() {
            return new TextMessagesSyncServiceComponentImpl(this);
        }
    }
}
