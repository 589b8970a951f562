/*
 * Creates PublishConnectionManager instances for the event screen. Its get() resolves six
 * dependencies: event bus, WebRTC service, read-only session params, instant messaging, conference
 * media API and key-value storage. It constructs the manager with them and then applies the stored
 * MembersInjector to the new object before returning it. Unlike the subscribe manager's factory,
 * it calls the class constructor directly rather than a module method, so the result needs no null
 * check.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.restapi.api.ConferenceMediaApi;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface;

public final class PublishConnectionManager_Factory implements Factory<PublishConnectionManager> {
  /**
   * Runs after the constructor returns, so fields injected through it are not yet set while
   * PublishConnectionManager's constructor runs.
   */
  private final MembersInjector<PublishConnectionManager> publishConnectionManagerMembersInjector;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<WebRTCServiceInterface> webRTCServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<ConferenceMediaApi> conferenceMediaApiProvider;

  /**
   * Supplies the last constructor argument; the constructor receives it after the conference media
   * API.
   */
  private final Provider<KeyValueStorageServiceInterface> keyValueStorageProvider;

  public PublishConnectionManager_Factory(
      MembersInjector<PublishConnectionManager> publishConnectionManagerMembersInjector,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<WebRTCServiceInterface> webRTCServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ConferenceMediaApi> conferenceMediaApiProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider) {
    this.publishConnectionManagerMembersInjector = publishConnectionManagerMembersInjector;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.webRTCServiceProvider = webRTCServiceProvider;
    this.userSessionParamsProvider = userSessionParamsProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.conferenceMediaApiProvider = conferenceMediaApiProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public PublishConnectionManager get() {
    // Makes a new PublishConnectionManager on every call, and this factory keeps no reference to
    // it, so two get() calls give two separate managers.
    return MembersInjectors.injectMembers(publishConnectionManagerMembersInjector, new PublishConnectionManager(eventBusServiceProvider.get(), webRTCServiceProvider.get(), userSessionParamsProvider.get(), instantMessagingServiceProvider.get(), conferenceMediaApiProvider.get(), keyValueStorageProvider.get()));
  }

  /**
   * Same arguments as the constructor, in the same order.
   */
  public static Factory<PublishConnectionManager> create(
      MembersInjector<PublishConnectionManager> publishConnectionManagerMembersInjector,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<WebRTCServiceInterface> webRTCServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ConferenceMediaApi> conferenceMediaApiProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider) {
    return new PublishConnectionManager_Factory(publishConnectionManagerMembersInjector, eventBusServiceProvider, webRTCServiceProvider, userSessionParamsProvider, instantMessagingServiceProvider, conferenceMediaApiProvider, keyValueStorageProvider);
  }
}
