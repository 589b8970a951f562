/*
 * Creates SettingsUserProfileEditPresenter instances for the profile-editing settings component.
 * get() resolves seven of the nine providers at once and wraps the two file-getter providers in
 * Lazy handles. It passes all nine to the presenter constructor and then applies member injection
 * to the finished object. The factory keeps no instance between calls, so every get() yields a new
 * presenter. The static create() builds a factory from the same ten arguments.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.presenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.common.SettingsScreenPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.model.SettingsUserProfileEditModelInterface;

public final class SettingsUserProfileEditPresenter_Factory implements Factory<SettingsUserProfileEditPresenter> {
  /**
   * Runs after the constructor, so any field it injects is not yet set while the presenter is
   * being built.
   */
  private final MembersInjector<SettingsUserProfileEditPresenter> settingsUserProfileEditPresenterMembersInjector;

  /**
   * Resolved immediately in get() and passed first to the presenter constructor.
   */
  private final Provider<SettingsUserProfileEditModelInterface> modelProvider;

  private final Provider<SettingsScreenPresenterLinkToChildInterface> screenProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ScreensRouterInterface> routerProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  /**
   * Feeds a Lazy rather than an instance, so the file getter's start interface is requested from
   * this provider only when the presenter first asks for it.
   */
  private final Provider<UploadingFileGetterStartInterface> uploadingFileGetterStartProvider;

  /**
   * Also wrapped lazily in get(), with its own Lazy handle separate from the start interface's, so
   * each is resolved on its own first use.
   */
  private final Provider<UploadingFileGetterInterface> uploadingFileGetterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  /**
   * Keeps the providers unresolved, so no dependency is created until get() is called.
   */
  public SettingsUserProfileEditPresenter_Factory(
      MembersInjector<SettingsUserProfileEditPresenter> settingsUserProfileEditPresenterMembersInjector,
      Provider<SettingsUserProfileEditModelInterface> modelProvider,
      Provider<SettingsScreenPresenterLinkToChildInterface> screenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ScreensRouterInterface> routerProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<UploadingFileGetterStartInterface> uploadingFileGetterStartProvider,
      Provider<UploadingFileGetterInterface> uploadingFileGetterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider) {
    this.settingsUserProfileEditPresenterMembersInjector = settingsUserProfileEditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.screenProvider = screenProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.routerProvider = routerProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
    this.uploadingFileGetterStartProvider = uploadingFileGetterStartProvider;
    this.uploadingFileGetterProvider = uploadingFileGetterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  /**
   * Each Lazy made by DoubleCheck.lazy calls its provider at most once, on its first get(), and
   * returns the cached value afterwards. That caching is per presenter, because every call makes a
   * new pair of Lazy handles.
   */
  @Override
  public SettingsUserProfileEditPresenter get() {
    // Immediate arguments are resolved in parameter order before the presenter exists, so a
    // failure in any of them stops construction and member injection.
    return MembersInjectors.injectMembers(
        settingsUserProfileEditPresenterMembersInjector,
        new SettingsUserProfileEditPresenter(
            modelProvider.get(),
            screenProvider.get(),
            resourcesServiceProvider.get(),
            routerProvider.get(),
            fileSystemServiceProvider.get(),
            DoubleCheck.lazy(uploadingFileGetterStartProvider),
            DoubleCheck.lazy(uploadingFileGetterProvider),
            connectionPanelControllerProvider.get(),
            userSessionManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor: it takes the same ten arguments in the same order and
   * returns them wrapped as a Factory.
   */
  public static Factory<SettingsUserProfileEditPresenter> create(
      MembersInjector<SettingsUserProfileEditPresenter> settingsUserProfileEditPresenterMembersInjector,
      Provider<SettingsUserProfileEditModelInterface> modelProvider,
      Provider<SettingsScreenPresenterLinkToChildInterface> screenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ScreensRouterInterface> routerProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<UploadingFileGetterStartInterface> uploadingFileGetterStartProvider,
      Provider<UploadingFileGetterInterface> uploadingFileGetterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider) {
    return new SettingsUserProfileEditPresenter_Factory(
        settingsUserProfileEditPresenterMembersInjector,
        modelProvider,
        screenProvider,
        resourcesServiceProvider,
        routerProvider,
        fileSystemServiceProvider,
        uploadingFileGetterStartProvider,
        uploadingFileGetterProvider,
        connectionPanelControllerProvider,
        userSessionManagerProvider);
  }
}
