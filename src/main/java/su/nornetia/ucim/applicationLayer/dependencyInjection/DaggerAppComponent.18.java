package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;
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
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForwardScreenParams;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCore;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCoreInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.viewConverters.ChatRoomViewConvertersFacade;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.model.viewConverter.ContactAddedViewConverter;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.model.viewConverter.ContactAddedViewConverter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view.ContactsListAddParticipantFragment;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view.ContactsListAddParticipantFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection.GroupChatAddParticipantComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection.GroupChatAddParticipantModule;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection.GroupChatAddParticipantModule_ProvideParticipants$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection.GroupChatAddParticipantModule_ProvideSearchingFakePermission$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.model.AddParticipantModel;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.model.AddParticipantModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.model.AddParticipantModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.presenter.AddParticipantPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.presenter.AddParticipantPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.presenter.AddParticipantPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.view.AddParticipantFragment;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.view.AddParticipantFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenModule;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection.ForwardScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.model.ForwardScreenModel;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.model.ForwardScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenActivityPresenter;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenActivityPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenFragmentPresenter;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenFragmentPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenFragment;

/**
 * Child components read these provider fields when they are set up, so the fields must be assigned
 * before any child component is built.
 */
public final class DaggerAppComponent implements AppComponent {
	private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

	private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

	private Provider<LoginWebServiceInterface> provideLoginServiceProvider;

	private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

	private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;

	private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

	private Provider<ScreensRouterInterface> provideScreensRouterProvider;

	private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

	/**
	 * Not static, so nested screen components reach both these presentation-level providers and
	 * the application-level ones through the enclosing instances.
	 */
	private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
		private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

		private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

		private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

		private final class GroupChatInfoScreenComponentImpl implements GroupChatInfoScreenComponent {

			private final class GroupChatAddParticipantComponentImpl implements GroupChatAddParticipantComponent {
				private Provider<List<GroupChatParticipant>> provideParticipants$app_marketReleaseProvider;

				private Provider<ContactAddedViewConverter> contactAddedViewConverterProvider;

				private Provider<ViewConverterInterface> provideViewConverterProvider;

				private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController> mainModeControllerProvider;

				private Provider<ModeControllerBase> provideMainModeControllerProvider;

				private Provider<Boolean> provideSearchingFakePermission$app_marketReleaseProvider;

				private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore> searchingCoreProvider;

				private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCoreInterface> provideSearchingCoreProvider;

				private Provider<SearchModeController> searchModeControllerProvider;

				private Provider<ModeControllerBase> provideSearchModeControllerProvider;

				private Provider<ContactListSelectContactModel> contactListSelectContactModelProvider;

				private Provider<ContactListSelectContactModelInterface> provideContactListModelProvider;

				private Provider<SelectContactPresenterLinkToChildInterface> providePresenterForChildsProvider;

				private Provider<ContactsListSelectContactPresenter> contactsListSelectContactPresenterProvider;

				private Provider<ContactsListPresenterInterface> provideContactsListPresenterProvider;

				private MembersInjector<ContactsListAddParticipantFragment> contactsListAddParticipantFragmentMembersInjector;

				private Provider<CheckedContactsStorage> checkedContactsStorageProvider;

				private Provider<CheckedContactsStorageInterface> provideCheckedContactsStorageProvider;

				private MembersInjector<AddParticipantFragment> addParticipantFragmentMembersInjector;

				private Provider<AddParticipantModel> addParticipantModelProvider;

				private Provider<AddParticipantModelInterface> provideAddParticipantModelProvider;

				private Provider<AddParticipantPresenter> addParticipantPresenterProvider;

				private Provider<AddParticipantPresenterInterface> providePresenterProvider;

