/*
 * Fills three dependency fields of an already-constructed SyncBackgroundWorker. The static create
 * method builds an injector that holds one provider per field. Later, injectMembers asks each
 * provider for a value and assigns it straight onto the worker. No provider is queried when the
 * injector is built, so dependencies are resolved only when injectMembers runs, and again on every
 * later call. The worker must go through injectMembers before it reads keyValueStorageService,
 * userSessionManager or synchronizationTasksGenerator, since nothing else here sets them.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.backgroundWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator.SynchronizationTasksGeneratorCheckStateInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;

public final class SyncBackgroundWorker_MembersInjector implements MembersInjector<SyncBackgroundWorker> {
  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  private final Provider<SynchronizationTasksGeneratorCheckStateInterface> synchronizationTasksGeneratorProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that fails shows up in
   * injectMembers, not here.
   */
  public SyncBackgroundWorker_MembersInjector(
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<SynchronizationTasksGeneratorCheckStateInterface> synchronizationTasksGeneratorProvider) {
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.synchronizationTasksGeneratorProvider = synchronizationTasksGeneratorProvider;
  }

  public static MembersInjector<SyncBackgroundWorker> create(
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<SynchronizationTasksGeneratorCheckStateInterface> synchronizationTasksGeneratorProvider) {
    return new SyncBackgroundWorker_MembersInjector(keyValueStorageServiceProvider, userSessionManagerProvider, synchronizationTasksGeneratorProvider);
  }

  @Override
  public void injectMembers(SyncBackgroundWorker instance) {
    // A null worker is rejected before any provider is called, so no dependency is requested for a
    // reference that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These assignments write the worker's fields directly, so those fields on
    // SyncBackgroundWorker cannot be private. If one provider throws, the fields assigned before
    // it stay set and the later ones are left untouched.
    instance.keyValueStorageService = keyValueStorageServiceProvider.get();
    instance.userSessionManager = userSessionManagerProvider.get();
    instance.synchronizationTasksGenerator = synchronizationTasksGeneratorProvider.get();
  }
}
