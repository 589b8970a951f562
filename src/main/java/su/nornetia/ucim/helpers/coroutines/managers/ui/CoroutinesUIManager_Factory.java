/*
 * Builds CoroutinesUIManager instances for dependency injection. It constructs a new one on each
 * get call and fills its injected fields through the members injector passed to create.
 */
package su.nornetia.ucim.helpers.coroutines.managers.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CoroutinesUIManager_Factory implements Factory<CoroutinesUIManager> {
  private final MembersInjector<CoroutinesUIManager> coroutinesUIManagerMembersInjector;

  public CoroutinesUIManager_Factory(
      MembersInjector<CoroutinesUIManager> coroutinesUIManagerMembersInjector) {
    this.coroutinesUIManagerMembersInjector = coroutinesUIManagerMembersInjector;
  }

  @Override
  public CoroutinesUIManager get() {
    // Injection finishes before the object is returned, and each call makes a new manager because
    // nothing is cached here.
    return MembersInjectors.injectMembers(
        coroutinesUIManagerMembersInjector, new CoroutinesUIManager());
  }

  public static Factory<CoroutinesUIManager> create(
      MembersInjector<CoroutinesUIManager> coroutinesUIManagerMembersInjector) {
    return new CoroutinesUIManager_Factory(coroutinesUIManagerMembersInjector);
  }
}
