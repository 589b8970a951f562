/*
 * Builds MessageInfoPresenter instances for Dagger from four providers and a MembersInjector. Each
 * get() reads the screen parameters, the MessageInfoModelInterface, the event bus service and the
 * ScreensRouter in that order. It constructs a new presenter with them and injects its members
 * before returning it.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouter;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MessageInfoScreenParams;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.model.MessageInfoModelInterface;

public final class MessageInfoPresenter_Factory implements Factory<MessageInfoPresenter> {
  private final MembersInjector<MessageInfoPresenter> messageInfoPresenterMembersInjector;

  /**
   * Holds a Provider rather than a value, so the screen parameters are fetched anew for each
   * presenter built rather than once when the factory is created.
   */
  private final Provider<MessageInfoScreenParams> screenParamsProvider;

  private final Provider<MessageInfoModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<ScreensRouter> routerProvider;

  public MessageInfoPresenter_Factory(
      MembersInjector<MessageInfoPresenter> messageInfoPresenterMembersInjector,
      Provider<MessageInfoScreenParams> screenParamsProvider,
      Provider<MessageInfoModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ScreensRouter> routerProvider) {
    this.messageInfoPresenterMembersInjector = messageInfoPresenterMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.modelProvider = modelProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public MessageInfoPresenter get() {
    // Construction comes first and member injection second. MembersInjectors.injectMembers returns
    // the same presenter it was given, which is why its result can be returned directly.
    return MembersInjectors.injectMembers(
        messageInfoPresenterMembersInjector,
        new MessageInfoPresenter(
            screenParamsProvider.get(),
            modelProvider.get(),
            eventBusServiceProvider.get(),
            routerProvider.get()));
  }

  /**
   * Matches the constructor and exposes the result only as a Factory, the interface the dependency
   * graph uses to ask for presenters.
   */
  public static Factory<MessageInfoPresenter> create(
      MembersInjector<MessageInfoPresenter> messageInfoPresenterMembersInjector,
      Provider<MessageInfoScreenParams> screenParamsProvider,
      Provider<MessageInfoModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ScreensRouter> routerProvider) {
    return new MessageInfoPresenter_Factory(
        messageInfoPresenterMembersInjector,
        screenParamsProvider,
        modelProvider,
        eventBusServiceProvider,
        routerProvider);
  }
}
