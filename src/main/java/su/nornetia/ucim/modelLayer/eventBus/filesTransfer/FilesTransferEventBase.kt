package su.nornetia.ucim.modelLayer.eventBus.filesTransfer

import su.nornetia.ucim.modelLayer.eventBus.EventBase

//base class for all events related to files transfer operations process
abstract class FilesTransferEventBase(sender: Any): EventBase(sender)
