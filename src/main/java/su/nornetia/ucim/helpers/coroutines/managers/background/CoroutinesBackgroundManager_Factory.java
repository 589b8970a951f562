/*
 * Builds CoroutinesBackgroundManager instances for dependency injection. Each get call constructs
 * one with its no-argument constructor and passes it through the stored members injector, which
 * fills its injected fields before the object is returned.
 */
package su.nornetia.ucim.helpers.coroutines.managers.background;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CoroutinesBackgroundManager_Factory implements Factory<CoroutinesBackgroundManager> {
  private final MembersInjector<CoroutinesBackgroundManager> coroutinesBackgroundManagerMembersInjector;

  public CoroutinesBackgroundManager_Factory(
      MembersInjector<CoroutinesBackgroundManager> coroutinesBackgroundManagerMembersInjector) {
    this.coroutinesBackgroundManagerMembersInjector = coroutinesBackgroundManagerMembersInjector;
  }

  @Override
  public CoroutinesBackgroundManager get() {
    // MembersInjectors.injectMembers runs the injector on the fresh object and returns that same
    // object, so callers receive it only after its fields are set.
    return MembersInjectors.injectMembers(
        coroutinesBackgroundManagerMembersInjector, new CoroutinesBackgroundManager());
  }

  public static Factory<CoroutinesBackgroundManager> create(
      MembersInjector<CoroutinesBackgroundManager> coroutinesBackgroundManagerMembersInjector) {
    return new CoroutinesBackgroundManager_Factory(coroutinesBackgroundManagerMembersInjector);
  }
}
