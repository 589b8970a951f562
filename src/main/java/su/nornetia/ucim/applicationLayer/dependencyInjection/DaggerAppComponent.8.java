package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.helpers.coroutines.managers.ui.CoroutinesUIManager;
import su.nornetia.ucim.helpers.coroutines.managers.ui.CoroutinesUIManager_Factory;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SignUpScreenParams;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCore;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCoreInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCore_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.MessagesSender;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.MessagesSenderInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.MessagesSender_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors.AttachmentMessageSendProcessor;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors.AttachmentMessageSendProcessor_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors.SendProcessor;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors.TextMessageSendProcessor;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors.TextMessageSendProcessor_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.viewConverters.ChatRoomViewConvertersFacade;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.viewConverters.ChatRoomViewConvertersFacade_Factory;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper_Factory;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection.ShareScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection.ShareScreenModule;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection.ShareScreenModule_ProvideScreenParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.model.ShareScreenModel;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.model.ShareScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.model.ShareScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenActivityPresenter;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenActivityPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenActivityPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenFragmentPresenter;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenFragmentPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenFragmentPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.view.ShareScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.view.ShareScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.view.ShareScreenFragment;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.view.ShareScreenFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection.SignUpScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection.SignUpScreenModule;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection.SignUpScreenModule_ProvideSignUpScreenParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.model.SignUpScreenModel;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.model.SignUpScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.model.SignUpScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.presenter.SignUpScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.presenter.SignUpScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.presenter.SignUpScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.view.SignUpScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.view.SignUpScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.updateAppScreen.UpdateAppScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.updateAppScreen.UpdateAppScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.updateAppScreen.dependencyInjection.UpdateAppScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection.UserCardScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection.UserCardScreenModule;

