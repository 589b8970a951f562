package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SettingsScreenParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper_Factory;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter_Factory;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.CameraPermissionManager;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.CameraPermissionManager_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploader;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploader_Factory;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.common.SettingsScreenPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.model.SettingsPasswordEditModel;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.model.SettingsPasswordEditModelInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.model.SettingsPasswordEditModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.presenter.SettingsPasswordEditPresenter;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.presenter.SettingsPasswordEditPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.presenter.SettingsPasswordEditPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.view.SettingsPasswordEditFragment;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.view.SettingsPasswordEditFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.model.SettingsSendReportModel;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.model.SettingsSendReportModelInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.model.SettingsSendReportModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.presenter.SettingsSendReportPresenter;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.presenter.SettingsSendReportPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.presenter.SettingsSendReportPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.view.SettingsSendReportFragment;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.view.SettingsSendReportFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.model.SettingsUserProfileEditModel;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.model.SettingsUserProfileEditModelInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.model.SettingsUserProfileEditModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.presenter.SettingsUserProfileEditPresenter;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.presenter.SettingsUserProfileEditPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.presenter.SettingsUserProfileEditPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.view.SettingsUserProfileEditFragment;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.view.SettingsUserProfileEditFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenModule_ProvideSettingsChildScreenParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.presenter.SettingsScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.presenter.SettingsScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.presenter.SettingsScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.view.SettingsScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.view.SettingsScreenActivity_MembersInjector;

