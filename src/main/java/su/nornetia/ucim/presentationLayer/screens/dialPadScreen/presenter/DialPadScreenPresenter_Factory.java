/*
 * Supplies DialPadScreenPresenter objects. Each get() asks five Providers for the model, screens
 * router, user session manager, login web service and session params reader, and constructs the
 * presenter from them in that order. It then applies the stored MembersInjector. The factory holds
 * only Providers, so it can be created before any of those dependencies exist; they are resolved
 * only when get() runs.
 */
package su.nornetia.ucim.presentationLayer.screens.dialPadScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.model.DialPadScreenModelInterface;

public final class DialPadScreenPresenter_Factory implements Factory<DialPadScreenPresenter> {
  private final MembersInjector<DialPadScreenPresenter> dialPadScreenPresenterMembersInjector;

  /**
   * Typed to DialPadScreenModelInterface, so the presenter receives whatever the graph binds to
   * that interface, not a concrete model class.
   */
  private final Provider<DialPadScreenModelInterface> modelProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  private final Provider<LoginWebServiceInterface> loginServiceProvider;

  /**
   * A read-only view of the session params; this factory gives the presenter no write interface to
   * them.
   */
  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  public DialPadScreenPresenter_Factory(
      MembersInjector<DialPadScreenPresenter> dialPadScreenPresenterMembersInjector,
      Provider<DialPadScreenModelInterface> modelProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<LoginWebServiceInterface> loginServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider) {
    this.dialPadScreenPresenterMembersInjector = dialPadScreenPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public DialPadScreenPresenter get() {
    // The get() calls run left to right, so the model is resolved first and the session params
    // last. An exception from any Provider stops the presenter from being constructed.
    return MembersInjectors.injectMembers(dialPadScreenPresenterMembersInjector, new DialPadScreenPresenter(modelProvider.get(), screensRouterProvider.get(), userSessionManagerProvider.get(), loginServiceProvider.get(), sessionParamsProvider.get()));
  }

  /**
   * Static shorthand for the constructor, with the same six arguments in the same order.
   */
  public static Factory<DialPadScreenPresenter> create(
      MembersInjector<DialPadScreenPresenter> dialPadScreenPresenterMembersInjector,
      Provider<DialPadScreenModelInterface> modelProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<LoginWebServiceInterface> loginServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider) {
    return new DialPadScreenPresenter_Factory(dialPadScreenPresenterMembersInjector, modelProvider, screensRouterProvider, userSessionManagerProvider, loginServiceProvider, sessionParamsProvider);
  }
}
