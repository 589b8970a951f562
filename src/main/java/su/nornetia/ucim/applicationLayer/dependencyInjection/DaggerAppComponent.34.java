package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameService_Factory;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenUpdateInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.FirebaseNotificationsService;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.FirebaseNotificationsService_MembersInjector;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.dependencyInjection.FirebaseNotificationsServiceComponent;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessorsHolder;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.FilesTransferService;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.FilesTransferService_MembersInjector;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.dependencyInjection.FilesTransferServiceComponent;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlongerFake_Factory;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlongerInterface;
import su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries.RawHttpRequestsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.NoteContactModelInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidator;
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidatorInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidator_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AddNoteContactScreenParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.noDataStub.NoDataStubControl;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.noDataStub.NoDataStubControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dependencyInjection.AddContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.AddContactScreenModel;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.AddContactScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.AddContactScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.search.UserSearch;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.search.UserSearchInterface;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.search.UserSearch_Factory;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter.AddContactScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter.AddContactScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter.AddContactScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.view.AddContactScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.view.AddContactScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.model.CreateNoteContactModel;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.model.CreateNoteContactModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.presenter.CreateNoteContactPresenter;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.presenter.CreateNoteContactPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.presenter.CreateNoteContactPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.view.CreateNoteContactView;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.view.CreateNoteContactView_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection.AddNoteContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection.AddNoteContactScreenModule;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection.AddNoteContactScreenModule_ProvideScreenParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.view.AddNoteContactScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.view.AddNoteContactScreenActivity_MembersInjector;

