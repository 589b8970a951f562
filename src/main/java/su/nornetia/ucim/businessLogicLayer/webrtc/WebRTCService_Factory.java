/*
 * Assembles WebRTCService from seven providers, mixing platform, session, network, RTC,
 * notification and storage dependencies. The providers are kept as they are and queried only
 * inside get(), once each and in field order. Every get() call thus builds a separate
 * WebRTCService whose collaborators are new or shared according to each provider's binding.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.rtc.connection.RtcConnectionManager;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.webrtc.signaling.SignalingManager;

public final class WebRTCService_Factory implements Factory<WebRTCService> {
  private final Provider<Context> appContextProvider;

  /**
   * MediaMetadataRetriever_Factory requests this same read interface type, so both services share
   * one object only if its provider hands out a single instance.
   */
  private final Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider;

  private final Provider<NetworkStateMonitorInterface> networkStateMonitorProvider;

  /**
   * RtcConnectionManager and SignalingManager are concrete classes rather than interfaces, so
   * their providers must yield those classes or subclasses.
   */
  private final Provider<RtcConnectionManager> rtcConnectionManagerProvider;

  private final Provider<SignalingManager> signalingManagerProvider;

  private final Provider<NotificationsServiceInterface> notificationsServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  /**
   * Stores the seven providers without calling any of them.
   */
  public WebRTCService_Factory(
      Provider<Context> appContextProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider,
      Provider<RtcConnectionManager> rtcConnectionManagerProvider,
      Provider<SignalingManager> signalingManagerProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.userSessionParamsProvider = userSessionParamsProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
    this.rtcConnectionManagerProvider = rtcConnectionManagerProvider;
    this.signalingManagerProvider = signalingManagerProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
  }

  @Override
  public WebRTCService get() {
    // This is a positional call, so the argument order must match WebRTCService's constructor. If
    // any provider throws, construction stops and the providers after it are not asked.
    return new WebRTCService(appContextProvider.get(), userSessionParamsProvider.get(), networkStateMonitorProvider.get(), rtcConnectionManagerProvider.get(), signalingManagerProvider.get(), notificationsServiceProvider.get(), keyValueStorageServiceProvider.get());
  }

  public static Factory<WebRTCService> create(
      Provider<Context> appContextProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider,
      Provider<RtcConnectionManager> rtcConnectionManagerProvider,
      Provider<SignalingManager> signalingManagerProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    // Takes the same parameter order as the constructor and returns the factory as a
    // Factory<WebRTCService>.
    return new WebRTCService_Factory(appContextProvider, userSessionParamsProvider, networkStateMonitorProvider, rtcConnectionManagerProvider, signalingManagerProvider, notificationsServiceProvider, keyValueStorageServiceProvider);
  }
}
