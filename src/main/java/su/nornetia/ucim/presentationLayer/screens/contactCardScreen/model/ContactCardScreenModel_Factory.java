/*
 * Builds ContactCardScreenModel instances in two steps. The constructor receives the screen
 * parameter, the contact facade service and the coroutines UI manager, and then the members
 * injector fills any injectable fields or methods on the new object. The factory keeps only
 * providers and holds no model itself, so each get() yields a new model.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ContactCardScreenParam;

public final class ContactCardScreenModel_Factory implements Factory<ContactCardScreenModel> {
  /**
   * Applied after construction, so members it sets are not yet available inside the model's
   * constructor.
   */
  private final MembersInjector<ContactCardScreenModel> contactCardScreenModelMembersInjector;

  private final Provider<ContactCardScreenParam> screenParamsProvider;

  private final Provider<ContactFacadeServiceInterface> contactsProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public ContactCardScreenModel_Factory(
      MembersInjector<ContactCardScreenModel> contactCardScreenModelMembersInjector,
      Provider<ContactCardScreenParam> screenParamsProvider,
      Provider<ContactFacadeServiceInterface> contactsProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.contactCardScreenModelMembersInjector = contactCardScreenModelMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.contactsProvider = contactsProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public ContactCardScreenModel get() {
    // Providers are queried in constructor-argument order, and MembersInjectors.injectMembers
    // hands back the same instance it injected, which is what the caller receives.
    return MembersInjectors.injectMembers(contactCardScreenModelMembersInjector, new ContactCardScreenModel(screenParamsProvider.get(), contactsProvider.get(), coroutinesManagerProvider.get()));
  }

  /**
   * Mirrors the constructor, letting wiring code obtain the factory through the Factory interface.
   */
  public static Factory<ContactCardScreenModel> create(
      MembersInjector<ContactCardScreenModel> contactCardScreenModelMembersInjector,
      Provider<ContactCardScreenParam> screenParamsProvider,
      Provider<ContactFacadeServiceInterface> contactsProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new ContactCardScreenModel_Factory(contactCardScreenModelMembersInjector, screenParamsProvider, contactsProvider, coroutinesManagerProvider);
  }
}
