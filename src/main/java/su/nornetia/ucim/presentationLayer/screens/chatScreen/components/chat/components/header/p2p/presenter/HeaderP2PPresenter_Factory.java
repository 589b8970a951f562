package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.model.HeaderP2PModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToHeaderInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToHeaderInterface;

public final class HeaderP2PPresenter_Factory implements Factory<HeaderP2PPresenter> {
  private final MembersInjector<HeaderP2PPresenter> headerP2PPresenterMembersInjector;

  private final Provider<String> chatRoomIdProvider;

  private final Provider<HeaderP2PModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<ChatScreenPresenterLinkToHeaderInterface> screenProvider;

  private final Provider<ChatPresenterLinkToHeaderInterface> chatProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<UserSessionParamsStorageInterface> sessionParamsProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  public HeaderP2PPresenter_Factory(
      MembersInjector<HeaderP2PPresenter> headerP2PPresenterMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<HeaderP2PModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ChatScreenPresenterLinkToHeaderInterface> screenProvider,
      Provider<ChatPresenterLinkToHeaderInterface> chatProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserSessionParamsStorageInterface> sessionParamsProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider) {
    this.headerP2PPresenterMembersInjector = headerP2PPresenterMembersInjector;
    this.chatRoomIdProvider = chatRoomIdProvider;
    this.modelProvider = modelProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.screenProvider = screenProvider;
    this.chatProvider = chatProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public HeaderP2PPresenter get() {
    return MembersInjectors.injectMembers(headerP2PPresenterMembersInjector, new HeaderP2PPresenter(chatRoomIdProvider.get(), modelProvider.get(), eventBusServiceProvider.get(), screenProvider.get(), chatProvider.get(), resourcesServiceProvider.get(), sessionParamsProvider.get(), userSessionManagerProvider.get()));
  }

  public static Factory<HeaderP2PPresenter> create(
      MembersInjector<HeaderP2PPresenter> headerP2PPresenterMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<HeaderP2PModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ChatScreenPresenterLinkToHeaderInterface> screenProvider,
      Provider<ChatPresenterLinkToHeaderInterface> chatProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserSessionParamsStorageInterface> sessionParamsProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider) {
    return new HeaderP2PPresenter_Factory(headerP2PPresenterMembersInjector, chatRoomIdProvider, modelProvider, eventBusServiceProvider, screenProvider, chatProvider, resourcesServiceProvider, sessionParamsProvider, userSessionManagerProvider);
  }
}
