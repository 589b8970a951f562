package su.nornetia.ucim.modelLayer.eventBus.filesTransfer

/*
    The event fires on error while transferring files event
 */
class FilesTransferErrorEvent(sender: Any, val isConnectionError: Boolean, val bytesProcessedTotal: Long): FilesTransferEventBase(sender)
