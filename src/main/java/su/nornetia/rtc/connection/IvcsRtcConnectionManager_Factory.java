/*
 * Builds IvcsRtcConnectionManager objects for Dagger. The two providers passed in at construction
 * are stored, and each get() call asks both for a value and passes them, context first, to the
 * manager's constructor.
 */
package su.nornetia.rtc.connection;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface;

public final class IvcsRtcConnectionManager_Factory implements Factory<IvcsRtcConnectionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesBackgroundManagerInterface> cManagerProvider;

  public IvcsRtcConnectionManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesBackgroundManagerInterface> cManagerProvider) {
    this.contextProvider = contextProvider;
    this.cManagerProvider = cManagerProvider;
  }

  @Override
  public IvcsRtcConnectionManager get() {
    // Both providers are queried on every call, so each get() constructs a new manager from
    // whatever the providers return at that moment.
    return new IvcsRtcConnectionManager(contextProvider.get(), cManagerProvider.get());
  }

  public static Factory<IvcsRtcConnectionManager> create(Provider<Context> contextProvider,
      Provider<CoroutinesBackgroundManagerInterface> cManagerProvider) {
    return new IvcsRtcConnectionManager_Factory(contextProvider, cManagerProvider);
  }
}