/**
 * Root component. Its provider fields are read by the nested components when their initialize
 * methods run, so each field must already be set by then. A null field here would be passed on as
 * a null dependency.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<DocumentsWebServiceInterface> provideDocumentsServiceProvider;

  private Provider<BitmapsServiceInterface> provideBitmapsServiceProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<UserWebServiceInterface> provideUserServiceProvider;

  private Provider<SystemStateMonitoringServiceInterface> provideSystemStateMonitoringServiceProvider;

  private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

  private Provider<LoginWebServiceInterface> provideLoginServiceProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  private Provider<CrashlyticsServiceInterface> provideCrashlyticsServiceProvider;

  /**
   * Inner, not static, class, so every instance is tied to one DaggerAppComponent. It reads the
   * app-wide providers through DaggerAppComponent.this.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    private Provider<ImageLoadingFacadeInterface> provideImageLoaderConfiguratorProvider;

    private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

    private Provider<FileNameServiceInterface> provideFileNameServiceProvider;

    /**
     * Settings screen scope. Every DoubleCheck provider below memoizes per instance of this class,
     * so objects live as long as the component does. A new component builds fresh presenters and
     * models.
     */
    private final class SettingsScreenComponentImpl implements SettingsScreenComponent {
      private Provider<SettingsScreenParams> provideSettingsChildScreenParams$app_marketReleaseProvider;

      private Provider<SettingsScreenPresenter> settingsScreenPresenterProvider;

      private Provider<SettingsScreenPresenterInterface> providePresenterProvider;

      private MembersInjector<SettingsScreenActivity> settingsScreenActivityMembersInjector;

      private Provider<SettingsUserProfileEditModel> settingsUserProfileEditModelProvider;

      private Provider<SettingsPasswordEditModel> settingsPasswordEditModelProvider;

      private Provider<SettingsSendReportModel> settingsSendReportModelProvider;

      private Provider<SettingsPasswordEditPresenter> settingsPasswordEditPresenterProvider;

      private Provider<SettingsScreenPresenterLinkToChildInterface> providePresenterForChildsProvider;

      private Provider<SettingsPasswordEditModelInterface> provideModelProvider;

      private Provider<SettingsPasswordEditPresenterInterface> providePresenterProvider2;

      private MembersInjector<SettingsPasswordEditFragment> settingsPasswordEditFragmentMembersInjector;

      private Provider<AvatarUploader> avatarUploaderProvider;

      private Provider<AvatarUploaderInterface> provideAvatarUploaderProvider;

      private Provider<SettingsSendReportModelInterface> provideModelProvider2;

      private Provider<SettingsSendReportPresenter> settingsSendReportPresenterProvider;

      private Provider<SettingsSendReportPresenterInterface> providePresenterProvider3;

      private MembersInjector<SettingsSendReportFragment> settingsSendReportFragmentMembersInjector;

      private Provider<SettingsUserProfileEditModelInterface> provideModelProvider3;

      private Provider<SettingsUserProfileEditPresenter> settingsUserProfileEditPresenterProvider;

      private Provider<UploadingFileGetterOptionsFactoryInterface> provideUploadingFileGetterOptions$app_marketReleaseProvider;

      private Provider<UploadingFileConsumerInterface> provideUploadingFileConsumerProvider;

      private Provider<ExternalAppActionsHelper> externalAppActionsHelperProvider;

      private Provider<ExternalAppActionsHelperInterface> provideExternalAppActionsHelperProvider;

      private Provider<UploadingFileGetterStartInterface> provideUploadingFileGetterStartProvider;

      private Provider<UploadingFileGetter> uploadingFileGetterProvider;

      private Provider<UploadingFileGetterInterface> provideUploadingFileGetterProvider;

      private Provider<SettingsUserProfileEditPresenterInterface> providePresenterProvider4;

      private Provider<PermissionConsumer> povidePermissionConsumerProvider;

      private Provider<CameraPermissionManager> cameraPermissionManagerProvider;

      private Provider<PermissionManager> providePermissionManagerProvider;

      private MembersInjector<SettingsUserProfileEditFragment> settingsUserProfileEditFragmentMembersInjector;

      /**
       * All wiring happens here, before any inject call, so the injectors are never null once
       * construction returns.
       */
      private SettingsScreenComponentImpl(SettingsScreenComponentBuilder builder) {

        initialize(builder);

      }

      /**
       * The raw Provider casts below rebind one concrete instance under an interface type, which
       * is what needs the unchecked suppression.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SettingsScreenComponentBuilder builder) {
        // Each assignment reads fields set on earlier lines, because a provider captures the value
        // passed to it, not the field. Moving a line above its inputs would hand a null provider
        // to the factory.
        this.provideSettingsChildScreenParams$app_marketReleaseProvider = DoubleCheck.provider(SettingsScreenModule_ProvideSettingsChildScreenParams$app_marketReleaseFactory.create(builder.settingsScreenModule));
        // DoubleCheck makes this the single SettingsScreenPresenter for this component.
        this.settingsScreenPresenterProvider = DoubleCheck.provider(SettingsScreenPresenter_Factory.create(MembersInjectors.<SettingsScreenPresenter>noOp(), provideSettingsChildScreenParams$app_marketReleaseProvider, DaggerAppComponent.this.provideScreensRouterProvider));
        // Wraps the same memoized presenter, so the activity sees the instance the child
        // presenters receive through providePresenterForChildsProvider.
        this.providePresenterProvider = DoubleCheck.provider((Provider) settingsScreenPresenterProvider);
        this.settingsScreenActivityMembersInjector = SettingsScreenActivity_MembersInjector.create(PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, DaggerAppComponent.this.provideResourcesServiceProvider, providePresenterProvider, DaggerAppComponent.this.provideConnectionPanelControllerProvider, PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider);
        // Child presenters reach the parent through this interface. All three child presenters get
        // the same object that was injected into the activity.
        this.providePresenterForChildsProvider = DoubleCheck.provider((Provider) settingsScreenPresenterProvider);
        // MembersInjectors.noOp() means no member injection runs on the built object. Everything
        // it needs comes through its constructor.
        this.settingsPasswordEditModelProvider = DoubleCheck.provider(SettingsPasswordEditModel_Factory.create(MembersInjectors.<SettingsPasswordEditModel>noOp(), DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, DaggerAppComponent.this.provideUserServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
        this.provideModelProvider = DoubleCheck.provider((Provider) settingsPasswordEditModelProvider);
        this.settingsPasswordEditPresenterProvider = DoubleCheck.provider(SettingsPasswordEditPresenter_Factory.create(MembersInjectors.<SettingsPasswordEditPresenter>noOp(), providePresenterForChildsProvider, DaggerAppComponent.this.provideResourcesServiceProvider, provideModelProvider, DaggerAppComponent.this.provideConnectionPanelControllerProvider));
        this.providePresenterProvider2 = DoubleCheck.provider((Provider) settingsPasswordEditPresenterProvider);
        // Fragments injected from one component share the memoized password presenter.
        this.settingsPasswordEditFragmentMembersInjector = SettingsPasswordEditFragment_MembersInjector.create(providePresenterProvider2, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider);
        this.settingsSendReportModelProvider = DoubleCheck.provider(SettingsSendReportModel_Factory.create(DaggerAppComponent.this.provideCrashlyticsServiceProvider));
        this.provideModelProvider2 = DoubleCheck.provider((Provider) settingsSendReportModelProvider);
        this.settingsSendReportPresenterProvider = DoubleCheck.provider(SettingsSendReportPresenter_Factory.create(MembersInjectors.<SettingsSendReportPresenter>noOp(), provideModelProvider2, providePresenterForChildsProvider, DaggerAppComponent.this.provideResourcesServiceProvider));
        this.providePresenterProvider3 = DoubleCheck.provider((Provider) settingsSendReportPresenterProvider);
        this.settingsSendReportFragmentMembersInjector = SettingsSendReportFragment_MembersInjector.create(providePresenterProvider3, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider);
        this.avatarUploaderProvider = DoubleCheck.provider(AvatarUploader_Factory.create(DaggerAppComponent.this.provideFileSystemServiceProvider, DaggerAppComponent.this.provideDocumentsServiceProvider, DaggerAppComponent.this.provideBitmapsServiceProvider, DaggerAppComponent.this.provideEventBusServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
        this.provideAvatarUploaderProvider = DoubleCheck.provider((Provider) avatarUploaderProvider);
        this.settingsUserProfileEditModelProvider = DoubleCheck.provider(SettingsUserProfileEditModel_Factory.create(MembersInjectors.<SettingsUserProfileEditModel>noOp(), DaggerAppComponent.this.provideKeyValueStorageServiceProvider, provideAvatarUploaderProvider, DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideLoginServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
        this.provideModelProvider3 = DoubleCheck.provider((Provider) settingsUserProfileEditModelProvider);
        this.provideUploadingFileGetterOptions$app_marketReleaseProvider = DoubleCheck.provider(SettingsScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory.create(builder.settingsScreenModule, DaggerAppComponent.this.provideSystemStateMonitoringServiceProvider));
        // The user profile presenter consumes uploaded files and depends on the file getter, so it is bound through a delegate to break the cycle
        DelegateFactory<SettingsUserProfileEditPresenter> settingsUserProfileEditPresenterDelegateFactory = new DelegateFactory<SettingsUserProfileEditPresenter>();
        this.provideUploadingFileConsumerProvider = DoubleCheck.provider((Provider) settingsUserProfileEditPresenterDelegateFactory);
        // Not wrapped in DoubleCheck, so each get() builds a new ExternalAppActionsHelper. The
        // uploading file getter and the camera permission manager therefore hold separate helpers.
        this.externalAppActionsHelperProvider = ExternalAppActionsHelper_Factory.create(DaggerAppComponent.this.provideContext$app_marketReleaseProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideFileSystemServiceProvider, PresentationLayerComponentImpl.this.provideFileNameServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider);
        // Plain cast with no memoizing wrapper, so it keeps the per-call behavior of the factory
        // above.
        this.provideExternalAppActionsHelperProvider = (Provider) externalAppActionsHelperProvider;
        // The getter reports picked files to the consumer above, which means it reports to the
        // user profile presenter.
        this.uploadingFileGetterProvider = DoubleCheck.provider(UploadingFileGetter_Factory.create(MembersInjectors.<UploadingFileGetter>noOp(), provideUploadingFileGetterOptions$app_marketReleaseProvider, provideUploadingFileConsumerProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, DaggerAppComponent.this.provideResourcesServiceProvider, provideExternalAppActionsHelperProvider, DaggerAppComponent.this.provideBitmapsServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
        // The start, getter and permission consumer providers all wrap the same memoized
        // UploadingFileGetter. The presenter and the camera permission manager therefore act on
        // one instance.
        this.provideUploadingFileGetterStartProvider = DoubleCheck.provider((Provider) uploadingFileGetterProvider);
        this.provideUploadingFileGetterProvider = DoubleCheck.provider((Provider) uploadingFileGetterProvider);
        // The presenter receives the uploading file getter under two interfaces, and both resolve
        // to the same object.
        this.settingsUserProfileEditPresenterProvider = DoubleCheck.provider(SettingsUserProfileEditPresenter_Factory.create(MembersInjectors.<SettingsUserProfileEditPresenter>noOp(), provideModelProvider3, providePresenterForChildsProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideScreensRouterProvider, DaggerAppComponent.this.provideFileSystemServiceProvider, provideUploadingFileGetterStartProvider, provideUploadingFileGetterProvider, DaggerAppComponent.this.provideConnectionPanelControllerProvider, DaggerAppComponent.this.provideUserSessionServicePresentationProvider));
        // This closes the cycle. The delegate may be set only once, and it must be set after the
        // presenter provider exists and before any injection.
        settingsUserProfileEditPresenterDelegateFactory.setDelegatedProvider(settingsUserProfileEditPresenterProvider);
        // Fragments get the same memoized profile presenter that the uploading file getter calls
        // back into as its consumer.
        this.providePresenterProvider4 = DoubleCheck.provider((Provider) settingsUserProfileEditPresenterProvider);
        // Permission results go to the UploadingFileGetter, the same instance the profile
        // presenter starts.
        this.povidePermissionConsumerProvider = DoubleCheck.provider((Provider) uploadingFileGetterProvider);
        // Built with its own ExternalAppActionsHelper instance, because that provider is not
        // memoized.
        this.cameraPermissionManagerProvider = DoubleCheck.provider(CameraPermissionManager_Factory.create(MembersInjectors.<CameraPermissionManager>noOp(), povidePermissionConsumerProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, DaggerAppComponent.this.provideResourcesServiceProvider, provideExternalAppActionsHelperProvider));
        this.providePermissionManagerProvider = DoubleCheck.provider((Provider) cameraPermissionManagerProvider);
        // Besides the presenter, the profile fragment gets the camera permission manager as its
        // PermissionManager.
        this.settingsUserProfileEditFragmentMembersInjector = SettingsUserProfileEditFragment_MembersInjector.create(providePresenterProvider4, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider, providePermissionManagerProvider, PresentationLayerComponentImpl.this.provideImageLoaderConfiguratorProvider);
      }

      @Override
      public void inject(SettingsScreenActivity activity) {
        // Fills the activity's fields. Its presenter is the instance shared with every child
        // presenter of this component.
        settingsScreenActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(SettingsPasswordEditFragment settingsFragment) {
        // Fills the fragment's fields with the password presenter and the common UI helper.
        settingsPasswordEditFragmentMembersInjector.injectMembers(settingsFragment);
      }

      @Override
      public void inject(SettingsSendReportFragment settingsFragment) {
        // Fills the fragment's fields with the send report presenter and the common UI helper.
        settingsSendReportFragmentMembersInjector.injectMembers(settingsFragment);
      }
    }

  }

}
