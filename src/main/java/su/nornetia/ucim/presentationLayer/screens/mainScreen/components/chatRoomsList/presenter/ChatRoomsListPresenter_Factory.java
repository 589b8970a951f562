/*
 * Assembles ChatRoomsListPresenter objects in two stages. First the constructor receives the list
 * model, the event bus service, the parent main-screen link and the connection panel controller,
 * each taken from its provider. Then the members injector fills the injectable fields of the new
 * presenter, so field injection always sees a fully constructed object. Every get() resolves all
 * four providers again and calls the constructor, so the presenter itself is never cached here.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.ChatRoomsListModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterLinkToChildInterface;

public final class ChatRoomsListPresenter_Factory implements Factory<ChatRoomsListPresenter> {
  private final MembersInjector<ChatRoomsListPresenter> chatRoomsListPresenterMembersInjector;

  private final Provider<ChatRoomsListModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  /**
   * Supplies the parent main screen's link-to-child interface, which the presenter gets at
   * construction instead of looking it up later.
   */
  private final Provider<MainScreenPresenterLinkToChildInterface> parentScreenProvider;

  private final Provider<ConnectionPanelControllerInterface>
      connectionPanelControllerProvider;

  public ChatRoomsListPresenter_Factory(
      MembersInjector<ChatRoomsListPresenter> chatRoomsListPresenterMembersInjector,
      Provider<ChatRoomsListModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<MainScreenPresenterLinkToChildInterface> parentScreenProvider,
      Provider<ConnectionPanelControllerInterface>
          connectionPanelControllerProvider) {
    this.chatRoomsListPresenterMembersInjector = chatRoomsListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.parentScreenProvider = parentScreenProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
  }

  @Override
  public ChatRoomsListPresenter get() {
    // The four providers are resolved as constructor arguments, left to right, before the
    // constructor runs; if any of them throws, no presenter is created and the members injector is
    // never called.
    return MembersInjectors.injectMembers(
        chatRoomsListPresenterMembersInjector,
        new ChatRoomsListPresenter(
            modelProvider.get(),
            eventBusServiceProvider.get(),
            parentScreenProvider.get(),
            connectionPanelControllerProvider.get()));
  }

  /**
   * Arguments must follow the constructor's order: the members injector first, then the four
   * providers in the order the presenter's constructor takes them.
   */
  public static Factory<ChatRoomsListPresenter> create(
      MembersInjector<ChatRoomsListPresenter> chatRoomsListPresenterMembersInjector,
      Provider<ChatRoomsListModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<MainScreenPresenterLinkToChildInterface> parentScreenProvider,
      Provider<ConnectionPanelControllerInterface>
          connectionPanelControllerProvider) {
    return new ChatRoomsListPresenter_Factory(
        chatRoomsListPresenterMembersInjector,
        modelProvider,
        eventBusServiceProvider,
        parentScreenProvider,
        connectionPanelControllerProvider);
  }
}
