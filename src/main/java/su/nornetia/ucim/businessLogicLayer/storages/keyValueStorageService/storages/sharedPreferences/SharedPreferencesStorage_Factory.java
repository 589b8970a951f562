/*
 * Supplies SharedPreferencesStorage objects to Dagger: on each get() it asks the Context provider
 * for a Context, constructs the storage with that Context, then runs the members injector on the
 * result before returning it.
 */
package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.sharedPreferences;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SharedPreferencesStorage_Factory implements Factory<SharedPreferencesStorage> {
  private final MembersInjector<SharedPreferencesStorage> sharedPreferencesStorageMembersInjector;

  private final Provider<Context> contextProvider;

  public SharedPreferencesStorage_Factory(
      MembersInjector<SharedPreferencesStorage> sharedPreferencesStorageMembersInjector,
      Provider<Context> contextProvider) {
    this.sharedPreferencesStorageMembersInjector = sharedPreferencesStorageMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesStorage get() {
    // The Context is resolved inside each call, so the factory itself holds no Context and each
    // new storage receives whatever the provider returns at that moment.
    return MembersInjectors.injectMembers(
        sharedPreferencesStorageMembersInjector, new SharedPreferencesStorage(contextProvider.get()));
  }

  public static Factory<SharedPreferencesStorage> create(
      MembersInjector<SharedPreferencesStorage> sharedPreferencesStorageMembersInjector,
      Provider<Context> contextProvider) {
    return new SharedPreferencesStorage_Factory(sharedPreferencesStorageMembersInjector, contextProvider);
  }
}
