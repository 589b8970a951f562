/*
 * Produces RootScreenModel objects. get takes a key-value storage service and a coroutines manager
 * from their providers, passes them to the constructor, and then runs the members injector on the
 * result. The factory only holds references and keeps no model between calls.
 */
package su.nornetia.ucim.presentationLayer.screens.rootScreen.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;

public final class RootScreenModel_Factory implements Factory<RootScreenModel> {
  private final MembersInjector<RootScreenModel> rootScreenModelMembersInjector;

  private final Provider<KeyValueStorageServiceInterface>
      keyValueStorageServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public RootScreenModel_Factory(
      MembersInjector<RootScreenModel> rootScreenModelMembersInjector,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.rootScreenModelMembersInjector = rootScreenModelMembersInjector;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public RootScreenModel get() {
    // Every call builds a new model, with the storage provider asked before the coroutines
    // provider. MembersInjectors.injectMembers returns the same object it injects, so callers
    // receive the constructed instance with its members filled in.
    return MembersInjectors.injectMembers(
        rootScreenModelMembersInjector,
        new RootScreenModel(
            keyValueStorageServiceProvider.get(), coroutinesManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor; it returns the new factory typed as Factory.
   */
  public static Factory<RootScreenModel> create(
      MembersInjector<RootScreenModel> rootScreenModelMembersInjector,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new RootScreenModel_Factory(
        rootScreenModelMembersInjector,
        keyValueStorageServiceProvider,
        coroutinesManagerProvider);
  }
}
