/*
 * Builds EditContactScreenPresenter in two stages: constructor injection with screen params,
 * router and event bus, then member injection through the stored MembersInjector. Each get pulls
 * one value from each of the three providers, constructs the presenter, hands it to the injector
 * and returns that same instance. The constructor therefore always runs before any injected field
 * is set.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.EditContactScreenParams;

public final class EditContactScreenPresenter_Factory implements Factory<EditContactScreenPresenter> {
  /**
   * Applied after construction to fill the presenter's injectable fields. It is separate from the
   * constructor arguments held in the three providers below.
   */
  private final MembersInjector<EditContactScreenPresenter> editContactScreenPresenterMembersInjector;

  private final Provider<EditContactScreenParams> screenParamsProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<EventBusServiceInterface> eventBusProvider;

  public EditContactScreenPresenter_Factory(
      MembersInjector<EditContactScreenPresenter> editContactScreenPresenterMembersInjector,
      Provider<EditContactScreenParams> screenParamsProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<EventBusServiceInterface> eventBusProvider) {
    this.editContactScreenPresenterMembersInjector = editContactScreenPresenterMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EditContactScreenPresenter get() {
    // Providers are read left to right in constructor-argument order.
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns it, so
    // callers receive an object whose constructor and field injection have both run.
    return MembersInjectors.injectMembers(editContactScreenPresenterMembersInjector, new EditContactScreenPresenter(screenParamsProvider.get(), screensRouterProvider.get(), eventBusProvider.get()));
  }

  public static Factory<EditContactScreenPresenter> create(
      MembersInjector<EditContactScreenPresenter> editContactScreenPresenterMembersInjector,
      Provider<EditContactScreenParams> screenParamsProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<EventBusServiceInterface> eventBusProvider) {
    return new EditContactScreenPresenter_Factory(editContactScreenPresenterMembersInjector, screenParamsProvider, screensRouterProvider, eventBusProvider);
  }
}
