/*
 * Supplies LoginScreenPresenter instances through Dagger's Factory contract. Each get() asks the
 * five providers for the screen params, the model, the resources service, the screens router and
 * the connection panel controller. It builds a new presenter from them and passes it through the
 * members injector before returning it. Nothing is resolved in the constructor or in create(), so
 * the presenter's dependencies, its LoginScreenParams included, are taken at the moment a
 * presenter is requested.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.LoginScreenParams;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.model.LoginScreenModelInterface;

public final class LoginScreenPresenter_Factory implements Factory<LoginScreenPresenter> {
  private final MembersInjector<LoginScreenPresenter> loginScreenPresenterMembersInjector;

  /**
   * This is read on every get(), so each presenter receives whatever params the provider returns
   * at that moment, not a value fixed when the factory was made.
   */
  private final Provider<LoginScreenParams> screenParamsProvider;

  /**
   * It is typed as the model interface, so the presenter gets whichever implementation the graph
   * binds to LoginScreenModelInterface.
   */
  private final Provider<LoginScreenModelInterface> modelProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  public LoginScreenPresenter_Factory(
      MembersInjector<LoginScreenPresenter> loginScreenPresenterMembersInjector,
      Provider<LoginScreenParams> screenParamsProvider,
      Provider<LoginScreenModelInterface> modelProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    this.loginScreenPresenterMembersInjector = loginScreenPresenterMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.modelProvider = modelProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
  }

  @Override
  public LoginScreenPresenter get() {
    // Construction comes first and members injection second, so injected fields of the presenter
    // are still unset inside its constructor.
    return MembersInjectors.injectMembers(loginScreenPresenterMembersInjector, new LoginScreenPresenter(screenParamsProvider.get(), modelProvider.get(), resourcesServiceProvider.get(), screensRouterProvider.get(), connectionPanelControllerProvider.get()));
  }

  /**
   * It takes the same parameter order as the constructor and only wraps the providers.
   */
  public static Factory<LoginScreenPresenter> create(
      MembersInjector<LoginScreenPresenter> loginScreenPresenterMembersInjector,
      Provider<LoginScreenParams> screenParamsProvider,
      Provider<LoginScreenModelInterface> modelProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    return new LoginScreenPresenter_Factory(loginScreenPresenterMembersInjector, screenParamsProvider, modelProvider, resourcesServiceProvider, screensRouterProvider, connectionPanelControllerProvider);
  }
}
