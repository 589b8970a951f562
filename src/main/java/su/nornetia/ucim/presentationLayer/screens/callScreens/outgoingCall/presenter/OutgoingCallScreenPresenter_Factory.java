/*
 * Builds an OutgoingCallScreenPresenter each time get() is called, for use by Dagger. get() reads
 * one value from each of five providers and passes them to the presenter's constructor, then hands
 * the new object to the members injector so injection beyond the constructor runs on it before
 * anyone else sees it. The providers themselves are stored rather than their values, so every call
 * asks them again. Whether the same params, model, event bus, router or storage object comes back
 * on later calls depends on how each provider is bound. create() takes the same six arguments and
 * returns the same kind of factory.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.OutgoingCallScreenParams;
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.model.CallScreenModelInterface;

public final class OutgoingCallScreenPresenter_Factory implements Factory<OutgoingCallScreenPresenter> {
  /**
   * Runs after construction and covers whatever injected fields or methods the presenter declares
   * beyond its constructor parameters; it is applied to every instance get() returns.
   */
  private final MembersInjector<OutgoingCallScreenPresenter> outgoingCallScreenPresenterMembersInjector;

  private final Provider<OutgoingCallScreenParams> screenParamsProvider;

  private final Provider<CallScreenModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageProvider;

  public OutgoingCallScreenPresenter_Factory(
      MembersInjector<OutgoingCallScreenPresenter> outgoingCallScreenPresenterMembersInjector,
      Provider<OutgoingCallScreenParams> screenParamsProvider,
      Provider<CallScreenModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider) {
    this.outgoingCallScreenPresenterMembersInjector = outgoingCallScreenPresenterMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public OutgoingCallScreenPresenter get() {
    // The constructor order is params, model, event bus, router, key-value storage.
    // MembersInjectors.injectMembers gives back the instance it injected, so the caller receives a
    // presenter that is fully built. Two calls produce two separate presenters.
    return MembersInjectors.injectMembers(outgoingCallScreenPresenterMembersInjector, new OutgoingCallScreenPresenter(screenParamsProvider.get(), modelProvider.get(), eventBusProvider.get(), screensRouterProvider.get(), keyValueStorageProvider.get()));
  }

  /**
   * Static entry point with the constructor's argument order; the result is typed as Factory so
   * callers depend only on get().
   */
  public static Factory<OutgoingCallScreenPresenter> create(
      MembersInjector<OutgoingCallScreenPresenter> outgoingCallScreenPresenterMembersInjector,
      Provider<OutgoingCallScreenParams> screenParamsProvider,
      Provider<CallScreenModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider) {
    return new OutgoingCallScreenPresenter_Factory(outgoingCallScreenPresenterMembersInjector, screenParamsProvider, modelProvider, eventBusProvider, screensRouterProvider, keyValueStorageProvider);
  }
}
