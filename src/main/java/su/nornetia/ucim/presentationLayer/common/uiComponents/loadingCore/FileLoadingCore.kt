/*
 * Runs one file download or upload at a time through a three-state machine and reports each step
 * to the attached callbacks. The public start and abort calls and the transfer bus events from
 * processEvent are all turned into an Event and passed to processTransition. It picks a handler
 * from the current state and the event. Pairs it does not list leave the state as it is, so a
 * second start during a load, or a stale event while idle, is ignored. Subclasses supply
 * startLoadTask, and the token it returns is what abort later sends to the cancellation sender.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore

import java.io.File
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationSenderInterface
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferAbortedEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferDownloadCompleteEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferErrorEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferEventBase
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferProgressEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferUploadCompleteEvent

/**
 * Core of loading process.
 * Transfers events processing, callbacks calling and state of loading.
 * [cancellationSender] is a sender of tasks cancellation */
abstract class FileLoadingCore(private val cancellationSender: TasksCancellationSenderInterface): FileLoadingInterface
{
    //region State-Machine Transitions Execution Logic
    /** Callbacks to notify subscribers */
    private lateinit var callbacks: FileLoadingCallbacksInterface

    // Must be called before any start, because callbacks is lateinit and each start handler calls
    // it straight away. A later call replaces the earlier callbacks.
    override fun attachCallbacks(callbacks: FileLoadingCallbacksInterface) { this.callbacks = callbacks }

    /** State of state-machine */
    private var currentState = State.Initial

    //currently loading
    private var processed: Long? = null
    // processed and totalToProcess are null while idle and set to 0 and 100 on start. Progress
    // events then overwrite them, and getProcessInfo reports them.
    private var totalToProcess: Long? = null
    /** Name, displayed to user, of file being downloaded or uploaded */
    private var displayName: String? = null
    /** Cancellation token of currently doing task */
    private var cancellationToken: Long? = null

    //region Events Processing

    /** returns current state of loading */
    override fun getProcessInfo(): FileLoadingProcessInfo = FileLoadingProcessInfo(
            isLoadingInProcess = currentState != State.Initial,
            processed = processed,
            totalToProcess = totalToProcess)

    // The argument order (resourceId, displayName, size) matters, because the handlers read args
    // by position.
    override fun startDownloading(resourceId: String, displayName: String, size: Long) =
        processTransition(Event.StartDownloading, resourceId, displayName, size)

    override fun startUploading(resourceId: String, displayName: String, size: Long, fileToUpload: FileInfo) =
        processTransition(Event.StartUploading, resourceId, displayName, size, fileToUpload)

    override fun abort() = processTransition(Event.Abort)

    // FilesTransferEventBase subclasses not listed here are ignored.
    override fun processEvent(event: FilesTransferEventBase)
    {
        when (event)
        {
            is FilesTransferAbortedEvent -> processTransition(Event.Aborted, event.bytesProcessedTotal)
            is FilesTransferDownloadCompleteEvent -> processTransition(Event.DownloadingCompleted, event.file)
            is FilesTransferUploadCompleteEvent -> processTransition(Event.UploadingCompleted)
            is FilesTransferErrorEvent -> processTransition(
                    Event.Error,
                    event.isConnectionError,
                    event.bytesProcessedTotal)
            is FilesTransferProgressEvent -> processTransition(
                    Event.Progress,
                    event.bytesProcessed,
                    event.totalBytesToProcess)
        }
    }
    //endregion

    //region State-Machine Logic
    private fun processTransition(event: Event, vararg args: Any)
    {
        // Each handler runs its side effects and callbacks before this assignment. For example, a
        // getProcessInfo call inside onLoadingStarted still reports isLoadingInProcess = false.
        currentState = when (currentState)
        {
            State.Initial -> when (event)
            {
                Event.StartDownloading -> processFromInitialOnStartDownloading(args)
                Event.StartUploading -> processFromInitialOnStartUploading(args)

                else -> currentState
            }

            State.Loading -> when (event)
            {
                Event.Progress -> processFromLoadingOnProgress(args)
                Event.Abort -> processFromLoadingOnAbort()
                Event.DownloadingCompleted -> processFromLoadingOnDownloadingCompleted(args)
                Event.UploadingCompleted -> processFromLoadingOnUploadingCompleted(args)
                Event.Error -> processFromLoadingOnError(args)

                else -> currentState
            }

            // A completion or error that arrives before Aborted ends the load with no callback.
            // The later Aborted is then ignored, because the state is already Initial.
            State.Aborting -> when (event)
            {
                Event.DownloadingCompleted,
                Event.UploadingCompleted,
                Event.Error -> processFromAbortingOnCompletedOrErrorEvent()
                Event.Aborted -> processFromAbortingOnAbortedEvent(args)

                else -> currentState
            }
        }
    }

