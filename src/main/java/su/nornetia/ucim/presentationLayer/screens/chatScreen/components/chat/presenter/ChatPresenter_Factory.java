/*
 * Builds a ChatPresenter for Dagger in two steps: get() pulls one value from each of six providers
 * and passes them to the ChatPresenter constructor, then the members injector fills the
 * presenter's injected fields on that same object. The model, the owning chat screen's presenter
 * link, the two subscribe connection managers, key-value storage and the coroutine manager are all
 * supplied from outside. Nothing is resolved when the factory is built, only when get() is called.
 * create() returns a new factory from the same arguments.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.model.ChatModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.additional.AdditionalSubscribeConnectionManager;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManagerInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToChatInterface;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  /**
   * Runs after the ChatPresenter constructor, so any field it sets can only be used once
   * construction has finished, not inside the constructor.
   */
  private final MembersInjector<ChatPresenter> chatPresenterMembersInjector;

  private final Provider<ChatModelInterface> modelProvider;

  private final Provider<ChatScreenPresenterLinkToChatInterface> screenProvider;

  private final Provider<SubscribeConnectionManagerInterface> subscribeConnectionProvider;

  /**
   * Typed to the concrete AdditionalSubscribeConnectionManager class, while the other subscribe
   * dependency is typed to an interface, so a replacement binding for this one must be that class
   * or a subclass.
   */
  private final Provider<AdditionalSubscribeConnectionManager>
      additionalSubscribeConnectionProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  /**
   * Keeps the six providers and the injector unchanged; no provider is called here.
   */
  public ChatPresenter_Factory(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<ChatModelInterface> modelProvider,
      Provider<ChatScreenPresenterLinkToChatInterface> screenProvider,
      Provider<SubscribeConnectionManagerInterface> subscribeConnectionProvider,
      Provider<AdditionalSubscribeConnectionManager> additionalSubscribeConnectionProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.chatPresenterMembersInjector = chatPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.screenProvider = screenProvider;
    this.subscribeConnectionProvider = subscribeConnectionProvider;
    this.additionalSubscribeConnectionProvider = additionalSubscribeConnectionProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public ChatPresenter get() {
    // Each call makes a new ChatPresenter and asks every provider again, so sharing of the model
    // or connection managers between presenters comes from the providers' own scoping. Provider
    // calls happen in argument order, model first and coroutine manager last, and an exception
    // from any of them stops the presenter from being built. The argument order must follow the
    // ChatPresenter constructor.
    return MembersInjectors.injectMembers(
        chatPresenterMembersInjector,
        new ChatPresenter(
            modelProvider.get(),
            screenProvider.get(),
            subscribeConnectionProvider.get(),
            additionalSubscribeConnectionProvider.get(),
            keyValueStorageServiceProvider.get(),
            coroutinesManagerProvider.get()));
  }

  /**
   * Static shorthand that forwards its arguments unchanged to the constructor.
   */
  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<ChatModelInterface> modelProvider,
      Provider<ChatScreenPresenterLinkToChatInterface> screenProvider,
      Provider<SubscribeConnectionManagerInterface> subscribeConnectionProvider,
      Provider<AdditionalSubscribeConnectionManager> additionalSubscribeConnectionProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new ChatPresenter_Factory(
        chatPresenterMembersInjector,
        modelProvider,
        screenProvider,
        subscribeConnectionProvider,
        additionalSubscribeConnectionProvider,
        keyValueStorageServiceProvider,
        coroutinesManagerProvider);
  }
}
