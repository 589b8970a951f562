/*
 * Completes a FirebaseNotificationsService instance created elsewhere by writing five dependencies
 * into its fields: the notification processors holder, the token updater, the user session
 * manager, key-value storage and the coroutines background manager. The providers are stored at
 * construction, and injectMembers reads each one and assigns the result directly to its field. The
 * service must therefore expose these fields to this package, and it must not use them before
 * injectMembers has run.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenUpdateInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessorsHolder;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;

public final class FirebaseNotificationsService_MembersInjector implements MembersInjector<FirebaseNotificationsService> {
  private final Provider<NotificationProcessorsHolder> holderProvider;

  private final Provider<FirebaseTokenUpdateInterface> firebaseTokenProcessingServiceProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CoroutinesBackgroundManagerInterface> coroutinesManagerProvider;

  public FirebaseNotificationsService_MembersInjector(
      Provider<NotificationProcessorsHolder> holderProvider,
      Provider<FirebaseTokenUpdateInterface> firebaseTokenProcessingServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CoroutinesBackgroundManagerInterface> coroutinesManagerProvider) {
    this.holderProvider = holderProvider;
    this.firebaseTokenProcessingServiceProvider = firebaseTokenProcessingServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  /**
   * Static equivalent of the constructor. The five providers go in the same order the constructor
   * declares.
   */
  public static MembersInjector<FirebaseNotificationsService> create(
      Provider<NotificationProcessorsHolder> holderProvider,
      Provider<FirebaseTokenUpdateInterface> firebaseTokenProcessingServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CoroutinesBackgroundManagerInterface> coroutinesManagerProvider) {
    return new FirebaseNotificationsService_MembersInjector(holderProvider, firebaseTokenProcessingServiceProvider, userSessionManagerProvider, keyValueStorageServiceProvider, coroutinesManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseNotificationsService instance) {
    // A null instance is rejected before any provider is touched, so a failed call leaves every
    // provider unqueried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried again on every injectMembers call. Two injected services share a
    // holder or a storage object only if the provider itself returns the same one.
    instance.holder = holderProvider.get();
    // The field is typed by FirebaseTokenUpdateInterface, so the service sees whichever
    // implementation is bound to that interface.
    instance.firebaseTokenProcessingService = firebaseTokenProcessingServiceProvider.get();
    instance.userSessionManager = userSessionManagerProvider.get();
    instance.keyValueStorageService = keyValueStorageServiceProvider.get();
    instance.coroutinesManager = coroutinesManagerProvider.get();
  }
}
