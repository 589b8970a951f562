package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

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
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUserParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.model.viewConverter.ContactStoryViewConverter;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.model.viewConverter.ContactStoryViewConverter_Factory;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.view.ContactsListCreateChatFragment;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.view.ContactsListCreateChatFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection.CreateChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection.CreateChatScreenModule;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection.CreateChatScreenModule_ProvideSearchingFakePermission$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatFragmentPresenter;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatFragmentPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatFragmentPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatFragment;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.components.contactsList.model.viewConverter.ContactAddedToCreateGroupFromP2PViewConverter;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.components.contactsList.view.ContactsListAddParticipantToNewGroupChatFromP2PFragment;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PComponent;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PFragmentPresenter;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PFragmentPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PPresenter;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PActivity;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PFragment;

// This file is one section of the generated dependency-injection component class. It wires the
// providers and members injectors for the create-chat screen and the create-group-from-P2P screen.
// Members this section relies on that are declared in other sections:
//   private void initialize(final CreateChatFromP2PComponentBuilder builder)
//   private final class CreateChatFromP2PComponentBuilder implements CreateChatFromP2PComponent.Builder
//   public static final class Builder
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // App-wide providers shared by every subcomponent. Subcomponents read them when they initialize,
  // so they must be set before any subcomponent is built.
  private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<LoginWebServiceInterface> provideLoginServiceProvider;

  private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  // Holds the UI-level providers that both screen subcomponents read through
  // PresentationLayerComponentImpl.this.
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

    private final class CreateChatScreenComponentBuilder implements CreateChatScreenComponent.Builder {
      private CreateChatScreenModule createChatScreenModule;

      /**
       * Builds a new component on every call. Each component owns its own cached instances.
       */
      @Override
      public CreateChatScreenComponent build() {
        // The module has a no-argument constructor, so callers may skip setting it. A module set
        // earlier is kept.
        if (createChatScreenModule == null) {
          this.createChatScreenModule = new CreateChatScreenModule();
        }
        return new CreateChatScreenComponentImpl(this);
      }
    }

    /**
     * Subcomponent for the create-chat screen. It wires the activity, the create-chat fragment and
     * the contacts-list fragment from one set of per-component singletons.
     */
    private final class CreateChatScreenComponentImpl implements CreateChatScreenComponent {
      private Provider<CheckedContactsStorage> checkedContactsStorageProvider;

      private Provider<CheckedContactsStorageInterface> provideCheckedContactsStorageProvider;

      private Provider<ContactListSelectContactModel> contactListSelectContactModelProvider;

      private Provider<ContactListSelectContactModelInterface> provideContactListModelProvider;

      private Provider<ContactsListSelectContactPresenter>
          contactsListSelectContactPresenterProvider;

      private Provider<ContactsListPresenterInterface> provideContactListPresenterProvider;

      private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController>
          mainModeControllerProvider;

      private Provider<ModeControllerBase> provideMainModeControllerProvider;

      private Provider<SearchModeController> searchModeControllerProvider;

      private Provider<ModeControllerBase> provideSearchModeControllerProvider;

      private Provider<ContactStoryViewConverter> contactStoryViewConverterProvider;

      private Provider<ViewConverterInterface> provideViewConverterProvider;

      private MembersInjector<ContactsListCreateChatFragment>
          contactsListCreateChatFragmentMembersInjector;

      private Provider<CreateChatFragmentPresenterInterface> providePresenterProvider2;

      private Provider<CreateChatFragmentPresenter> createChatFragmentPresenterProvider;

      private Provider<Boolean> provideSearchingFakePermission$app_marketReleaseProvider;

      private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCoreInterface>
          provideSearchingCoreProvider;

      private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore>
          searchingCoreProvider;

      private MembersInjector<CreateChatFragment> createChatFragmentMembersInjector;

      private MembersInjector<CreateChatScreenActivity> createChatScreenActivityMembersInjector;

      private Provider<CreateChatScreenPresenter> createChatScreenPresenterProvider;

      private Provider<CreateChatScreenPresenterInterface> providePresenterProvider;

      private Provider<SelectContactPresenterLinkToChildInterface> providePresenterForChildsProvider;

      /**
       * Runs once per component, in dependency order: every provider field must be assigned before
       * a later statement passes it on, because each factory captures the reference it is given at
       * that moment. Moving a statement above the assignment it reads would hand the factory null.
       * Outer providers read through DaggerAppComponent.this and
       * PresentationLayerComponentImpl.this are captured the same way, so they must already be set
       * when this component is built.
       */
      private void initialize(final CreateChatScreenComponentBuilder builder) {
        // DoubleCheck caches the first instance, making the presenter a singleton for this
        // component instance only. A new component from build() gets a new presenter.
        this.createChatScreenPresenterProvider =
            DoubleCheck.provider(CreateChatScreenPresenter_Factory.create(MembersInjectors.noOp()));
        // The raw cast only changes the declared type to the interface. Since the wrapped provider
        // already caches, this one yields the same instance as createChatScreenPresenterProvider.
        this.providePresenterProvider =
            DoubleCheck.provider((Provider) createChatScreenPresenterProvider);
        // One checked-contacts storage per component. The activity, the view converter, the list
        // model and the create-chat fragment all read the same provider, so a selection made in
        // one is visible to the others.
        this.checkedContactsStorageProvider =
            DoubleCheck.provider(CheckedContactsStorage_Factory.create(MembersInjectors.noOp()));
        this.provideCheckedContactsStorageProvider =
            DoubleCheck.provider((Provider) checkedContactsStorageProvider);
        // The activity injector takes the same cached storage that the fragments and model get, so
        // the activity shares their selection state.
        this.createChatScreenActivityMembersInjector =
            CreateChatScreenActivity_MembersInjector.create(
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                providePresenterProvider,
                DaggerAppComponent.this.provideConnectionPanelControllerProvider,
                PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider,
                PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider,
                provideCheckedContactsStorageProvider);
        this.contactStoryViewConverterProvider =
            DoubleCheck.provider(
                ContactStoryViewConverter_Factory.create(provideCheckedContactsStorageProvider));
        this.provideViewConverterProvider =
            DoubleCheck.provider((Provider) contactStoryViewConverterProvider);
        // The main mode and the search mode are separate cached instances, but both render through
        // the same view converter and read the same contact facade.
        this.mainModeControllerProvider =
            DoubleCheck.provider(
                su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController_Factory.create(
                    MembersInjectors.noOp(),
                    DaggerAppComponent.this.provideContactFacadeServiceProvider,
                    provideViewConverterProvider,
                    DaggerAppComponent.this.provideUserSessionServicePresentationProvider));
        this.provideMainModeControllerProvider = DoubleCheck.provider((Provider) mainModeControllerProvider);
        // Reads the module held by the builder. build() fills in a default module when none was
        // set, so builder.createChatScreenModule is not null here.
        this.provideSearchingFakePermission$app_marketReleaseProvider =
            DoubleCheck.provider(
                CreateChatScreenModule_ProvideSearchingFakePermission$app_marketReleaseFactory
                    .create(builder.createChatScreenModule));
        // The search core depends on the fake-permission flag, so that provider has to be assigned
        // first.
        this.searchingCoreProvider =
            DoubleCheck.provider(
                su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore_Factory.create(
                    DaggerAppComponent.this.provideContactFacadeServiceProvider,
                    provideViewConverterProvider,
                    DaggerAppComponent.this.provideResourcesServiceProvider,
                    DaggerAppComponent.this.provideLoginServiceProvider,
                    provideSearchingFakePermission$app_marketReleaseProvider));
        this.provideSearchingCoreProvider =
            DoubleCheck.provider((Provider) searchingCoreProvider);
        // The search mode controller gets the core through its interface provider, which is why
        // provideSearchingCoreProvider is assigned before this statement.
        this.searchModeControllerProvider =
            DoubleCheck.provider(
                SearchModeController_Factory.create(
                    MembersInjectors.noOp(), provideSearchingCoreProvider));
        this.provideSearchModeControllerProvider = DoubleCheck.provider((Provider) searchModeControllerProvider);
        // The list model needs both mode controllers, the shared storage and the coroutines UI
        // manager. All of them must be assigned above this statement.
        this.contactListSelectContactModelProvider =
            DoubleCheck.provider(
                ContactListSelectContactModel_Factory.create(
                    MembersInjectors.noOp(),
                    provideMainModeControllerProvider,
                    provideSearchModeControllerProvider,
                    provideCheckedContactsStorageProvider,
                    PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider,
                    DaggerAppComponent.this.provideContactFacadeServiceProvider));
        this.provideContactListModelProvider =
            DoubleCheck.provider((Provider) contactListSelectContactModelProvider);
        // MembersInjectors.noOp() is passed where a factory accepts a members injector but the
        // class has nothing to inject into its fields.
        this.createChatFragmentPresenterProvider =
            DoubleCheck.provider(
                CreateChatFragmentPresenter_Factory.create(
                    MembersInjectors.noOp(),
                    DaggerAppComponent.this.provideScreensRouterProvider));
        // The cached fragment presenter doubles as the child link handed to the contacts-list
        // presenter below, so it must be created before
        // contactsListSelectContactPresenterProvider.
        this.providePresenterForChildsProvider =
            DoubleCheck.provider((Provider) createChatFragmentPresenterProvider);
        this.contactsListSelectContactPresenterProvider =
            DoubleCheck.provider(
                ContactsListSelectContactPresenter_Factory.create(
                    MembersInjectors.noOp(),
                    provideContactListModelProvider,
                    DaggerAppComponent.this.provideEventBusServiceProvider,
                    providePresenterForChildsProvider,
                    DaggerAppComponent.this.provideConnectionPanelControllerProvider));
        this.provideContactListPresenterProvider =
            DoubleCheck.provider((Provider) contactsListSelectContactPresenterProvider);
        // The contacts-list fragment gets the list presenter, which was built from the model and
        // the shared fragment presenter. It is the last thing created in that chain.
        this.contactsListCreateChatFragmentMembersInjector =
            ContactsListCreateChatFragment_MembersInjector.create(
                provideContactListPresenterProvider,
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider);
        // Wraps the same cached fragment presenter as providePresenterForChildsProvider. The inner
        // provider already caches, so the fragment and the contacts-list presenter's child link
        // get one shared instance within this component.
        this.providePresenterProvider2 =
            DoubleCheck.provider((Provider) createChatFragmentPresenterProvider);
        this.createChatFragmentMembersInjector =
            CreateChatFragment_MembersInjector.create(
                providePresenterProvider2,
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider,
                provideCheckedContactsStorageProvider);
      }

      /**
       * Injection goes through injectors created in initialize, so any inject call must come after
       * construction, which runs initialize.
       */
      @Override
      public void inject(ContactsListCreateChatFragment contactsFragment) {
        contactsListCreateChatFragmentMembersInjector.injectMembers(contactsFragment);
      }

      @Override
      public void inject(CreateChatFragment contactsFragment) {
        createChatFragmentMembersInjector.injectMembers(contactsFragment);
      }

      @Override
      public void inject(CreateChatScreenActivity mainActivity) {
        createChatScreenActivityMembersInjector.injectMembers(mainActivity);
      }
    }

    /**
     * Subcomponent for creating a group chat from a P2P chat. Its fields mirror the create-chat
     * component, using a P2P-specific view converter.
     */
    private final class CreateChatFromP2PComponentImpl implements CreateChatFromP2PComponent {
      private Provider<CreateChatFromP2PPresenter> createChatFromP2PPresenterProvider;

      private Provider<CreateChatFromP2PPresenterInterface> providePresenterProvider;

      private Provider<CheckedContactsStorage> checkedContactsStorageProvider;

      private Provider<CheckedContactsStorageInterface> provideCheckedContactsStorageProvider;

      private Provider<ContactListSelectContactModel> contactListSelectContactModelProvider;

      private Provider<ContactListSelectContactModelInterface> provideContactListModelProvider;

      private Provider<ContactsListSelectContactPresenter>
          contactsListSelectContactPresenterProvider;

      private Provider<ContactsListPresenterInterface> provideContactListPresenterProvider;

      private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController>
          mainModeControllerProvider;

      private Provider<ModeControllerBase> provideMainModeControllerProvider;

      private Provider<SearchModeController> searchModeControllerProvider;

      private Provider<ModeControllerBase> provideSearchModeControllerProvider;

      private Provider<ContactAddedToCreateGroupFromP2PViewConverter>
          contactAddedToCreateGroupFromP2PViewConverterProvider;

      private Provider<ViewConverterInterface> provideViewConverterProvider;

      private MembersInjector<ContactsListAddParticipantToNewGroupChatFromP2PFragment>
          contactsListAddParticipantToNewGroupChatFromP2PFragmentMembersInjector;

      private Provider<CreateChatFromP2PFragmentPresenterInterface> provideOtherPresenterProvider;

      private Provider<CreateChatFromP2PFragmentPresenter> createChatFromP2PFragmentPresenterProvider;

      /**
       * Per-component provider for the search fake-permission flag, as in the create-chat
       * component.
       */
      private Provider<Boolean> provideSearchingFakePermission$app_marketReleaseProvider;

      private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCoreInterface>
          provideSearchingCoreProvider;

      private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore>
          searchingCoreProvider;

      /**
       * Per-component provider for the already-added user parameters used by the P2P screen.
       */
      private Provider<AlreadyAddedUserParams> provideAlreadyAddedUser$app_marketReleaseProvider;

      private MembersInjector<CreateChatFromP2PFragment> createChatFromP2PFragmentMembersInjector;

      private MembersInjector<CreateChatFromP2PActivity> createChatFromP2PActivityMembersInjector;

      private Provider<SelectContactPresenterLinkToChildInterface> providePresenterForChildsProvider;

      /**
       * All wiring happens in initialize(CreateChatFromP2PComponentBuilder), which is declared in
       * another section of this class. The fields stay null until it returns.
       */
      private CreateChatFromP2PComponentImpl(CreateChatFromP2PComponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
