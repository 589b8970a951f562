/*
 * Creates MainScreenPresenter objects. get asks seven providers for screen params, resources, a
 * screen-specific router, the main-screen model, an event bus, the shared screens router and an
 * auto-start permission helper. It builds the presenter from these and then applies the members
 * injector. The factory keeps no state beyond these eight references, so get can be called
 * repeatedly, and each call yields a new presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.autoStartPermissions.AutoStartPermissionHelperInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MainScreenParams;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.router.MainScreenRouterInterface;

public final class MainScreenPresenter_Factory implements Factory<MainScreenPresenter> {
  private final MembersInjector<MainScreenPresenter> mainScreenPresenterMembersInjector;

  private final Provider<MainScreenParams> screenParamsProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<MainScreenRouterInterface> routerProvider;

  /**
   * The model is requested through its interface type, so this factory depends on whatever binding
   * supplies MainScreenModelInterface rather than on MainScreenModel_Factory directly.
   */
  private final Provider<MainScreenModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  /**
   * Two router providers exist side by side: this one supplies the shared ScreensRouterInterface,
   * while routerProvider supplies the screen-specific MainScreenRouterInterface.
   */
  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<AutoStartPermissionHelperInterface>
      autoStartPermissionHelperProvider;

  /**
   * Only stores the injector and providers. No provider is called here, so nothing is resolved
   * until get runs.
   */
  public MainScreenPresenter_Factory(
      MembersInjector<MainScreenPresenter> mainScreenPresenterMembersInjector,
      Provider<MainScreenParams> screenParamsProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MainScreenRouterInterface> routerProvider,
      Provider<MainScreenModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<AutoStartPermissionHelperInterface> autoStartPermissionHelperProvider) {
    this.mainScreenPresenterMembersInjector = mainScreenPresenterMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.routerProvider = routerProvider;
    this.modelProvider = modelProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.autoStartPermissionHelperProvider = autoStartPermissionHelperProvider;
  }

  @Override
  public MainScreenPresenter get() {
    // Providers are called in the listed order, params first and permission helper last, so a
    // provider that throws stops construction before later ones are asked. The members injector
    // runs only on a fully constructed presenter, and MembersInjectors.injectMembers hands back
    // that same instance.
    return MembersInjectors.injectMembers(
        mainScreenPresenterMembersInjector,
        new MainScreenPresenter(
            screenParamsProvider.get(),
            resourcesServiceProvider.get(),
            routerProvider.get(),
            modelProvider.get(),
            eventBusServiceProvider.get(),
            screensRouterProvider.get(),
            autoStartPermissionHelperProvider.get()));
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it returns the new
   * factory typed as the Factory interface.
   */
  public static Factory<MainScreenPresenter> create(
      MembersInjector<MainScreenPresenter> mainScreenPresenterMembersInjector,
      Provider<MainScreenParams> screenParamsProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MainScreenRouterInterface> routerProvider,
      Provider<MainScreenModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<AutoStartPermissionHelperInterface> autoStartPermissionHelperProvider) {
    return new MainScreenPresenter_Factory(
        mainScreenPresenterMembersInjector,
        screenParamsProvider,
        resourcesServiceProvider,
        routerProvider,
        modelProvider,
        eventBusServiceProvider,
        screensRouterProvider,
        autoStartPermissionHelperProvider);
  }
}
