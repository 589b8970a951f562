/*
 * Supplies the SubscribeConnectionManagerInterface by calling the module's
 * provideSubscribeConnectionManager$app_marketRelease with one value from each of eight providers:
 * event bus, WebRTC service, call and messaging web services, session parameters, key-value
 * storage, media playing and audio source. The factory stores everything at construction and
 * resolves nothing until get(). Every get() queries all eight providers and calls the module
 * again, so two calls can return two different managers, depending on what the module method does.
 * A null result becomes a NullPointerException carrying the message shown in get().
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManagerInterface;

/**
 * Implements Factory, so it can be handed wherever a Provider of
 * SubscribeConnectionManagerInterface is expected.
 */
public final class ChatScreenModule_ProvideSubscribeConnectionManager$app_marketReleaseFactory implements Factory<SubscribeConnectionManagerInterface> {
  /**
   * Held as a plain instance, not a provider, so every call reaches the same module object and any
   * state it keeps.
   */
  private final ChatScreenModule module;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<WebRTCServiceInterface> webRTCServiceProvider;

  private final Provider<InstantMessagingCallWebServiceInterface> instantMessagingCallServiceProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider;

  private final Provider<AudioSourceServiceInterface> audioSourceServiceProvider;

  /**
   * Takes the module first and then the providers in the same order the module method expects,
   * which the call in get() relies on.
   */
  public ChatScreenModule_ProvideSubscribeConnectionManager$app_marketReleaseFactory(
      ChatScreenModule module,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<WebRTCServiceInterface> webRTCServiceProvider,
      Provider<InstantMessagingCallWebServiceInterface> instantMessagingCallServiceProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<AudioSourceServiceInterface> audioSourceServiceProvider) {
    this.module = module;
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
  public SubscribeConnectionManagerInterface get() {
    // Java evaluates the eight arguments left to right, so providers are asked in parameter order,
    // from eventBusServiceProvider to audioSourceServiceProvider; a provider that throws stops the
    // chain, leaving later providers unqueried and the module uncalled. checkNotNull then rejects
    // a null from the module, so callers never receive null from this factory.
    return Preconditions.checkNotNull(module.provideSubscribeConnectionManager$app_marketRelease(eventBusServiceProvider.get(), webRTCServiceProvider.get(), instantMessagingCallServiceProvider.get(), instantMessagingServiceProvider.get(), userSessionParamsProvider.get(), keyValueStorageServiceProvider.get(), mediaPlayingServiceProvider.get(), audioSourceServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut with the same argument order as the constructor; nothing is resolved until the
   * returned factory's get() is called.
   */
  public static Factory<SubscribeConnectionManagerInterface> create(
      ChatScreenModule module,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<WebRTCServiceInterface> webRTCServiceProvider,
      Provider<InstantMessagingCallWebServiceInterface> instantMessagingCallServiceProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<AudioSourceServiceInterface> audioSourceServiceProvider) {
    return new ChatScreenModule_ProvideSubscribeConnectionManager$app_marketReleaseFactory(module, eventBusServiceProvider, webRTCServiceProvider, instantMessagingCallServiceProvider, instantMessagingServiceProvider, userSessionParamsProvider, keyValueStorageServiceProvider, mediaPlayingServiceProvider, audioSourceServiceProvider);
  }
}
