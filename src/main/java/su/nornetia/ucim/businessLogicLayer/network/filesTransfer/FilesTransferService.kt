/*
 * Runs file downloads and uploads as queued jobs on the single background thread of an Android
 * IntentService. Callers use the companion starters, which pack an action and its extras into an
 * Intent and start the service through the application context. onCreate injects the collaborators
 * before any intent is handled, and onDestroy releases that dependency component. Each intent is
 * then turned into a matching FileTransferTask and processed, while intents that can't be parsed
 * are logged and dropped.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer

import android.app.IntentService
import android.content.Intent

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.dependencyInjection.FilesTransferServiceComponent
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlongerInterface
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.tasks.DownloadFileTask
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.tasks.DownloadImageTask
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.tasks.FileTransferTask
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.tasks.UploadFileTask
import su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries.RawHttpRequestsServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.modelLayer.entities.FileInfo

/**
 * IntentService handles queued intents one after another on one worker thread with the given name,
 * so a long transfer delays every later request.
 */
class FilesTransferService : IntentService("FilesTransferServiceThread") {
    /**
     * All injected fields are set only in onCreate, and any read before that throws because they
     * are lateinit.
     */
    @Inject lateinit internal var eventBusService : EventBusServiceInterface
    @Inject lateinit internal var fileSystemService : FileSystemServiceInterface
    @Inject lateinit internal var fileNameService : FileNameServiceInterface
    @Inject lateinit internal var rawHttpRequestsService : RawHttpRequestsServiceInterface
    @Inject lateinit internal var serverUrlService : ServerUrlServiceInterface
    @Inject lateinit internal var sessionParams : UserSessionParamsStorageReadInterface
    @Inject lateinit internal var bitmapService : BitmapsServiceInterface
    @Inject lateinit internal var tasksCancellation : TasksCancellationReceiverInterface
    /**
     * The Named qualifier picks the FULL_LOGIN_MODE binding, and only UploadFileTask receives it.
     */
    @Inject @Named("FULL_LOGIN_MODE") lateinit internal var sessionProlonger : SessionProlongerInterface

