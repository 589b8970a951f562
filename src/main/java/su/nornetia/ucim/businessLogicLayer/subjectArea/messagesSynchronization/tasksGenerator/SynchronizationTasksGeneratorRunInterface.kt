package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator

/**
 * Control side of the generator: starts a pass and cancels its tasks.
 */
interface SynchronizationTasksGeneratorRunInterface {
    /** Стартует синхронизацию */
    fun startSynchronization()

    /** Отменяет созданные задачи синхронизации */
    fun cancelSynchronization()
}
