/*
 * Creates HeaderGroupPresenter objects for the group chat header by gathering eight constructor
 * dependencies from providers. These are the chat room id, the header model, an event bus, links
 * to the chat screen presenter and to the chat presenter, a resources service, session parameter
 * storage and a session manager. The factory only holds providers, so nothing is resolved until
 * get() is called. Each call then resolves all eight again and builds a new presenter. After
 * construction the members injector fills any injected fields, completing the object before it is
 * returned.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.model.HeaderGroupModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToHeaderInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToHeaderInterface;

public final class HeaderGroupPresenter_Factory implements Factory<HeaderGroupPresenter> {
  private final MembersInjector<HeaderGroupPresenter> headerGroupPresenterMembersInjector;

  private final Provider<String> chatRoomIdProvider;

  /**
   * Typed as the model interface, so the presenter gets whichever HeaderGroupModelInterface
   * binding the graph supplies. HeaderGroupModel_Factory in this document builds one concrete
   * HeaderGroupModel.
   */
  private final Provider<HeaderGroupModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  /**
   * The screen and chat links reach the presenter through their header-facing interfaces. Because
   * they come through providers, they are looked up only when get() runs, not when this factory is
   * built.
   */
  private final Provider<ChatScreenPresenterLinkToHeaderInterface> screenProvider;

  private final Provider<ChatPresenterLinkToHeaderInterface> chatProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<UserSessionParamsStorageInterface> sessionParamsProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  /**
   * Stores the nine arguments without checking them for null. A null provider fails only later,
   * when get() calls it.
   */
  public HeaderGroupPresenter_Factory(
      MembersInjector<HeaderGroupPresenter> headerGroupPresenterMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<HeaderGroupModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ChatScreenPresenterLinkToHeaderInterface> screenProvider,
      Provider<ChatPresenterLinkToHeaderInterface> chatProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserSessionParamsStorageInterface> sessionParamsProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider) {
    this.headerGroupPresenterMembersInjector = headerGroupPresenterMembersInjector;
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
  public HeaderGroupPresenter get() {
    // Providers are called in constructor parameter order. If any provider throws, no presenter is
    // created and the members injector never runs.
    return MembersInjectors.injectMembers(
        headerGroupPresenterMembersInjector,
        new HeaderGroupPresenter(
            chatRoomIdProvider.get(),
            modelProvider.get(),
            eventBusServiceProvider.get(),
            screenProvider.get(),
            chatProvider.get(),
            resourcesServiceProvider.get(),
            sessionParamsProvider.get(),
            userSessionManagerProvider.get()));
  }

  /**
   * This static creation method returns the factory under its Factory interface. It behaves the
   * same as calling the constructor directly.
   */
  public static Factory<HeaderGroupPresenter> create(
      MembersInjector<HeaderGroupPresenter> headerGroupPresenterMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<HeaderGroupModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ChatScreenPresenterLinkToHeaderInterface> screenProvider,
      Provider<ChatPresenterLinkToHeaderInterface> chatProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserSessionParamsStorageInterface> sessionParamsProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider) {
return new HeaderGroupPresenter_Factory(
        headerGroupPresenterMembersInjector,
        chatRoomIdProvider,
        modelProvider,
        eventBusServiceProvider,
        screenProvider,
        chatProvider,
        resourcesServiceProvider,
        sessionParamsProvider,
        userSessionManagerProvider);
  }
}
