/*
 * Creates a UserSearch from four provided services: key-value storage, contact facade, user web
 * service and login web service. Unlike the other factories here, it takes no MembersInjector. The
 * object returned by get() is therefore exactly what the UserSearch constructor produced, with no
 * later field injection.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;

public final class UserSearch_Factory implements Factory<UserSearch> {
  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider;

  private final Provider<UserWebServiceInterface> usersServiceProvider;

  private final Provider<LoginWebServiceInterface> loginWebServiceProvider;

  /**
   * Only stores the providers; nothing is requested from them here, so building the factory does
   * not depend on any service being available.
   */
  public UserSearch_Factory(
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider,
      Provider<UserWebServiceInterface> usersServiceProvider,
      Provider<LoginWebServiceInterface> loginWebServiceProvider) {
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.contactsFacadeServiceProvider = contactsFacadeServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.loginWebServiceProvider = loginWebServiceProvider;
  }

  /**
   * Each call resolves all four providers left to right in parameter order and returns a new
   * UserSearch. If any provider throws, the later providers are not called.
   */
  @Override
  public UserSearch get() {
    return new UserSearch(
        keyValueStorageServiceProvider.get(),
        contactsFacadeServiceProvider.get(),
        usersServiceProvider.get(),
        loginWebServiceProvider.get());
  }

  /**
   * Forwards its arguments to the constructor unchanged.
   */
  public static Factory<UserSearch> create(
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider,
      Provider<UserWebServiceInterface> usersServiceProvider,
      Provider<LoginWebServiceInterface> loginWebServiceProvider) {
    return new UserSearch_Factory(
        keyValueStorageServiceProvider,
        contactsFacadeServiceProvider,
        usersServiceProvider,
        loginWebServiceProvider);
  }
}
