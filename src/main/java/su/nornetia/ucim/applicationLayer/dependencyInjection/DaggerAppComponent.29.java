package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.UserIsPrintingFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardService;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardService_Factory;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.ChatMessageParser;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.ChatMessageParser_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentUploadingControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentUploadingControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.FileAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.FileAttachmentControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.ImageAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.ImageAttachmentControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.VideoAttachmentControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dependencyInjection.ChatMessagesModule_ProvideMessagesList$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.ChatMessagesModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.ChatMessagesModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.ChatMessagesModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage.AudioClipStorage;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage.AudioClipStorageInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage.AudioClipStorage_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.messagesMenu.MessagesMenuCalculator;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.messagesMenu.MessagesMenuCalculator_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.TasksProcessingFacade_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.viewConverters.ChatMessagesViewConvertersFacade;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.viewConverters.ChatMessagesViewConvertersFacade_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.unreadMessages.UnreadMessagesMarker_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.ChatMessagesView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.ChatMessagesView_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.viewModel.MessagesListViewModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.viewModel.MessagesListViewModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteInMessageView_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewModule_ProvideChatRoomId$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.model.HeaderGroupModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.model.HeaderGroupModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.model.HeaderGroupModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.presenter.HeaderGroupPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.presenter.HeaderGroupPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.view.HeaderGroupView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.view.HeaderGroupView_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.model.HeaderP2PModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.model.HeaderP2PModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.presenter.HeaderP2PPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.presenter.HeaderP2PPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.view.HeaderP2PView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.view.HeaderP2PView_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter.MessageInputPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter.MessageInputPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.view.MessageInputView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.view.MessageInputView_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.dependencyInjection.ChatComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToChatInterface;

