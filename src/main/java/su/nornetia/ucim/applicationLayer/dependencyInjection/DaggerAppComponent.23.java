package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardService;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.ContactListSelectContactModel;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.ContactListSelectContactModelInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.ContactListSelectContactModel_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorage;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorage_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.presenter.ContactsListSelectContactPresenter;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.presenter.ContactsListSelectContactPresenter_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchModeController;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchModeController_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUserParams;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ContactCardScreenParam;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.model.ContactCardModel;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.model.ContactCardModelInterface;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.presenter.ContactCardPresenter;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.presenter.ContactCardPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.view.ContactCardView;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection.ContactCardScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.model.ContactCardScreenModel;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.model.ContactCardScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter.ContactCardScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter.ContactCardScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter.ContactCardScreenPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.view.ContactCardScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.components.contactsList.model.viewConverter.ContactAddedToCreateGroupFromP2PViewConverter;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.components.contactsList.model.viewConverter.ContactAddedToCreateGroupFromP2PViewConverter_Factory;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.components.contactsList.view.ContactsListAddParticipantToNewGroupChatFromP2PFragment;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.components.contactsList.view.ContactsListAddParticipantToNewGroupChatFromP2PFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PComponent;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PModule;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PModule_ProvideAlreadyAddedUser$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PModule_ProvideSearchingFakePermission$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PFragmentPresenter;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PFragmentPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PFragmentPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PPresenter;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PActivity;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PFragment;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PFragment_MembersInjector;

