package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.mvvm.informer.InformingViewModel;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.autoStartPermissions.AutoStartPermissionHelper;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.autoStartPermissions.AutoStartPermissionHelperInterface;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.ChatMessageParser;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.ChatMessageParser_Factory;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouter;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MainScreenParams;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MessageInfoScreenParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.viewConverters.ChatMessagesViewConvertersFacade;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.viewConverters.ChatMessagesViewConvertersFacade_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection.MessageInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection.MessageInfoScreenModule;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection.MessageInfoScreenModule_ProvideMessageInfoParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.model.MessageInfoModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.model.MessageInfoModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.model.MessageInfoModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.presenter.MessageInfoPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.presenter.MessageInfoPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.presenter.MessageInfoPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.MessageInfoActivity;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.MessageInfoActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.CameraPermissionManager;
import su.nornetia.ucim.presentationLayer.screens.diagnostic.di.DiagnosticComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dependencyInjection.ChatRoomsListComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.di.ConferencesListComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.dependencyInjection.ContactsListMainScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.view.ContactsMainScreenFragment;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.dependencyInjection.SettingsComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenModel;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.router.MainScreenRouter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.router.MainScreenRouterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenActivity;

/**
 * Holds the application-level providers. Inner component classes read these fields through
 * DaggerAppComponent.this, so they must be assigned before any inner component runs its initialize
 * method.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<MessagesDbServiceInterface> providePersistentStorageMessagesServiceProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

  private Provider<ConnectionPanelControllerInterface>
      provideConnectionPanelControllerProvider;

  private Provider<ScreensRouter> screensRouterProvider;

  /**
   * Inner, non-static class: each instance is tied to one DaggerAppComponent and uses its
   * providers as they stand when a nested component is built.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    /**
     * One instance per built component. Every DoubleCheck-wrapped provider here caches one object
     * for this component's lifetime, so building a new component gives a fresh model, presenter
     * and params.
     */
    private final class MessageInfoScreenComponentImpl implements MessageInfoScreenComponent {

      private Provider<MessageInfoScreenParams> provideMessageInfoParams$app_marketReleaseProvider;

      private Provider<MessageParserInterface> provideMessagesParserProvider;

      private Provider<ChatMessagesViewConvertersFacade> chatMessagesViewConvertersFacadeProvider;

      private Provider<ViewConvertersFacadeInterface> provideViewConvertersFacadeProvider;

      private Provider<MessageInfoModelInterface> provideModelProvider;

      private Provider<ChatMessageParser> chatMessageParserProvider;

      private Provider<MessageInfoModel> messageInfoModelProvider;

      private Provider<MessageInfoPresenterInterface> providePresenterProvider;

      private Provider<MessageInfoPresenter> messageInfoPresenterProvider;

      private MembersInjector<MessageInfoActivity> messageInfoActivityMembersInjector;

      private MessageInfoScreenComponentImpl(MessageInfoScreenComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order matters. Each factory captures the provider references passed to create(), so a
       * field read before it is assigned is captured as null and fails only later, on get(). The
       * params provider comes first because both the model and the presenter take it; the parser
       * comes before the converters facade, which comes before the model, which comes before the
       * presenter.
       */
      private void initialize(final MessageInfoScreenComponentBuilder builder) {
        // Cached, so the model and the presenter receive the same MessageInfoScreenParams instance
        // rather than two separately produced ones.
        this.provideMessageInfoParams$app_marketReleaseProvider =
            DoubleCheck.provider(
                MessageInfoScreenModule_ProvideMessageInfoParams$app_marketReleaseFactory.create(builder.messageInfoScreenModule));

        // Not cached on its own: each get() on this provider builds a new parser. The noOp
        // injector means no fields are injected after construction.
        this.chatMessageParserProvider =
            ChatMessageParser_Factory.create(
                MembersInjectors.<ChatMessageParser>noOp(),
                DaggerAppComponent.this.provideResourcesServiceProvider,
                DaggerAppComponent.this.provideContactFacadeServiceProvider,
                DaggerAppComponent.this.provideKeyValueStorageServiceProvider);

        // Raw cast binds the interface to the implementation. Only this wrapper caches, so
        // consumers of MessageParserInterface share one parser while chatMessageParserProvider
        // would still create new ones.
        this.provideMessagesParserProvider =
            DoubleCheck.provider((Provider) chatMessageParserProvider);

        this.chatMessagesViewConvertersFacadeProvider =
            DoubleCheck.provider(
                ChatMessagesViewConvertersFacade_Factory.create(
                    DaggerAppComponent.this.provideResourcesServiceProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                    provideMessagesParserProvider,
                    DaggerAppComponent.this.provideFileSystemServiceProvider));

        // Same object as chatMessagesViewConvertersFacadeProvider yields, because the inner
        // provider is already cached.
        this.provideViewConvertersFacadeProvider =
            DoubleCheck.provider((Provider) chatMessagesViewConvertersFacadeProvider);

        // Takes the coroutines UI manager from the enclosing presentation component, not the
        // application component.
        this.messageInfoModelProvider = DoubleCheck.provider(
                MessageInfoModel_Factory.create(
                    MembersInjectors.<MessageInfoModel>noOp(),
                    provideMessageInfoParams$app_marketReleaseProvider,
                    DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider,
                    DaggerAppComponent.this.providePersistentStorageMessagesServiceProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                    provideViewConvertersFacadeProvider,
                    PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));

        // Interface view of the cached model; the presenter gets the same model instance that
        // messageInfoModelProvider holds.
        this.provideModelProvider =
            DoubleCheck.provider((Provider) messageInfoModelProvider);

        this.messageInfoPresenterProvider = DoubleCheck.provider(
                MessageInfoPresenter_Factory.create(
                    MembersInjectors.<MessageInfoPresenter>noOp(),
                    provideMessageInfoParams$app_marketReleaseProvider,
                    provideModelProvider,
                    DaggerAppComponent.this.provideEventBusServiceProvider,
                    DaggerAppComponent.this.screensRouterProvider));

        // Interface view of the cached presenter, so the activity always receives the one
        // presenter of this component.
        this.providePresenterProvider =
            DoubleCheck.provider((Provider) messageInfoPresenterProvider);

        // Captures providers from all three levels: this component, the presentation component and
        // the application component.
        this.messageInfoActivityMembersInjector =
            MessageInfoActivity_MembersInjector.create(
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                providePresenterProvider,
                DaggerAppComponent.this.provideConnectionPanelControllerProvider,
                PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider,
                PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider);
      }

      @Override
      public void inject(MessageInfoActivity activity) {
        messageInfoActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Calling build() more than once gives independent components that each hold their own cached
     * instances.
     */
    private final class MessageInfoScreenComponentBuilder implements MessageInfoScreenComponent.Builder {
      private MessageInfoScreenModule messageInfoScreenModule;

      @Override
      public MessageInfoScreenComponentBuilder init(MessageInfoScreenModule module) {
        this.messageInfoScreenModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public MessageInfoScreenComponent build() {
        // Guards against build() without a prior init(); the message carries the module's
        // canonical class name.
        if (messageInfoScreenModule == null) {
          throw new IllegalStateException(MessageInfoScreenModule.class.getCanonicalName() + " must be set");
        }
        return new MessageInfoScreenComponentImpl(this);
      }
    }

    /**
     * Implementation fields come in pairs with their interface-typed providers, so one cached
     * object can be reached by either type.
     */
    private final class MainScreenComponentImpl implements MainScreenComponent {

      private Provider<AutoStartPermissionHelper> autoStartPermissionHelperProvider;

      private Provider<CameraPermissionManager> cameraPermissionManagerProvider;

      private Provider<MainScreenRouter> mainScreenRouterProvider;

      private Provider<ExternalAppActionsHelperInterface> provideExternalAppActionsHelperProvider;

      private Provider<ExternalAppActionsHelper> externalAppActionsHelperProvider;

      /**
       * Provides builders for nested components rather than finished objects; each get() can start
       * a separate nested component.
       */
      private Provider<ConferencesListComponent.Builder> getConferencesListProvider;

      private Provider<UploadingFileGetter> uploadingFileGetterProvider;

      private Provider<UploadingFileGetterInterface> provideUploadingFileGetterProvider;

      private Provider<UploadingFileGetterOptionsFactoryInterface> provideUploadingFileGetterOptions$app_marketReleaseProvider;

      private Provider<UploadingFileConsumerInterface> provideUploadingFileConsumerProvider;

      private Provider<AutoStartPermissionHelperInterface> providepowerSaverPermissionManagerProvider;


      private MembersInjector<ContactsMainScreenFragment> contactsMainScreenFragmentMembersInjector;

      private Provider<ChatRoomsListComponent.Builder> chatRoomsListComponentBuilderProvider;

      private Provider<ContactsListMainScreenComponent.Builder> contactsListMainScreenComponentBuilderProvider;

      private Provider<SettingsComponent.Builder> settingsComponentBuilderProvider;

      private Provider<DiagnosticComponent.Builder> getDiagnosticProvider;

      /**
       * Yields InformingViewModel; it sits beside the informingModule field below.
       */
      private Provider<InformingViewModel> provideProvider;

      private Provider<MainScreenRouterInterface> provideRouterProvider;

      private Provider<MainScreenParams> provideMainScreenParams$app_marketReleaseProvider;

      private Provider<MainScreenModelInterface> provideModelProvider;

      private Provider<MainScreenPresenterInterface> providePresenterProvider;

      private MembersInjector<MainScreenActivity> mainScreenActivityMembersInjector;

      private Provider<PermissionConsumer> providePermissionConsumerProvider;

      private Provider<PermissionManager> providePermissionManagerProvider;

      private Provider<MainScreenModel> mainScreenModelProvider;

      private Provider<MainScreenPresenter> mainScreenPresenterProvider;

      /**
       * Assigned only after initialize() returns, so it is still null while initialize() runs.
       */
      private final InformingModule informingModule;

      private MainScreenComponentImpl(MainScreenComponentBuilder builder) {
        // Runs before informingModule is set; anything initialize() needs from that module has to
        // come from the builder, not from this field.
        initialize(builder);
        this.informingModule = builder.informingModule;
      }
    }
  }
}
