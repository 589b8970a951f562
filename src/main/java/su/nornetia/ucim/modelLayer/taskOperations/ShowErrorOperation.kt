package su.nornetia.ucim.modelLayer.taskOperations

/**
 * Specific operation to show messages about errors
 */
data class ShowErrorOperation(val error: OperationError) : OperationBase
