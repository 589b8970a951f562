/*
 * Builds LoginScreenModel instances for Dagger. Each get() takes one value from each of the five
 * providers and passes them to the LoginScreenModel constructor in a fixed order. It then hands
 * the new object to the members injector for any field or method injection. The constructor and
 * create() only store the providers, so no dependency is resolved until get() runs, and each get()
 * call returns a new model.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;

public final class LoginScreenModel_Factory implements Factory<LoginScreenModel> {
  /**
   * This runs after construction, so anything it injects into LoginScreenModel is not yet set
   * while the model's constructor executes.
   */
  private final MembersInjector<LoginScreenModel> loginScreenModelMembersInjector;

  private final Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  /**
   * The providers are stored without being called or checked, so a null provider only shows up as
   * a NullPointerException on the first get().
   */
  public LoginScreenModel_Factory(
      MembersInjector<LoginScreenModel> loginScreenModelMembersInjector,
      Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.loginScreenModelMembersInjector = loginScreenModelMembersInjector;
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public LoginScreenModel get() {
    // Java evaluates the arguments left to right, so the providers are called in the order app
    // preferences, resources, key-value storage, user session, coroutines. Their positions must
    // line up with the LoginScreenModel constructor's parameters.
    return MembersInjectors.injectMembers(loginScreenModelMembersInjector, new LoginScreenModel(appPreferencesServiceProvider.get(), resourcesServiceProvider.get(), keyValueStorageServiceProvider.get(), userSessionManagerProvider.get(), coroutinesManagerProvider.get()));
  }

  /**
   * This static entry takes the same parameters in the same order as the constructor, wraps them
   * in a new factory and resolves nothing itself.
   */
  public static Factory<LoginScreenModel> create(
      MembersInjector<LoginScreenModel> loginScreenModelMembersInjector,
      Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new LoginScreenModel_Factory(loginScreenModelMembersInjector, appPreferencesServiceProvider, resourcesServiceProvider, keyValueStorageServiceProvider, userSessionManagerProvider, coroutinesManagerProvider);
  }
}
