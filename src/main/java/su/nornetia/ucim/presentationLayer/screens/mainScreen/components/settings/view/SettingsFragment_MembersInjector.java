/*
 * Fills the injected fields of a SettingsFragment for Dagger. The six providers are stored at
 * construction, or through create(), which takes them in the same order. injectMembers reads each
 * provider once per call, so a fragment injected twice gets whatever the providers hand out each
 * time. The presenter goes through MvpFragmentBase_MembersInjector, and the other five values are
 * written straight into the fragment's fields.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter.SettingsPresenterInterface;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarLoaderProvider;

  private final Provider<UploadingFileGetterStartInterface> uploadingFileGetterProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<UserSessionManagingInterface> userSessionProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider,
      Provider<UploadingFileGetterStartInterface> uploadingFileGetterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserSessionManagingInterface> userSessionProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
    this.uploadingFileGetterProvider = uploadingFileGetterProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider,
      Provider<UploadingFileGetterStartInterface> uploadingFileGetterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserSessionManagingInterface> userSessionProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider, commonUIHelperProvider, avatarLoaderProvider, uploadingFileGetterProvider, resourcesServiceProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null fragment fails at once with NullPointerException, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter provider itself, not a value, goes to the base class injector, so how the
    // presenter is taken from it is decided there. It is set before the fragment's own fields.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // Each remaining field gets one get() per injection. The fields are assigned directly, so the
    // language requires that they are not private.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarLoader = avatarLoaderProvider.get();
    instance.uploadingFileGetter = uploadingFileGetterProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    instance.userSession = userSessionProvider.get();
  }
}
