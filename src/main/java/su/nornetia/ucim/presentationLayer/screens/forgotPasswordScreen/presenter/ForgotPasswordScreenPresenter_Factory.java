/*
 * Builds ForgotPasswordScreenPresenter instances. get obtains the screen params, a model seen only
 * through ForgotPasswordScreenModelInterface, the resources service and the connection panel
 * controller. It constructs the presenter with them and then applies the presenter's members
 * injector. Because the model arrives through its own provider, whether presenter and model share
 * params or other objects depends on how those providers are bound, not on this class.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForgotPasswordScreenParams;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.model.ForgotPasswordScreenModelInterface;

public final class ForgotPasswordScreenPresenter_Factory implements Factory<ForgotPasswordScreenPresenter> {
  /**
   * Applied to each newly constructed presenter, so field or method injection happens only after
   * the constructor has received all four dependencies.
   */
  private final MembersInjector<ForgotPasswordScreenPresenter> forgotPasswordScreenPresenterMembersInjector;

  private final Provider<ForgotPasswordScreenParams> screenParamsProvider;

  /**
   * Typed by the interface, so any binding of ForgotPasswordScreenModelInterface can be supplied
   * here.
   */
  private final Provider<ForgotPasswordScreenModelInterface> modelProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  public ForgotPasswordScreenPresenter_Factory(
      MembersInjector<ForgotPasswordScreenPresenter> forgotPasswordScreenPresenterMembersInjector,
      Provider<ForgotPasswordScreenParams> screenParamsProvider,
      Provider<ForgotPasswordScreenModelInterface> modelProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    this.forgotPasswordScreenPresenterMembersInjector = forgotPasswordScreenPresenterMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.modelProvider = modelProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
  }

  @Override
  public ForgotPasswordScreenPresenter get() {
    // Each call asks all four providers again and returns a distinct presenter; an exception from
    // any provider aborts the call before construction and members injection.
    return MembersInjectors.injectMembers(forgotPasswordScreenPresenterMembersInjector, new ForgotPasswordScreenPresenter(screenParamsProvider.get(), modelProvider.get(), resourcesServiceProvider.get(), connectionPanelControllerProvider.get()));
  }

  /**
   * Same wiring as the constructor, and the argument order must stay identical.
   */
  public static Factory<ForgotPasswordScreenPresenter> create(
      MembersInjector<ForgotPasswordScreenPresenter> forgotPasswordScreenPresenterMembersInjector,
      Provider<ForgotPasswordScreenParams> screenParamsProvider,
      Provider<ForgotPasswordScreenModelInterface> modelProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    return new ForgotPasswordScreenPresenter_Factory(forgotPasswordScreenPresenterMembersInjector, screenParamsProvider, modelProvider, resourcesServiceProvider, connectionPanelControllerProvider);
  }
}