    private fun processFromInitialOnStartDownloading(args: Array<out Any>): State
    {
        processed = 0
        // This total is a placeholder until the first Progress event brings the real one. Right
        // after start, getProcessInfo gives processed 0 and total 100. The size argument is not
        // used here.
        totalToProcess = 100L
        callbacks.onLoadingStarted()
        // Kept for onDownloadingCompleted, which needs the name after the download finishes.
        this.displayName = args[1] as String

        cancellationToken =  startLoadTask(
            resourceId = args[0] as String,
            size = args[2] as Long)

        return State.Loading
    }

    private fun processFromInitialOnStartUploading(args: Array<out Any>): State
    {
        processed = 0
        totalToProcess = 100L
        callbacks.onLoadingStarted()
        this.displayName = args[1] as String

        // The FileInfo arrives in startLoadTask as the first element of its vararg. The download
        // path passes no extra arguments.
        cancellationToken =  startLoadTask(
            args[0] as String,
            args[2] as Long,
            args[3] as FileInfo)

        return State.Loading
    }

    private fun processFromLoadingOnProgress(args: Array<out Any>): State
    {
        processed = args[0] as Long
        totalToProcess = args[1] as Long

        // For example, an event carrying 512 and 2048 sets processed to 512 and total to 2048,
        // then calls onLoadingProgress(512, 2048).
        callbacks.onLoadingProgress(processed!!, totalToProcess!!)
        return State.Loading
    }

    private fun processFromLoadingOnAbort(): State
    {
        //abort task
        cancellationToken?.let { cancellationSender.cancel(it) }

        // No callback fires here. The subscriber hears about the abort only through
        // onLoadingAborted, once the task reports Aborted.
        return State.Aborting
    }

    private fun processFromLoadingOnDownloadingCompleted(args: Array<out Any>): State
    {
        processed = null
        totalToProcess = null

        val file = args[0] as File
        // displayName is set on every start and cleared only when leaving Loading, so it is
        // non-null here.
        callbacks.onDownloadingCompleted(downloadedFile = file, displayName = displayName!!)

        displayName = null
        return State.Initial
    }

    private fun processFromLoadingOnUploadingCompleted(args: Array<out Any>): State
    {
        processed = null
        totalToProcess = null
        callbacks.onUploadingCompleted()
        displayName = null
        return State.Initial
    }

    private fun processFromLoadingOnError(args: Array<out Any>): State
    {
        //nullify
        processed = null
        totalToProcess = null

        // Clearing the fields before the callback means getProcessInfo, if called inside
        // onLoadingError, reports the values as cleared.
        displayName = null

        //callback
        val isConnectionError = args[0] as Boolean
        val bytesProcessedTotal = args[1] as Long
        callbacks.onLoadingError(
            isConnectionError = isConnectionError,
            bytesProcessedTotal = bytesProcessedTotal)

        // Returning to Initial lets the next start call begin a new load.
        return State.Initial
    }

    private fun processFromAbortingOnAbortedEvent(args: Array<out Any>): State
    {
        processed = null
        totalToProcess = null

        displayName = null

        val bytesProcessedTotal = args[0] as Long
        callbacks.onLoadingAborted(bytesProcessedTotal)

        return State.Initial
    }

    // Ends an aborted load without any callback.
    private fun processFromAbortingOnCompletedOrErrorEvent(): State
    {
        processed = null
        totalToProcess = null

        displayName = null

        return State.Initial
    }
    //endregion
    //endregion

    //region Abstract Methods
    /**
     * starts actual loading operation.
     * Returns cancellation token of the started task */
    protected abstract fun startLoadTask(resourceId: String, size: Long, vararg args: Any): Long
    //endregion
}
