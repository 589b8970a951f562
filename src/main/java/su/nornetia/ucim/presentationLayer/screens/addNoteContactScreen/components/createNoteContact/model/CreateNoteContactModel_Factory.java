/*
 * Builds a note-contact creation model in two stages for Dagger. First it constructs the model
 * from four provider values, then it runs a members injector over the new object. Each get call
 * asks every provider again and creates a new model, so no instance is cached here. The static
 * create method builds the factory with the same arguments the constructor takes.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidatorInterface;

public final class CreateNoteContactModel_Factory implements Factory<CreateNoteContactModel> {
  /**
   * Applied after construction, so any field or method injection it performs sees an object whose
   * constructor has already finished.
   */
  private final MembersInjector<CreateNoteContactModel> createNoteContactModelMembersInjector;

  private final Provider<UserInputValidatorInterface> validatorProvider;

  private final Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider;

  private final Provider<LoginWebServiceInterface> loginWebServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public CreateNoteContactModel_Factory(
      MembersInjector<CreateNoteContactModel> createNoteContactModelMembersInjector,
      Provider<UserInputValidatorInterface> validatorProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<LoginWebServiceInterface> loginWebServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.createNoteContactModelMembersInjector = createNoteContactModelMembersInjector;
    this.validatorProvider = validatorProvider;
    this.contactFacadeServiceProvider = contactFacadeServiceProvider;
    this.loginWebServiceProvider = loginWebServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public CreateNoteContactModel get() {
    // Java evaluates the arguments left to right, so the validator is resolved first and the
    // coroutines manager last. If any provider throws, no model is built and the members injector
    // is never run. The object returned is the one that MembersInjectors.injectMembers hands back.
    return MembersInjectors.injectMembers(
        createNoteContactModelMembersInjector,
        new CreateNoteContactModel(
            validatorProvider.get(),
            contactFacadeServiceProvider.get(),
            loginWebServiceProvider.get(),
            coroutinesManagerProvider.get()));
  }

  /**
   * Static counterpart to the constructor that takes the same providers in the same order.
   */
  public static Factory<CreateNoteContactModel> create(
      MembersInjector<CreateNoteContactModel> createNoteContactModelMembersInjector,
      Provider<UserInputValidatorInterface> validatorProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<LoginWebServiceInterface> loginWebServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new CreateNoteContactModel_Factory(
        createNoteContactModelMembersInjector,
        validatorProvider,
        contactFacadeServiceProvider,
        loginWebServiceProvider,
        coroutinesManagerProvider);
  }
}
