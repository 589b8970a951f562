/*
 * Produces SettingsModel objects for Dagger from five collaborators: the user session manager,
 * key-value storage, resources, app preferences, and a coroutines UI manager. Each get() pulls one
 * value from every provider and constructs a new SettingsModel with them. It then lets the members
 * injector complete the model before returning it. The constructor and create() only store the
 * providers and the injector; nothing is resolved until get() is called.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;

public final class SettingsModel_Factory implements Factory<SettingsModel> {
  /**
   * Invoked only after the SettingsModel constructor finishes, so injected members are unset
   * during construction.
   */
  private final MembersInjector<SettingsModel> settingsModelMembersInjector;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider;

  /**
   * Consulted once per get() call, like the other providers; the factory caches nothing between
   * calls.
   */
  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public SettingsModel_Factory(MembersInjector<SettingsModel> settingsModelMembersInjector,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.settingsModelMembersInjector = settingsModelMembersInjector;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public SettingsModel get() {
    // Provider calls run in argument order: session manager, then storage, resources, preferences,
    // and the coroutines manager last. An exception from any provider stops get() before a model
    // exists. The returned object is the newly constructed model after members injection.
    return MembersInjectors.injectMembers(settingsModelMembersInjector, new SettingsModel(userSessionManagerProvider.get(), keyValueStorageServiceProvider.get(), resourcesServiceProvider.get(), appPreferencesServiceProvider.get(), coroutinesManagerProvider.get()));
  }

  /**
   * Static form of the constructor that returns the Factory interface, letting callers use only
   * get().
   */
  public static Factory<SettingsModel> create(
      MembersInjector<SettingsModel> settingsModelMembersInjector,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new SettingsModel_Factory(settingsModelMembersInjector, userSessionManagerProvider, keyValueStorageServiceProvider, resourcesServiceProvider, appPreferencesServiceProvider, coroutinesManagerProvider);
  }
}
