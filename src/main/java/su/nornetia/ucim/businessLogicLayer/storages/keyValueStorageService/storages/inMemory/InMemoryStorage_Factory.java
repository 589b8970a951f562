/*
 * Supplies InMemoryStorage objects to Dagger: get() builds a new instance with the no-argument
 * constructor and then passes it through the members injector, which fills any injected fields
 * before the instance is returned; create() is a static shortcut for the constructor.
 */
package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.inMemory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InMemoryStorage_Factory implements Factory<InMemoryStorage> {
  private final MembersInjector<InMemoryStorage> inMemoryStorageMembersInjector;

  public InMemoryStorage_Factory(MembersInjector<InMemoryStorage> inMemoryStorageMembersInjector) {
    this.inMemoryStorageMembersInjector = inMemoryStorageMembersInjector;
  }

  @Override
  public InMemoryStorage get() {
    return MembersInjectors.injectMembers(inMemoryStorageMembersInjector, new InMemoryStorage());
  }

  public static Factory<InMemoryStorage> create(
      MembersInjector<InMemoryStorage> inMemoryStorageMembersInjector) {
    return new InMemoryStorage_Factory(inMemoryStorageMembersInjector);
  }
}
