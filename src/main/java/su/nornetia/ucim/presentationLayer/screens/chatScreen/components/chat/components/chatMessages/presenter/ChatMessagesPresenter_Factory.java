/*
 * Builds a ChatMessagesPresenter each time get is called. It takes one value from each of nine
 * providers to fill the constructor, then hands the new object to a members injector so that field
 * injection runs only after construction has finished. The constructor and create only store the
 * providers, and no provider is asked for anything until get runs. Nothing is cached here, so
 * every get asks every provider again and returns a new presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.ChatMessagesModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.viewModel.MessagesListViewModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToMessagesInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToChatInterface;

public final class ChatMessagesPresenter_Factory implements Factory<ChatMessagesPresenter> {
  /**
   * Applied to each new presenter after its constructor returns, so anything it sets sees a fully
   * built object rather than a half-initialised one.
   */
  private final MembersInjector<ChatMessagesPresenter> chatMessagesPresenterMembersInjector;

  /**
   * Gives the chat room id string passed as the first constructor argument. Like the other
   * providers, it is stored unresolved and asked once per presenter built by get.
   */
  private final Provider<String> chatRoomIdProvider;

  private final Provider<ChatMessagesModelInterface> modelProvider;

  private final Provider<MessagesListViewModelInterface> messagesViewModelProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<ChatPresenterLinkToMessagesInterface> chatProvider;

  private final Provider<ChatScreenPresenterLinkToChatInterface> screenProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider;

  /**
   * Only assigns the ten references and checks none of them for null. A null provider or injector
   * therefore fails with a NullPointerException on the first get, not here.
   */
  public ChatMessagesPresenter_Factory(
      MembersInjector<ChatMessagesPresenter> chatMessagesPresenterMembersInjector,
      Provider<String> chatRoomIdProvider, Provider<ChatMessagesModelInterface> modelProvider,
      Provider<MessagesListViewModelInterface> messagesViewModelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ChatPresenterLinkToMessagesInterface> chatProvider,
      Provider<ChatScreenPresenterLinkToChatInterface> screenProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider) {
    this.chatMessagesPresenterMembersInjector = chatMessagesPresenterMembersInjector;
    this.chatRoomIdProvider = chatRoomIdProvider;
    this.modelProvider = modelProvider;
    this.messagesViewModelProvider = messagesViewModelProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.chatProvider = chatProvider;
    this.screenProvider = screenProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.systemStateMonitoringServiceProvider = systemStateMonitoringServiceProvider;
  }

  @Override
  public ChatMessagesPresenter get() {
    // The presenter is constructed first and only then given to the members injector, which sets
    // its injected fields. The same instance is returned, so callers never receive a presenter
    // whose constructor has run but whose field injection has not.
    return MembersInjectors.injectMembers(
        chatMessagesPresenterMembersInjector,
        new ChatMessagesPresenter(
            chatRoomIdProvider.get(),
            modelProvider.get(),
            messagesViewModelProvider.get(),
            eventBusServiceProvider.get(),
            chatProvider.get(),
            screenProvider.get(),
            connectionPanelControllerProvider.get(),
            screensRouterProvider.get(),
            systemStateMonitoringServiceProvider.get()));
  }

  /**
   * Does the same as calling the constructor, but returns only the Factory interface, so callers
   * depend on nothing except get.
   */
  public static Factory<ChatMessagesPresenter> create(
      MembersInjector<ChatMessagesPresenter> chatMessagesPresenterMembersInjector,
      Provider<String> chatRoomIdProvider, Provider<ChatMessagesModelInterface> modelProvider,
      Provider<MessagesListViewModelInterface> messagesViewModelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ChatPresenterLinkToMessagesInterface> chatProvider,
      Provider<ChatScreenPresenterLinkToChatInterface> screenProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider) {
    return new ChatMessagesPresenter_Factory(
        chatMessagesPresenterMembersInjector,
        chatRoomIdProvider,
        modelProvider,
        messagesViewModelProvider,
        eventBusServiceProvider,
        chatProvider,
        screenProvider,
        connectionPanelControllerProvider,
        screensRouterProvider,
        systemStateMonitoringServiceProvider);
  }
}
