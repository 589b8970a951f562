package su.nornetia.ucim.modelLayer.taskOperations

/**
 * Base interface for all tasks, which task-executors can do
 */
interface OperationBase