/**
 * Root of the object graph. Each field below holds one app-wide binding. The nested component
 * classes are inner (non-static), so every subcomponent reads these fields through its enclosing
 * instance rather than copying them. These fields must therefore be set before any subcomponent is
 * initialised.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ChatSyncFacadeInterface> provideChatSyncFacadeProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;

  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<MessagesSynchronizationFacadeInterface>
      provideMessagesSynchronizationFacadeProvider;

  private Provider<MessagesDbServiceInterface> providePersistentStorageMessagesServiceProvider;

  private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

  private Provider<MediaPlayingServiceInterface> providePlaySoundServiceProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  private Provider<MessageCheckingServiceInterface> provideSendMessageCheckingServiceProvider;

  private Provider<ServerUrlServiceInterface> provideServerResourcesServiceProvider;

  private Provider<SystemStateMonitoringServiceInterface>
      provideSystemStateMonitoringServiceProvider;

  private Provider<UserSessionParamsStorageReadInterface>
      provideUserSessionParamsReadStorageProvider;

  private Provider<UserSessionParamsStorageInterface> provideUserSessionParamsStorageProvider;

  private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

  /**
   * Subcomponent for presentation-level helpers such as avatars, UI helpers, coroutines, image
   * loading and typing status. Chat components below read these providers through
   * PresentationLayerComponentImpl.this.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<ImageLoadingFacadeInterface> provideImageLoaderConfiguratorProvider;

    private Provider<UserIsPrintingFacadeServiceInterface>
        provideUserIsPrintingFacadeServiceProvider;

    /**
     * Subcomponent for one chat screen. It supplies the screen presenter and the uploading-file
     * getter to the components nested inside it.
     */
    private final class ChatScreenComponentImpl implements ChatScreenComponent {
      private Provider<ChatScreenPresenter> chatScreenPresenterProvider;

      private Provider<UploadingFileGetter> uploadingFileGetterProvider;

      /**
       * Subcomponent for one chat. Its chat presenter provider is shared by the message list,
       * header and input areas of the view component below.
       */
      private final class ChatComponentImpl implements ChatComponent {
        private Provider<ChatPresenter> chatPresenterProvider;

        private Provider<ChatScreenPresenterLinkToChatInterface> providePresenterForChatStoryProvider;

        /**
         * Innermost subcomponent, scoped to one chat view. Every binding cached here with
         * DoubleCheck lives exactly as long as this instance. A new ChatViewComponentImpl
         * therefore gets fresh models and presenters, and one instance never shares them with
         * another.
         */
        private final class ChatViewComponentImpl implements ChatViewComponent {
          private MembersInjector<AudioAttachmentControl> audioAttachmentControlMembersInjector;

          private MembersInjector<AudioAttachmentUploadingControl>
              audioAttachmentUploadingControlMembersInjector;

          private Provider<AudioClipStorage> audioClipStorageProvider;

          private Provider<ChatMessageParser> chatMessageParserProvider;

          private Provider<ChatMessagesModel> chatMessagesModelProvider;

          private Provider<ChatMessagesPresenter> chatMessagesPresenterProvider;

          private Provider<ChatMessagesViewConvertersFacade> chatMessagesViewConvertersFacadeProvider;

          private MembersInjector<ChatMessagesView> chatMessagesViewMembersInjector;

          private Provider<ClipboardService> clipboardServiceProvider;

          private MembersInjector<FileAttachmentControl> fileAttachmentControlMembersInjector;

          private Provider<HeaderGroupModel> headerGroupModelProvider;

          private Provider<HeaderGroupPresenter> headerGroupPresenterProvider;

          private MembersInjector<HeaderGroupView> headerGroupViewMembersInjector;

          private Provider<HeaderP2PModel> headerP2PModelProvider;

          private Provider<HeaderP2PPresenter> headerP2PPresenterProvider;

          private MembersInjector<HeaderP2PView> headerP2PViewMembersInjector;

          private MembersInjector<ImageAttachmentControl> imageAttachmentControlMembersInjector;

          private Provider<MessageInputPresenter> messageInputPresenterProvider;

          private MembersInjector<MessageInputView> messageInputViewMembersInjector;

          private Provider<MessagesListViewModel> messagesListViewModelProvider;

          private Provider<MessagesMenuCalculator> messagesMenuCalculatorProvider;

          private Provider<AudioClipStorageInterface> provideAudioClipStorageProvider;

          private Provider<ChatMessagesModelInterface> provideChatAreaModelProvider;

          private Provider<ChatMessagesPresenterInterface> provideChatAreaPresenterProvider;

          /**
           * Chat room id for this view component, taken from builder.chatViewModule. Almost every
           * model and presenter below receives this same provider, so they all agree on one room
           * id.
           */
          private Provider<String> provideChatRoomId$app_marketReleaseProvider;

          private Provider<ClipboardServiceInterface> provideClipboardServiceProvider;

          private Provider<HeaderGroupModelInterface> provideHeaderGroupModelProvider;

          /**
           * Builds the provider graph for one chat view. Each factory stores the Provider
           * references it is given at create time. So a provider field must be assigned before it
           * is passed on; if it is passed while still null, the factory keeps that null and fails
           * on first get(). Keep this order when adding or moving bindings. The builder's
           * chatViewModule and chatMessagesModule must already be set, because they are read here.
           */
          private void initialize(final ChatViewComponentBuilder builder) {
            // The room-id provider is assigned inside this argument list, so it exists before the
            // unread-messages marker and every later line use it. The marker is cached twice: the
            // inner wrapper holds the concrete instance and the outer one the interface binding.
            // Both resolve to the same object, which the tasks facade and the messages model then
            // share.
            provideUnreadMessagesCoreProvider = DoubleCheck.provider(unreadMessagesMarkerProvider = DoubleCheck.provider(UnreadMessagesMarker_Factory.create(provideChatRoomId$app_marketReleaseProvider = DoubleCheck.provider(ChatViewModule_ProvideChatRoomId$app_marketReleaseFactory.create(builder.chatViewModule)),
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider, DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider, DaggerAppComponent.this.provideInstantMessagingServiceProvider, DaggerAppComponent.this.provideEventBusServiceProvider)));
            // One cached menu calculator per chat view. It depends only on app-wide resources and
            // the user session.
            provideMessagesMenuCalculatorProvider = DoubleCheck.provider(messagesMenuCalculatorProvider = DoubleCheck.provider(MessagesMenuCalculator_Factory.create(DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideUserSessionServicePresentationProvider)));
            // This binding has no DoubleCheck, so each get() creates a new ClipboardService. The
            // concrete field and the interface field point to the same unscoped factory.
            this.provideClipboardServiceProvider = clipboardServiceProvider = ClipboardService_Factory.create(DaggerAppComponent.this.provideContext$app_marketReleaseProvider);
            // Unscoped as well, so each consumer that calls get() receives its own parser.
            // MembersInjectors.noOp() means the factory does no field injection after the
            // constructor; all dependencies arrive as constructor arguments.
            provideMessagesParserProvider = chatMessageParserProvider = ChatMessageParser_Factory.create(MembersInjectors.<ChatMessageParser>noOp(), DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideContactFacadeServiceProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider);
            // The parser provider is passed in from the line above, which is why that line must
            // come first. Because this facade is cached, it obtains at most one parser for the
            // life of this component.
            provideViewConvertersFacadeProvider = DoubleCheck.provider(chatMessagesViewConvertersFacadeProvider = DoubleCheck.provider(ChatMessagesViewConvertersFacade_Factory.create(DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, provideMessagesParserProvider, DaggerAppComponent.this.provideFileSystemServiceProvider)));
            // The messages list comes from builder.chatMessagesModule and is cached. The tasks
            // facade and the messages model both receive this provider, so they see the same list
            // instance.
            provideMessagesList$app_marketReleaseProvider = DoubleCheck.provider(ChatMessagesModule_ProvideMessagesList$app_marketReleaseFactory.create(builder.chatMessagesModule));
            // The tasks facade joins the room id, the view converters, the shared unread marker,
            // the shared messages list and many app-wide services. It is cached, and audio clip
            // storage and the messages model below both take this provider. Assigning it after
            // those two lines would hand them a null provider.
            provideTasksProcessingFacadeProvider = DoubleCheck.provider(tasksProcessingFacadeProvider = DoubleCheck.provider(TasksProcessingFacade_Factory.create(provideChatRoomId$app_marketReleaseProvider, provideViewConvertersFacadeProvider, DaggerAppComponent.this.provideUserSessionServicePresentationProvider, DaggerAppComponent.this.provideInstantMessagingServiceProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, DaggerAppComponent.this.providePersistentStorageMessagesServiceProvider, DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider, provideUnreadMessagesCoreProvider, provideMessagesList$app_marketReleaseProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideMessagesSynchronizationFacadeProvider, DaggerAppComponent.this.provideChatSyncFacadeProvider, DaggerAppComponent.this.provideUserSessionParamsStorageProvider, DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider)));
            // Audio clip storage relies on the tasks facade assigned above. The messages model on
            // the next line needs this provider, so this line has to stay before it.
            this.provideAudioClipStorageProvider = DoubleCheck.provider(audioClipStorageProvider = DoubleCheck.provider(AudioClipStorage_Factory.create(DaggerAppComponent.this.providePersistentStorageMessagesServiceProvider, provideTasksProcessingFacadeProvider, DaggerAppComponent.this.providePlaySoundServiceProvider, DaggerAppComponent.this.provideServerResourcesServiceProvider, DaggerAppComponent.this.provideUserSessionServicePresentationProvider)));
            // The messages model collects most of the bindings built so far. Every provider passed
            // here must already be assigned: room id, unread marker, menu calculator, clipboard,
            // tasks facade, messages list and audio clip storage.
            this.provideChatAreaModelProvider = DoubleCheck.provider(chatMessagesModelProvider = DoubleCheck.provider(ChatMessagesModel_Factory.create(MembersInjectors.<ChatMessagesModel>noOp(), provideChatRoomId$app_marketReleaseProvider, DaggerAppComponent.this.providePersistentStorageMessagesServiceProvider, DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider, provideUnreadMessagesCoreProvider, provideMessagesMenuCalculatorProvider, provideClipboardServiceProvider, DaggerAppComponent.this.provideSystemStateMonitoringServiceProvider, provideTasksProcessingFacadeProvider, provideMessagesList$app_marketReleaseProvider, provideAudioClipStorageProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider)));
            // This factory takes no dependencies. The DoubleCheck wrappers make the view model a
            // single instance per chat view.
            provideMessagesViewModelProvider = DoubleCheck.provider(messagesListViewModelProvider = DoubleCheck.provider(MessagesListViewModel_Factory.create()));
            // Wraps the parent chat presenter provider for the messages area. The wrapper caches
            // the first presenter it obtains, so this area keeps that instance for the life of
            // this component.
            providePresenterForMessagesAreaProvider = DoubleCheck.provider(ChatComponentImpl.this.chatPresenterProvider);
            // Chat messages presenter. It needs the model and view-model providers from the two
            // lines above, plus both parent presenter links.
            // ChatComponentImpl.this.providePresenterForChatStoryProvider must be set in the
            // parent before this component is initialised.
            this.provideChatAreaPresenterProvider = DoubleCheck.provider(chatMessagesPresenterProvider = DoubleCheck.provider(ChatMessagesPresenter_Factory.create(MembersInjectors.<ChatMessagesPresenter>noOp(), provideChatRoomId$app_marketReleaseProvider, provideChatAreaModelProvider, provideMessagesViewModelProvider, DaggerAppComponent.this.provideEventBusServiceProvider, providePresenterForMessagesAreaProvider, ChatComponentImpl.this.providePresenterForChatStoryProvider, DaggerAppComponent.this.provideConnectionPanelControllerProvider, DaggerAppComponent.this.provideScreensRouterProvider, DaggerAppComponent.this.provideSystemStateMonitoringServiceProvider)));
            // Members injectors fill fields of objects this component does not construct, via
            // injectMembers. The view therefore receives the cached presenter assigned on the
            // previous line.
            this.chatMessagesViewMembersInjector = ChatMessagesView_MembersInjector.create(PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider, provideChatAreaPresenterProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, DaggerAppComponent.this.providePlaySoundServiceProvider);
            quoteInMessageViewMembersInjector = QuoteInMessageView_MembersInjector.create(PresentationLayerComponentImpl.this.provideImageLoaderConfiguratorProvider, DaggerAppComponent.this.provideServerResourcesServiceProvider);
            this.fileAttachmentControlMembersInjector = FileAttachmentControl_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider);
            this.audioAttachmentControlMembersInjector = AudioAttachmentControl_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider);
            videoAttachmentControlMembersInjector = VideoAttachmentControl_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider, PresentationLayerComponentImpl.this.provideImageLoaderConfiguratorProvider, DaggerAppComponent.this.provideServerResourcesServiceProvider);
            this.audioAttachmentUploadingControlMembersInjector = AudioAttachmentUploadingControl_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider);
            this.imageAttachmentControlMembersInjector = ImageAttachmentControl_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider, PresentationLayerComponentImpl.this.provideImageLoaderConfiguratorProvider, DaggerAppComponent.this.provideServerResourcesServiceProvider);
            // Header model for one-to-one chats. It is cached per chat view and gets the room id
            // and coroutine manager of the enclosing components.
            provideHeaderP2PModelProvider = DoubleCheck.provider(headerP2PModelProvider = DoubleCheck.provider(HeaderP2PModel_Factory.create(MembersInjectors.<HeaderP2PModel>noOp(), provideChatRoomId$app_marketReleaseProvider, DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, DaggerAppComponent.this.provideContactFacadeServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider)));
            // The screen-level presenter is cached once for the child header presenters. Both the
            // peer-to-peer and the group header presenters below take this same provider.
            providePresenterForChildsProvider = DoubleCheck.provider(ChatScreenComponentImpl.this.chatScreenPresenterProvider);
            // A separate cache around the chat presenter, used by the header area. This must be
            // assigned before both header presenters that receive it.
            providePresenterForHeaderAreaProvider = DoubleCheck.provider(ChatComponentImpl.this.chatPresenterProvider);
            // The peer-to-peer header presenter is built and cached inline while creating the view
            // injector. Its field is set as a side effect of this argument, so it is ready
            // whenever the injector runs.
            this.headerP2PViewMembersInjector = HeaderP2PView_MembersInjector.create(provideHeaderP2PPresenterProvider = DoubleCheck.provider(headerP2PPresenterProvider = DoubleCheck.provider(HeaderP2PPresenter_Factory.create(MembersInjectors.<HeaderP2PPresenter>noOp(), provideChatRoomId$app_marketReleaseProvider, provideHeaderP2PModelProvider, DaggerAppComponent.this.provideEventBusServiceProvider, providePresenterForChildsProvider, providePresenterForHeaderAreaProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideUserSessionParamsStorageProvider, DaggerAppComponent.this.provideUserSessionServicePresentationProvider))), DaggerAppComponent.this.provideResourcesServiceProvider, PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider, DaggerAppComponent.this.provideServerResourcesServiceProvider);
            // Header model for group chats. Unlike the peer-to-peer model, it takes no contact
            // facade.
            this.provideHeaderGroupModelProvider = DoubleCheck.provider(headerGroupModelProvider = DoubleCheck.provider(HeaderGroupModel_Factory.create(MembersInjectors.<HeaderGroupModel>noOp(), provideChatRoomId$app_marketReleaseProvider, DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider)));
            // The group header presenter uses the same child and header-area presenter providers
            // as the peer-to-peer one. Its injector also passes the common UI helper to the view.
            this.headerGroupViewMembersInjector = HeaderGroupView_MembersInjector.create(provideHeaderGroupPresenterProvider = DoubleCheck.provider(headerGroupPresenterProvider = DoubleCheck.provider(HeaderGroupPresenter_Factory.create(MembersInjectors.<HeaderGroupPresenter>noOp(), provideChatRoomId$app_marketReleaseProvider, provideHeaderGroupModelProvider, DaggerAppComponent.this.provideEventBusServiceProvider, providePresenterForChildsProvider, providePresenterForHeaderAreaProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideUserSessionParamsStorageProvider, DaggerAppComponent.this.provideUserSessionServicePresentationProvider))), DaggerAppComponent.this.provideResourcesServiceProvider, PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider, DaggerAppComponent.this.provideServerResourcesServiceProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider);
            // Caches the uploading-file getter from the chat screen component. The parent's
            // uploadingFileGetterProvider must already be set.
            provideUploadingFileGetterStartProvider = DoubleCheck.provider(ChatScreenComponentImpl.this.uploadingFileGetterProvider);
            providePresenterForInputAreaProvider = DoubleCheck.provider(ChatComponentImpl.this.chatPresenterProvider);
            // The input presenter is built and cached inline, like the header presenters. It needs
            // the file getter and the input-area presenter from the two lines above, and the
            // typing-status facade from the presentation component.
            this.messageInputViewMembersInjector = MessageInputView_MembersInjector.create(provideInputFieldPresenterProvider = DoubleCheck.provider(messageInputPresenterProvider = DoubleCheck.provider(MessageInputPresenter_Factory.create(MembersInjectors.<MessageInputPresenter>noOp(), provideChatRoomId$app_marketReleaseProvider, provideUploadingFileGetterStartProvider, providePresenterForInputAreaProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideSendMessageCheckingServiceProvider, PresentationLayerComponentImpl.this.provideUserIsPrintingFacadeServiceProvider, DaggerAppComponent.this.provideEventBusServiceProvider))), PresentationLayerComponentImpl.this.provideCommonUIHelperProvider);
          }
        }
      }
    }
  }
}