/**
 * Root component. Its provider fields are read by the nested subcomponents through
 * DaggerAppComponent.this when those subcomponents initialize. A subcomponent keeps the Provider
 * it read at that point, so reassigning a field later does not reach subcomponents already built.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;
    private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;
    private Provider<EventBusServiceInterface> provideEventBusServiceProvider;
    private Provider<LoginWebServiceInterface> provideLoginServiceProvider;
    private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;
    private Provider<ScreensRouterInterface> provideScreensRouterProvider;
    private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

    /**
     * This class is inner, not static, so it can reach the root's providers. Its own four
     * providers are read the same way by the subcomponents nested in it, at the time each one is
     * built.
     */
    private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
        private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;
        private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;
        private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;
        private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

        /**
         * Every DoubleCheck field here is scoped to one instance of this component. A new
         * CreateChatFromP2PComponent starts with fresh presenters, storage and controllers. The
         * root and presentation providers it uses are the same objects across all instances.
         */
        private final class CreateChatFromP2PComponentImpl implements CreateChatFromP2PComponent {
            private Provider<CreateChatFromP2PFragmentPresenter> createChatFromP2PFragmentPresenterProvider;
            private Provider<CreateChatFromP2PPresenter> createChatFromP2PPresenterProvider;
            private MembersInjector<CreateChatFromP2PActivity> createChatFromP2PActivityMembersInjector;
            private Provider<CreateChatFromP2PFragmentPresenterInterface> provideOtherPresenterProvider;
            private Provider<CreateChatFromP2PPresenterInterface> providePresenterProvider;
            private Provider<CheckedContactsStorage> checkedContactsStorageProvider;
            private MembersInjector<CreateChatFromP2PFragment> createChatFromP2PFragmentMembersInjector;
            private Provider<CheckedContactsStorageInterface> provideCheckedContactsStorageProvider;
            private Provider<AlreadyAddedUserParams> provideAlreadyAddedUser$app_marketReleaseProvider;
            private Provider<ContactAddedToCreateGroupFromP2PViewConverter> contactAddedToCreateGroupFromP2PViewConverterProvider;
            private Provider<ViewConverterInterface> provideViewConverterProvider;
            private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController> mainModeControllerProvider;
            private Provider<ModeControllerBase> provideMainModeControllerProvider;
            private Provider<Boolean> provideSearchingFakePermission$app_marketReleaseProvider;
            private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCoreInterface> provideSearchingCoreProvider;
            private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore> searchingCoreProvider;
            private Provider<SearchModeController> searchModeControllerProvider;
            private Provider<ModeControllerBase> provideSearchModeControllerProvider;
            private Provider<ContactListSelectContactModelInterface> provideContactListModelProvider;
            private Provider<ContactListSelectContactModel> contactListSelectContactModelProvider;
            private Provider<SelectContactPresenterLinkToChildInterface> providePresenterForChildsProvider;
            private Provider<ContactsListPresenterInterface> provideContactListPresenterProvider;
            private Provider<ContactsListSelectContactPresenter> contactsListSelectContactPresenterProvider;
            private MembersInjector<ContactsListAddParticipantToNewGroupChatFromP2PFragment> contactsListAddParticipantToNewGroupChatFromP2PFragmentMembersInjector;

            /**
             * This is only reachable through the builder, which has already checked that the
             * module is set.
             */
            private CreateChatFromP2PComponentImpl(CreateChatFromP2PComponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Order matters here. Each factory receives the Provider object a field holds at the
             * moment the factory is created, so a field must be assigned before any later step
             * passes it on. For example, provideViewConverterProvider feeds both the main mode
             * controller and the searching core, and the checked storage feeds the fragment
             * injector, the converter and the list model.
             */
            private void initialize(final CreateChatFromP2PComponentBuilder builder) {
                // DoubleCheck makes the wrapped provider lazy and memoizing. Nothing is
                // constructed here: the presenter is built on the first get() and the same
                // instance is returned for the life of this component. The interface-typed
                // provider wraps the concrete one, so both fields hand out one object. The raw
                // Provider cast only bridges the generic types.
                this.providePresenterProvider =
                        DoubleCheck.provider(
                                (Provider) (createChatFromP2PPresenterProvider =
                                        DoubleCheck.provider(
                                                CreateChatFromP2PPresenter_Factory.create(
                                                        MembersInjectors.<CreateChatFromP2PPresenter>noOp()))));
                // This takes the scoped providePresenterProvider, so repeated injection of the
                // activity within one component yields the same CreateChatFromP2PPresenter.
                this.createChatFromP2PActivityMembersInjector =
                        CreateChatFromP2PActivity_MembersInjector.create(
                                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                                DaggerAppComponent.this.provideResourcesServiceProvider,
                                providePresenterProvider,
                                DaggerAppComponent.this.provideConnectionPanelControllerProvider,
                                PresentationLayerComponentImpl
                                        .this
                                        .provideNewMessagePanelControllerProvider);
                this.provideOtherPresenterProvider =
                        DoubleCheck.provider(
                                (Provider) (createChatFromP2PFragmentPresenterProvider =
                                        DoubleCheck.provider(
                                                CreateChatFromP2PFragmentPresenter_Factory.create(
                                                        MembersInjectors
                                                                .<CreateChatFromP2PFragmentPresenter>
                                                                        noOp(),
                                                        DaggerAppComponent
                                                                .this
                                                                .provideScreensRouterProvider))));
                // There is one CheckedContactsStorage per component. It is shared by the fragment
                // injector, the view converter and the list model, so all three work on the same
                // storage instance.
                this.checkedContactsStorageProvider =
                        DoubleCheck.provider(
                                CheckedContactsStorage_Factory.create(
                                        MembersInjectors.<CheckedContactsStorage>noOp()));
                this.provideCheckedContactsStorageProvider =
                        DoubleCheck.provider(
                                (Provider) checkedContactsStorageProvider);
                // The fragment gets provideOtherPresenterProvider, the same presenter the contacts
                // list presenter later receives as its parent link.
                this.createChatFromP2PFragmentMembersInjector =
                        CreateChatFromP2PFragment_MembersInjector.create(
                                provideOtherPresenterProvider,
                                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                                PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider,
                                provideCheckedContactsStorageProvider);
                // This reads the module set through init on the builder. Build refuses to get here
                // without one, so builder.createChatFromP2PModule is non-null. The factory keeps
                // that module reference, so a later init on the same builder does not change
                // components already built.
                this.provideAlreadyAddedUser$app_marketReleaseProvider =
                        DoubleCheck.provider(
                                CreateChatFromP2PModule_ProvideAlreadyAddedUser$app_marketReleaseFactory
                                        .create(builder.createChatFromP2PModule));
                this.contactAddedToCreateGroupFromP2PViewConverterProvider =
                        DoubleCheck.provider(
                                ContactAddedToCreateGroupFromP2PViewConverter_Factory.create(
                                        provideCheckedContactsStorageProvider,
                                        provideAlreadyAddedUser$app_marketReleaseProvider));
                this.provideViewConverterProvider =
                        DoubleCheck.provider(
                                (Provider) contactAddedToCreateGroupFromP2PViewConverterProvider);
                // The main mode controller and the searching core both get
                // provideViewConverterProvider, so both modes use the same converter instance.
                this.mainModeControllerProvider =
                        DoubleCheck.provider(
                                su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController_Factory.create(
                                        MembersInjectors.<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController>noOp(),
                                        DaggerAppComponent.this.provideContactFacadeServiceProvider,
                                        provideViewConverterProvider,
                                        DaggerAppComponent
                                                .this
                                                .provideUserSessionServicePresentationProvider));
                this.provideMainModeControllerProvider =
                        DoubleCheck.provider(
                                (Provider) mainModeControllerProvider);
                // The same rule as for the already-added params applies. The Boolean comes from
                // the module given to the builder and, being scoped, is fetched from it at most
                // once per component.
                this.provideSearchingFakePermission$app_marketReleaseProvider =
                        DoubleCheck.provider(
                                CreateChatFromP2PModule_ProvideSearchingFakePermission$app_marketReleaseFactory
                                        .create(builder.createChatFromP2PModule));
                this.searchingCoreProvider =
                        DoubleCheck.provider(
                                su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore_Factory.create(
                                        DaggerAppComponent.this.provideContactFacadeServiceProvider,
                                        provideViewConverterProvider,
                                        DaggerAppComponent.this.provideResourcesServiceProvider,
                                        DaggerAppComponent.this.provideLoginServiceProvider,
                                        provideSearchingFakePermission$app_marketReleaseProvider));
                this.provideSearchingCoreProvider =
                        DoubleCheck.provider(
                                (Provider) searchingCoreProvider);
                this.searchModeControllerProvider =
                        DoubleCheck.provider(
                                SearchModeController_Factory.create(
                                        MembersInjectors.<SearchModeController>noOp(),
                                        provideSearchingCoreProvider));
                this.provideSearchModeControllerProvider =
                        DoubleCheck.provider(
                                (Provider) searchModeControllerProvider);
                // This needs the main and search mode controllers, the shared checked storage, the
                // UI coroutine manager and the contact facade. All of the component's own
                // providers among them must already be assigned above.
                this.contactListSelectContactModelProvider =
                        DoubleCheck.provider(
                                ContactListSelectContactModel_Factory.create(
                                        MembersInjectors.<ContactListSelectContactModel>noOp(),
                                        provideMainModeControllerProvider,
                                        provideSearchModeControllerProvider,
                                        provideCheckedContactsStorageProvider,
                                        PresentationLayerComponentImpl
                                                .this
                                                .provideCoroutinesUIManagerProvider,
                                        DaggerAppComponent.this.provideContactFacadeServiceProvider));
                this.provideContactListModelProvider =
                        DoubleCheck.provider(
                                (Provider) contactListSelectContactModelProvider);
                // The link to the parent presenter reuses
                // createChatFromP2PFragmentPresenterProvider, which is assigned inside the
                // expression that builds provideOtherPresenterProvider. The contacts list
                // presenter therefore reports back to the very CreateChatFromP2PFragmentPresenter
                // instance that CreateChatFromP2PFragment receives. This step must stay after that
                // assignment, or it would wrap a field that is still null.
                this.providePresenterForChildsProvider =
                        DoubleCheck.provider(
                                (Provider) createChatFromP2PFragmentPresenterProvider);
                this.contactsListSelectContactPresenterProvider =
                        DoubleCheck.provider(
                                ContactsListSelectContactPresenter_Factory.create(
                                        MembersInjectors
                                                .<ContactsListSelectContactPresenter>noOp(),
                                        provideContactListModelProvider,
                                        DaggerAppComponent.this.provideEventBusServiceProvider,
                                        providePresenterForChildsProvider,
                                        DaggerAppComponent
                                                .this
                                                .provideConnectionPanelControllerProvider));
                this.provideContactListPresenterProvider =
                        DoubleCheck.provider(
                                (Provider) contactsListSelectContactPresenterProvider);
                // This injects the contacts list fragment through the interface-typed presenter
                // provider. The ContactsListSelectContactPresenter behind it is created on the
                // first injection and reused afterwards.
                this.contactsListAddParticipantToNewGroupChatFromP2PFragmentMembersInjector =
                        ContactsListAddParticipantToNewGroupChatFromP2PFragment_MembersInjector
                                .create(
                                        provideContactListPresenterProvider,
                                        PresentationLayerComponentImpl
                                                .this
                                                .provideCommonUIHelperProvider,
                                        PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider,
                                        DaggerAppComponent.this.provideResourcesServiceProvider);
            }

            /**
             * Each inject call sets the fields from the scoped providers. Calling it again within
             * the same component hands back the same objects.
             */
            @Override
            public void inject(CreateChatFromP2PActivity mainActivity) {
                createChatFromP2PActivityMembersInjector.injectMembers(mainActivity);
            }

            @Override
            public void inject(CreateChatFromP2PFragment contactsFragment) {
                createChatFromP2PFragmentMembersInjector.injectMembers(contactsFragment);
            }

            @Override
            public void inject(
                    ContactsListAddParticipantToNewGroupChatFromP2PFragment fragment) {
                contactsListAddParticipantToNewGroupChatFromP2PFragmentMembersInjector
                        .injectMembers(fragment);
            }
        }

        /**
         * A module must be given through init before build. One builder can build several
         * components, and each gets its own scoped objects.
         */
        private final class CreateChatFromP2PComponentBuilder implements CreateChatFromP2PComponent.Builder {
            private CreateChatFromP2PModule createChatFromP2PModule;

            @Override
            public CreateChatFromP2PComponent build() {
                // This fails fast with an IllegalStateException naming the module class when init
                // was never called.
                if (createChatFromP2PModule == null) {
                    throw new IllegalStateException(
                            CreateChatFromP2PModule.class.getCanonicalName() + " must be set");
                }
                return new CreateChatFromP2PComponentImpl(this);
            }

            @Override
            public CreateChatFromP2PComponentBuilder init(CreateChatFromP2PModule module) {
                // A null module is rejected here, at the call site, rather than at build. Calling
                // init again replaces the module for later builds only.
                this.createChatFromP2PModule = Preconditions.checkNotNull(module);
                return this;
            }
        }

        /**
         * Subcomponent for the contact card screen. Its fields pair each concrete provider with
         * one typed by the interface that consumers ask for, the same pattern as the group chat
         * component.
         */
        private final class ContactCardScreenComponentImpl implements ContactCardScreenComponent {
            private Provider<ClipboardService> clipboardServiceProvider;
            private Provider<ClipboardServiceInterface> provideClipboardServiceProvider;
            private Provider<ContactCardPresenter> contactCardPresenterProvider;
            private Provider<ContactCardPresenterInterface> provideContactCardStoryPresenterProvider;
            private Provider<ContactCardModel> contactCardModelProvider;
            private Provider<ContactCardModelInterface> provideContactCardStoryModelProvider;
            private Provider<ContactCardScreenModel> contactCardScreenModelProvider;
            private Provider<ContactCardScreenModelInterface> provideModelProvider;
            private Provider<ContactCardScreenPresenterLinkToChildInterface>
                    providePresenterForChildsProvider;
            private Provider<ContactCardScreenPresenterInterface> providePresenterProvider;
            private Provider<ContactCardScreenPresenter> contactCardScreenPresenterProvider;
            private Provider<ContactCardScreenParam> provideScreenParams$app_marketReleaseProvider;
            private MembersInjector<ContactCardScreenActivity>
                    contactCardScreenActivityMembersInjector;
            private MembersInjector<ContactCardView> contactCardViewMembersInjector;

            private ContactCardScreenComponentImpl(ContactCardScreenComponentBuilder builder) {
                initialize(builder);
            }

        }
    }
}
