/*
 * Builds ForgotPasswordScreenModel instances for Dagger. get pulls the screen params, app
 * preferences service, user recovery service and coroutines UI manager from their providers and
 * passes them to the model constructor. It then runs the members injector on the new object before
 * returning it. The factory holds only providers and the injector, so every get call yields a
 * separate model.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userRecoveryService.UserRecoveryServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForgotPasswordScreenParams;

public final class ForgotPasswordScreenModel_Factory implements Factory<ForgotPasswordScreenModel> {
  /**
   * Runs after construction to fill any injectable fields or methods of the model; the constructor
   * parameters come separately from the four providers below.
   */
  private final MembersInjector<ForgotPasswordScreenModel> forgotPasswordScreenModelMembersInjector;

  private final Provider<ForgotPasswordScreenParams> screenParamsProvider;

  private final Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider;

  private final Provider<UserRecoveryServiceInterface> userRecoveryServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public ForgotPasswordScreenModel_Factory(
      MembersInjector<ForgotPasswordScreenModel> forgotPasswordScreenModelMembersInjector,
      Provider<ForgotPasswordScreenParams> screenParamsProvider,
      Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider,
      Provider<UserRecoveryServiceInterface> userRecoveryServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.forgotPasswordScreenModelMembersInjector = forgotPasswordScreenModelMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.userRecoveryServiceProvider = userRecoveryServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public ForgotPasswordScreenModel get() {
    // Providers are queried left to right in constructor-argument order, so a provider that throws
    // stops the call before the model exists. Members injection then mutates that same instance,
    // which MembersInjectors.injectMembers returns.
    return MembersInjectors.injectMembers(forgotPasswordScreenModelMembersInjector, new ForgotPasswordScreenModel(screenParamsProvider.get(), appPreferencesServiceProvider.get(), userRecoveryServiceProvider.get(), coroutinesManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static Factory<ForgotPasswordScreenModel> create(
      MembersInjector<ForgotPasswordScreenModel> forgotPasswordScreenModelMembersInjector,
      Provider<ForgotPasswordScreenParams> screenParamsProvider,
      Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider,
      Provider<UserRecoveryServiceInterface> userRecoveryServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new ForgotPasswordScreenModel_Factory(forgotPasswordScreenModelMembersInjector, screenParamsProvider, appPreferencesServiceProvider, userRecoveryServiceProvider, coroutinesManagerProvider);
  }
}
