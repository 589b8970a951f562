/*
 * Turns the EventScreenModule method provideSubscribeConnectionManager$app_marketRelease into a
 * Factory for SubscribeConnectionManagerInterface. On each get() it pulls nine dependencies from
 * their Providers and calls the module method with them in this order: event bus, WebRTC,
 * conference session API, conference media API, instant messaging, session params, key-value
 * storage, media playback, audio source. The result passes through Preconditions.checkNotNull. A
 * null from the module therefore becomes a NullPointerException with the given message, and no
 * null reaches callers.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.restapi.api.ConferenceMediaApi;
import su.nornetia.restapi.api.ConferenceSessionApi;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe.SubscribeConnectionManagerInterface;

public final class EventScreenModule_ProvideSubscribeConnectionManager$app_marketReleaseFactory implements Factory<SubscribeConnectionManagerInterface> {
  /**
   * The module instance is held directly rather than through a Provider, so every get() calls the
   * same module object and shares any state that module keeps.
   */
  private final EventScreenModule module;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<WebRTCServiceInterface> webRTCServiceProvider;

  private final Provider<ConferenceSessionApi> conferenceSessionApiProvider;

  private final Provider<ConferenceMediaApi> conferenceMediaApiProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider;

  private final Provider<AudioSourceServiceInterface> audioSourceServiceProvider;

  public EventScreenModule_ProvideSubscribeConnectionManager$app_marketReleaseFactory(
      EventScreenModule module,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<WebRTCServiceInterface> webRTCServiceProvider,
      Provider<ConferenceSessionApi> conferenceSessionApiProvider,
      Provider<ConferenceMediaApi> conferenceMediaApiProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<AudioSourceServiceInterface> audioSourceServiceProvider) {
    this.module = module;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.webRTCServiceProvider = webRTCServiceProvider;
    this.conferenceSessionApiProvider = conferenceSessionApiProvider;
    this.conferenceMediaApiProvider = conferenceMediaApiProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.userSessionParamsProvider = userSessionParamsProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.mediaPlayingServiceProvider = mediaPlayingServiceProvider;
    this.audioSourceServiceProvider = audioSourceServiceProvider;
  }

  @Override
  public SubscribeConnectionManagerInterface get() {
    // All nine get() calls happen before the module method runs. If any Provider throws, the
    // module method is never reached and nothing is built.
    return Preconditions.checkNotNull(module.provideSubscribeConnectionManager$app_marketRelease(eventBusServiceProvider.get(), webRTCServiceProvider.get(), conferenceSessionApiProvider.get(), conferenceMediaApiProvider.get(), instantMessagingServiceProvider.get(), userSessionParamsProvider.get(), keyValueStorageServiceProvider.get(), mediaPlayingServiceProvider.get(), audioSourceServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor, taking the same ten arguments in the same order. The
   * module must be non-null, because get() dereferences it without a check.
   */
  public static Factory<SubscribeConnectionManagerInterface> create(
      EventScreenModule module,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<WebRTCServiceInterface> webRTCServiceProvider,
      Provider<ConferenceSessionApi> conferenceSessionApiProvider,
      Provider<ConferenceMediaApi> conferenceMediaApiProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<AudioSourceServiceInterface> audioSourceServiceProvider) {
    return new EventScreenModule_ProvideSubscribeConnectionManager$app_marketReleaseFactory(module, eventBusServiceProvider, webRTCServiceProvider, conferenceSessionApiProvider, conferenceMediaApiProvider, instantMessagingServiceProvider, userSessionParamsProvider, keyValueStorageServiceProvider, mediaPlayingServiceProvider, audioSourceServiceProvider);
  }
}
