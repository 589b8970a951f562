/*
 * Periodic WorkManager job that, when the synchronization tasks generator allows it and the user
 * session is not connected, logs back in with the stored user credentials. setupWorker in the
 * companion schedules it hourly under one unique name, only while a network is connected.
 * removeWorker cancels that same name. Dependencies are injected from the app component when the
 * worker is constructed, before WorkManager calls doWork.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.backgroundWorker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.applicationLayer.dependencyInjection.AppComponent
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator.SynchronizationTasksGeneratorCheckStateInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface

class SyncBackgroundWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    @Inject
    internal lateinit var synchronizationTasksGenerator: SynchronizationTasksGeneratorCheckStateInterface

    @Inject
    internal lateinit var userSessionManager: UserSessionManagingInterface

    @Inject
    internal lateinit var keyValueStorageService: KeyValueStorageServiceInterface

    init {
        // The three lateinit fields are read in doWork, so injection has to happen at
        // construction; reading them before this would throw UninitializedPropertyAccessException.
        App.injections.getComponent(AppComponent::class).inject(this)
    }

    companion object {
        private const val WORKER_NAME = "su.nornetia.ucim.MESSAGES_SYNCHRONIZATION"

        fun setupWorker() {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val request = PeriodicWorkRequest.Builder(SyncBackgroundWorker::class.java, 1, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build()

            // KEEP leaves an already scheduled job with this name untouched, so calling
            // setupWorker again does not restart the hourly period.
            WorkManager.getInstance().enqueueUniquePeriodicWork(WORKER_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }

        fun removeWorker() {
            WorkManager.getInstance().cancelUniqueWork(WORKER_NAME)
        }
    }

    /**
     * Returns success even when nothing was done: sync not allowed, already connected, or no
     * stored credentials. Only a thrown exception is logged and reported as retry, which lets
     * WorkManager run the job again later.
     */
    override fun doWork(): Result {
        return try {
            if (synchronizationTasksGenerator.canStartSynchronization()) {
                if (!userSessionManager.isConnected()) {
                    val credentials = keyValueStorageService.getUserCredentials()
                    if (credentials != null) {
                        userSessionManager.loginBrief(credentials)
                    }
                }

            }

            Result.success()
        } catch (e: Exception) {
            Logger.logException(e)
            Result.retry()
        }
    }
}
