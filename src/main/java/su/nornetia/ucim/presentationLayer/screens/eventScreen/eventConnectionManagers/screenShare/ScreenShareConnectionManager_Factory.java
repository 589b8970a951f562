/*
 * Builds ScreenShareConnectionManager objects from eleven Providers plus a MembersInjector. Each
 * get() resolves every Provider once, in declaration order, passes the results to the manager's
 * constructor, and runs the MembersInjector on the finished object. The first six dependencies
 * match the publish manager's factory. They are followed by the screenshare API, a second session
 * params reader, display info, system media info and an Android Context. Nothing is cached, so
 * every call yields a new manager.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.screenShare;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.restapi.api.ConferenceMediaApi;
import su.nornetia.restapi.api.ScreenshareApi;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.systemMediaInfo.SystemMediaInfoService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface;

public final class ScreenShareConnectionManager_Factory implements Factory<ScreenShareConnectionManager> {
  private final MembersInjector<ScreenShareConnectionManager> screenShareConnectionManagerMembersInjector;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<WebRTCServiceInterface> webRTCServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<ConferenceMediaApi> conferenceMediaApiProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageProvider;

  private final Provider<ScreenshareApi> screenshareApiProvider;

  /**
   * A second Provider of the same UserSessionParamsStorageReadInterface type as
   * userSessionParamsProvider. Because the constructor takes two arguments of that type, the
   * compiler cannot tell their positions apart, and each must stay in its place in the call below.
   */
  private final Provider<UserSessionParamsStorageReadInterface> userSessionProvider;

  private final Provider<DisplayInfoServiceInterface> displayInfoProvider;

  private final Provider<SystemMediaInfoService> systemMediaInfoServiceProvider;

  /**
   * Supplies an android.content.Context, which the factory forwards to the constructor without
   * inspecting it.
   */
  private final Provider<Context> appContextProvider;

  public ScreenShareConnectionManager_Factory(
      MembersInjector<ScreenShareConnectionManager> screenShareConnectionManagerMembersInjector,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<WebRTCServiceInterface> webRTCServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ConferenceMediaApi> conferenceMediaApiProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider,
      Provider<ScreenshareApi> screenshareApiProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionProvider,
      Provider<DisplayInfoServiceInterface> displayInfoProvider,
      Provider<SystemMediaInfoService> systemMediaInfoServiceProvider,
      Provider<Context> appContextProvider) {
    this.screenShareConnectionManagerMembersInjector = screenShareConnectionManagerMembersInjector;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.webRTCServiceProvider = webRTCServiceProvider;
    this.userSessionParamsProvider = userSessionParamsProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.conferenceMediaApiProvider = conferenceMediaApiProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.screenshareApiProvider = screenshareApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.displayInfoProvider = displayInfoProvider;
    this.systemMediaInfoServiceProvider = systemMediaInfoServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ScreenShareConnectionManager get() {
    // The get() calls follow the constructor's parameter order. For example, the third argument
    // comes from userSessionParamsProvider and the eighth from userSessionProvider, and both have
    // the same type.
    return MembersInjectors.injectMembers(screenShareConnectionManagerMembersInjector, new ScreenShareConnectionManager(eventBusServiceProvider.get(), webRTCServiceProvider.get(), userSessionParamsProvider.get(), instantMessagingServiceProvider.get(), conferenceMediaApiProvider.get(), keyValueStorageProvider.get(), screenshareApiProvider.get(), userSessionProvider.get(), displayInfoProvider.get(), systemMediaInfoServiceProvider.get(), appContextProvider.get()));
  }

  /**
   * Static shorthand taking the same twelve arguments in the same order as the constructor,
   * including both session params Providers.
   */
  public static Factory<ScreenShareConnectionManager> create(
      MembersInjector<ScreenShareConnectionManager> screenShareConnectionManagerMembersInjector,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<WebRTCServiceInterface> webRTCServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ConferenceMediaApi> conferenceMediaApiProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider,
      Provider<ScreenshareApi> screenshareApiProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionProvider,
      Provider<DisplayInfoServiceInterface> displayInfoProvider,
      Provider<SystemMediaInfoService> systemMediaInfoServiceProvider,
      Provider<Context> appContextProvider) {
    return new ScreenShareConnectionManager_Factory(screenShareConnectionManagerMembersInjector, eventBusServiceProvider, webRTCServiceProvider, userSessionParamsProvider, instantMessagingServiceProvider, conferenceMediaApiProvider, keyValueStorageProvider, screenshareApiProvider, userSessionProvider, displayInfoProvider, systemMediaInfoServiceProvider, appContextProvider);
  }
}