/**
 * Root component that wires the app-wide services. Each Provider field here is shared by every
 * screen subcomponent nested below, so all screens see the same app-level dependencies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

  private Provider<MessagesSynchronizationFacadeInterface> provideMessagesSynchronizationFacadeProvider;

  private Provider<FilesInUseServiceInterface> provideFilesInUseServiceProvider;

  private Provider<BitmapsServiceInterface> provideBitmapsServiceProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<AppPreferencesServiceInterface> provideAppPreferencesServiceProvider;

  private Provider<LoginWebServiceInterface> provideLoginServiceProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  /**
   * Inner, non-static class, so its screen subcomponents can read both its own UI-level providers
   * and the outer component's providers through the enclosing instances.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<CoroutinesUIManager> coroutinesUIManagerProvider;

    private Provider<FileNameServiceInterface> provideFileNameServiceProvider;

    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    /**
     * Collects the ShareScreenModule for one share screen. Each build() call produces a separate
     * component with its own cached objects.
     */
    private final class ShareScreenComponentBuilder implements ShareScreenComponent.Builder {
      private ShareScreenModule shareScreenModule;

      /**
       * init must have been called first. Otherwise this throws IllegalStateException, because the
       * screen params provider is built from the module.
       */
      @Override
      public ShareScreenComponent build() {
        if (shareScreenModule == null) {
          throw new IllegalStateException(
              ShareScreenModule.class.getCanonicalName() + " must be set");
        }
        return new ShareScreenComponentImpl(this);
      }

      /**
       * A null module fails here with NullPointerException, not later in build(). Calling init
       * again replaces the module stored earlier.
       */
      @Override
      public ShareScreenComponentBuilder init(ShareScreenModule shareScreenModule) {
        this.shareScreenModule = Preconditions.checkNotNull(shareScreenModule);
        return this;
      }
    }

    /**
     * One instance per build() call. Every DoubleCheck provider below caches a single object for
     * this instance only, so presenters, model and sender last as long as the component.
     */
    private final class ShareScreenComponentImpl implements ShareScreenComponent {
      private Provider<AttachmentMessageSendProcessor> attachmentMessageSendProcessorProvider;

      private Provider<ChatRoomViewConvertersFacade> chatRoomViewConvertersFacadeProvider;

      private Provider<MessagesSender> messagesSenderProvider;

      private Provider<SendProcessor> provideAttachmentMessageSendProcessorProvider;

      private Provider<MessagesSenderInterface> provideMessagesSenderProvider;

      private MembersInjector<ShareScreenActivity> shareScreenActivityMembersInjector;

      private MembersInjector<ShareScreenFragment> shareScreenFragmentMembersInjector;

      private Provider<ShareScreenFragmentPresenterInterface> provideFragmentPresenterProvider;

      private Provider<ShareScreenModelInterface> provideModelProvider;

      private Provider<ViewConvertersFacadeInterface> provideViewConvertersFacadeProvider;

      private Provider<ShareScreenActivityPresenterInterface> providePresenterProvider;

      private Provider<ShareScreenParams> provideScreenParams$app_marketReleaseProvider;

      private Provider<SearchingCoreInterface> provideSearchingCoreProvider;

      private Provider<SendProcessor> provideTextMessageSendProcessorProvider;

      private Provider<SearchingCore> searchingCoreProvider;

      private Provider<ShareScreenActivityPresenter> shareScreenActivityPresenterProvider;

      private Provider<ShareScreenFragmentPresenter> shareScreenFragmentPresenterProvider;

      private Provider<ShareScreenModel> shareScreenModelProvider;

      private Provider<TextMessageSendProcessor> textMessageSendProcessorProvider;

      private ShareScreenComponentImpl(ShareScreenComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The order of assignments matters. Each provider is passed by value into the factories that
       * use it, so it must be set before them. Moving a line below its consumer would hand that
       * factory a null field.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ShareScreenComponentBuilder builder) {
        // noOp means the presenter gets no field injection after construction. Everything it needs
        // must come through the factory arguments.
        this.shareScreenActivityPresenterProvider =
            DoubleCheck.provider(
                ShareScreenActivityPresenter_Factory.create(MembersInjectors.noOp()));
        // This wraps an already-cached provider, so the interface-typed provider returns the same
        // presenter object as the concrete one. The raw cast relies on
        // ShareScreenActivityPresenter implementing the interface.
        this.providePresenterProvider =
            DoubleCheck.provider((Provider) shareScreenActivityPresenterProvider);
        this.shareScreenActivityMembersInjector =
            ShareScreenActivity_MembersInjector.create(
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                providePresenterProvider,
                DaggerAppComponent.this.provideConnectionPanelControllerProvider,
                PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider,
                PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider);
        this.chatRoomViewConvertersFacadeProvider =
            DoubleCheck.provider(
                ChatRoomViewConvertersFacade_Factory.create(
                    DaggerAppComponent.this.provideResourcesServiceProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider));
        this.provideViewConvertersFacadeProvider =
            DoubleCheck.provider((Provider) chatRoomViewConvertersFacadeProvider);
        this.searchingCoreProvider =
            DoubleCheck.provider(SearchingCore_Factory.create());
        this.provideSearchingCoreProvider = DoubleCheck.provider((Provider) searchingCoreProvider);
        // The screen params come from the module passed to init. Caching them gives MessagesSender
        // and any later caller the same params object for this screen.
        this.provideScreenParams$app_marketReleaseProvider =
            DoubleCheck.provider(
                (Provider) ShareScreenModule_ProvideScreenParams$app_marketReleaseFactory.create(
                    builder.shareScreenModule));
        // The concrete factory is not cached: each get() builds a new TextMessageSendProcessor.
        // Only the interface-typed SendProcessor provider below yields a single shared instance,
        // and that is the one MessagesSender receives.
        this.textMessageSendProcessorProvider =
            TextMessageSendProcessor_Factory.create(
                DaggerAppComponent.this.provideMessagesSynchronizationFacadeProvider);
        this.provideTextMessageSendProcessorProvider =
            DoubleCheck.provider((Provider) textMessageSendProcessorProvider);
        // Same pattern as the text processor. The uncached factory is wrapped so that only one
        // attachment processor exists per component.
        this.attachmentMessageSendProcessorProvider =
            AttachmentMessageSendProcessor_Factory.create(
                DaggerAppComponent.this.provideMessagesSynchronizationFacadeProvider,
                DaggerAppComponent.this.provideFilesInUseServiceProvider,
                DaggerAppComponent.this.provideFileSystemServiceProvider,
                DaggerAppComponent.this.provideBitmapsServiceProvider);
        this.provideAttachmentMessageSendProcessorProvider =
            DoubleCheck.provider((Provider) attachmentMessageSendProcessorProvider);
        // Depends on the params and both send processors assigned above. Both processors are typed
        // as SendProcessor and are told apart only by which provider fills which argument, so
        // swapping the two arguments would still compile.
        this.messagesSenderProvider =
            DoubleCheck.provider(
                MessagesSender_Factory.create(
                    provideScreenParams$app_marketReleaseProvider,
                    DaggerAppComponent.this.provideUserSessionServicePresentationProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                    provideTextMessageSendProcessorProvider,
                    provideAttachmentMessageSendProcessorProvider));
        this.provideMessagesSenderProvider = DoubleCheck.provider((Provider) messagesSenderProvider);
        // The model receives the cached converters facade, searching core and sender, so the one
        // model shares them with nothing outside this component.
        this.shareScreenModelProvider =
            DoubleCheck.provider(
                ShareScreenModel_Factory.create(
                    MembersInjectors.noOp(),
                    PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider,
                    DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider,
                    provideViewConvertersFacadeProvider,
                    provideSearchingCoreProvider,
                    provideMessagesSenderProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider));
        this.provideModelProvider = DoubleCheck.provider((Provider) shareScreenModelProvider);
        // The fragment presenter gets the cached model. Because the model is cached, repeated
        // fragment injections in one component share both the presenter and the model.
        this.shareScreenFragmentPresenterProvider =
            DoubleCheck.provider(
                ShareScreenFragmentPresenter_Factory.create(
                    MembersInjectors.noOp(),
                    provideModelProvider,
                    DaggerAppComponent.this.provideScreensRouterProvider));
        this.provideFragmentPresenterProvider =
            DoubleCheck.provider((Provider) shareScreenFragmentPresenterProvider);
        this.shareScreenFragmentMembersInjector =
            ShareScreenFragment_MembersInjector.create(
                provideFragmentPresenterProvider,
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider);
      }

      /**
       * Fills the activity's injected fields. Calling this again on another activity from the same
       * component hands it the same cached presenter.
       */
      @Override
      public void inject(ShareScreenActivity activity) {
        shareScreenActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(ShareScreenFragment fragment) {
        shareScreenFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Holds the SignUpScreenModule for one sign-up screen. It follows the same rules as the share
     * builder: init rejects null, and build() without init throws IllegalStateException.
     */
    private final class SignUpScreenComponentBuilder implements SignUpScreenComponent.Builder {
      private SignUpScreenModule signUpScreenModule;

      @Override
      public SignUpScreenComponent build() {
        if (signUpScreenModule == null) {
          throw new IllegalStateException(
              SignUpScreenModule.class.getCanonicalName() + " must be set");
        }
        return new SignUpScreenComponentImpl(this);
      }

      @Override
      public SignUpScreenComponentBuilder init(SignUpScreenModule signUpScreenModule) {
        this.signUpScreenModule = Preconditions.checkNotNull(signUpScreenModule);
        return this;
      }
    }

    /**
     * Sign-up subcomponent. Its model and presenter are cached once per instance.
     */
    private final class SignUpScreenComponentImpl implements SignUpScreenComponent {
      private Provider<CoroutinesUIManager> coroutinesUIManagerProvider;

      private Provider<SignUpScreenParams> provideSignUpScreenParams$app_marketReleaseProvider;

      private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

      private Provider<SignUpScreenModel> signUpScreenModelProvider;

      private Provider<SignUpScreenModelInterface> provideModelProvider;

      private Provider<SignUpScreenPresenter> signUpScreenPresenterProvider;

      private Provider<SignUpScreenPresenterInterface> providePresenterProvider;

      private MembersInjector<SignUpScreenActivity> signUpScreenActivityMembersInjector;

      private SignUpScreenComponentImpl(SignUpScreenComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SignUpScreenComponentBuilder builder) {
        // Caches the sign-up params produced by the module from init, so the model reads one
        // params object.
        this.provideSignUpScreenParams$app_marketReleaseProvider =
            DoubleCheck.provider(
                (Provider) SignUpScreenModule_ProvideSignUpScreenParams$app_marketReleaseFactory.create(
                    builder.signUpScreenModule));
        // This CoroutinesUIManager provider is local and uncached, so each get() creates a new
        // manager. In practice the model is cached and calls get() once, so each component ends up
        // with one manager that the share and update screens do not use.
        this.coroutinesUIManagerProvider =
            CoroutinesUIManager_Factory.create(MembersInjectors.noOp());
        this.provideCoroutinesUIManagerProvider = (Provider) coroutinesUIManagerProvider;
        this.signUpScreenModelProvider =
            DoubleCheck.provider(
                SignUpScreenModel_Factory.create(
                    MembersInjectors.noOp(),
                    provideSignUpScreenParams$app_marketReleaseProvider,
                    DaggerAppComponent.this.provideAppPreferencesServiceProvider,
                    DaggerAppComponent.this.provideLoginServiceProvider,
                    provideCoroutinesUIManagerProvider));
        // The model is cached before the presenter is created, so the presenter and any other
        // consumer see the same model.
        this.provideModelProvider = DoubleCheck.provider((Provider) signUpScreenModelProvider);
        this.signUpScreenPresenterProvider =
            DoubleCheck.provider(
                SignUpScreenPresenter_Factory.create(
                    MembersInjectors.noOp(),
                    provideModelProvider,
                    DaggerAppComponent.this.provideResourcesServiceProvider,
                    DaggerAppComponent.this.provideConnectionPanelControllerProvider));
        // Both the concrete and the interface presenter providers refer to one cached presenter.
        this.providePresenterProvider = DoubleCheck.provider((Provider) signUpScreenPresenterProvider);
        this.signUpScreenActivityMembersInjector =
            SignUpScreenActivity_MembersInjector.create(
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                providePresenterProvider);
      }

      @Override
      public void inject(SignUpScreenActivity activity) {
        signUpScreenActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * No module is required, so build() cannot fail on missing state.
     */
    private final class UpdateAppScreenComponentBuilder implements UpdateAppScreenComponent.Builder {
      @Override
      public UpdateAppScreenComponent build() {
        return new UpdateAppScreenComponentImpl(this);
      }
    }

    /**
     * Update-app subcomponent. Nothing here is cached.
     */
    private final class UpdateAppScreenComponentImpl implements UpdateAppScreenComponent {
      private Provider<ExternalAppActionsHelper> externalAppActionsHelperProvider;

      private Provider<ExternalAppActionsHelperInterface> provideExternalAppActionsHelperProvider;

      private MembersInjector<UpdateAppScreenActivity> updateAppScreenActivityMembersInjector;

      private UpdateAppScreenComponentImpl(UpdateAppScreenComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UpdateAppScreenComponentBuilder builder) {
        // Unlike the other screens, this factory is not wrapped in DoubleCheck. Each injection
        // creates a new ExternalAppActionsHelper. The two fields below hold that same uncached
        // factory under two types.
        Factory externalAppActionsHelperProvider =
            ExternalAppActionsHelper_Factory.create(
                DaggerAppComponent.this.provideContext$app_marketReleaseProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                DaggerAppComponent.this.provideFileSystemServiceProvider,
                PresentationLayerComponentImpl.this.provideFileNameServiceProvider,
                PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider);
        this.externalAppActionsHelperProvider = (Provider) externalAppActionsHelperProvider;
        this.provideExternalAppActionsHelperProvider =
            (Provider) externalAppActionsHelperProvider;
        // The injector draws from the uncached factory, so injecting a second activity gives it
        // its own helper instance.
        this.updateAppScreenActivityMembersInjector =
            UpdateAppScreenActivity_MembersInjector.create(
                externalAppActionsHelperProvider);
      }

      @Override
      public void inject(UpdateAppScreenActivity activity) {
        updateAppScreenActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Needs a UserCardScreenModule before build(). init rejects null, and build() without init
     * throws IllegalStateException.
     */
    private final class UserCardScreenComponentBuilder implements UserCardScreenComponent.Builder {
      private UserCardScreenModule userCardScreenModule;

      @Override
      public UserCardScreenComponent build() {
        if (userCardScreenModule == null) {
          throw new IllegalStateException(
              UserCardScreenModule.class.getCanonicalName() + " must be set");
        }
        return new UserCardScreenComponentImpl(this);
      }

      @Override
      public UserCardScreenComponentBuilder init(UserCardScreenModule userCardScreenModule) {
        this.userCardScreenModule = Preconditions.checkNotNull(userCardScreenModule);
        return this;
      }
    }
  }
}
