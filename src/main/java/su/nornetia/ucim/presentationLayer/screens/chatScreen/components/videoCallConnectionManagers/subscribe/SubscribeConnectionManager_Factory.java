/*
 * Builds a SubscribeConnectionManager with the same two-phase pattern as the publish factory.
 * Eight providers are resolved and passed to the constructor, and then the stored MembersInjector
 * fills in the rest of the new object. Compared with the publish side, it takes an
 * instant-messaging call service, a media playing service and an audio source service, and it has
 * no ChatCallApi. Each get call constructs a new manager, and resolution happens only inside get,
 * never when the factory is created or through create.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface;

public final class SubscribeConnectionManager_Factory implements Factory<SubscribeConnectionManager> {
  /**
   * Applied to the manager after construction, so members it sets are unavailable to the
   * constructor and become usable only once get returns.
   */
  private final MembersInjector<SubscribeConnectionManager> subscribeConnectionManagerMembersInjector;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<WebRTCServiceInterface> webRTCServiceProvider;

  /**
   * This and the next provider have different interfaces, one for call traffic and one for general
   * messaging. Both are passed, in this order, as the third and fourth constructor arguments.
   */
  private final Provider<InstantMessagingCallWebServiceInterface> instantMessagingCallServiceProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider;

  private final Provider<AudioSourceServiceInterface> audioSourceServiceProvider;

  /**
   * Only stores its arguments. Nothing is checked for null here, so a missing provider surfaces as
   * a failure during get.
   */
  public SubscribeConnectionManager_Factory(
      MembersInjector<SubscribeConnectionManager> subscribeConnectionManagerMembersInjector,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<WebRTCServiceInterface> webRTCServiceProvider,
      Provider<InstantMessagingCallWebServiceInterface> instantMessagingCallServiceProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<AudioSourceServiceInterface> audioSourceServiceProvider) {
    this.subscribeConnectionManagerMembersInjector = subscribeConnectionManagerMembersInjector;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.webRTCServiceProvider = webRTCServiceProvider;
    this.instantMessagingCallServiceProvider = instantMessagingCallServiceProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.userSessionParamsProvider = userSessionParamsProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.mediaPlayingServiceProvider = mediaPlayingServiceProvider;
    this.audioSourceServiceProvider = audioSourceServiceProvider;
  }

  @Override
  public SubscribeConnectionManager get() {
    // The providers are resolved in argument order, from event bus through audio source, and that
    // order has to follow the constructor's parameter list. If one of them throws, the later ones
    // are never called and no manager is returned. MembersInjectors.injectMembers runs the
    // injector on the freshly built object and hands back that same object.
    return MembersInjectors.injectMembers(subscribeConnectionManagerMembersInjector, new SubscribeConnectionManager(eventBusServiceProvider.get(), webRTCServiceProvider.get(), instantMessagingCallServiceProvider.get(), instantMessagingServiceProvider.get(), userSessionParamsProvider.get(), keyValueStorageServiceProvider.get(), mediaPlayingServiceProvider.get(), audioSourceServiceProvider.get()));
  }

  /**
   * Static entry point with arguments identical to the constructor's. It performs no resolution
   * and only wraps the providers in a new factory.
   */
  public static Factory<SubscribeConnectionManager> create(
      MembersInjector<SubscribeConnectionManager> subscribeConnectionManagerMembersInjector,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<WebRTCServiceInterface> webRTCServiceProvider,
      Provider<InstantMessagingCallWebServiceInterface> instantMessagingCallServiceProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<AudioSourceServiceInterface> audioSourceServiceProvider) {
    return new SubscribeConnectionManager_Factory(subscribeConnectionManagerMembersInjector, eventBusServiceProvider, webRTCServiceProvider, instantMessagingCallServiceProvider, instantMessagingServiceProvider, userSessionParamsProvider, keyValueStorageServiceProvider, mediaPlayingServiceProvider, audioSourceServiceProvider);
  }
}
