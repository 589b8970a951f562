/*
 * Lets callers ask whether a synchronization pass may start now.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator

interface SynchronizationTasksGeneratorCheckStateInterface {
    /** Можно ли проводить синхронизацию */
    fun canStartSynchronization(): Boolean
}
