/*
 * Builds SignalingManager instances for Dagger from two providers held in fields. Each get() call
 * asks both providers for a value at that moment and passes them to a new SignalingManager. The
 * factory keeps no instance of its own, so whether callers share dependencies depends on what the
 * providers return.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.signaling;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;

public final class SignalingManager_Factory implements Factory<SignalingManager> {
  private final Provider<CoroutinesBackgroundManagerInterface> cManagerProvider;

  private final Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider;

  public SignalingManager_Factory(
      Provider<CoroutinesBackgroundManagerInterface> cManagerProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider) {
    this.cManagerProvider = cManagerProvider;
    this.userSessionParamsProvider = userSessionParamsProvider;
  }

  @Override
  public SignalingManager get() {
    // Argument order must match the SignalingManager constructor: the coroutines manager comes
    // first, then the session parameters reader.
    return new SignalingManager(cManagerProvider.get(), userSessionParamsProvider.get());
  }

  public static Factory<SignalingManager> create(
      Provider<CoroutinesBackgroundManagerInterface> cManagerProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider) {
    return new SignalingManager_Factory(cManagerProvider, userSessionParamsProvider);
  }
}
