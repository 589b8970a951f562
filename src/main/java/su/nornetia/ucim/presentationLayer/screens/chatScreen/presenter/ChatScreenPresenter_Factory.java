/*
 * Builds ChatScreenPresenter instances for dependency injection. The constructor and create only
 * store one members injector and four providers. Each get() pulls a value from every provider,
 * passes them to the presenter constructor, and then runs field injection on the new object. No
 * provider is consulted until get() is called.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams;

public final class ChatScreenPresenter_Factory implements Factory<ChatScreenPresenter> {
  /**
   * Runs after construction to fill any injectable fields or methods of the presenter that cannot
   * be passed through the constructor.
   */
  private final MembersInjector<ChatScreenPresenter> chatScreenPresenterMembersInjector;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<ChatScreenParams> chatScreenParamsProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  /**
   * Only stores the providers and calls none of them, so a binding that cannot be resolved fails
   * at get(), not here.
   */
  public ChatScreenPresenter_Factory(
      MembersInjector<ChatScreenPresenter> chatScreenPresenterMembersInjector,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ChatScreenParams> chatScreenParamsProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider) {
    this.chatScreenPresenterMembersInjector = chatScreenPresenterMembersInjector;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.chatScreenParamsProvider = chatScreenParamsProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ChatScreenPresenter get() {
    // Each call constructs a new presenter. The arguments must follow the ChatScreenPresenter
    // constructor's order: event bus, screen params, router, session manager.
    // MembersInjectors.injectMembers then applies the members injector to that instance and
    // returns it.
    return MembersInjectors.injectMembers(chatScreenPresenterMembersInjector, new ChatScreenPresenter(eventBusServiceProvider.get(), chatScreenParamsProvider.get(), screensRouterProvider.get(), userSessionManagerProvider.get()));
  }

  /**
   * Same as calling the constructor, but the result is typed as Factory<ChatScreenPresenter>, so
   * callers do not depend on this class.
   */
  public static Factory<ChatScreenPresenter> create(
      MembersInjector<ChatScreenPresenter> chatScreenPresenterMembersInjector,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ChatScreenParams> chatScreenParamsProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider) {
    return new ChatScreenPresenter_Factory(chatScreenPresenterMembersInjector, eventBusServiceProvider, chatScreenParamsProvider, screensRouterProvider, userSessionManagerProvider);
  }
}