/**
 * The root component. The nested subcomponents read its provider fields when each one is
 * initialized. All of these fields must therefore be assigned before any subcomponent builder's
 * build() runs. A field that is still null at that moment is passed on as null, and the failure
 * shows up only when that dependency is first requested.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<NotificationProcessorsHolder> notificationProcessorsHolderProvider;

  private Provider<BitmapsServiceInterface> provideBitmapsServiceProvider;

  private Provider<TasksCancellationReceiverInterface> provideCancellationForReceiverProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;

  private Provider<CoroutinesBackgroundManagerInterface>
      provideCoroutinesBackgroundManagerProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<FirebaseTokenUpdateInterface> provideFirebaseTokenUpdateProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<LoginWebServiceInterface> provideLoginServiceProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<RawHttpRequestsServiceInterface> provideRestQueriesServiceProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  private Provider<ServerUrlServiceInterface> provideServerResourcesServiceProvider;

  private Provider<UserWebServiceInterface> provideUserServiceProvider;

  private Provider<UserSessionParamsStorageReadInterface> provideUserSessionParamsReadStorageProvider;

  private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

  /**
   * Holds the presentation-layer providers. The screen components nested inside it draw on these
   * fields and also on the application-level ones through DaggerAppComponent.this.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<InvitationsFacadeServiceInterface> provideInvitationsFacadeServiceProvider;

    private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

    /**
     * A new instance is made for each build of the add-note-contact screen. Every DoubleCheck
     * provider below caches its object only for the lifetime of this instance, so a new build
     * yields new presenters and models.
     */
    private final class AddNoteContactScreenComponentImpl
        implements AddNoteContactScreenComponent {
      private Provider<AddNoteContactScreenPresenter> addNoteContactScreenPresenterProvider;

      private Provider<AddNoteContactScreenPresenterInterface>
          provideScreenPresenterProvider;

      private MembersInjector<AddNoteContactScreenActivity> addNoteContactScreenActivityMembersInjector;

      private Provider<AddNoteContactScreenParams> provideScreenParams$app_marketReleaseProvider;

      private Provider<UserInputValidator> userInputValidatorProvider;

      private Provider<UserInputValidatorInterface> provideNoteContactEditorValidatorProvider;

      private Provider<CreateNoteContactModel> createNoteContactModelProvider;

      private Provider<NoteContactModelInterface> provideCreateNoteContactModelProvider;

      private Provider<AddNoteContactScreenPresenterLinkToChildInterface>
          provideScreenPresenterForChildProvider;

      private Provider<CreateNoteContactPresenter> createNoteContactPresenterProvider;

      private Provider<CreateNoteContactPresenterInterface>
          provideCreateNoteContactPresenterProvider;

      private MembersInjector<CreateNoteContactView> createNoteContactViewMembersInjector;

      /**
       * Order matters here. Each factory captures the provider values it is handed at create time,
       * so a provider must be assigned before any later statement passes it along. For example,
       * moving the screen-params assignment below the child presenter's creation would hand that
       * factory a null provider.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final AddNoteContactScreenComponentBuilder builder) {
        // With noOp, the presenter gets no member injection after construction. Everything it
        // depends on arrives through the factory's arguments.
        this.addNoteContactScreenPresenterProvider =
            DoubleCheck.provider(
                AddNoteContactScreenPresenter_Factory.create(
                    MembersInjectors.<AddNoteContactScreenPresenter>noOp(),
                    DaggerAppComponent.this.provideScreensRouterProvider));
        // The raw cast lets the provider of the concrete presenter serve the interface type. This
        // is the unchecked conversion that the @SuppressWarnings covers.
        this.provideScreenPresenterProvider =
            DoubleCheck.provider((Provider) addNoteContactScreenPresenterProvider);
        this.addNoteContactScreenActivityMembersInjector =
            AddNoteContactScreenActivity_MembersInjector.create(
                provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                provideScreenPresenterProvider,
                DaggerAppComponent.this.provideConnectionPanelControllerProvider,
                PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider);
        // Reads the module from the builder. build() has already rejected a builder whose module
        // was never set.
        this.provideScreenParams$app_marketReleaseProvider =
            DoubleCheck.provider(
                AddNoteContactScreenModule_ProvideScreenParams$app_marketReleaseFactory.create(
                    builder.addNoteContactScreenModule));
        // The concrete validator and the interface provider on the next line resolve to one cached
        // validator. That same validator is the one the note-contact model receives.
        this.userInputValidatorProvider =
            DoubleCheck.provider((Provider) UserInputValidator_Factory.create());
        this.provideNoteContactEditorValidatorProvider =
            DoubleCheck.provider((Provider) userInputValidatorProvider);
        this.createNoteContactModelProvider =
            DoubleCheck.provider(
                (Provider) CreateNoteContactModel_Factory.create(
                    MembersInjectors.<CreateNoteContactModel>noOp(),
                    provideNoteContactEditorValidatorProvider,
                    DaggerAppComponent.this.provideContactFacadeServiceProvider,
                    DaggerAppComponent.this.provideLoginServiceProvider,
                    PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
        this.provideCreateNoteContactModelProvider =
            DoubleCheck.provider((Provider) createNoteContactModelProvider);
        // Wraps the same addNoteContactScreenPresenterProvider as provideScreenPresenterProvider.
        // As a result, the activity and the child presenter get one and the same
        // AddNoteContactScreenPresenter. Pointing this at a separate factory would give the child
        // a presenter the activity never talks to.
        this.provideScreenPresenterForChildProvider =
            DoubleCheck.provider((Provider) addNoteContactScreenPresenterProvider);
        // The child presenter receives the screen params, the cached model and the parent
        // presenter link. All three are assigned above, which is why this statement comes after
        // them.
        this.createNoteContactPresenterProvider =
            DoubleCheck.provider(
                (Provider) CreateNoteContactPresenter_Factory.create(
                    MembersInjectors.<CreateNoteContactPresenter>noOp(),
                    provideScreenParams$app_marketReleaseProvider,
                    provideCreateNoteContactModelProvider,
                    provideScreenPresenterForChildProvider));
        this.provideCreateNoteContactPresenterProvider =
            DoubleCheck.provider((Provider) createNoteContactPresenterProvider);
        // The view takes the common UI helper from the enclosing presentation component, not from
        // a per-screen copy. It takes the presenter from the cached interface provider.
        this.createNoteContactViewMembersInjector =
            CreateNoteContactView_MembersInjector.create(
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                provideCreateNoteContactPresenterProvider);
      }

      /**
       * Calling inject again on the same component hands out the same cached presenter. It does
       * not create a second one.
       */
      @Override
      public void inject(AddNoteContactScreenActivity addNoteContactScreenActivity) {
        addNoteContactScreenActivityMembersInjector.injectMembers(addNoteContactScreenActivity);
      }

      @Override
      public void inject(CreateNoteContactView createNoteContactView) {
        createNoteContactViewMembersInjector.injectMembers(createNoteContactView);
      }
    }

    private final class AddNoteContactScreenComponentBuilder
        implements AddNoteContactScreenComponent.Builder {
      private AddNoteContactScreenModule addNoteContactScreenModule;

      /**
       * This is the only place the module requirement is enforced. build() throws
       * IllegalStateException when init() was never called.
       */
      @Override
      public AddNoteContactScreenComponent build() {
        if (addNoteContactScreenModule == null) {
          throw new IllegalStateException(
              AddNoteContactScreenModule.class.getCanonicalName() + " must be set");
        }
        return new AddNoteContactScreenComponentImpl(this);
      }

      @Override
      public AddNoteContactScreenComponentBuilder init(AddNoteContactScreenModule module) {
        // A null module is rejected here with a NullPointerException, so build() only ever sees a
        // missing module, never a null one.
        this.addNoteContactScreenModule = Preconditions.checkNotNull(module);
        // Returns this so that init(...) and build() can be chained.
        return this;
      }
    }

    /**
     * The per-screen graph for adding a contact. It has no module, so building it needs no input.
     */
    private final class AddContactScreenComponentImpl
        implements AddContactScreenComponent {
      private Provider<UserSearch> userSearchProvider;

      private Provider<UserSearchInterface> provideUserSearchProvider;

      private Provider<AddContactScreenModel> addContactScreenModelProvider;

      private Provider<AddContactScreenModelInterface> provideModelProvider;

      private Provider<AddContactScreenPresenter> addContactScreenPresenterProvider;

      private Provider<AddContactScreenPresenterInterface> providePresenterProvider;

      private MembersInjector<AddContactScreenActivity> addContactScreenActivityMembersInjector;

      private MembersInjector<NoDataStubControl> noDataStubControlMembersInjector;

      private AddContactScreenComponentImpl(AddContactScreenComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The same ordering rule applies: user search before model, model before presenter, and
       * presenter before the activity injector.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final AddContactScreenComponentBuilder builder) {
        // UserSearch is cached per component, so one search object backs the screen model for as
        // long as this component lives.
        this.userSearchProvider =
            DoubleCheck.provider(
                UserSearch_Factory.create(
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                    DaggerAppComponent.this.provideContactFacadeServiceProvider,
                    DaggerAppComponent.this.provideUserServiceProvider,
                    DaggerAppComponent.this.provideLoginServiceProvider));
        this.provideUserSearchProvider =
            DoubleCheck.provider((Provider) userSearchProvider);
        // The invitations facade, the UI coroutine manager and the user search all come from the
        // enclosing presentation component. The contact facade comes from the application level.
        this.addContactScreenModelProvider =
            DoubleCheck.provider(
                AddContactScreenModel_Factory.create(
                    MembersInjectors.<AddContactScreenModel>noOp(),
                    provideUserSearchProvider,
                    DaggerAppComponent.this.provideContactFacadeServiceProvider,
                    provideInvitationsFacadeServiceProvider,
                    provideCoroutinesUIManagerProvider));
        this.provideModelProvider =
            DoubleCheck.provider((Provider) addContactScreenModelProvider);
        this.addContactScreenPresenterProvider =
            DoubleCheck.provider(
                AddContactScreenPresenter_Factory.create(
                    MembersInjectors.<AddContactScreenPresenter>noOp(),
                    provideModelProvider,
                    DaggerAppComponent.this.provideScreensRouterProvider));
        // Reached only through the cached interface provider. Repeated inject calls on this
        // component therefore share one presenter, and through it one model.
        this.providePresenterProvider =
            DoubleCheck.provider((Provider) addContactScreenPresenterProvider);
        // The activity also receives the avatars loader, which the add-note-contact activity does
        // not take.
        this.addContactScreenActivityMembersInjector =
            AddContactScreenActivity_MembersInjector.create(
                provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                providePresenterProvider,
                DaggerAppComponent.this.provideConnectionPanelControllerProvider,
                provideNewMessagePanelControllerProvider,
                provideAvatarsLoaderProvider);
        // The no-data stub needs nothing but the resources service.
        this.noDataStubControlMembersInjector =
            NoDataStubControl_MembersInjector.create(
                DaggerAppComponent.this.provideResourcesServiceProvider);
      }

      @Override
      public void inject(AddContactScreenActivity addContactScreenActivity) {
        addContactScreenActivityMembersInjector.injectMembers(addContactScreenActivity);
      }

      @Override
      public void inject(NoDataStubControl noDataStubControl) {
        noDataStubControlMembersInjector.injectMembers(noDataStubControl);
      }
    }

    private final class AddContactScreenComponentBuilder
        implements AddContactScreenComponent.Builder {
      /**
       * Each call returns a fresh component, which holds its own cached search, model and
       * presenter.
       */
      @Override
      public AddContactScreenComponent build() {
        return new AddContactScreenComponentImpl(this);
      }
    }
  }

  private final class PresentationLayerComponentBuilder
      implements PresentationLayerComponent.Builder {
    /**
     * Each call creates a separate presentation component with its own providers. Screen
     * components are meant to be built from one of these.
     */
    @Override
    public PresentationLayerComponent build() {
      return new PresentationLayerComponentImpl(this);
    }
  }

  /**
   * Injects the notification service straight from the application-level fields. It adds no scoped
   * objects of its own.
   */
  private final class FirebaseNotificationsServiceComponentImpl
      implements FirebaseNotificationsServiceComponent {
    private MembersInjector<FirebaseNotificationsService> firebaseNotificationsServiceMembersInjector;

    private FirebaseNotificationsServiceComponentImpl(
        FirebaseNotificationsServiceComponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FirebaseNotificationsServiceComponentBuilder builder) {
      // The five providers are captured once, here. Reassigning the outer fields afterwards does
      // not affect an injector that was already created.
      this.firebaseNotificationsServiceMembersInjector =
          FirebaseNotificationsService_MembersInjector.create(
              notificationProcessorsHolderProvider,
              provideFirebaseTokenUpdateProvider,
              provideUserSessionServicePresentationProvider,
              provideKeyValueStorageServiceProvider,
              provideCoroutinesBackgroundManagerProvider);
    }

    @Override
    public void inject(FirebaseNotificationsService firebaseNotificationsService) {
      firebaseNotificationsServiceMembersInjector.injectMembers(firebaseNotificationsService);
    }

    /**
     * This overload performs no member injection, so the holder passes through unchanged.
     */
    @Override
    public void inject(NotificationProcessorsHolder notificationProcessorsHolder) {
      MembersInjectors.<NotificationProcessorsHolder>noOp()
          .injectMembers(notificationProcessorsHolder);
    }
  }

  private final class FirebaseNotificationsServiceComponentBuilder
      implements FirebaseNotificationsServiceComponent.Builder {
    @Override
    public FirebaseNotificationsServiceComponent build() {
      return new FirebaseNotificationsServiceComponentImpl(this);
    }
  }

  /**
   * Mixes application-level providers with two locally made ones that this component does not
   * cache.
   */
  private final class FilesTransferServiceComponentImpl implements FilesTransferServiceComponent {
    private Provider<FileNameServiceInterface> provideFileNameServiceProvider;

    private Provider<SessionProlongerInterface> provideSessionProlongerFakeProvider;

    private MembersInjector<FilesTransferService> filesTransferServiceMembersInjector;

    private FilesTransferServiceComponentImpl(FilesTransferServiceComponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FilesTransferServiceComponentBuilder builder) {
      // Neither provider is wrapped in DoubleCheck. Each request goes straight to its factory,
      // unlike the cached providers elsewhere in this class.
      this.provideFileNameServiceProvider =
          (Provider) FileNameService_Factory.create();
      this.provideSessionProlongerFakeProvider =
          (Provider) SessionProlongerFake_Factory.create();
      // The other seven providers are the outer component's fields, captured at the time this
      // component is built.
      this.filesTransferServiceMembersInjector =
          FilesTransferService_MembersInjector.create(
              provideEventBusServiceProvider,
              provideFileSystemServiceProvider,
              provideFileNameServiceProvider,
              provideRestQueriesServiceProvider,
              provideServerResourcesServiceProvider,
              provideBitmapsServiceProvider,
              provideCancellationForReceiverProvider,
              provideUserSessionParamsReadStorageProvider,
              provideSessionProlongerFakeProvider);
    }

    @Override
    public void inject(FilesTransferService filesTransferService) {
      filesTransferServiceMembersInjector.injectMembers(filesTransferService);
    }
  }

  private final class FilesTransferServiceComponentBuilder
      implements FilesTransferServiceComponent.Builder {
    /**
     * Each call creates a new component and a new injector. Both capture the outer providers as
     * they stand at that moment.
     */
    @Override
    public FilesTransferServiceComponent build() {
      return new FilesTransferServiceComponentImpl(this);
    }
  }
}
