/*
 * Constructs NoteContactEditorModel objects from five dependencies: the edit-contact screen
 * params, a user input validator, the contact facade service, the login web service and the
 * coroutine UI manager. The constructor only keeps the providers and the member injector. Each
 * get() call resolves every provider once, in that order, builds a new model with the results and
 * then applies member injection before handing it back. Compared with the contact editor model
 * factory it adds the validator and the login web service, so both must be bound wherever this
 * factory is used.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidatorInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.EditContactScreenParams;

/**
 * {@link dagger.internal.Factory} implementation for {@link NoteContactEditorModel}.
 */
public final class NoteContactEditorModel_Factory
    implements Factory<NoteContactEditorModel> {
  /**
   * Runs after the constructor, so members it injects are not usable from within the model's
   * constructor.
   */
  private final MembersInjector<NoteContactEditorModel> noteContactEditorModelMembersInjector;

  private final Provider<EditContactScreenParams> screenParamsProvider;

  private final Provider<UserInputValidatorInterface> validatorProvider;

  private final Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider;

  private final Provider<LoginWebServiceInterface> loginWebServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public NoteContactEditorModel_Factory(
      MembersInjector<NoteContactEditorModel> noteContactEditorModelMembersInjector,
      Provider<EditContactScreenParams> screenParamsProvider,
      Provider<UserInputValidatorInterface> validatorProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<LoginWebServiceInterface> loginWebServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    // Only references are kept here; no provider is called and no model is built until get().
    this.noteContactEditorModelMembersInjector = noteContactEditorModelMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.validatorProvider = validatorProvider;
    this.contactFacadeServiceProvider = contactFacadeServiceProvider;
    this.loginWebServiceProvider = loginWebServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public NoteContactEditorModel get() {
    // Each get() call builds a separate model; the five providers are invoked left to right, so a
    // provider that throws stops construction before the later ones are called.
    return MembersInjectors.injectMembers(
        noteContactEditorModelMembersInjector,
        new NoteContactEditorModel(
            screenParamsProvider.get(),
            validatorProvider.get(),
            contactFacadeServiceProvider.get(),
            loginWebServiceProvider.get(),
            coroutinesManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor, returning the factory typed as
   * Factory<NoteContactEditorModel> without resolving any provider.
   */
  public static Factory<NoteContactEditorModel> create(
      MembersInjector<NoteContactEditorModel> noteContactEditorModelMembersInjector,
      Provider<EditContactScreenParams> screenParamsProvider,
      Provider<UserInputValidatorInterface> validatorProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<LoginWebServiceInterface> loginWebServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new NoteContactEditorModel_Factory(
        noteContactEditorModelMembersInjector,
        screenParamsProvider,
        validatorProvider,
        contactFacadeServiceProvider,
        loginWebServiceProvider,
        coroutinesManagerProvider);
  }
}