    /**
     * The action names and extra keys are private, so intents this service can parse are built
     * only by the starters below.
     */
    companion object {
        private val ACTION_DOWNLOAD_IMAGE = "DOWNLOAD_IMAGE"
        private val RESOURCE_ID_KEY = "RESOURCE_ID"
        private val FILE_SIZE_KEY = "FILE_SIZE"
        private val CANCELLATION_KEY = "CANCELLATION_KEY"

        /**
         * The cancellation key travels with the intent and is handed to the task together with
         * tasksCancellation.
         */
        fun startDownloadImage(resourceId: String, imageSize: Long, cancellationKey: Long) {
            startService(ACTION_DOWNLOAD_IMAGE) { intent->
                intent.putExtra(RESOURCE_ID_KEY, resourceId)
                intent.putExtra(FILE_SIZE_KEY, imageSize)
                intent.putExtra(CANCELLATION_KEY, cancellationKey)
            }
        }

        private val ACTION_DOWNLOAD_FILE = "DOWNLOAD_FILE"

        /**
         * This takes the same extras as an image download under a different action, and imageSize
         * is stored as the file size.
         */
        fun startDownloadFile(resourceId: String, imageSize: Long, cancellationKey: Long) {
            startService(ACTION_DOWNLOAD_FILE) { intent->
                intent.putExtra(RESOURCE_ID_KEY, resourceId)
                intent.putExtra(FILE_SIZE_KEY, imageSize)
                intent.putExtra(CANCELLATION_KEY, cancellationKey)
            }
        }

        private val ACTION_UPLOAD_FILE = "UPLOAD_FILE"
        private val FILE_INFO_KEY = "FILE_INFO"
        private val BYTES_PROCESSED_KEY = "BYTES_PROCESSED"

        /**
         * FileInfo is written as a Parcelable extra and read back with getParcelableExtra in
         * getTask, and bytesUploaded reaches UploadFileTask as the count already processed.
         */
        fun startUploadFile(resourceId: String, sourceFile: FileInfo, bytesUploaded: Long, cancellationKey: Long) {
            startService(ACTION_UPLOAD_FILE) { intent->
                intent.putExtra(RESOURCE_ID_KEY, resourceId)
                intent.putExtra(FILE_INFO_KEY, sourceFile)
                intent.putExtra(BYTES_PROCESSED_KEY, bytesUploaded)
                intent.putExtra(CANCELLATION_KEY, cancellationKey)
            }
        }

        /**
         * The setup lambda runs before startService, so every extra is in the intent when it is
         * queued.
         */
        private fun startService(intentAction: String, intentExtraSetup: (intent: Intent)->Unit) {
            // The application context is used, so callers need no context of their own.
            val appContext = App.context
            val intent = Intent(appContext, FilesTransferService::class.java)
            intent.action = intentAction
            intentExtraSetup(intent)
            appContext.startService(intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must happen here, because onHandleIntent may run right after creation on the
        // worker thread.
        App.injections.getComponent<FilesTransferServiceComponent>().inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null task ends handling silently. process runs synchronously, and it sits outside
        // getTask's try block, so its exceptions are not caught by that handler.
        val task = getTask(intent)
        task?.process()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with getComponent in onCreate, so a new service instance gets a fresh
        // component.
        App.injections.release<FilesTransferServiceComponent>()
    }

    private fun getTask(intent: Intent?): FileTransferTask? {
        // The intent parameter is nullable, and a null intent yields no task.
        if (intent == null) return null

        try {
            when (intent.action) {
                ACTION_DOWNLOAD_IMAGE -> {
                    // A missing resource id throws through !!, and the catch below turns that into
                    // a logged failure.
                    val resourceId = intent.getStringExtra(RESOURCE_ID_KEY)!!
                    // A missing size or cancellation key falls back to 0 instead of failing.
                    val imageSize = intent.getLongExtra(FILE_SIZE_KEY, 0)
                    return DownloadImageTask(
                            resourceId,
                            imageSize,
                            eventBusService,
                            fileSystemService,
                            fileNameService,
                            rawHttpRequestsService,
                            serverUrlService,
                            bitmapService,
                            intent.getLongExtra(CANCELLATION_KEY, 0),
                            tasksCancellation)
                }
                ACTION_DOWNLOAD_FILE -> {
                    val resourceId = intent.getStringExtra(RESOURCE_ID_KEY)!!
                    val fileSize = intent.getLongExtra(FILE_SIZE_KEY, 0)
                    return DownloadFileTask(
                            resourceId,
                            fileSize,
                            eventBusService,
                            fileSystemService,
                            serverUrlService,
                            intent.getLongExtra(CANCELLATION_KEY, 0),
                            tasksCancellation)
                }
                ACTION_UPLOAD_FILE -> {
                    val resourceId = intent.getStringExtra(RESOURCE_ID_KEY)!!
                    // A missing FileInfo extra is handled the same way as a missing resource id.
                    val sourceFile = intent.getParcelableExtra<FileInfo>(FILE_INFO_KEY)!!
                    val bytesUploaded = intent.getLongExtra(BYTES_PROCESSED_KEY, 0)
                    return UploadFileTask(
                            resourceId,
                            sourceFile,
                            bytesUploaded,
                            eventBusService,
                            serverUrlService,
                            sessionParams,
                            fileSystemService,
                            intent.getLongExtra(CANCELLATION_KEY, 0),
                            tasksCancellation,
                            sessionProlonger)
                }
            }

            // An action other than the three known ones, including a null action, gives no task.
            return null
        }
        catch (e: Exception) {
            // Exceptions from extra parsing and from task constructors both end up here, wrapped
            // as IllegalArgumentException before they are logged.
            Logger.logException(IllegalArgumentException("Can't parse intent", e))
            return null
        }
    }
}