				// Interface bindings reuse the scoped provider of their implementation.
				@SuppressWarnings({"unchecked", "rawtypes"})
				private void initialize(final GroupChatAddParticipantComponentBuilder builder) {
					// Each factory receives the current value of a provider field, so every
					// provider must be assigned before the line that passes it on. A null field
					// would be captured as null, not filled in later. The raw Provider cast lets a
					// provider of the class fill a field typed by its interface, and both fields
					// then yield the same cached model.
					this.provideAddParticipantModelProvider = DoubleCheck.provider((Provider) (this.addParticipantModelProvider = DoubleCheck.provider(AddParticipantModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideInstantMessagingServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider))));
					// The presenter gets the model through the interface provider set on the line
					// above, so within this component it receives the same model instance.
					this.providePresenterProvider = DoubleCheck.provider((Provider) (this.addParticipantPresenterProvider = DoubleCheck.provider(AddParticipantPresenter_Factory.create(MembersInjectors.noOp(), provideAddParticipantModelProvider, DaggerAppComponent.this.provideScreensRouterProvider))));
					// One storage instance per component is shared by AddParticipantFragment,
					// ContactAddedViewConverter and ContactListSelectContactModel. All three
					// therefore see the same set of checked contacts.
					this.provideCheckedContactsStorageProvider = DoubleCheck.provider((Provider) (this.checkedContactsStorageProvider = DoubleCheck.provider(CheckedContactsStorage_Factory.create(MembersInjectors.noOp()))));
					// The presenter and storage given to the fragment come from cached providers,
					// so a second injection of the same fragment receives the same objects.
					this.addParticipantFragmentMembersInjector = AddParticipantFragment_MembersInjector.create(providePresenterProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider, provideCheckedContactsStorageProvider);
					// The module method runs at most once per component, and the participant list
					// it returns is reused by every consumer.
					this.provideParticipants$app_marketReleaseProvider = DoubleCheck.provider(GroupChatAddParticipantModule_ProvideParticipants$app_marketReleaseFactory.create(builder.groupChatAddParticipantModule));
					// The converter reads both the checked storage and the current participants,
					// so those two providers must already be set above.
					this.provideViewConverterProvider = DoubleCheck.provider((Provider) (this.contactAddedViewConverterProvider = DoubleCheck.provider(ContactAddedViewConverter_Factory.create(provideCheckedContactsStorageProvider, provideParticipants$app_marketReleaseProvider))));
					// The main mode controller and the searching core below share this one view
					// converter instance.
					this.provideMainModeControllerProvider = DoubleCheck.provider((Provider) (this.mainModeControllerProvider = DoubleCheck.provider(su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideContactFacadeServiceProvider, provideViewConverterProvider, DaggerAppComponent.this.provideUserSessionServicePresentationProvider))));
					// The module's Boolean is computed once and then handed unchanged to the
					// searching core on the next line.
					this.provideSearchingFakePermission$app_marketReleaseProvider = DoubleCheck.provider(GroupChatAddParticipantModule_ProvideSearchingFakePermission$app_marketReleaseFactory.create(builder.groupChatAddParticipantModule));
					// Services from the application and presentation components are singletons
					// shared by every screen. Only the converter and the permission here belong to
					// this component.
					this.provideSearchingCoreProvider = DoubleCheck.provider((Provider) (this.searchingCoreProvider = DoubleCheck.provider(su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore_Factory.create(DaggerAppComponent.this.provideContactFacadeServiceProvider, provideViewConverterProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideLoginServiceProvider, provideSearchingFakePermission$app_marketReleaseProvider))));
					this.provideSearchModeControllerProvider = DoubleCheck.provider((Provider) (this.searchModeControllerProvider = DoubleCheck.provider(SearchModeController_Factory.create(MembersInjectors.noOp(), provideSearchingCoreProvider))));
					// The model ties both mode controllers and the checked storage together. It
					// must come after all three, and after the search controller in particular,
					// which depends on the searching core.
					this.provideContactListModelProvider = DoubleCheck.provider((Provider) (this.contactListSelectContactModelProvider = DoubleCheck.provider(ContactListSelectContactModel_Factory.create(MembersInjectors.noOp(), provideMainModeControllerProvider, provideSearchModeControllerProvider, provideCheckedContactsStorageProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider, DaggerAppComponent.this.provideContactFacadeServiceProvider))));
					// The child-facing link wraps the same cached AddParticipantPresenter that the
					// fragment gets through providePresenterProvider. The contacts list presenter
					// therefore talks to the very presenter that drives AddParticipantFragment,
					// not to a second copy.
					this.providePresenterForChildsProvider = DoubleCheck.provider((Provider) addParticipantPresenterProvider);
					// Depends on the child link set just above. Moving that line below this one
					// would pass a null provider.
					this.provideContactsListPresenterProvider = DoubleCheck.provider((Provider) (this.contactsListSelectContactPresenterProvider = DoubleCheck.provider(ContactsListSelectContactPresenter_Factory.create(MembersInjectors.noOp(), provideContactListModelProvider, DaggerAppComponent.this.provideEventBusServiceProvider, providePresenterForChildsProvider, DaggerAppComponent.this.provideConnectionPanelControllerProvider))));
					// Built last because it needs the contacts list presenter, which depends on
					// nearly every provider above.
					this.contactsListAddParticipantFragmentMembersInjector = ContactsListAddParticipantFragment_MembersInjector.create(provideContactsListPresenterProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider, DaggerAppComponent.this.provideResourcesServiceProvider);
				}

