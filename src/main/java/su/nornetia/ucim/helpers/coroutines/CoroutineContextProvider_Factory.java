/*
 * Supplies a new CoroutineContextProvider on every get call through a single enum constant, which
 * create returns.
 */
package su.nornetia.ucim.helpers.coroutines;

import dagger.internal.Factory;

public enum CoroutineContextProvider_Factory implements Factory<CoroutineContextProvider> {
  INSTANCE;

  @Override
  public CoroutineContextProvider get() {
    return new CoroutineContextProvider();
  }

  public static Factory<CoroutineContextProvider> create() {
    return INSTANCE;
  }
}
