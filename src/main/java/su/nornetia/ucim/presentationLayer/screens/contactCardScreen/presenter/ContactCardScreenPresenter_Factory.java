/*
 * Creates ContactCardScreenPresenter objects by constructor injection followed by members
 * injection. Five providers supply the screen parameter, screens router, resources service, screen
 * model and event bus, which are passed straight to the presenter's constructor. The stored
 * members injector then completes the new instance before it is returned. The model arrives as
 * ContactCardScreenModelInterface, so whichever binding supplies that interface decides the
 * concrete model the presenter talks to.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ContactCardScreenParam;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.model.ContactCardScreenModelInterface;

public final class ContactCardScreenPresenter_Factory implements Factory<ContactCardScreenPresenter> {
  /**
   * Runs only after the constructor returns, so anything it injects cannot be used from the
   * presenter's constructor.
   */
  private final MembersInjector<ContactCardScreenPresenter> contactCardScreenPresenterMembersInjector;

  private final Provider<ContactCardScreenParam> screenParamsProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  /**
   * Queried on every get(). If its binding is unscoped, each presenter gets its own model, and if
   * it is scoped, the presenters share one.
   */
  private final Provider<ContactCardScreenModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusProvider;

  public ContactCardScreenPresenter_Factory(
      MembersInjector<ContactCardScreenPresenter> contactCardScreenPresenterMembersInjector,
      Provider<ContactCardScreenParam> screenParamsProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ContactCardScreenModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider) {
    this.contactCardScreenPresenterMembersInjector = contactCardScreenPresenterMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ContactCardScreenPresenter get() {
    // Every call builds a new presenter. Arguments are evaluated left to right, so if one provider
    // throws, construction stops and the providers after it in the list are not queried.
    return MembersInjectors.injectMembers(contactCardScreenPresenterMembersInjector, new ContactCardScreenPresenter(screenParamsProvider.get(), screensRouterProvider.get(), resourcesServiceProvider.get(), modelProvider.get(), eventBusProvider.get()));
  }

  public static Factory<ContactCardScreenPresenter> create(
      MembersInjector<ContactCardScreenPresenter> contactCardScreenPresenterMembersInjector,
      Provider<ContactCardScreenParam> screenParamsProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ContactCardScreenModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider) {
    // The argument order matches the constructor parameters one to one.
    return new ContactCardScreenPresenter_Factory(contactCardScreenPresenterMembersInjector, screenParamsProvider, screensRouterProvider, resourcesServiceProvider, modelProvider, eventBusProvider);
  }
}
