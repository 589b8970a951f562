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
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.NoteContactModelInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidator;
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidatorInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AddNoteContactScreenParams;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUsersParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.model.CreateNoteContactModel;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.presenter.CreateNoteContactPresenter;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.presenter.CreateNoteContactPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.view.CreateNoteContactView;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection.AddNoteContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.view.AddNoteContactScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.contactsList.view.ContactsListAddParticipantToActiveCallFragment;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.contactsList.view.ContactsListAddParticipantToActiveCallFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.contactsList.view.viewConverter.AddNewParticipantsToVideoCallViewConverter;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.contactsList.view.viewConverter.AddNewParticipantsToVideoCallViewConverter_Factory;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallComponent;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallModule;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallModule_ProvideAlreadyAddedUsers$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallModule_ProvideSearchingFakePermission$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.presenter.AddParticipantToActiveCallFragmentPresenter;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.presenter.AddParticipantToActiveCallFragmentPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.presenter.AddParticipantToActiveCallFragmentPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view.AddParticipantToActiveCallActivity;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view.AddParticipantToActiveCallActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view.AddParticipantToActiveCallFragment;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view.AddParticipantToActiveCallFragment_MembersInjector;

/**
 * Root component holding the app-wide providers. The nested component classes are inner classes,
 * not static ones, so they read these providers through DaggerAppComponent.this. Whatever these
 * providers cache is shared by every screen component built from this instance.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Set once per root instance and read by the subcomponent initializers. They must be assigned
     * before any subcomponent is built, because a factory captures the provider reference at the
     * moment it is created.
     */
    private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;
    private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;
    private Provider<EventBusServiceInterface> provideEventBusServiceProvider;
    private Provider<LoginWebServiceInterface> provideLoginServiceProvider;
    private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;
    private Provider<ScreensRouterInterface> provideScreensRouterProvider;
    private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

    /**
     * Middle level of the hierarchy. Screen components nested here can reach both this level's
     * providers and the root's.
     */
    private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
        /**
         * UI-level providers that every screen component built from this instance passes into its
         * member injectors.
         */
        private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;
        private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;
        private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

        /**
         * One screen component per builder call. Every DoubleCheck provider here belongs to this
         * instance, so the presenters, storage and controllers are single within one component and
         * are never shared with another component instance.
         */
        private final class AddParticipantToActiveCallComponentImpl implements AddParticipantToActiveCallComponent {
            private Provider<AddNewParticipantsToVideoCallViewConverter> addNewParticipantsToVideoCallViewConverterProvider;
            private MembersInjector<AddParticipantToActiveCallActivity> addParticipantToActiveCallActivityMembersInjector;
            private MembersInjector<AddParticipantToActiveCallFragment> addParticipantToActiveCallFragmentMembersInjector;
            private Provider<AddParticipantToActiveCallFragmentPresenter> addParticipantToActiveCallFragmentPresenterProvider;
            private Provider<CheckedContactsStorage> checkedContactsStorageProvider;
            private Provider<ContactListSelectContactModel> contactListSelectContactModelProvider;
            private MembersInjector<ContactsListAddParticipantToActiveCallFragment> contactsListAddParticipantToActiveCallFragmentMembersInjector;
            private Provider<ContactsListSelectContactPresenter> contactsListSelectContactPresenterProvider;
            private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController> mainModeControllerProvider;
            private Provider<AlreadyAddedUsersParams> provideAlreadyAddedUsers$app_marketReleaseProvider;
            private Provider<CheckedContactsStorageInterface> provideCheckedContactsStorageProvider;
            private Provider<ContactListSelectContactModelInterface> provideContactListModelProvider;
            private Provider<ContactsListPresenterInterface> provideContactListPresenterProvider;
            private Provider<ModeControllerBase> provideMainModeControllerProvider;
            private Provider<AddParticipantToActiveCallFragmentPresenterInterface> provideOtherPresenterProvider;
            private Provider<SelectContactPresenterLinkToChildInterface> providePresenterForChildsProvider;
            private Provider<ModeControllerBase> provideSearchModeControllerProvider;
            private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCoreInterface> provideSearchingCoreProvider;
            private Provider<Boolean> provideSearchingFakePermission$app_marketReleaseProvider;
            private Provider<ViewConverterInterface> provideViewConverterProvider;
            private Provider<SearchModeController> searchModeControllerProvider;
            private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore> searchingCoreProvider;

            /**
             * The builder has already rejected a missing module, so initialize can read
             * builder.addParticipantToActiveCallModule without a null check.
             */
            private AddParticipantToActiveCallComponentImpl(AddParticipantToActiveCallComponentBuilder builder) {
                initialize(builder);
            }

            // Wires the providers and members injectors of the add-participant-to-call screen.
            private void initialize(final AddParticipantToActiveCallComponentBuilder builder) {
                addParticipantToActiveCallActivityMembersInjector = AddParticipantToActiveCallActivity_MembersInjector.create(PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                        DaggerAppComponent.this.provideResourcesServiceProvider);
                // The inner DoubleCheck caches one fragment presenter per component. The outer one
                // caches that result, so the concrete field and the interface field always yield
                // the same instance. noOp means no field injection runs after construction.
                provideOtherPresenterProvider = DoubleCheck.provider(addParticipantToActiveCallFragmentPresenterProvider = DoubleCheck.provider(AddParticipantToActiveCallFragmentPresenter_Factory.create(MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideScreensRouterProvider)));
                // A single checked-contacts storage per component. It is passed to the fragment
                // injector, the view converter and the contact list model, so a check made through
                // one of them is seen by the others.
                provideCheckedContactsStorageProvider = DoubleCheck.provider(checkedContactsStorageProvider = DoubleCheck.provider(CheckedContactsStorage_Factory.create(MembersInjectors.noOp())));
                // Needs the presenter and the storage from the two lines above, so it cannot move
                // before them.
                addParticipantToActiveCallFragmentMembersInjector = AddParticipantToActiveCallFragment_MembersInjector.create(provideOtherPresenterProvider,
                        PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                        PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider,
                        provideCheckedContactsStorageProvider);
                // The local holds the same provider as the field and is passed to the view
                // converter below. The module comes from the builder, and build() guarantees it is
                // not null. The value is computed at most once per component.
                Provider provider = provideAlreadyAddedUsers$app_marketReleaseProvider = DoubleCheck.provider(AddParticipantToActiveCallModule_ProvideAlreadyAddedUsers$app_marketReleaseFactory.create(builder.addParticipantToActiveCallModule));
                // Depends on the storage and the already-added-users provider, so it must follow
                // both.
                provideViewConverterProvider = DoubleCheck.provider(addNewParticipantsToVideoCallViewConverterProvider = DoubleCheck.provider(AddNewParticipantsToVideoCallViewConverter_Factory.create(provideCheckedContactsStorageProvider,
                        provider)));
                // The main mode controller needs the view converter, so it must come after it.
                provideMainModeControllerProvider = DoubleCheck.provider(mainModeControllerProvider = DoubleCheck.provider(su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController_Factory.create(MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideContactFacadeServiceProvider, provideViewConverterProvider,
                        DaggerAppComponent.this.provideUserSessionServicePresentationProvider)));
                // Read from the module once per component and cached, so later changes inside the
                // module are not seen by the searching core.
                provideSearchingFakePermission$app_marketReleaseProvider = DoubleCheck.provider(AddParticipantToActiveCallModule_ProvideSearchingFakePermission$app_marketReleaseFactory.create(builder.addParticipantToActiveCallModule));
                // Takes the view converter and the permission flag, so it must follow both of
                // them.
                provideSearchingCoreProvider = DoubleCheck.provider(searchingCoreProvider = DoubleCheck.provider(su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore_Factory.create(DaggerAppComponent.this.provideContactFacadeServiceProvider,
                        provideViewConverterProvider, DaggerAppComponent.this.provideResourcesServiceProvider,
                        DaggerAppComponent.this.provideLoginServiceProvider,
                        provideSearchingFakePermission$app_marketReleaseProvider)));
                provideSearchModeControllerProvider = DoubleCheck.provider(searchModeControllerProvider = DoubleCheck.provider(SearchModeController_Factory.create(MembersInjectors.noOp(),
                        provideSearchingCoreProvider)));
                // The model combines both mode controllers, the shared storage, coroutine UI
                // management and the contact facade, so it is wired last in the model chain.
                provideContactListModelProvider = DoubleCheck.provider(contactListSelectContactModelProvider = DoubleCheck.provider(ContactListSelectContactModel_Factory.create(MembersInjectors.noOp(),
                        provideMainModeControllerProvider, provideSearchModeControllerProvider,
                        provideCheckedContactsStorageProvider,
                        PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider,
                        DaggerAppComponent.this.provideContactFacadeServiceProvider)));
                // Wraps the same cached fragment presenter as provideOtherPresenterProvider. Child
                // components therefore reach the presenter instance the fragment itself holds.
                providePresenterForChildsProvider = DoubleCheck.provider(addParticipantToActiveCallFragmentPresenterProvider);
                // The contact list presenter providers are assigned as a side effect of building
                // this injector's arguments. Those fields are set only once this statement has
                // run.
                contactsListAddParticipantToActiveCallFragmentMembersInjector = ContactsListAddParticipantToActiveCallFragment_MembersInjector.create(provideContactListPresenterProvider = DoubleCheck.provider(contactsListSelectContactPresenterProvider = DoubleCheck.provider(ContactsListSelectContactPresenter_Factory.create(MembersInjectors.noOp(),
                        provideContactListModelProvider, DaggerAppComponent.this.provideEventBusServiceProvider,
                        providePresenterForChildsProvider,
                        DaggerAppComponent.this.provideConnectionPanelControllerProvider))),
                        PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                        PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider,
                        DaggerAppComponent.this.provideResourcesServiceProvider);
            }

            /**
             * Fills the activity's injected members. An activity recreated on the same component
             * gets the same cached instances.
             */
            @Override
            public void inject(AddParticipantToActiveCallActivity mainActivity) {
                addParticipantToActiveCallActivityMembersInjector.injectMembers(mainActivity);
            }

            /**
             * The fragment receives the component's single presenter and storage, not new copies.
             */
            @Override
            public void inject(AddParticipantToActiveCallFragment contactsFragment) {
                addParticipantToActiveCallFragmentMembersInjector.injectMembers(contactsFragment);
            }

            /**
             * The same cached contact list presenter is handed to every fragment injected through
             * this component.
             */
            @Override
            public void inject(ContactsListAddParticipantToActiveCallFragment fragment) {
                contactsListAddParticipantToActiveCallFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Collects the one module this screen component requires. build() refuses to proceed
         * without it.
         */
        private final class AddParticipantToActiveCallComponentBuilder
                implements AddParticipantToActiveCallComponent.Builder {
            private AddParticipantToActiveCallModule addParticipantToActiveCallModule;

            @Override
            public AddParticipantToActiveCallComponent build() {
                // Fails only when init was never called. init itself rejects null, so the field
                // cannot be set to null.
                if (addParticipantToActiveCallModule == null) {
                    throw new IllegalStateException(AddParticipantToActiveCallModule.class.getCanonicalName()
                            + " must be set");
                }
                return new AddParticipantToActiveCallComponentImpl(this);
            }

            @Override
            public AddParticipantToActiveCallComponentBuilder init(AddParticipantToActiveCallModule module) {
                // A null module fails here at once rather than later in build(). A second call
                // replaces the module set by the first.
                addParticipantToActiveCallModule = Preconditions.checkNotNull(module);
                return this;
            }
        }

        /**
         * Screen component for adding a note contact. Like the add-participant component, its
         * scoped providers live only as long as this instance.
         */
        private final class AddNoteContactScreenComponentImpl implements AddNoteContactScreenComponent {
            private MembersInjector<AddNoteContactScreenActivity> addNoteContactScreenActivityMembersInjector;
            private Provider<AddNoteContactScreenPresenter> addNoteContactScreenPresenterProvider;
            private Provider<CreateNoteContactModel> createNoteContactModelProvider;
            private Provider<CreateNoteContactPresenter> createNoteContactPresenterProvider;
            private MembersInjector<CreateNoteContactView> createNoteContactViewMembersInjector;
            private Provider<NoteContactModelInterface> provideCreateNoteContactModelProvider;
            private Provider<CreateNoteContactPresenterInterface> provideCreateNoteContactPresenterProvider;
            private Provider<UserInputValidatorInterface> provideNoteContactEditorValidatorProvider;
            private Provider<AddNoteContactScreenParams> provideScreenParams$app_marketReleaseProvider;
            private Provider<AddNoteContactScreenPresenterLinkToChildInterface> provideScreenPresenterForChildProvider;
            private Provider<AddNoteContactScreenPresenterInterface> provideScreenPresenterProvider;
            private Provider<UserInputValidator> userInputValidatorProvider;

            /**
             * All wiring is done in initialize from the builder's state, once per instance.
             */
            private AddNoteContactScreenComponentImpl(AddNoteContactScreenComponentBuilder builder) {
                initialize(builder);
            }
        }
    }
}
