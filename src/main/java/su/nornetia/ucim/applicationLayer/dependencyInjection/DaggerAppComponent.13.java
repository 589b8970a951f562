package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.Informable;
import su.nornetia.mvvm.informer.Informer;
import su.nornetia.mvvm.informer.InformingViewModel;
import su.nornetia.restapi.api.SystemApi;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardService;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardService_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchModeController;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchModeController_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverter;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverter_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragment;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule;
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule_ProvideFactory;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.diagnostic.DiagnosticActivity;
import su.nornetia.ucim.presentationLayer.screens.diagnostic.DiagnosticActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.diagnostic.DiagnosticFragment;
import su.nornetia.ucim.presentationLayer.screens.diagnostic.DiagnosticFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.diagnostic.DiagnosticViewModel;
import su.nornetia.ucim.presentationLayer.screens.diagnostic.DiagnosticViewModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.diagnostic.di.DiagnosticComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.dependencyInjection.ContactsListMainScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.dependencyInjection.ContactsListMainScreenModule;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.dependencyInjection.ContactsListMainScreenModule_ProvideSearchingFakePermission$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.ContactsListMainScreenModel;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.ContactsListMainScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.ContactsListMainScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.modes.MainModeController;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.modes.MainModeController_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.viewConverter.ListWithInvitationsViewConverter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.viewConverter.ListWithInvitationsViewConverterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.viewConverter.ListWithInvitationsViewConverter_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.presenter.ContactsListMainScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.presenter.ContactsListMainScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.dependencyInjection.SettingsComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.SettingsModel;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.SettingsModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.SettingsModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.secretEventsProcessor.SecretEventsProcessor;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.secretEventsProcessor.SecretEventsProcessorInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.secretEventsProcessor.SecretEventsProcessor_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter.SettingsPresenter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter.SettingsPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter.SettingsPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.view.SettingsFragment;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.view.SettingsFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterLinkToChildInterface;

