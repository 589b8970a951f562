/*
 * Fills the four injectable fields of an already constructed TextMessagesSyncService from
 * providers. The providers are captured once, by the constructor or create, and are only asked for
 * values inside injectMembers. Each injection can therefore receive fresh or shared objects,
 * depending on how each provider is bound. injectMembers has to run before the service uses any of
 * these fields, since nothing else in this code sets them.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface;

public final class TextMessagesSyncService_MembersInjector implements MembersInjector<TextMessagesSyncService> {
  private final Provider<NotificationsServiceInterface> notificationServiceProvider;

  private final Provider<EventBusServiceInterface> eventBusProvider;

  private final Provider<UserMessageOperationsServiceInterface> userMessageOperationsProvider;

  private final Provider<TasksCancellationReceiverInterface> tasksCancellationProvider;

  public TextMessagesSyncService_MembersInjector(
      Provider<NotificationsServiceInterface> notificationServiceProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<UserMessageOperationsServiceInterface> userMessageOperationsProvider,
      Provider<TasksCancellationReceiverInterface> tasksCancellationProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.userMessageOperationsProvider = userMessageOperationsProvider;
    this.tasksCancellationProvider = tasksCancellationProvider;
  }

  public static MembersInjector<TextMessagesSyncService> create(
      Provider<NotificationsServiceInterface> notificationServiceProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<UserMessageOperationsServiceInterface> userMessageOperationsProvider,
      Provider<TasksCancellationReceiverInterface> tasksCancellationProvider) {
    return new TextMessagesSyncService_MembersInjector(notificationServiceProvider, eventBusProvider, userMessageOperationsProvider, tasksCancellationProvider);
  }

  @Override
  public void injectMembers(TextMessagesSyncService instance) {
    // A null target is rejected with a NullPointerException before any provider is touched, so a
    // failed call has invoked no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so TextMessagesSyncService must keep them non-final and
    // visible to this package. The providers are asked in the order shown, the notification
    // service first.
    instance.notificationService = notificationServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.userMessageOperations = userMessageOperationsProvider.get();
    instance.tasksCancellation = tasksCancellationProvider.get();
  }
}
