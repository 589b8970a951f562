/*
 * Builds SynchronizationTasksGenerator instances by resolving four providers and passing the
 * results to its constructor in this order: the synchronization facade, the cancellation sender,
 * the messages database service and the rooms database service. Unlike the facade factory, this
 * factory defers no dependency, so every get() resolves all four up front. The constructor and
 * create only keep the providers, so resolution happens solely in get().
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationSenderInterface;

public final class SynchronizationTasksGenerator_Factory implements Factory<SynchronizationTasksGenerator> {
  /**
   * Typed to the facade interface, so the generator receives whatever the dependency graph binds
   * for MessagesSynchronizationFacadeInterface, not a specific class.
   */
  private final Provider<MessagesSynchronizationFacadeInterface> messagesSendFacadeProvider;

  private final Provider<TasksCancellationSenderInterface> tasksCancellationProvider;

  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  public SynchronizationTasksGenerator_Factory(
      Provider<MessagesSynchronizationFacadeInterface> messagesSendFacadeProvider,
      Provider<TasksCancellationSenderInterface> tasksCancellationProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider) {
    this.messagesSendFacadeProvider = messagesSendFacadeProvider;
    this.tasksCancellationProvider = tasksCancellationProvider;
    this.messagesDbProvider = messagesDbProvider;
    this.roomsDbProvider = roomsDbProvider;
  }

  /**
   * Java evaluates the four get() calls left to right. If the rooms provider throws, the facade,
   * cancellation and messages providers have already run, and their results are discarded along
   * with the failed construction.
   */
  @Override
  public SynchronizationTasksGenerator get() {
    return new SynchronizationTasksGenerator(messagesSendFacadeProvider.get(), tasksCancellationProvider.get(), messagesDbProvider.get(), roomsDbProvider.get());
  }

  public static Factory<SynchronizationTasksGenerator> create(
      Provider<MessagesSynchronizationFacadeInterface> messagesSendFacadeProvider,
      Provider<TasksCancellationSenderInterface> tasksCancellationProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider) {
    return new SynchronizationTasksGenerator_Factory(messagesSendFacadeProvider, tasksCancellationProvider, messagesDbProvider, roomsDbProvider);
  }
}
