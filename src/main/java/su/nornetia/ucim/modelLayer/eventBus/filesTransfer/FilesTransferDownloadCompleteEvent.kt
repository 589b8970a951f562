package su.nornetia.ucim.modelLayer.eventBus.filesTransfer

import java.io.File

/*
    The event fires on completing files downloading process
 */
class FilesTransferDownloadCompleteEvent(sender: Any, val file: File): FilesTransferEventBase(sender)
