/*
 * Builds a PublishConnectionManager in two phases. First, six providers are resolved and passed to
 * its constructor. Then the stored MembersInjector is applied to the new object. Every get call
 * runs both phases on a freshly constructed manager, so each call yields a separate manager unless
 * whatever uses this factory caches the result. Providers are only stored at creation time and are
 * first resolved inside get.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.restapi.api.ChatCallApi;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface;

public final class PublishConnectionManager_Factory implements Factory<PublishConnectionManager> {
  /**
   * Runs only after the constructor has returned, so anything it injects is not yet set while the
   * constructor body executes and must not be relied on there.
   */
  private final MembersInjector<PublishConnectionManager> publishConnectionManagerMembersInjector;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<WebRTCServiceInterface> webRTCServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<ChatCallApi> chatCallApiProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageProvider;

  /**
   * Only stores its arguments. A null provider is not detected here and would fail later, inside
   * get.
   */
  public PublishConnectionManager_Factory(
      MembersInjector<PublishConnectionManager> publishConnectionManagerMembersInjector,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<WebRTCServiceInterface> webRTCServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ChatCallApi> chatCallApiProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider) {
    this.publishConnectionManagerMembersInjector = publishConnectionManagerMembersInjector;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.webRTCServiceProvider = webRTCServiceProvider;
    this.userSessionParamsProvider = userSessionParamsProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.chatCallApiProvider = chatCallApiProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public PublishConnectionManager get() {
    // The six providers are resolved left to right, from event bus to key-value storage, and this
    // order must match the constructor's parameter list. MembersInjectors.injectMembers applies
    // the injector to the new manager and returns that same object. If any provider throws, no
    // manager is built.
    return MembersInjectors.injectMembers(publishConnectionManagerMembersInjector, new PublishConnectionManager(eventBusServiceProvider.get(), webRTCServiceProvider.get(), userSessionParamsProvider.get(), instantMessagingServiceProvider.get(), chatCallApiProvider.get(), keyValueStorageProvider.get()));
  }

  /**
   * Static counterpart of the constructor with the same arguments in the same order. It resolves
   * nothing and simply wraps them in a new factory.
   */
  public static Factory<PublishConnectionManager> create(
      MembersInjector<PublishConnectionManager> publishConnectionManagerMembersInjector,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<WebRTCServiceInterface> webRTCServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ChatCallApi> chatCallApiProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider) {
    return new PublishConnectionManager_Factory(publishConnectionManagerMembersInjector, eventBusServiceProvider, webRTCServiceProvider, userSessionParamsProvider, instantMessagingServiceProvider, chatCallApiProvider, keyValueStorageProvider);
  }
}
