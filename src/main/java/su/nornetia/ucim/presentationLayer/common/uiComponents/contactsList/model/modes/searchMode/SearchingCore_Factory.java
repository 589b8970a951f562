/*
 * Builds SearchingCore instances by taking one value from each of five providers and passing them
 * to the constructor in a fixed order: the contact facade service, the view converter, the
 * resources service, the login web service, and then the flag for searching fake contacts. No
 * member injection follows, so the constructor receives everything this factory supplies to the
 * core.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface;

public final class SearchingCore_Factory implements Factory<SearchingCore> {
  private final Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider;

  private final Provider<ViewConverterInterface> viewConverterProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<LoginWebServiceInterface> loginWebServiceProvider;

  /**
   * A boxed Boolean that is read once per get call; its value decides whether the built core may
   * search fake contacts.
   */
  private final Provider<Boolean> searchingFakeContactsAllowedProvider;

  public SearchingCore_Factory(
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<ViewConverterInterface> viewConverterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<LoginWebServiceInterface> loginWebServiceProvider,
      Provider<Boolean> searchingFakeContactsAllowedProvider) {
    this.contactFacadeServiceProvider = contactFacadeServiceProvider;
    this.viewConverterProvider = viewConverterProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.loginWebServiceProvider = loginWebServiceProvider;
    this.searchingFakeContactsAllowedProvider = searchingFakeContactsAllowedProvider;
  }

  @Override
  public SearchingCore get() {
    // The providers are asked again on every call, so whether two cores share a service depends on
    // how each provider is scoped, not on this factory.
    return new SearchingCore(
        contactFacadeServiceProvider.get(),
        viewConverterProvider.get(),
        resourcesServiceProvider.get(),
        loginWebServiceProvider.get(),
        searchingFakeContactsAllowedProvider.get());
  }

  /**
   * Only wraps the five providers and calls none of them, so no value is fetched until get runs.
   */
  public static Factory<SearchingCore> create(
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<ViewConverterInterface> viewConverterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<LoginWebServiceInterface> loginWebServiceProvider,
      Provider<Boolean> searchingFakeContactsAllowedProvider) {
    return new SearchingCore_Factory(
        contactFacadeServiceProvider,
        viewConverterProvider,
        resourcesServiceProvider,
        loginWebServiceProvider,
        searchingFakeContactsAllowedProvider);
  }
}
