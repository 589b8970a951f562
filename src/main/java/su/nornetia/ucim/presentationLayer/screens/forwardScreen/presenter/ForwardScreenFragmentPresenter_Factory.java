/*
 * Builds a new ForwardScreenFragmentPresenter on each get call. The call takes a model, an event
 * bus, screen params and a screens router from their providers and passes them to the constructor.
 * It then runs the members injector on the result. Constructor arguments are therefore usable
 * during construction, while members set by the injector only appear afterwards. Nothing is cached
 * here, so sharing of the model or router between presenters depends on the providers.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForwardScreenParams;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.model.ForwardScreenModelInterface;

public final class ForwardScreenFragmentPresenter_Factory
    implements Factory<ForwardScreenFragmentPresenter> {
  /**
   * Runs on each presenter after construction, filling any members the constructor does not take.
   */
  private final MembersInjector<ForwardScreenFragmentPresenter>
      forwardScreenFragmentPresenterMembersInjector;

  /**
   * Queried once per get; whether repeated presenters receive the same model depends on this
   * provider.
   */
  private final Provider<ForwardScreenModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusProvider;

  private final Provider<ForwardScreenParams> screenParamsProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  public ForwardScreenFragmentPresenter_Factory(
      MembersInjector<ForwardScreenFragmentPresenter>
          forwardScreenFragmentPresenterMembersInjector,
      Provider<ForwardScreenModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<ForwardScreenParams> screenParamsProvider,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    this.forwardScreenFragmentPresenterMembersInjector =
        forwardScreenFragmentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.screenParamsProvider = screenParamsProvider;
    this.screensRouterProvider = screensRouterProvider;
  }

  @Override
  public ForwardScreenFragmentPresenter get() {
    // The four provider calls run left to right, so a failure in an earlier one stops construction
    // before the later providers are queried.
    return MembersInjectors.injectMembers(
        forwardScreenFragmentPresenterMembersInjector,
        new ForwardScreenFragmentPresenter(
            modelProvider.get(),
            eventBusProvider.get(),
            screenParamsProvider.get(),
            screensRouterProvider.get()));
  }

  /**
   * Static entry point taking the injector first and then the model, event bus, screen params and
   * router providers in the constructor's order.
   */
  public static Factory<ForwardScreenFragmentPresenter> create(
      MembersInjector<ForwardScreenFragmentPresenter>
          forwardScreenFragmentPresenterMembersInjector,
      Provider<ForwardScreenModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<ForwardScreenParams> screenParamsProvider,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    return new ForwardScreenFragmentPresenter_Factory(
        forwardScreenFragmentPresenterMembersInjector,
        modelProvider,
        eventBusProvider,
        screenParamsProvider,
        screensRouterProvider);
  }
}
