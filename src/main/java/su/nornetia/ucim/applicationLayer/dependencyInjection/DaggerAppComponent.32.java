package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatGalleryScreenParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper_Factory;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.contactsList.view.viewConverter.AddNewParticipantsToVideoCallViewConverter;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallComponent;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.ChatGalleryDocumentsTabModel;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.ChatGalleryDocumentsTabModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.ChatGalleryDocumentsTabModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter.ChatGalleryDocumentsTabPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter.ChatGalleryDocumentsTabPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter.ChatGalleryDocumentsTabPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.ChatGalleryDocumentsTabFragment;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.ChatGalleryDocumentsTabFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.model.ChatGalleryMediaTabModel;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.model.ChatGalleryMediaTabModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.model.ChatGalleryMediaTabModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter.ChatGalleryMediaTabPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter.ChatGalleryMediaTabPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter.ChatGalleryMediaTabPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.ChatGalleryMediaTabFragment;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.ChatGalleryMediaTabFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.ChatGalleryModel;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.ChatGalleryModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.ChatGalleryModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.GalleryTasksProcessingFacadeInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.presenter.ChatGalleryPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.presenter.ChatGalleryPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.presenter.ChatGalleryPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.view.ChatGalleryFragment;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.view.ChatGalleryFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenModule;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenModule_ProvideScreenParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenModule_ProvideTasksProcessingDocumentsMedia$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenModule_ProvideTasksProcessingFacadeMedia$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.model.ChatGalleryScreenModel;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.model.ChatGalleryScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.model.ChatGalleryScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter.ChatGalleryScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter.ChatGalleryScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter.ChatGalleryScreenPresenterLinkToGalleryInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter.ChatGalleryScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.ChatGalleryScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.ChatGalleryScreenActivity_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The app-wide providers are shared by every nested component instead of being copied into each
   * one.
   */
  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

  private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<MessagesDbServiceInterface> providePersistentStorageMessagesServiceProvider;

  private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

  private Provider<ServerUrlServiceInterface> provideServerResourcesServiceProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  /**
   * This is an inner class, so it and the components nested in it can read the app-wide providers
   * through DaggerAppComponent.this.
   */
  private final class PresentationLayerComponentImpl
      implements
          PresentationLayerComponent {
    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<ImageLoadingFacadeInterface> provideImageLoaderConfiguratorProvider;

    private Provider<FileNameServiceInterface> provideFileNameServiceProvider;

    private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

    private final class AddParticipantToActiveCallComponentImpl
        implements
            AddParticipantToActiveCallComponent {
      private Provider<AddNewParticipantsToVideoCallViewConverter> addNewParticipantsToVideoCallViewConverterProvider;
    }

    /**
     * Holds the chat gallery screen graph. Every DoubleCheck provider here keeps one instance per
     * component object, so a newly built component starts with fresh models and presenters.
     */
    private final class ChatGalleryScreenComponentImpl
        implements
            ChatGalleryScreenComponent {
      private MembersInjector<ChatGalleryScreenActivity> chatGalleryScreenActivityMembersInjector;

      private MembersInjector<ChatGalleryFragment> chatGalleryFragmentMembersInjector;

      private MembersInjector<ChatGalleryDocumentsTabFragment> chatGalleryDocumentsTabFragmentMembersInjector;

      private MembersInjector<ChatGalleryMediaTabFragment> chatGalleryMediaTabFragmentMembersInjector;

      private Provider<ChatGalleryScreenModel> chatGalleryScreenModelProvider;

      private Provider<ChatGalleryScreenPresenter> chatGalleryScreenPresenterProvider;

      private Provider<ChatGalleryScreenModelInterface> provideScreenModelProvider;

      private Provider<ChatGalleryScreenPresenterInterface> provideScreenPresenterProvider;

      private Provider<ExternalAppActionsHelper> externalAppActionsHelperProvider;

      private Provider<ExternalAppActionsHelperInterface> provideExternalAppActionsHelperProvider;

      private Provider<ChatGalleryModel> chatGalleryModelProvider;

      private Provider<ChatGalleryModelInterface> provideFragmentModelProvider;

      private Provider<ChatGalleryPresenter> chatGalleryPresenterProvider;

      private Provider<ChatGalleryPresenterInterface> provideFragmentPresenterProvider;

      private Provider<su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacade> viewConvertersFacadeProvider;

      private Provider<ViewConvertersFacadeAutoInterface> provideViewConvertersFacadeProvider;

      private Provider<GalleryTasksProcessingFacadeInterface> provideTasksProcessingFacadeMedia$app_marketReleaseProvider;

      private Provider<ChatGalleryMediaTabModel> chatGalleryMediaTabModelProvider;

      private Provider<ChatGalleryMediaTabModelInterface> provideMediaTabModelProvider;

      private Provider<ChatGalleryMediaTabPresenter> chatGalleryMediaTabPresenterProvider;

      private Provider<ChatGalleryMediaTabPresenterInterface> provideMediaTabPresenterProvider;

      private Provider<GalleryTasksProcessingFacadeInterface> provideTasksProcessingDocumentsMedia$app_marketReleaseProvider;

      private Provider<ChatGalleryDocumentsTabModel> chatGalleryDocumentsTabModelProvider;

      private Provider<ChatGalleryDocumentsTabModelInterface> provideDocumentsTabModelProvider;

      private Provider<ChatGalleryDocumentsTabPresenter> chatGalleryDocumentsTabPresenterProvider;

      private Provider<ChatGalleryDocumentsTabPresenterInterface> provideDocumentsTabPresenterProvider;

      private Provider<ChatGalleryScreenParams> provideScreenParams$app_marketReleaseProvider;

      private Provider<ChatGalleryScreenPresenterLinkToGalleryInterface> providePresenterForChildsProvider;

      /**
       * Reached only through ChatGalleryScreenComponentBuilder.build(), which has already ensured
       * the module is set.
       */
      private ChatGalleryScreenComponentImpl(ChatGalleryScreenComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Order matters here: each create call captures the provider fields as they are at that
       * moment, so a provider must be assigned before any later factory that takes it, or that
       * factory keeps a null reference.
       */
      private void initialize(final ChatGalleryScreenComponentBuilder builder) {
        this.chatGalleryScreenModelProvider =
            DoubleCheck.provider(ChatGalleryScreenModel_Factory.create());

        // The raw cast exposes the concrete model under its interface type. Because the inner
        // provider already caches, both providers hand out the same ChatGalleryScreenModel
        // instance.
        this.provideScreenModelProvider =
            DoubleCheck.provider((Provider) chatGalleryScreenModelProvider);

        // With a no-op members injector, the presenter gets only its constructor arguments and no
        // field injection after construction.
        this.chatGalleryScreenPresenterProvider =
            DoubleCheck.provider(
                ChatGalleryScreenPresenter_Factory.create(
                    MembersInjectors.<ChatGalleryScreenPresenter>noOp(), provideScreenModelProvider));

        // This is the same presenter instance as chatGalleryScreenPresenterProvider, seen through
        // its interface. The activity and, below, the tabs receive this one object.
        this.provideScreenPresenterProvider =
            DoubleCheck.provider((Provider) chatGalleryScreenPresenterProvider);

        // This provider is not wrapped in DoubleCheck, so every get() builds a new
        // ExternalAppActionsHelper. Each activity injection gets its own helper, unlike the
        // presenters and models, which are one per component.
        this.externalAppActionsHelperProvider =
            ExternalAppActionsHelper_Factory.create(
                DaggerAppComponent.this.provideContext$app_marketReleaseProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                DaggerAppComponent.this.provideFileSystemServiceProvider,
                PresentationLayerComponentImpl.this.provideFileNameServiceProvider,
                PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider);

        this.provideExternalAppActionsHelperProvider =
            (Provider) externalAppActionsHelperProvider;

        // The activity draws on three levels: app-wide providers through DaggerAppComponent.this,
        // presentation-layer providers through PresentationLayerComponentImpl.this, and this
        // component's own providers.
        this.chatGalleryScreenActivityMembersInjector =
            ChatGalleryScreenActivity_MembersInjector.create(
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                provideScreenPresenterProvider,
                DaggerAppComponent.this.provideConnectionPanelControllerProvider,
                PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider,
                provideExternalAppActionsHelperProvider);

        this.chatGalleryModelProvider =
            DoubleCheck.provider(ChatGalleryModel_Factory.create());

        this.provideFragmentModelProvider =
            DoubleCheck.provider((Provider) chatGalleryModelProvider);

        this.chatGalleryPresenterProvider =
            DoubleCheck.provider(
                ChatGalleryPresenter_Factory.create(
                    MembersInjectors.<ChatGalleryPresenter>noOp(), provideFragmentModelProvider));

        this.provideFragmentPresenterProvider =
            DoubleCheck.provider((Provider) chatGalleryPresenterProvider);

        // The fragment gets the gallery presenter, which wraps the gallery model. Both are cached,
        // so repeated injections see the same pair.
        this.chatGalleryFragmentMembersInjector =
            ChatGalleryFragment_MembersInjector.create(
                provideFragmentPresenterProvider,
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider);

        // Screen params come from the module handed to the builder. They are cached on first read
        // and shared by both tab models for the life of this component.
        this.provideScreenParams$app_marketReleaseProvider =
            DoubleCheck.provider(
                (Provider) ChatGalleryScreenModule_ProvideScreenParams$app_marketReleaseFactory.create(
                    builder.chatGalleryScreenModule));

        // One ViewConvertersFacade per component is shared by both task-processing facades below.
        this.viewConvertersFacadeProvider =
            DoubleCheck.provider(
                su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacade_Factory.create(
                    DaggerAppComponent.this.provideResourcesServiceProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider));

        this.provideViewConvertersFacadeProvider =
            DoubleCheck.provider((Provider) viewConvertersFacadeProvider);

        // The media and documents task facades take identical arguments but come from different
        // module methods. Each is cached separately, so the two tabs hold distinct
        // GalleryTasksProcessingFacadeInterface instances of the same type.
        this.provideTasksProcessingFacadeMedia$app_marketReleaseProvider =
            DoubleCheck.provider(
                (Provider) ChatGalleryScreenModule_ProvideTasksProcessingFacadeMedia$app_marketReleaseFactory.create(
                    builder.chatGalleryScreenModule,
                    provideViewConvertersFacadeProvider,
                    DaggerAppComponent.this.provideUserSessionServicePresentationProvider,
                    DaggerAppComponent.this.provideInstantMessagingServiceProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                    DaggerAppComponent.this.providePersistentStorageMessagesServiceProvider,
                    DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider,
                    DaggerAppComponent.this.provideResourcesServiceProvider));

        // The media tab model combines the shared screen params, the presentation-layer coroutines
        // manager and the media-specific task facade.
        this.chatGalleryMediaTabModelProvider =
            DoubleCheck.provider(
                ChatGalleryMediaTabModel_Factory.create(
                    MembersInjectors.<ChatGalleryMediaTabModel>noOp(),
                    provideScreenParams$app_marketReleaseProvider,
                    PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider,
                    provideTasksProcessingFacadeMedia$app_marketReleaseProvider));

        this.provideMediaTabModelProvider =
            DoubleCheck.provider((Provider) chatGalleryMediaTabModelProvider);

        // The tabs get the same scoped screen presenter instance as the activity
        this.providePresenterForChildsProvider =
            DoubleCheck.provider(
                (Provider) chatGalleryScreenPresenterProvider);

        // The argument order here is event bus, model, parent presenter. The documents tab
        // presenter takes model, event bus, parent presenter, and each order must match its own
        // factory's create signature.
        this.chatGalleryMediaTabPresenterProvider =
            DoubleCheck.provider(
                ChatGalleryMediaTabPresenter_Factory.create(
                    MembersInjectors.<ChatGalleryMediaTabPresenter>noOp(),
                    DaggerAppComponent.this.provideEventBusServiceProvider,
                    provideMediaTabModelProvider,
                    providePresenterForChildsProvider));

        this.provideMediaTabPresenterProvider =
            DoubleCheck.provider((Provider) chatGalleryMediaTabPresenterProvider);

        // Beyond its presenter, the media tab fragment also receives the image loader, server URL
        // service and file system service, which the documents tab fragment does not.
        this.chatGalleryMediaTabFragmentMembersInjector =
            ChatGalleryMediaTabFragment_MembersInjector.create(
                provideMediaTabPresenterProvider,
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                PresentationLayerComponentImpl.this.provideImageLoaderConfiguratorProvider,
                DaggerAppComponent.this.provideServerResourcesServiceProvider,
                DaggerAppComponent.this.provideFileSystemServiceProvider);

        // This is the documents counterpart of the media task facade above. It shares the same
        // view converters facade instance but is a separate cached object.
        this.provideTasksProcessingDocumentsMedia$app_marketReleaseProvider =
            DoubleCheck.provider(
                (Provider) ChatGalleryScreenModule_ProvideTasksProcessingDocumentsMedia$app_marketReleaseFactory.create(
                    builder.chatGalleryScreenModule,
                    provideViewConvertersFacadeProvider,
                    DaggerAppComponent.this.provideUserSessionServicePresentationProvider,
                    DaggerAppComponent.this.provideInstantMessagingServiceProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                    DaggerAppComponent.this.providePersistentStorageMessagesServiceProvider,
                    DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider,
                    DaggerAppComponent.this.provideResourcesServiceProvider));

        // This mirrors the media tab model but is wired to the documents task facade.
        this.chatGalleryDocumentsTabModelProvider =
            DoubleCheck.provider(
                ChatGalleryDocumentsTabModel_Factory.create(
                    MembersInjectors.<ChatGalleryDocumentsTabModel>noOp(),
                    provideScreenParams$app_marketReleaseProvider,
                    PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider,
                    provideTasksProcessingDocumentsMedia$app_marketReleaseProvider));

        this.provideDocumentsTabModelProvider =
            DoubleCheck.provider((Provider) chatGalleryDocumentsTabModelProvider);

        // The argument order differs from the media tab presenter (model before event bus),
        // following this factory's create signature.
        this.chatGalleryDocumentsTabPresenterProvider =
            DoubleCheck.provider(
                ChatGalleryDocumentsTabPresenter_Factory.create(
                    MembersInjectors.<ChatGalleryDocumentsTabPresenter>noOp(),
                    provideDocumentsTabModelProvider,
                    DaggerAppComponent.this.provideEventBusServiceProvider,
                    providePresenterForChildsProvider));

        this.provideDocumentsTabPresenterProvider =
            DoubleCheck.provider((Provider) chatGalleryDocumentsTabPresenterProvider);

        this.chatGalleryDocumentsTabFragmentMembersInjector =
            ChatGalleryDocumentsTabFragment_MembersInjector.create(
                provideDocumentsTabPresenterProvider,
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider);
      }

      /**
       * Fields are filled from the providers on each call. Injecting twice reuses the cached
       * presenter but builds a new external app actions helper.
       */
      @Override
      public void inject(ChatGalleryScreenActivity activity) {
        chatGalleryScreenActivityMembersInjector.injectMembers(activity);
      }

      /**
       * Gives the gallery fragment the component's single gallery presenter.
       */
      @Override
      public void inject(ChatGalleryFragment fragment) {
        chatGalleryFragmentMembersInjector.injectMembers(fragment);
      }

      /**
       * Gives the documents tab fragment its cached presenter and the common UI helper.
       */
      @Override
      public void inject(ChatGalleryDocumentsTabFragment fragment) {
        chatGalleryDocumentsTabFragmentMembersInjector.injectMembers(fragment);
      }

      /**
       * Gives the media tab fragment its cached presenter and services.
       */
      @Override
      public void inject(ChatGalleryMediaTabFragment fragment) {
        chatGalleryMediaTabFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * The builder must receive a ChatGalleryScreenModule through init before build(). It is an
     * inner class, so the built component can reach the presentation-layer providers.
     */
    private final class ChatGalleryScreenComponentBuilder
        implements
          ChatGalleryScreenComponent.Builder {
      private ChatGalleryScreenModule chatGalleryScreenModule;

      @Override
      public ChatGalleryScreenComponentBuilder init(ChatGalleryScreenModule module) {
        // A null module fails here at once instead of later inside a factory. Calling init again
        // replaces the module, and the last value wins.
        this.chatGalleryScreenModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public ChatGalleryScreenComponent build() {
        // Guards against build() without a prior init call. Calling build() twice gives two
        // independent components, each with its own cached presenters and models but the same
        // module object.
        if (chatGalleryScreenModule == null) {
          throw new IllegalStateException(ChatGalleryScreenModule.class.getCanonicalName() + " must be set");
        }
        // The module reference is read only while initialize runs. Calling init on this builder
        // after build() does not affect a component already built.
        return new ChatGalleryScreenComponentImpl(this);
      }
    }
  }
}
