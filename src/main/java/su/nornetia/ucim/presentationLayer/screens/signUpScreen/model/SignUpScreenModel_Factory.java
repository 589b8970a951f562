/*
 * Builds SignUpScreenModel objects for dependency injection. get() takes the screen params,
 * preferences service, login web service and coroutine UI manager from their providers and passes
 * them to the SignUpScreenModel constructor. It then runs the members injector on the new object
 * and returns that object. The providers are stored once and reused by every get(). The static
 * create() does the same as calling the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SignUpScreenParams;

public final class SignUpScreenModel_Factory implements Factory<SignUpScreenModel> {
  /**
   * This is applied only after the constructor returns, so any field or method injection on the
   * model works on a fully built object.
   */
  private final MembersInjector<SignUpScreenModel> signUpScreenModelMembersInjector;

  private final Provider<SignUpScreenParams> screenParamsProvider;

  private final Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider;

  private final Provider<LoginWebServiceInterface> loginServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public SignUpScreenModel_Factory(
      MembersInjector<SignUpScreenModel> signUpScreenModelMembersInjector,
      Provider<SignUpScreenParams> screenParamsProvider,
      Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider,
      Provider<LoginWebServiceInterface> loginServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.signUpScreenModelMembersInjector = signUpScreenModelMembersInjector;
    // Fields are only stored here and are not called. A null provider would fail on the first
    // get(), not here.
    this.screenParamsProvider = screenParamsProvider;
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public SignUpScreenModel get() {
    // Java evaluates constructor arguments left to right, so the providers are queried in the
    // order params, preferences, login, coroutines. If one throws, the later providers are never
    // asked and no model is built. Each call makes a new SignUpScreenModel. Whether its
    // dependencies are shared with other objects depends on the providers.
    return MembersInjectors.injectMembers(
        signUpScreenModelMembersInjector,
        new SignUpScreenModel(
            screenParamsProvider.get(),
            appPreferencesServiceProvider.get(),
            loginServiceProvider.get(),
            coroutinesManagerProvider.get()));
  }

  public static Factory<SignUpScreenModel> create(
      MembersInjector<SignUpScreenModel> signUpScreenModelMembersInjector,
      Provider<SignUpScreenParams> screenParamsProvider,
      Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider,
      Provider<LoginWebServiceInterface> loginServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new SignUpScreenModel_Factory(
        signUpScreenModelMembersInjector,
        screenParamsProvider,
        appPreferencesServiceProvider,
        loginServiceProvider,
        coroutinesManagerProvider);
  }
}
