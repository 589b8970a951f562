/*
 * Fills the injectable fields of a SettingsUserProfileEditFragment from five providers, following
 * Dagger's MembersInjector contract. A caller builds the injector once through create or the
 * constructor, then calls injectMembers on each fragment instance. Every call asks each provider
 * for a value, so whether the fragment gets a shared or a fresh object depends on how that
 * provider is scoped. The presenter goes in first, through MvpFragmentBase_MembersInjector, and
 * the four other fields follow with direct writes.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.presenter.SettingsUserProfileEditPresenterInterface;

public final class SettingsUserProfileEditFragment_MembersInjector implements MembersInjector<SettingsUserProfileEditFragment> {
  private final Provider<SettingsUserProfileEditPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarLoaderProvider;

  /**
   * Its type is the general PermissionManager, and its value lands in the fragment's
   * cameraPermissionManager field.
   */
  private final Provider<PermissionManager> cameraPermissionManagerProvider;

  private final Provider<ImageLoadingFacadeInterface> imageLoaderProvider;

  public SettingsUserProfileEditFragment_MembersInjector(
      Provider<SettingsUserProfileEditPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider,
      Provider<PermissionManager> cameraPermissionManagerProvider,
      Provider<ImageLoadingFacadeInterface> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
    this.cameraPermissionManagerProvider = cameraPermissionManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface so callers do not
   * depend on this class.
   */
  public static MembersInjector<SettingsUserProfileEditFragment> create(
      Provider<SettingsUserProfileEditPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider,
      Provider<PermissionManager> cameraPermissionManagerProvider,
      Provider<ImageLoadingFacadeInterface> imageLoaderProvider) {
    return new SettingsUserProfileEditFragment_MembersInjector(presenterProvider, commonUIHelperProvider, avatarLoaderProvider, cameraPermissionManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SettingsUserProfileEditFragment instance) {
    // A null fragment is refused before any provider is called, so a missing instance fails here
    // with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's injector receives the provider itself rather than a value it has already
    // obtained, and sets the presenter before the fragment's own fields are filled.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // Each get below runs at injection time; if one provider throws, the fields written before it
    // stay set and the later ones stay unset.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarLoader = avatarLoaderProvider.get();
    instance.cameraPermissionManager = cameraPermissionManagerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
