package su.nornetia.ucim.modelLayer.eventBus.filesTransfer

/*
    The event fires on cancelling files transferring task
 */
class FilesTransferAbortedEvent(sender: Any, val bytesProcessedTotal: Long): FilesTransferEventBase(sender)
