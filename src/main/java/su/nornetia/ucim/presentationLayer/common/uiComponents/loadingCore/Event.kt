/*
 * Inputs that drive the loading state machine in FileLoadingCore.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore

enum class Event
{
    StartDownloading,
    StartUploading,
    Abort,
    Aborted,
    Error,
    DownloadingCompleted,
    UploadingCompleted,
    Progress
}
