package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.Informable;
import su.nornetia.mvvm.informer.InformingViewModel;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageService;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.autoStartPermissions.AutoStartPermissionHelper;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.autoStartPermissions.AutoStartPermissionHelperInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.autoStartPermissions.AutoStartPermissionHelper_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MainScreenParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper_Factory;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter_Factory;
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule;
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule_ProvideFactory;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.CameraPermissionManager;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.CameraPermissionManager_Factory;
import su.nornetia.ucim.presentationLayer.screens.diagnostic.di.DiagnosticComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dependencyInjection.ChatRoomsListComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.di.ConferencesListComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.dependencyInjection.ContactsListMainScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.view.ContactsMainScreenFragment;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.view.ContactsMainScreenFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.dependencyInjection.SettingsComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.SettingsModel;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.SettingsModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.secretEventsProcessor.SecretEventsProcessor;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.secretEventsProcessor.SecretEventsProcessorInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter.SettingsPresenter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter.SettingsPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.view.SettingsFragment;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenModule_ProvideMainScreenParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenModel;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.router.MainScreenRouter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.router.MainScreenRouterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.router.MainScreenRouter_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenActivity_MembersInjector;

/**
 * Application-wide Dagger component. Its provider fields are read directly by the nested component
 * classes, so they must be assigned before any nested component is initialized.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<KeyValueStorageService> keyValueStorageServiceProvider;

    private Provider<SystemStateMonitoringServiceInterface> provideSystemStateMonitoringServiceProvider;

    private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

    private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

    private Provider<Informable> provideInformableProvider;

    private Provider<ScreensRouterInterface> provideScreensRouterProvider;

    private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

    private Provider<Context> provideContext$app_marketReleaseProvider;

    private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

    private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

    private Provider<BitmapsServiceInterface> provideBitmapsServiceProvider;

    private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

    /**
     * Presentation-level subcomponent. Its fields and the outer component's fields are both
     * captured by the main screen wiring below.
     */
    private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
        private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

        private Provider<InvitationsFacadeServiceInterface> provideInvitationsFacadeServiceProvider;

        private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

        private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

        private Provider<FileNameServiceInterface> provideFileNameServiceProvider;

        /**
         * Main screen subcomponent. Each binding wrapped in DoubleCheck is created at most once
         * per instance of this class. Two different main screen components never share those
         * objects.
         */
        private final class MainScreenComponentImpl implements MainScreenComponent {
            private Provider<MainScreenParams> provideMainScreenParams$app_marketReleaseProvider;

            private Provider<MainScreenRouter> mainScreenRouterProvider;

            private Provider<MainScreenRouterInterface> provideRouterProvider;

            private Provider<MainScreenModel> mainScreenModelProvider;

            private Provider<MainScreenModelInterface> provideModelProvider;

            private Provider<MainScreenPresenter> mainScreenPresenterProvider;

            private Provider<MainScreenPresenterInterface> providePresenterProvider;

            private Provider<UploadingFileGetterOptionsFactoryInterface> provideUploadingFileGetterOptions$app_marketReleaseProvider;

            private Provider<UploadingFileConsumerInterface> provideUploadingFileConsumerProvider;

            private Provider<ExternalAppActionsHelper> externalAppActionsHelperProvider;

            private Provider<ExternalAppActionsHelperInterface> provideExternalAppActionsHelperProvider;

            private Provider<UploadingFileGetter> uploadingFileGetterProvider;

            private Provider<UploadingFileGetterInterface> provideUploadingFileGetterProvider;

            private Provider<PermissionConsumer> providePermissionConsumerProvider;

            /**
             * Module instance taken from the builder. The InformingViewModel binding depends on
             * it, so it stays fixed for the life of this component.
             */
            private final InformingModule informingModule;

            private Provider<CameraPermissionManager> cameraPermissionManagerProvider;

            private Provider<PermissionManager> providePermissionManagerProvider;

            private Provider<InformingViewModel> provideProvider;

            /**
             * Built once in initialize and reused by every inject call. Until initialize has run,
             * this field is null.
             */
            private MembersInjector<MainScreenActivity> mainScreenActivityMembersInjector;

            private MembersInjector<ContactsMainScreenFragment> contactsMainScreenFragmentMembersInjector;

            private Provider<AutoStartPermissionHelper> autoStartPermissionHelperProvider;

            private Provider<AutoStartPermissionHelperInterface> providepowerSaverPermissionManagerProvider;

            /**
             * Raw Provider casts expose one concrete binding under its interface types, which
             * needs the unchecked suppression. Order matters here: every field passed to a later
             * create or provider call must already be assigned. Java passes the field's current
             * value, and the factories keep that reference instead of reading the field again on
             * get().
             */
            @SuppressWarnings("unchecked")
            private void initialize(final MainScreenComponentBuilder builder) {
                // These builder factories are not wrapped in DoubleCheck. Each call to get()
                // returns a fresh builder, so every getChatRoomsList, getConferencesList and
                // similar call can build an independent child component.
                this.chatRoomsListComponentBuilderProvider = new Factory<ChatRoomsListComponent.Builder>() {
                    @Override
                    public ChatRoomsListComponent.Builder get() {
                        return new ChatRoomsListComponentBuilder();
                    }
                };
                this.getConferencesListProvider = new Factory<ConferencesListComponent.Builder>() {
                    @Override
                    public ConferencesListComponent.Builder get() {
                        return new ConferencesListComponentBuilder();
                    }
                };
                this.contactsListMainScreenComponentBuilderProvider = new Factory<ContactsListMainScreenComponent.Builder>() {
                    @Override
                    public ContactsListMainScreenComponent.Builder get() {
                        return new ContactsListMainScreenComponentBuilder();
                    }
                };
                this.settingsComponentBuilderProvider = new Factory<SettingsComponent.Builder>() {
                    @Override
                    public SettingsComponent.Builder get() {
                        return new SettingsComponentBuilder();
                    }
                };
                this.getDiagnosticProvider = new Factory<DiagnosticComponent.Builder>() {
                    @Override
                    public DiagnosticComponent.Builder get() {
                        return new DiagnosticComponentBuilder();
                    }
                };
                this.provideMainScreenParams$app_marketReleaseProvider = DoubleCheck.provider(MainScreenModule_ProvideMainScreenParams$app_marketReleaseFactory.create(builder.mainScreenModule));
                this.mainScreenRouterProvider = DoubleCheck.provider(MainScreenRouter_Factory.create());
                // The interface binding wraps the already memoized concrete provider. Asking for
                // MainScreenRouter or MainScreenRouterInterface therefore yields the same object.
                this.provideRouterProvider = DoubleCheck.provider((Provider) mainScreenRouterProvider);
                // noOp members injection means MainScreenModel gets all its dependencies through
                // the constructor. Nothing is field-injected afterwards. The rooms DB provider
                // comes from the outer component and must be non-null by now.
                this.mainScreenModelProvider = DoubleCheck.provider(MainScreenModel_Factory.create(MembersInjectors.<MainScreenModel>noOp(), providePersistentStorageRoomsServiceProvider, PresentationLayerComponentImpl.this.provideInvitationsFacadeServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
                this.provideModelProvider = DoubleCheck.provider((Provider) mainScreenModelProvider);
                // Built before the presenter because the presenter's factory below captures
                // providepowerSaverPermissionManagerProvider.
                this.autoStartPermissionHelperProvider = DoubleCheck.provider(AutoStartPermissionHelper_Factory.create(keyValueStorageServiceProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider));
                this.providepowerSaverPermissionManagerProvider = DoubleCheck.provider((Provider) autoStartPermissionHelperProvider);
                // Consumes the params, router, model and power saver providers assigned above.
                // Moving this line above any of them would capture a null provider.
                this.mainScreenPresenterProvider = DoubleCheck.provider(MainScreenPresenter_Factory.create(MembersInjectors.<MainScreenPresenter>noOp(), provideMainScreenParams$app_marketReleaseProvider, provideResourcesServiceProvider, provideRouterProvider, provideModelProvider, provideEventBusServiceProvider, provideScreensRouterProvider, providepowerSaverPermissionManagerProvider));
                this.providePresenterProvider = DoubleCheck.provider((Provider) mainScreenPresenterProvider);
                this.provideUploadingFileGetterOptions$app_marketReleaseProvider = DoubleCheck.provider(MainScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory.create(builder.mainScreenModule, provideSystemStateMonitoringServiceProvider));
                // The upload consumer is the presenter itself. Both providers unwrap to
                // mainScreenPresenterProvider, so the UploadingFileGetter reports to the same
                // presenter instance the activity receives.
                this.provideUploadingFileConsumerProvider = DoubleCheck.provider((Provider) mainScreenPresenterProvider);
                // Not wrapped in DoubleCheck. Every get() creates a new ExternalAppActionsHelper,
                // so UploadingFileGetter and CameraPermissionManager each hold their own instance.
                this.externalAppActionsHelperProvider = ExternalAppActionsHelper_Factory.create(provideContext$app_marketReleaseProvider, provideResourcesServiceProvider, provideFileSystemServiceProvider, PresentationLayerComponentImpl.this.provideFileNameServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider);
                this.provideExternalAppActionsHelperProvider = (Provider) externalAppActionsHelperProvider;
                // Needs the options, the consumer and the external helper providers from the lines
                // just above. The options provider also pulls in the system state monitoring
                // service through the module.
                this.uploadingFileGetterProvider = DoubleCheck.provider(UploadingFileGetter_Factory.create(MembersInjectors.<UploadingFileGetter>noOp(), provideUploadingFileGetterOptions$app_marketReleaseProvider, provideUploadingFileConsumerProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, provideResourcesServiceProvider, provideExternalAppActionsHelperProvider, provideBitmapsServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
                this.provideUploadingFileGetterProvider = DoubleCheck.provider((Provider) uploadingFileGetterProvider);
                // The permission consumer is the same UploadingFileGetter instance exposed as
                // provideUploadingFileGetterProvider. Camera permission results therefore reach
                // the getter the activity uses.
                this.providePermissionConsumerProvider = DoubleCheck.provider((Provider) uploadingFileGetterProvider);
                // Must follow the line above, since it captures providePermissionConsumerProvider.
                // It reads the interface-typed key-value storage provider, not the concrete
                // keyValueStorageService one used by AutoStartPermissionHelper.
                this.cameraPermissionManagerProvider = DoubleCheck.provider(CameraPermissionManager_Factory.create(MembersInjectors.<CameraPermissionManager>noOp(), providePermissionConsumerProvider, provideKeyValueStorageServiceProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, provideResourcesServiceProvider, provideExternalAppActionsHelperProvider));
                this.providePermissionManagerProvider = DoubleCheck.provider((Provider) cameraPermissionManagerProvider);
                // InformingViewModel is built by the builder's InformingModule from the app-level
                // Informable provider. It is memoized per main screen component.
                this.provideProvider = DoubleCheck.provider(InformingModule_ProvideFactory.create(builder.informingModule, provideInformableProvider));
                // Every provider handed to the activity injector must be final by this point. The
                // injector keeps these references for all later inject calls.
                this.mainScreenActivityMembersInjector = MainScreenActivity_MembersInjector.create(PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, provideResourcesServiceProvider, providePresenterProvider, provideConnectionPanelControllerProvider, PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider, provideUploadingFileGetterProvider, providePermissionManagerProvider, provideProvider);
                // The contacts fragment only receives the app-level screens router. Everything
                // else it needs comes through its own child component.
                this.contactsMainScreenFragmentMembersInjector = ContactsMainScreenFragment_MembersInjector.create(provideScreensRouterProvider);
            }

            /**
             * Returns a new builder on each call, since the provider behind it is unscoped.
             */
            @Override
            public ChatRoomsListComponent.Builder getChatRoomsList() {
                return chatRoomsListComponentBuilderProvider.get();
            }

            @Override
            public ConferencesListComponent.Builder getConferencesList() {
                return getConferencesListProvider.get();
            }

            @Override
            public ContactsListMainScreenComponent.Builder getContactsList() {
                return contactsListMainScreenComponentBuilderProvider.get();
            }

            @Override
            public SettingsComponent.Builder getSettings() {
                return settingsComponentBuilderProvider.get();
            }

            @Override
            public DiagnosticComponent.Builder getDiagnostic() {
                return getDiagnosticProvider.get();
            }

            /**
             * Fills the activity's injected members. Scoped bindings return the instances already
             * created, so injecting a recreated activity into the same component reuses the same
             * presenter, getter and permission manager.
             */
            @Override
            public void inject(MainScreenActivity mainActivity) {
                mainScreenActivityMembersInjector.injectMembers(mainActivity);
            }

            @Override
            public void inject(ContactsMainScreenFragment contactsMainScreenFragment) {
                contactsMainScreenFragmentMembersInjector.injectMembers(contactsMainScreenFragment);
            }

            /**
             * These builder providers are assigned at the top of initialize. Any getter called
             * before initialize would hit a null field.
             */
            private Provider<ChatRoomsListComponent.Builder> chatRoomsListComponentBuilderProvider;

            private Provider<ConferencesListComponent.Builder> getConferencesListProvider;

            private Provider<ContactsListMainScreenComponent.Builder> contactsListMainScreenComponentBuilderProvider;

            private Provider<SettingsComponent.Builder> settingsComponentBuilderProvider;

            private Provider<DiagnosticComponent.Builder> getDiagnosticProvider;

            /**
             * Settings child component nested in the main screen component. It can read the main
             * screen's memoized providers, so settings objects share the presenter and uploading
             * file getter of their parent.
             */
            private final class SettingsComponentImpl implements SettingsComponent {
                private Provider<MainScreenPresenterLinkToChildInterface> provideInterfaceForEventsFromChildsProvider;

                private Provider<SettingsPresenterInterface> providePresenterProvider;

                private Provider<SecretEventsProcessorInterface> provideSecretEventsProcessorProvider;

                private Provider<SettingsModelInterface> provideModelProvider;

                private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

                private Provider<UploadingFileGetterStartInterface> provideUploadingFileGetterStartProvider;

                private Provider<SecretEventsProcessor> secretEventsProcessorProvider;

                private Provider<SettingsModel> settingsModelProvider;

                private Provider<SettingsPresenter> settingsPresenterProvider;

                /**
                 * Private, so only code inside the main screen component can create it. All wiring
                 * happens in initialize during construction.
                 */
                private SettingsComponentImpl(SettingsComponentBuilder builder) {
                    initialize(builder);
                }
            }
        }
    }
}
