/*
 * Supplies an AdditionalSubscribeConnectionManager by delegating its construction to a
 * ChatScreenModule method. It resolves eight dependencies of the same types, in the same order,
 * that SubscribeConnectionManager_Factory passes to its constructor. Unlike that factory, no
 * MembersInjector is applied here. Whatever the module method returns is what callers get, and
 * whether it is new on each call is decided by the module, not here. A null result is rejected
 * instead of being passed on.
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
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.additional.AdditionalSubscribeConnectionManager;

public final class ChatScreenModule_ProvideAdditionalSubscribeConnectionManager$app_marketReleaseFactory implements Factory<AdditionalSubscribeConnectionManager> {
  /**
   * The module instance that does the actual construction. Any state it holds is shared by every
   * get call on this factory.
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
   * Stores the module and providers without resolving anything. Arguments are kept as given, so a
   * null provider only fails once get calls it.
   */
  public ChatScreenModule_ProvideAdditionalSubscribeConnectionManager$app_marketReleaseFactory(
      ChatScreenModule module, Provider<EventBusServiceInterface> eventBusServiceProvider,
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
  public AdditionalSubscribeConnectionManager get() {
    // The eight providers are resolved left to right before the module method runs, so a failure
    // in any of them prevents the call entirely. If the method returns null, checkNotNull throws a
    // NullPointerException with the given message, so callers of get never receive null from this
    // factory.
    return Preconditions.checkNotNull(module.provideAdditionalSubscribeConnectionManager$app_marketRelease(eventBusServiceProvider.get(), webRTCServiceProvider.get(), instantMessagingCallServiceProvider.get(), instantMessagingServiceProvider.get(), userSessionParamsProvider.get(), keyValueStorageServiceProvider.get(), mediaPlayingServiceProvider.get(), audioSourceServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor taking the same module and providers in the same order.
   * It only builds the factory and does no resolution.
   */
  public static Factory<AdditionalSubscribeConnectionManager> create(ChatScreenModule module,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<WebRTCServiceInterface> webRTCServiceProvider,
      Provider<InstantMessagingCallWebServiceInterface> instantMessagingCallServiceProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<AudioSourceServiceInterface> audioSourceServiceProvider) {
    return new ChatScreenModule_ProvideAdditionalSubscribeConnectionManager$app_marketReleaseFactory(module, eventBusServiceProvider, webRTCServiceProvider, instantMessagingCallServiceProvider, instantMessagingServiceProvider, userSessionParamsProvider, keyValueStorageServiceProvider, mediaPlayingServiceProvider, audioSourceServiceProvider);
  }
}
