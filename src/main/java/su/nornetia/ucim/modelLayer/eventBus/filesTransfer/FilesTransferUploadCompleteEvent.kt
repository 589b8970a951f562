package su.nornetia.ucim.modelLayer.eventBus.filesTransfer

/*
    The event fires on completing files uploading process
 */
class FilesTransferUploadCompleteEvent(sender: Any): FilesTransferEventBase(sender)
