/*
 * Builds ContactCardModel instances for injection. get() takes a value from each of three
 * providers and passes them to the model constructor in this order: screen parameter, contact
 * facade, coroutines UI manager. It then applies the members injector to the new object before
 * returning it. The constructor and create only keep the providers, so construction waits until
 * get() is called.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ContactCardScreenParam;

public final class ContactCardModel_Factory implements Factory<ContactCardModel> {
  /**
   * Applied only after the constructor has run, so any injected fields or methods act on a fully
   * constructed model.
   */
  private final MembersInjector<ContactCardModel> contactCardModelMembersInjector;

  private final Provider<ContactCardScreenParam> screenParamsProvider;

  private final Provider<ContactFacadeServiceInterface> contactsProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public ContactCardModel_Factory(
      MembersInjector<ContactCardModel> contactCardModelMembersInjector,
      Provider<ContactCardScreenParam> screenParamsProvider,
      Provider<ContactFacadeServiceInterface> contactsProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.contactCardModelMembersInjector = contactCardModelMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.contactsProvider = contactsProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public ContactCardModel get() {
    // A new model is constructed on every call. The three provider types all differ, so passing
    // them in the wrong order would fail to compile.
    return MembersInjectors.injectMembers(contactCardModelMembersInjector, new ContactCardModel(screenParamsProvider.get(), contactsProvider.get(), coroutinesManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<ContactCardModel> create(
      MembersInjector<ContactCardModel> contactCardModelMembersInjector,
      Provider<ContactCardScreenParam> screenParamsProvider,
      Provider<ContactFacadeServiceInterface> contactsProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new ContactCardModel_Factory(contactCardModelMembersInjector, screenParamsProvider, contactsProvider, coroutinesManagerProvider);
  }
}
