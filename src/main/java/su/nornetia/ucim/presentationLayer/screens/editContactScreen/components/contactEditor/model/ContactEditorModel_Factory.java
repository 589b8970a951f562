/*
 * Builds ContactEditorModel instances. The constructor only stores the member injector and three
 * providers. Each get() call resolves the providers, passes the edit-screen params, the contact
 * facade service and the coroutine UI manager to the model's constructor, then runs member
 * injection on the new object before returning it. No provider is touched until get() runs, and
 * every get() call creates a fresh model.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.EditContactScreenParams;

/**
 * {@link dagger.internal.Factory} implementation for {@link su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.model.ContactEditorModel}.
 */
public final class ContactEditorModel_Factory implements Factory<ContactEditorModel> {
  /**
   * Applies field and method injection after construction, so anything it sets is not yet
   * available inside the model's constructor.
   */
  private final MembersInjector<ContactEditorModel> contactEditorModelMembersInjector;
  private final Provider<EditContactScreenParams> screenParamsProvider;

  private final Provider<ContactFacadeServiceInterface> contactsProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public ContactEditorModel_Factory(
      MembersInjector<ContactEditorModel> contactEditorModelMembersInjector,
      Provider<EditContactScreenParams> screenParamsProvider,
      Provider<ContactFacadeServiceInterface> contactsProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    // Only references are stored here; no provider is called, so a binding that cannot be resolved
    // fails on the first get(), not when the factory is built.
    this.contactEditorModelMembersInjector = contactEditorModelMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.contactsProvider = contactsProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public ContactEditorModel get() {
    // Providers are resolved in argument order; whether each one returns a shared or a new object
    // depends on its own binding, not on this factory.
    return MembersInjectors.injectMembers(
        contactEditorModelMembersInjector,
        new ContactEditorModel(
            screenParamsProvider.get(), contactsProvider.get(), coroutinesManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the same four arguments in a new factory without resolving any
   * of them.
   */
  public static Factory<ContactEditorModel> create(
      MembersInjector<ContactEditorModel> contactEditorModelMembersInjector,
      Provider<EditContactScreenParams> screenParamsProvider,
      Provider<ContactFacadeServiceInterface> contactsProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new ContactEditorModel_Factory(
        contactEditorModelMembersInjector,
        screenParamsProvider,
        contactsProvider,
        coroutinesManagerProvider);
  }
}
