package su.nornetia.ucim.modelLayer.taskOperations

/**
 * Base interface for all errors
 */
interface OperationError
