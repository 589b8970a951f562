/*
 * Builds SettingsUserProfileEditModel instances for the profile-editing settings component. get()
 * asks five providers for a dependency each: key-value storage, the avatar uploader, the user web
 * service, the login web service and the coroutine UI manager. It constructs the model with them
 * in that order and then runs member injection on the result. The static create() wraps the same
 * six arguments in a new factory.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderInterface;

public final class SettingsUserProfileEditModel_Factory implements Factory<SettingsUserProfileEditModel> {
  /**
   * Sets any injected fields or methods on the model after its constructor returns, so nothing it
   * supplies is available during construction.
   */
  private final MembersInjector<SettingsUserProfileEditModel> settingsUserProfileEditModelMembersInjector;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<AvatarUploaderInterface> avatarUploaderProvider;

  private final Provider<UserWebServiceInterface> userServiceProvider;

  private final Provider<LoginWebServiceInterface> loginWebServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public SettingsUserProfileEditModel_Factory(
      MembersInjector<SettingsUserProfileEditModel> settingsUserProfileEditModelMembersInjector,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<AvatarUploaderInterface> avatarUploaderProvider,
      Provider<UserWebServiceInterface> userServiceProvider,
      Provider<LoginWebServiceInterface> loginWebServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.settingsUserProfileEditModelMembersInjector = settingsUserProfileEditModelMembersInjector;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.avatarUploaderProvider = avatarUploaderProvider;
    this.userServiceProvider = userServiceProvider;
    this.loginWebServiceProvider = loginWebServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public SettingsUserProfileEditModel get() {
    // Providers are called in argument order on every invocation, so each call produces a new
    // model and may trigger provider work for all five dependencies. If any provider throws, no
    // model is returned and member injection is skipped.
    return MembersInjectors.injectMembers(
        settingsUserProfileEditModelMembersInjector,
        new SettingsUserProfileEditModel(
            keyValueStorageServiceProvider.get(),
            avatarUploaderProvider.get(),
            userServiceProvider.get(),
            loginWebServiceProvider.get(),
            coroutinesManagerProvider.get()));
  }

  public static Factory<SettingsUserProfileEditModel> create(
      MembersInjector<SettingsUserProfileEditModel> settingsUserProfileEditModelMembersInjector,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<AvatarUploaderInterface> avatarUploaderProvider,
      Provider<UserWebServiceInterface> userServiceProvider,
      Provider<LoginWebServiceInterface> loginWebServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    // Returns the Factory interface type, so callers depend only on it, while the arguments pass
    // through unchanged in constructor order.
    return new SettingsUserProfileEditModel_Factory(
        settingsUserProfileEditModelMembersInjector,
        keyValueStorageServiceProvider,
        avatarUploaderProvider,
        userServiceProvider,
        loginWebServiceProvider,
        coroutinesManagerProvider);
  }
}
