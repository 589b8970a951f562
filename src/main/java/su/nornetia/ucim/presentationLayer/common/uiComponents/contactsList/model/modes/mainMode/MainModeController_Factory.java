/*
 * Builds MainModeController for Dagger. get() resolves the contact facade service, the view
 * converter and the user-session manager from their providers and passes them to the constructor
 * in that order. It then runs the members injector over the new controller and returns it.
 * create() wraps the injector and three providers in a new factory, and every get() call yields a
 * separate controller.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface;

public final class MainModeController_Factory implements Factory<MainModeController> {
  /**
   * Runs only after construction, so any fields it sets are not yet populated while the
   * constructor executes.
   */
  private final MembersInjector<MainModeController> mainModeControllerMembersInjector;

  private final Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider;

  private final Provider<ViewConverterInterface> viewConverterProvider;

  private final Provider<UserSessionManagingInterface> userSessionProvider;

  public MainModeController_Factory(
      MembersInjector<MainModeController> mainModeControllerMembersInjector,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<ViewConverterInterface> viewConverterProvider,
      Provider<UserSessionManagingInterface> userSessionProvider) {
    this.mainModeControllerMembersInjector = mainModeControllerMembersInjector;
    this.contactFacadeServiceProvider = contactFacadeServiceProvider;
    this.viewConverterProvider = viewConverterProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public MainModeController get() {
    // All three dependencies are resolved before the object exists, so a failing provider leaves
    // no partly built controller behind.
    return MembersInjectors.injectMembers(
        mainModeControllerMembersInjector,
        new MainModeController(
            contactFacadeServiceProvider.get(),
            viewConverterProvider.get(),
            userSessionProvider.get()));
  }

  /**
   * The three provider types differ, so passing them in the wrong order is caught at compile time.
   */
  public static Factory<MainModeController> create(
      MembersInjector<MainModeController> mainModeControllerMembersInjector,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<ViewConverterInterface> viewConverterProvider,
      Provider<UserSessionManagingInterface> userSessionProvider) {
    return new MainModeController_Factory(
        mainModeControllerMembersInjector,
        contactFacadeServiceProvider,
        viewConverterProvider,
        userSessionProvider);
  }
}
