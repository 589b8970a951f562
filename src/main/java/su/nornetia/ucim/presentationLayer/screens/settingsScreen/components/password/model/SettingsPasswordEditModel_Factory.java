/*
 * Builds SettingsPasswordEditModel instances for Dagger. Every get() call pulls one value from
 * each of the four providers and hands them to the model constructor. The order is resources,
 * key-value storage, user web service, then coroutines UI manager. It then runs the stored members
 * injector on the result before returning it. Nothing is cached, so two calls produce two distinct
 * model objects, each holding whatever its providers return at that moment.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SettingsPasswordEditModel_Factory implements Factory<SettingsPasswordEditModel> {
  // This injector is applied only after the constructor returns, so the members it fills are not
  // available inside the SettingsPasswordEditModel constructor.
  private final MembersInjector<SettingsPasswordEditModel> settingsPasswordEditModelMembersInjector;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<UserWebServiceInterface> userServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesUIManagerProvider;

  public SettingsPasswordEditModel_Factory(
      MembersInjector<SettingsPasswordEditModel> settingsPasswordEditModelMembersInjector,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserWebServiceInterface> userServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesUIManagerProvider) {
    this.settingsPasswordEditModelMembersInjector = settingsPasswordEditModelMembersInjector;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.coroutinesUIManagerProvider = coroutinesUIManagerProvider;
  }

  @Override
  public SettingsPasswordEditModel get() {
    // The providers in this argument list must follow the constructor's parameter order. If a
    // provider throws, construction stops and no member injection happens.
    return MembersInjectors.injectMembers(settingsPasswordEditModelMembersInjector, new SettingsPasswordEditModel(resourcesServiceProvider.get(), keyValueStorageServiceProvider.get(), userServiceProvider.get(), coroutinesUIManagerProvider.get()));
  }

  // Static shortcut to the constructor that hands the factory back as the Factory interface type.
  public static Factory<SettingsPasswordEditModel> create(
      MembersInjector<SettingsPasswordEditModel> settingsPasswordEditModelMembersInjector,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserWebServiceInterface> userServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesUIManagerProvider) {
    return new SettingsPasswordEditModel_Factory(settingsPasswordEditModelMembersInjector, resourcesServiceProvider, keyValueStorageServiceProvider, userServiceProvider, coroutinesUIManagerProvider);
  }
}
