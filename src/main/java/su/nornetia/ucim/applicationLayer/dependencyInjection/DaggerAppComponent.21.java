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
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.ContactListSelectContactModel;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.ContactListSelectContactModelInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorage;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.presenter.ContactsListSelectContactPresenter;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchModeController;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidator;
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidatorInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidator_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.EditContactScreenParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.model.viewConverter.ContactStoryViewConverter;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.view.ContactsListCreateChatFragment;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection.CreateChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatFragmentPresenter;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatFragmentPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatFragment;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.dependencyInjection.DialPadScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.model.DialPadScreenModel;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.model.DialPadScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.model.DialPadScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.presenter.DialPadScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.presenter.DialPadScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.presenter.DialPadScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.view.DialPadScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.view.DialPadScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.model.ContactEditorModel;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.model.ContactEditorModelInterface;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.model.ContactEditorModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.presenter.ContactEditorPresenter;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.presenter.ContactEditorPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.presenter.ContactEditorPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.view.ContactEditorView;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.view.ContactEditorView_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.model.NoteContactEditorModel;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.model.NoteContactEditorModelInterface;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.model.NoteContactEditorModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.presenter.NoteContactEditorPresenter;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.presenter.NoteContactEditorPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.presenter.NoteContactEditorPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.view.NoteContactEditorView;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.view.NoteContactEditorView_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenModule;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenModule_ProvideScreenParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter.EditContactScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter.EditContactScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter.EditContactScreenPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter.EditContactScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.view.EditContactScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.view.EditContactScreenActivity_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields are not final and are read by nested components while those initialize. They must
   * be assigned before any nested component is built, or a nested factory keeps a null provider.
   */
  private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;

  private Provider<LoginWebServiceInterface> provideLoginServiceProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<UserSessionParamsStorageReadInterface> provideUserSessionParamsReadStorageProvider;

  private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  /**
   * The nested classes are inner, not static, so each one reads providers from the enclosing
   * instance that built it. App-level bindings are shared by every screen component under the same
   * app component.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private final class DialPadScreenComponentImpl implements DialPadScreenComponent {
      private Provider<DialPadScreenModel> dialPadScreenModelProvider;

      private Provider<DialPadScreenModelInterface> provideModelProvider;

      private Provider<DialPadScreenPresenter> dialPadScreenPresenterProvider;

      private Provider<DialPadScreenPresenterInterface> providePresenterProvider;

      private MembersInjector<DialPadScreenActivity> dialPadScreenActivityMembersInjector;

      private DialPadScreenComponentImpl(DialPadScreenComponentBuilder builder) {

        initialize(builder);

      }

      /**
       * The suppression covers the raw Provider casts that expose concrete classes under their
       * interface types.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final DialPadScreenComponentBuilder builder) {
        // With the noOp members injector the factory only constructs the model and injects no
        // fields afterwards. The coroutines UI manager comes from the enclosing presentation
        // component.
        this.dialPadScreenModelProvider = DoubleCheck.provider(DialPadScreenModel_Factory.create(MembersInjectors.<DialPadScreenModel>noOp(), PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
        // The raw cast exposes the concrete model under its interface type. Both fields read
        // through the same memoized provider, so the interface and concrete bindings hand out the
        // same object.
        this.provideModelProvider = DoubleCheck.provider((Provider) dialPadScreenModelProvider);
        // The presenter takes provideModelProvider, so it receives the model instance created
        // above, not a second one.
        this.dialPadScreenPresenterProvider = DoubleCheck.provider(DialPadScreenPresenter_Factory.create(MembersInjectors.<DialPadScreenPresenter>noOp(), provideModelProvider, provideScreensRouterProvider, provideUserSessionServicePresentationProvider, provideLoginServiceProvider, provideUserSessionParamsReadStorageProvider));
        this.providePresenterProvider = DoubleCheck.provider((Provider) dialPadScreenPresenterProvider);
        // The presenter goes in through its interface provider, while the UI helper and message
        // panel come from the presentation component and the rest from the app component.
        this.dialPadScreenActivityMembersInjector = DialPadScreenActivity_MembersInjector.create(PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, provideResourcesServiceProvider, providePresenterProvider, provideConnectionPanelControllerProvider, PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider);
      }

      @Override
      public void inject(DialPadScreenActivity dialScreenActivity) {
        // This only fills the activity's injected members. Because the presenter is memoized here,
        // a recreated activity injected through the same component gets the same presenter.
        dialPadScreenActivityMembersInjector.injectMembers(dialScreenActivity);
      }
    }

    private final class EditContactScreenComponentImpl implements EditContactScreenComponent {
      private Provider<EditContactScreenPresenter> editContactScreenPresenterProvider;

      private Provider<EditContactScreenPresenterInterface> provideScreenPresenterProvider;

      private MembersInjector<EditContactScreenActivity> editContactScreenActivityMembersInjector;

      private Provider<ContactEditorModel> contactEditorModelProvider;

      private Provider<ContactEditorModelInterface> provideContactEditorModelProvider;

      private Provider<EditContactScreenPresenterLinkToChildInterface> provideScreenPresenterForChildsProvider;

      private Provider<ContactEditorPresenter> contactEditorPresenterProvider;

      private Provider<ContactEditorPresenterInterface> provideContactEditorPresenterProvider;

      private MembersInjector<ContactEditorView> contactEditorViewMembersInjector;

      private Provider<UserInputValidator> userInputValidatorProvider;

      private Provider<UserInputValidatorInterface> provideNoteContactEditorValidatorProvider;

      private Provider<NoteContactEditorModel> noteContactEditorModelProvider;

      private Provider<NoteContactEditorModelInterface> provideNoteContactEditorModelProvider;

      private Provider<NoteContactEditorPresenter> noteContactEditorPresenterProvider;

      private Provider<NoteContactEditorPresenterInterface> provideNoteContactEditorPresenterProvider;

      private MembersInjector<NoteContactEditorView> noteContactEditorViewMembersInjector;

      private Provider<EditContactScreenParams> provideScreenParams$app_marketReleaseProvider;

      private EditContactScreenComponentImpl(EditContactScreenComponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final EditContactScreenComponentBuilder builder) {
        // The screen params must be assigned first. The screen presenter, contact editor model and
        // note editor model factories below all take this Provider reference when they are
        // created, and moving this line down would hand them null.
        this.provideScreenParams$app_marketReleaseProvider = DoubleCheck.provider(EditContactScreenModule_ProvideScreenParams$app_marketReleaseFactory.create(builder.editContactScreenModule));
        this.editContactScreenPresenterProvider = DoubleCheck.provider(EditContactScreenPresenter_Factory.create(MembersInjectors.<EditContactScreenPresenter>noOp(), provideScreenParams$app_marketReleaseProvider, provideScreensRouterProvider, provideEventBusServiceProvider));
        this.provideScreenPresenterProvider = DoubleCheck.provider((Provider) editContactScreenPresenterProvider);
        this.editContactScreenActivityMembersInjector = EditContactScreenActivity_MembersInjector.create(PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, provideResourcesServiceProvider, provideScreenPresenterProvider, provideConnectionPanelControllerProvider, PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider);
        this.contactEditorModelProvider = DoubleCheck.provider(ContactEditorModel_Factory.create(MembersInjectors.<ContactEditorModel>noOp(), provideScreenParams$app_marketReleaseProvider, provideContactFacadeServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
        this.provideContactEditorModelProvider = DoubleCheck.provider((Provider) contactEditorModelProvider);
        // This wraps the same editContactScreenPresenterProvider as
        // provideScreenPresenterProvider. So the activity and both child editor presenters share
        // one EditContactScreenPresenter per component. A separate factory here would split the
        // screen presenter from the children that report to it.
        this.provideScreenPresenterForChildsProvider = DoubleCheck.provider((Provider) editContactScreenPresenterProvider);
        this.contactEditorPresenterProvider = DoubleCheck.provider(ContactEditorPresenter_Factory.create(MembersInjectors.<ContactEditorPresenter>noOp(), provideContactEditorModelProvider, provideScreenPresenterForChildsProvider, provideResourcesServiceProvider, provideConnectionPanelControllerProvider));
        this.provideContactEditorPresenterProvider = DoubleCheck.provider((Provider) contactEditorPresenterProvider);
        this.contactEditorViewMembersInjector = ContactEditorView_MembersInjector.create(provideContactEditorPresenterProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider);
        // The validator factory takes no arguments. Once memoized, the note editor model gets one
        // validator per component.
        this.userInputValidatorProvider = DoubleCheck.provider(UserInputValidator_Factory.create());
        this.provideNoteContactEditorValidatorProvider = DoubleCheck.provider((Provider) userInputValidatorProvider);
        this.noteContactEditorModelProvider = DoubleCheck.provider(NoteContactEditorModel_Factory.create(MembersInjectors.<NoteContactEditorModel>noOp(), provideScreenParams$app_marketReleaseProvider, provideNoteContactEditorValidatorProvider, provideContactFacadeServiceProvider, provideLoginServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
        this.provideNoteContactEditorModelProvider = DoubleCheck.provider((Provider) noteContactEditorModelProvider);
        // The note editor presenter also receives the shared screen presenter through the child
        // link provider, the same instance the contact editor presenter gets.
        this.noteContactEditorPresenterProvider = DoubleCheck.provider(NoteContactEditorPresenter_Factory.create(MembersInjectors.<NoteContactEditorPresenter>noOp(), provideNoteContactEditorModelProvider, provideScreenPresenterForChildsProvider, provideConnectionPanelControllerProvider));
        this.provideNoteContactEditorPresenterProvider = DoubleCheck.provider((Provider) noteContactEditorPresenterProvider);
        this.noteContactEditorViewMembersInjector = NoteContactEditorView_MembersInjector.create(PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, provideNoteContactEditorPresenterProvider);
      }

      @Override
      public void inject(EditContactScreenActivity mainActivity) {
        editContactScreenActivityMembersInjector.injectMembers(mainActivity);
      }

      @Override
      public void inject(ContactEditorView contactEditor) {
        contactEditorViewMembersInjector.injectMembers(contactEditor);
      }

      @Override
      public void inject(NoteContactEditorView view) {
        noteContactEditorViewMembersInjector.injectMembers(view);
      }
    }

    private final class CreateChatScreenComponentImpl implements CreateChatScreenComponent {
      private Provider<ContactsListSelectContactPresenter> contactsListSelectContactPresenterProvider;

      private Provider<ContactListSelectContactModel> contactListSelectContactModelProvider;

      private Provider<ContactStoryViewConverter> contactStoryViewConverterProvider;

      private Provider<CheckedContactsStorage> checkedContactsStorageProvider;

      private Provider<ViewConverterInterface> provideViewConverterProvider;

      private Provider<CheckedContactsStorageInterface> provideCheckedContactsStorageProvider;

      private Provider<Boolean> provideSearchingFakePermission$app_marketReleaseProvider;

      private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore> searchingCoreProvider;

      private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCoreInterface> provideSearchingCoreProvider;

      private Provider<ContactListSelectContactModelInterface> provideContactListModelProvider;

      private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController> mainModeControllerProvider;

      /**
       * Two fields share the type ModeControllerBase and differ only by name, one for the main
       * mode and one for search mode. Swapping them passes the wrong controller.
       */
      private Provider<ModeControllerBase> provideMainModeControllerProvider;

      private Provider<SearchModeController> searchModeControllerProvider;

      private Provider<ModeControllerBase> provideSearchModeControllerProvider;

      private Provider<ContactsListPresenterInterface> provideContactListPresenterProvider;

      private MembersInjector<ContactsListCreateChatFragment> contactsListCreateChatFragmentMembersInjector;

      private Provider<SelectContactPresenterLinkToChildInterface> providePresenterForChildsProvider;

      private Provider<CreateChatFragmentPresenter> createChatFragmentPresenterProvider;

      /**
       * The suffix only keeps this name apart from providePresenterProvider, which holds the
       * screen presenter interface rather than the fragment presenter.
       */
      private Provider<CreateChatFragmentPresenterInterface> providePresenterProvider2;

      private MembersInjector<CreateChatFragment> createChatFragmentMembersInjector;

      private Provider<CreateChatScreenPresenter> createChatScreenPresenterProvider;

      private Provider<CreateChatScreenPresenterInterface> providePresenterProvider;

      private MembersInjector<CreateChatScreenActivity> createChatScreenActivityMembersInjector;

      private CreateChatScreenComponentImpl(CreateChatScreenComponentBuilder builder) {

        initialize(builder);

      }
    }

    private final class EditContactScreenComponentBuilder implements EditContactScreenComponent.Builder {
      private EditContactScreenModule editContactScreenModule;

      @Override
      public EditContactScreenComponent build() {
        // Building fails with IllegalStateException when init was never called, because the screen
        // params binding is created from this module.
        if (editContactScreenModule == null) {
          throw new IllegalStateException(EditContactScreenModule.class.getCanonicalName() + " must be set");
        }
        return new EditContactScreenComponentImpl(this);
      }

      @Override
      public EditContactScreenComponentBuilder init(EditContactScreenModule module) {
        // A null module is rejected here with NullPointerException rather than at build. Calling
        // init again replaces the earlier module.
        this.editContactScreenModule = Preconditions.checkNotNull(module);
        return this;
      }
    }

    private final class DialPadScreenComponentBuilder implements DialPadScreenComponent.Builder {
      @Override
      public DialPadScreenComponent build() {
        // The dial pad component needs no module, so its builder carries no state and build always
        // succeeds.
        return new DialPadScreenComponentImpl(this);
      }
    }
  }
}
