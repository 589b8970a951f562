package su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore

/** Immutable snapshot state of file loading process */
data class FileLoadingProcessInfo(val isLoadingInProcess: Boolean, val processed: Long?, val totalToProcess: Long?)
