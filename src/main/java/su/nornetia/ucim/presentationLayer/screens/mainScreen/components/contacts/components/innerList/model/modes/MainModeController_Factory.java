/*
 * Builds MainModeController objects for Dagger's object graph. The factory holds one Provider for
 * each constructor argument, plus a MembersInjector. Each get() call asks every provider for a
 * value and passes the five values to the constructor in a fixed order. It then hands the new
 * object to the members injector before returning it. Instances are made only through get();
 * create() and the constructor just store the six collaborators.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.modes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.viewConverter.ListWithInvitationsViewConverterInterface;

public final class MainModeController_Factory implements Factory<MainModeController> {
  /**
   * Runs after the constructor returns, so any members it fills are still unset while the
   * MainModeController constructor executes.
   */
  private final MembersInjector<MainModeController> mainModeControllerMembersInjector;

  /**
   * Queried anew on every get(), like the other providers; whether it returns a shared or a fresh
   * service depends on how the provider is bound.
   */
  private final Provider<ContactFacadeServiceInterface> contactsFacadeProvider;

  private final Provider<InvitationsFacadeServiceInterface> invitationsFacadeProvider;

  private final Provider<ListWithInvitationsViewConverterInterface> viewConverterProvider;

  private final Provider<UserSessionManagingInterface> userSessionProvider;

  private final Provider<ResourcesServiceInterface> resourcesProvider;

  public MainModeController_Factory(
      MembersInjector<MainModeController> mainModeControllerMembersInjector,
      Provider<ContactFacadeServiceInterface> contactsFacadeProvider,
      Provider<InvitationsFacadeServiceInterface> invitationsFacadeProvider,
      Provider<ListWithInvitationsViewConverterInterface> viewConverterProvider,
      Provider<UserSessionManagingInterface> userSessionProvider,
      Provider<ResourcesServiceInterface> resourcesProvider) {
    this.mainModeControllerMembersInjector = mainModeControllerMembersInjector;
    this.contactsFacadeProvider = contactsFacadeProvider;
    this.invitationsFacadeProvider = invitationsFacadeProvider;
    this.viewConverterProvider = viewConverterProvider;
    this.userSessionProvider = userSessionProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MainModeController get() {
    // Arguments are evaluated left to right, so the providers are called in the listed order
    // before the constructor runs. A provider that throws ends get() with no instance built. Each
    // call creates a new controller with new, even when the providers hand back shared services,
    // and members injection returns that same object.
    return MembersInjectors.injectMembers(
        mainModeControllerMembersInjector,
        new MainModeController(
            contactsFacadeProvider.get(),
            invitationsFacadeProvider.get(),
            viewConverterProvider.get(),
            userSessionProvider.get(),
            resourcesProvider.get()));
  }

  /**
   * Static entry point that does what the constructor does, but is typed as Factory so callers
   * depend only on the get() contract.
   */
  public static Factory<MainModeController> create(
      MembersInjector<MainModeController> mainModeControllerMembersInjector,
      Provider<ContactFacadeServiceInterface> contactsFacadeProvider,
      Provider<InvitationsFacadeServiceInterface> invitationsFacadeProvider,
      Provider<ListWithInvitationsViewConverterInterface> viewConverterProvider,
      Provider<UserSessionManagingInterface> userSessionProvider,
      Provider<ResourcesServiceInterface> resourcesProvider) {
    return new MainModeController_Factory(
        mainModeControllerMembersInjector,
        contactsFacadeProvider,
        invitationsFacadeProvider,
        viewConverterProvider,
        userSessionProvider,
        resourcesProvider);
  }
}
