package su.nornetia.ucim.modelLayer.eventBus.filesTransfer

/*
    The event fires on recalculating process progress (on bytes processed)
 */
class FilesTransferProgressEvent(sender: Any, val bytesProcessed: Long, val totalBytesToProcess: Long): FilesTransferEventBase(sender)
