/*
 * Supplies EndIncomingCallProcessor objects through Dagger's Factory contract by keeping three
 * Providers and resolving them only inside get(). Each get() call constructs a new processor from
 * whatever the providers return at that moment.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.endIncomingCall;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceSendInterface;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallInfoInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;

public final class EndIncomingCallProcessor_Factory implements Factory<EndIncomingCallProcessor> {
  private final Provider<EventBusServiceSendInterface> eventBusProvider;

  private final Provider<CallDetectionServiceCallInfoInterface> callDetectionServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> userSessionParamsStorageProvider;

  /**
   * Only keeps references; a null provider surfaces later as a NullPointerException in get(), not
   * here.
   */
  public EndIncomingCallProcessor_Factory(Provider<EventBusServiceSendInterface> eventBusProvider,
      Provider<CallDetectionServiceCallInfoInterface> callDetectionServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsStorageProvider) {
    this.eventBusProvider = eventBusProvider;
    this.callDetectionServiceProvider = callDetectionServiceProvider;
    this.userSessionParamsStorageProvider = userSessionParamsStorageProvider;
  }

  @Override
  public EndIncomingCallProcessor get() {
    // Providers are queried in the order written, left to right, which matches the processor
    // constructor's parameter order. A new processor is returned on every call.
    return new EndIncomingCallProcessor(eventBusProvider.get(), callDetectionServiceProvider.get(), userSessionParamsStorageProvider.get());
  }

  /**
   * Returns a new factory on every call; callers that need one shared factory must keep the
   * returned instance themselves.
   */
  public static Factory<EndIncomingCallProcessor> create(
      Provider<EventBusServiceSendInterface> eventBusProvider,
      Provider<CallDetectionServiceCallInfoInterface> callDetectionServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsStorageProvider) {
    return new EndIncomingCallProcessor_Factory(eventBusProvider, callDetectionServiceProvider, userSessionParamsStorageProvider);
  }
}
