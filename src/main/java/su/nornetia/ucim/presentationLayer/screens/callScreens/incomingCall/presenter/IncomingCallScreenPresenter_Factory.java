/*
 * Builds an IncomingCallScreenPresenter on demand. Each get() pulls one value from each of seven
 * providers, passes them to the presenter's constructor, then runs the members injector on the new
 * object and returns that same object. The constructor and create() only store references and call
 * no provider, so no dependency is built until get(). Every get() asks all providers again, so
 * whether two presenters share dependencies is decided by the providers passed in, not here.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallRegistrationInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.model.IncomingCallScreenModelInterface;

public final class IncomingCallScreenPresenter_Factory implements Factory<IncomingCallScreenPresenter> {
  /**
   * Runs after construction to fill whatever the presenter receives outside its constructor, so it
   * always sees a fully built object.
   */
  private final MembersInjector<IncomingCallScreenPresenter> incomingCallScreenPresenterMembersInjector;

  /**
   * Each provider below feeds one constructor argument of the same type, in the same order as the
   * constructor's parameters.
   */
  private final Provider<IncomingCallScreenParams> screenParamsProvider;

  private final Provider<IncomingCallScreenModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<UserSessionManagingInterface> userSessionProvider;

  private final Provider<CallDetectionServiceCallRegistrationInterface>
      callDetectionServiceProvider;

  /**
   * Only stores references; a null provider is not rejected here and throws NullPointerException
   * only when get() dereferences it.
   */
  public IncomingCallScreenPresenter_Factory(
      MembersInjector<IncomingCallScreenPresenter> incomingCallScreenPresenterMembersInjector,
      Provider<IncomingCallScreenParams> screenParamsProvider,
      Provider<IncomingCallScreenModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<UserSessionManagingInterface> userSessionProvider,
      Provider<CallDetectionServiceCallRegistrationInterface> callDetectionServiceProvider) {
    this.incomingCallScreenPresenterMembersInjector = incomingCallScreenPresenterMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.userSessionProvider = userSessionProvider;
    this.callDetectionServiceProvider = callDetectionServiceProvider;
  }

  /**
   * Java evaluates the constructor arguments left to right, so the providers are called in
   * parameter order, from screen params to the call detection service. If one throws, the later
   * ones are not called and no presenter is returned.
   */
  @Override
  public IncomingCallScreenPresenter get() {
    // Construction runs first and member injection second, so anything the injector sets is not
    // yet available inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        incomingCallScreenPresenterMembersInjector,
        new IncomingCallScreenPresenter(
            screenParamsProvider.get(),
            modelProvider.get(),
            eventBusProvider.get(),
            keyValueStorageServiceProvider.get(),
            screensRouterProvider.get(),
            userSessionProvider.get(),
            callDetectionServiceProvider.get()));
  }

  /**
   * Static alternative to the constructor that takes the same eight arguments in the same order.
   * It returns the Factory interface type, so callers depend only on get().
   */
  public static Factory<IncomingCallScreenPresenter> create(
      MembersInjector<IncomingCallScreenPresenter> incomingCallScreenPresenterMembersInjector,
      Provider<IncomingCallScreenParams> screenParamsProvider,
      Provider<IncomingCallScreenModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<UserSessionManagingInterface> userSessionProvider,
      Provider<CallDetectionServiceCallRegistrationInterface> callDetectionServiceProvider) {
    return new IncomingCallScreenPresenter_Factory(
        incomingCallScreenPresenterMembersInjector,
        screenParamsProvider,
        modelProvider,
        eventBusProvider,
        keyValueStorageServiceProvider,
        screensRouterProvider,
        userSessionProvider,
        callDetectionServiceProvider);
  }
}