				/**
				 * Fills the fragment's members from this component's providers. Fragments injected
				 * through the same component share the model, presenter and storage instances.
				 */
				@Override
				public void inject(
						ContactsListAddParticipantFragment contactsListAddParticipantFragment) {
					contactsListAddParticipantFragmentMembersInjector.injectMembers(contactsListAddParticipantFragment);
				}

				@Override
				public void inject(AddParticipantFragment addParticipantFragment) {
					addParticipantFragmentMembersInjector.injectMembers(addParticipantFragment);
				}
			}

			/**
			 * A builder may build more than one component. Each build creates a new component with
			 * its own cached model, presenter and storage, but with the same module.
			 */
			private final class GroupChatAddParticipantComponentBuilder implements GroupChatAddParticipantComponent.Builder {
				private GroupChatAddParticipantModule groupChatAddParticipantModule;

				@Override
				public GroupChatAddParticipantComponentBuilder init(
						GroupChatAddParticipantModule groupChatAddParticipantModule) {
					// A null module fails here at once with a NullPointerException instead of
					// later inside a factory. Calling init again replaces the module.
					this.groupChatAddParticipantModule = Preconditions.checkNotNull(groupChatAddParticipantModule);
					return this;
				}

				@Override
				public GroupChatAddParticipantComponent build() {
					// Guards against build being called without init; the participants and
					// permission providers need the module.
					if (groupChatAddParticipantModule == null) {
						throw new IllegalStateException(GroupChatAddParticipantModule.class.getCanonicalName() + " must be set");
					}
					// The component is an inner class, so it reaches the providers of the
					// enclosing presentation and application components. The module is read from
					// this builder while its providers are being set up.
					return new GroupChatAddParticipantComponentImpl(this);
				}
			}
		}

		/**
		 * A null module is rejected in init, and a missing one in build, the same way as in the
		 * add-participant builder.
		 */
		private final class GroupChatInfoScreenComponentBuilder implements GroupChatInfoScreenComponent.Builder {
			private GroupChatInfoScreenModule groupChatInfoScreenModule;

			@Override
			public GroupChatInfoScreenComponentBuilder init(
					GroupChatInfoScreenModule groupChatInfoScreenModule) {
				this.groupChatInfoScreenModule = Preconditions.checkNotNull(groupChatInfoScreenModule);
				return this;
			}

			@Override
			public GroupChatInfoScreenComponent build() {
				// Fails with IllegalStateException when init was never called, before any
				// component is created.
				if (groupChatInfoScreenModule == null) {
					throw new IllegalStateException(GroupChatInfoScreenModule.class.getCanonicalName() + " must be set");
				}
				return new GroupChatInfoScreenComponentImpl(this);
			}
		}

		/**
		 * The class-typed and interface-typed providers are declared in pairs, following the same
		 * pattern as the add-participant component. Each pair yields one cached instance per
		 * component.
		 */
		private final class ForwardScreenComponentImpl implements ForwardScreenComponent {
			private Provider<ChatRoomViewConvertersFacade> chatRoomViewConvertersFacadeProvider;

			private Provider<ViewConvertersFacadeInterface> provideViewConvertersFacadeProvider;

			private Provider<ForwardScreenParams> provideScreenParams$app_marketReleaseProvider;

			private Provider<SearchingCore> searchingCoreProvider;

			private Provider<SearchingCoreInterface> provideSearchingCoreProvider;

			private Provider<ForwardScreenModel> forwardScreenModelProvider;

			private Provider<ForwardScreenModelInterface> provideModelProvider;

			private Provider<ForwardScreenActivityPresenter> forwardScreenActivityPresenterProvider;

			private Provider<ForwardScreenActivityPresenterInterface> provideActivityPresenterProvider;

			private MembersInjector<ForwardScreenActivity> forwardScreenActivityMembersInjector;

			private Provider<ForwardScreenFragmentPresenter> forwardScreenFragmentPresenterProvider;

			private Provider<ForwardScreenFragmentPresenterInterface> provideFragmentPresenterProvider;

			private MembersInjector<ForwardScreenFragment> forwardScreenFragmentMembersInjector;

			/**
			 * The provider fields must be filled before this component injects the forward screen
			 * activity or fragment, since their members injectors read those providers.
			 */
			private ForwardScreenComponentImpl(ForwardScreenComponentBuilder builder) {
				initialize(builder);
			}
		}
	}
}