/**
 * Root of the dependency graph. Each nested component is a non-static inner class, so it reads the
 * providers of every enclosing component through Outer.this. Those fields must already be assigned
 * when a child component is built, or the child captures null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<ConnectionPanelControllerInterface>
      provideConnectionPanelControllerProvider;

  private Provider<KeyValueStorageServiceInterface>
      provideKeyValueStorageServiceProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<Informable> provideInformableProvider;

  private Provider<Informer> provideInformerProvider;

  private Provider<SystemApi> provideSystemApi$app_marketReleaseProvider;

  private Provider<LoginWebServiceInterface> provideLoginServiceProvider;

  private Provider<AppPreferencesServiceInterface>
      provideAppPreferencesServiceProvider;

  private Provider<ContactFacadeServiceInterface>
      provideContactFacadeServiceProvider;

  private Provider<UserSessionManagingInterface>
      provideUserSessionServicePresentationProvider;

  /**
   * Sits one level below the app graph. Its providers are shared by every screen component created
   * from it.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<InvitationsFacadeServiceInterface> provideInvitationsFacadeServiceProvider;

    /**
     * Holds per-screen state such as the presenter and the uploading file getter. The child
     * components below reach these providers through MainScreenComponentImpl.this.
     */
    private final class MainScreenComponentImpl implements MainScreenComponent {
      private final InformingModule informingModule;

      private Provider<MainScreenPresenter> mainScreenPresenterProvider;

      private Provider<MainScreenModelInterface> provideModelProvider;

      private Provider<MainScreenPresenterInterface> providePresenterProvider;

      private Provider<InformingViewModel> provideProvider;

      private Provider<UploadingFileGetter> uploadingFileGetterProvider;

      /**
       * Builds a new DiagnosticComponentImpl on every call. Nothing is cached between builds, so
       * each component gets its own set of view model and informing instances.
       */
      private final class DiagnosticComponentBuilder implements DiagnosticComponent.Builder {
        @Override
        public DiagnosticComponent build() {
          return new DiagnosticComponentImpl(this);
        }
      }

      /**
       * Serves the diagnostic activity and fragment. The view model is shared by everything
       * injected through one instance of this component.
       */
      private final class DiagnosticComponentImpl implements DiagnosticComponent {
        private Provider<DiagnosticViewModel> diagnosticViewModelProvider;

        private Provider<ClipboardService> clipboardServiceProvider;

        private Provider<ClipboardServiceInterface> provideClipboardServiceProvider;

        private Provider<InformingViewModel> provideProvider;

        private MembersInjector<DiagnosticActivity> diagnosticActivityMembersInjector;

        private MembersInjector<DiagnosticFragment> diagnosticFragmentMembersInjector;

        private DiagnosticComponentImpl(DiagnosticComponentBuilder builder) {
          initialize(builder);
        }

        /**
         * The order of assignment matters. Each factory captures the Provider reference it is
         * given at this moment, so a provider must be assigned before any line that passes it on.
         */
        private void initialize(final DiagnosticComponentBuilder builder) {
          // This is not wrapped in DoubleCheck, so every get() creates a new ClipboardService. The
          // view model below is cached, so in practice it keeps the one it received first.
          this.clipboardServiceProvider =
              ClipboardService_Factory.create(DaggerAppComponent.this.provideContext$app_marketReleaseProvider);
          // Binds the interface to the concrete class. Both fields refer to the same provider
          // object.
          this.provideClipboardServiceProvider = (Provider) clipboardServiceProvider;
          // DoubleCheck makes get() return the same view model for the life of this component,
          // even when called from several threads. MembersInjectors.noOp() means the view model
          // receives only its constructor arguments and no field injection.
          this.diagnosticViewModelProvider =
              DoubleCheck.provider(DiagnosticViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideInformerProvider, provideClipboardServiceProvider, DaggerAppComponent.this.provideSystemApi$app_marketReleaseProvider, DaggerAppComponent.this.provideResourcesServiceProvider));
          this.diagnosticFragmentMembersInjector =
              DiagnosticFragment_MembersInjector.create(diagnosticViewModelProvider);
          // This wraps its own DoubleCheck instead of reusing the main screen's provideProvider.
          // As a result, the diagnostic activity gets an InformingViewModel separate from the one
          // held by the main screen component.
          this.provideProvider =
              DoubleCheck.provider(InformingModule_ProvideFactory.create(MainScreenComponentImpl.this.informingModule, DaggerAppComponent.this.provideInformableProvider));
          this.diagnosticActivityMembersInjector =
              DiagnosticActivity_MembersInjector.create(PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, provideProvider);
        }

        /**
         * Delegates to the injector built in initialize. The fragment receives the cached
         * diagnostic view model.
         */
        @Override
        public void inject(DiagnosticFragment diagnosticFragment) {
          diagnosticFragmentMembersInjector.injectMembers(diagnosticFragment);
        }

        /**
         * Fills the activity with the common UI helper and this component's own informing view
         * model.
         */
        @Override
        public void inject(DiagnosticActivity diagnosticFragment) {
          diagnosticActivityMembersInjector.injectMembers(diagnosticFragment);
        }
      }

      /**
       * Builds the contacts list component for the main screen. A module is created on demand.
       */
      private final class ContactsListMainScreenComponentBuilder
          implements ContactsListMainScreenComponent.Builder {
        private ContactsListMainScreenModule contactsListMainScreenModule;

        @Override
        public ContactsListMainScreenComponent build() {
          // When no module was supplied, a default one is created, so the factory in initialize
          // never receives a null module.
          if (contactsListMainScreenModule == null) {
            this.contactsListMainScreenModule = new ContactsListMainScreenModule();
          }
          return new ContactsListMainScreenComponentImpl(this);
        }
      }

      /**
       * Each instance holds its own cached model, presenter, mode controllers and searching core.
       * Building a new component therefore yields a fresh set, and the objects of an earlier
       * component are never reused.
       */
      private final class ContactsListMainScreenComponentImpl
          implements ContactsListMainScreenComponent {
        private Provider<ListWithInvitationsViewConverter> listWithInvitationsViewConverterProvider;

        private Provider<ModeControllerBase> provideMainModeControllerProvider;

        private Provider<ModeControllerBase> provideSearchModeControllerProvider;

        private Provider<ViewConverterInterface> provideViewConverterProvider;

        private Provider<Boolean> provideSearchingFakePermission$app_marketReleaseProvider;

        private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCoreInterface> provideSearchingCoreProvider;

        private Provider<ContactsListMainScreenModelInterface> provideModelProvider;

        private Provider<MainScreenPresenterLinkToChildInterface>
            provideInterfaceForEventsFromChildsProvider;

        private Provider<ContactsListPresenterInterface> providePresenterProvider;

        private Provider<ListWithInvitationsViewConverterInterface> provideListWithInvitationsViewConverterProvider;

        private Provider<ViewConverter> viewConverterProvider;

        private Provider<MainModeController> mainModeControllerProvider;

        private Provider<SearchModeController> searchModeControllerProvider;

        private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore> searchingCoreProvider;

        private Provider<ContactsListMainScreenModel> contactsListMainScreenModelProvider;

        private Provider<ContactsListMainScreenPresenter> contactsListMainScreenPresenterProvider;

        private MembersInjector<ContactsFragment> contactsFragmentMembersInjector;

        private ContactsListMainScreenComponentImpl(ContactsListMainScreenComponentBuilder builder) {
          initialize(builder);
        }

        /**
         * Dependencies come before their users. Example: searchingCoreProvider needs
         * provideViewConverterProvider and the permission flag, and searchModeControllerProvider
         * needs provideSearchingCoreProvider, so the three are assigned in that order.
         */
        private void initialize(final ContactsListMainScreenComponentBuilder builder) {
          this.listWithInvitationsViewConverterProvider =
              DoubleCheck.provider(ListWithInvitationsViewConverter_Factory.create(MembersInjectors.<ListWithInvitationsViewConverter>noOp()));
          // The interface provider wraps the concrete one. Callers asking for either type get the
          // same converter instance.
          this.provideListWithInvitationsViewConverterProvider =
              DoubleCheck.provider((Provider) listWithInvitationsViewConverterProvider);
          this.mainModeControllerProvider =
              DoubleCheck.provider(MainModeController_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideContactFacadeServiceProvider, PresentationLayerComponentImpl.this.provideInvitationsFacadeServiceProvider, provideListWithInvitationsViewConverterProvider, DaggerAppComponent.this.provideUserSessionServicePresentationProvider, DaggerAppComponent.this.provideResourcesServiceProvider));
          // The raw cast exposes MainModeController as ModeControllerBase. The same pattern binds
          // SearchModeController below, so the model receives two distinct controllers of the same
          // base type.
          this.provideMainModeControllerProvider =
              DoubleCheck.provider((Provider) mainModeControllerProvider);
          this.viewConverterProvider =
              DoubleCheck.provider(ViewConverter_Factory.create());
          this.provideViewConverterProvider =
              DoubleCheck.provider((Provider) viewConverterProvider);
          // The flag is computed once per component. Every later get() returns that first Boolean.
          this.provideSearchingFakePermission$app_marketReleaseProvider =
              DoubleCheck.provider(ContactsListMainScreenModule_ProvideSearchingFakePermission$app_marketReleaseFactory.create(builder.contactsListMainScreenModule));
          // SearchingCore is referenced by its full name in this file and shares its Provider with
          // the interface binding below. The search mode controller and any other user therefore
          // see one searching core.
          this.searchingCoreProvider =
              DoubleCheck.provider(su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore_Factory.create(DaggerAppComponent.this.provideContactFacadeServiceProvider, provideViewConverterProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideLoginServiceProvider, provideSearchingFakePermission$app_marketReleaseProvider));
          this.provideSearchingCoreProvider =
              DoubleCheck.provider((Provider) searchingCoreProvider);
          this.searchModeControllerProvider =
              DoubleCheck.provider(SearchModeController_Factory.create(MembersInjectors.noOp(), provideSearchingCoreProvider));
          this.provideSearchModeControllerProvider =
              DoubleCheck.provider((Provider) searchModeControllerProvider);
          // The model receives both mode controllers, the app-level contact facade and the
          // presentation-level invitations facade and coroutine manager.
          this.contactsListMainScreenModelProvider =
              DoubleCheck.provider(ContactsListMainScreenModel_Factory.create(MembersInjectors.noOp(), provideMainModeControllerProvider, provideSearchModeControllerProvider, DaggerAppComponent.this.provideContactFacadeServiceProvider, PresentationLayerComponentImpl.this.provideInvitationsFacadeServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
          this.provideModelProvider =
              DoubleCheck.provider((Provider) contactsListMainScreenModelProvider);
          // Lets the child presenter send events to the parent main screen presenter. This reads
          // MainScreenComponentImpl.this.mainScreenPresenterProvider at this moment, so that field
          // must be set before the component is built. The first instance returned is then cached
          // here.
          this.provideInterfaceForEventsFromChildsProvider =
              DoubleCheck.provider((Provider) MainScreenComponentImpl.this.mainScreenPresenterProvider);
          this.contactsListMainScreenPresenterProvider =
              DoubleCheck.provider(ContactsListMainScreenPresenter_Factory.create(MembersInjectors.noOp(), provideModelProvider, DaggerAppComponent.this.provideEventBusServiceProvider, provideInterfaceForEventsFromChildsProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideConnectionPanelControllerProvider));
          this.providePresenterProvider =
              DoubleCheck.provider((Provider) contactsListMainScreenPresenterProvider);
          // The fragment gets the cached presenter, so every ContactsFragment injected by this
          // component shares one presenter.
          this.contactsFragmentMembersInjector =
              ContactsFragment_MembersInjector.create(providePresenterProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider, DaggerAppComponent.this.provideResourcesServiceProvider);
        }

        /**
         * Fills the fragment's fields from the providers assigned in initialize. It relies on
         * initialize having completed.
         */
        @Override
        public void inject(ContactsFragment contactsFragment) {
          contactsFragmentMembersInjector.injectMembers(contactsFragment);
        }
      }

      /**
       * Builds the settings component. No module is involved, so the builder carries no state.
       */
      private final class SettingsComponentBuilder implements SettingsComponent.Builder {
        @Override
        public SettingsComponent build() {
          return new SettingsComponentImpl(this);
        }
      }

      /**
       * Serves the settings fragment. Model, presenter and secret events processor are each cached
       * once per instance of this component.
       */
      private final class SettingsComponentImpl implements SettingsComponent {
        private Provider<SettingsModelInterface> provideModelProvider;

        private Provider<SecretEventsProcessor> secretEventsProcessorProvider;

        private Provider<SecretEventsProcessorInterface> provideSecretEventsProcessorProvider;

        private Provider<MainScreenPresenterLinkToChildInterface>
            provideInterfaceForEventsFromChildsProvider;

        private Provider<SettingsPresenterInterface> providePresenterProvider;

        private Provider<UploadingFileGetterStartInterface> provideUploadingFileGetterStartProvider;

        private Provider<SettingsModel> settingsModelProvider;

        private Provider<SettingsPresenter> settingsPresenterProvider;

        private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

        /**
         * Follows the same ordering rule as the other initialize methods. The model and secret
         * events processor are assigned before the presenter that takes them.
         */
        private void initialize(final SettingsComponentBuilder builder) {
          this.settingsModelProvider =
              DoubleCheck.provider(SettingsModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideUserSessionServicePresentationProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideAppPreferencesServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
          this.provideModelProvider =
              DoubleCheck.provider((Provider) settingsModelProvider);
          this.secretEventsProcessorProvider =
              DoubleCheck.provider(SecretEventsProcessor_Factory.create());
          this.provideSecretEventsProcessorProvider =
              DoubleCheck.provider((Provider) secretEventsProcessorProvider);
          // Also wraps the parent main screen presenter provider, so settings and the contacts
          // list report to the same parent. This holds only if the parent provider itself returns
          // one instance.
          this.provideInterfaceForEventsFromChildsProvider =
              DoubleCheck.provider((Provider) MainScreenComponentImpl.this.mainScreenPresenterProvider);
          this.settingsPresenterProvider =
              DoubleCheck.provider(SettingsPresenter_Factory.create(MembersInjectors.noOp(), provideModelProvider, provideSecretEventsProcessorProvider, DaggerAppComponent.this.provideEventBusServiceProvider, provideInterfaceForEventsFromChildsProvider, DaggerAppComponent.this.provideResourcesServiceProvider));
          this.providePresenterProvider =
              DoubleCheck.provider((Provider) settingsPresenterProvider);
          // Reuses the main screen's UploadingFileGetter, seen here only through its start
          // interface. The fragment can trigger uploads without holding the full getter type.
          this.provideUploadingFileGetterStartProvider =
              DoubleCheck.provider((Provider) MainScreenComponentImpl.this.uploadingFileGetterProvider);
          // The fragment also receives the user session service directly, alongside the presenter
          // that owns the model.
          this.settingsFragmentMembersInjector =
              SettingsFragment_MembersInjector.create(providePresenterProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider, provideUploadingFileGetterStartProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideUserSessionServicePresentationProvider);
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
          settingsFragmentMembersInjector.injectMembers(settingsFragment);
        }
      }
    }
  }
}
