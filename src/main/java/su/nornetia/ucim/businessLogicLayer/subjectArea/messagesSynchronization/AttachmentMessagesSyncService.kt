/*
 * Queues the sending or resending of chat messages that carry an attachment, and runs that work on
 * the base class's background worker thread. The companion methods pack their arguments into
 * intent extras and start the service through the base startService. Later, getTask reads the same
 * keys back and builds a SendMessageTask or ResendMessageTask, passing it the injected services.
 * Those services are filled by inject() when the service is created and released by
 * releaseInjection() when it is destroyed, so tasks can only be built while the service is alive.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization

import android.content.Intent
import javax.inject.Inject
import javax.inject.Named
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlongerInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.dependencyInjection.AttachmentMessagesSyncServiceComponent
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.tasks.ResendMessageTask
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.tasks.SendMessageTask
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.FileInfo

/**
 * The thread name is handed to the base class and from there to IntentService, which runs each
 * intent on its own worker thread.
 */
class AttachmentMessagesSyncService : SyncServiceBase("AttachmentMessagesSyncThread") {
    companion object {
        //region Constants: intent actions
        private const val ACTION_SEND_MESSAGE = "SEND_MESSAGE"
        private const val ACTION_RESEND_MESSAGE = "RESEND_MESSAGE"
        //endregion

        //region Constants: intent keys
        private const val MESSAGE_KEY = "su.nornetia.ucim.MESSAGE"
        /**
         * Each key is written by a companion method and read back in getTask, so both sides must
         * keep using the same constant.
         */
        private const val ATTACHMENT_KEY = "su.nornetia.ucim.ATTACHMENT"
        private const val QUOTED_MESSAGE_ID_KEY = "su.nornetia.ucim.QUOTED_MESSAGE_ID"
        private const val ROOM_ID_KEY = "su.nornetia.ucim.ROOM_ID"
        private const val MESSAGE_ID_KEY = "su.nornetia.ucim.MESSAGE_ID"
        private const val CANCELLATION_TOKEN_KEY = "su.nornetia.ucim.CANCELLATION_TOKEN"
        private const val NEED_RESEND_AFTER_FAIL_KEY = "su.nornetia.ucim.NEED_RESEND_AFTER_FAIL"
        //endregion

        //region Public-static companion methods
        fun sendMessage(
            cancellationToken: Long,
            message: ChatRoomMessage,
            attachment: FileInfo,
            quotedMessageId: String?,
            roomId: String,
            needResendAfterFail: Boolean
        ) {
            // The action string decides which branch of getTask handles the intent. The message
            // and attachment travel as parcelable extras.
            startService(ACTION_SEND_MESSAGE, AttachmentMessagesSyncService::class.java) {
                it.putExtra(MESSAGE_KEY, message)
                it.putExtra(ATTACHMENT_KEY, attachment)

                // The quoted id is written only when present. getStringExtra then returns null for
                // a missing key, so an absent quote reaches the task as null.
                if (quotedMessageId != null) {
                    it.putExtra(QUOTED_MESSAGE_ID_KEY, quotedMessageId)
                }
                it.putExtra(ROOM_ID_KEY, roomId)
                it.putExtra(CANCELLATION_TOKEN_KEY, cancellationToken)
                // The flag is always written here. The default of true in getTask applies only
                // when the extra is missing.
                it.putExtra(NEED_RESEND_AFTER_FAIL_KEY, needResendAfterFail)
            }
        }

        /**
         * Only the message id is sent, not the message or its attachment, and no resend-after-fail
         * flag is set for this path.
         */
        fun resendMessage(
            cancellationToken: Long,
            messageId: Long,
            quotedMessageId: String?,
            roomId: String
        ) {
            startService(ACTION_RESEND_MESSAGE, AttachmentMessagesSyncService::class.java) {
                it.putExtra(MESSAGE_ID_KEY, messageId)
                if (quotedMessageId != null) {
                    it.putExtra(QUOTED_MESSAGE_ID_KEY, quotedMessageId)
                }
                it.putExtra(ROOM_ID_KEY, roomId)
                it.putExtra(CANCELLATION_TOKEN_KEY, cancellationToken)
            }
        }
        //endregion
    }

    //region Injected properties
    @Inject
    internal lateinit var displayInfo: DisplayInfoServiceInterface

    @Inject
    internal lateinit var eventBus: EventBusServiceInterface

    @Inject
    internal lateinit var fileSystemService: FileSystemServiceInterface

    @Inject
    internal lateinit var serverUrlService: ServerUrlServiceInterface

    @Inject
    internal lateinit var sessionParams: UserSessionParamsStorageReadInterface

    /**
     * The qualifier picks the binding named BRIEF_LOGIN_MODE from the injection component, rather
     * than any other SessionProlongerInterface binding.
     */
    @Inject
    @Named("BRIEF_LOGIN_MODE")
    internal lateinit var sessionProlonger: SessionProlongerInterface

    @Inject
    internal lateinit var tasksCancellation: TasksCancellationReceiverInterface

    @Inject
    internal lateinit var userMessageOperations: UserMessageOperationsServiceInterface
    //endregion

    //region Injection methods
    override fun inject() {
        // The component is looked up by class, and the same class is used in releaseInjection.
        // Every injected property must be set before getTask runs.
        App.injections.getComponent(AttachmentMessagesSyncServiceComponent::class).inject(this)
    }

    override fun releaseInjection() {
        App.injections.releaseComponent(AttachmentMessagesSyncServiceComponent::class)
    }
    //endregion

    override fun getTask(intent: Intent): SyncTaskBase? {
        // An intent with no action returns null straight away, and so does an unknown action. In
        // both cases the base class runs no task.
        return when (intent.action ?: return null) {
            ACTION_SEND_MESSAGE -> {
                // The message, attachment and room id are required. A missing extra throws on the
                // worker thread because of the non-null assertion.
                val message = intent.getParcelableExtra<ChatRoomMessage>(MESSAGE_KEY)!!
                val attachment = intent.getParcelableExtra<FileInfo>(ATTACHMENT_KEY)!!
                val quotedMessageId = intent.getStringExtra(QUOTED_MESSAGE_ID_KEY)
                val roomId = intent.getStringExtra(ROOM_ID_KEY)!!
                // A missing cancellation token becomes 0.
                SendMessageTask(
                    message,
                    attachment,
                    quotedMessageId,
                    roomId,
                    eventBus,
                    userMessageOperations,
                    tasksCancellation,
                    intent.getLongExtra(CANCELLATION_TOKEN_KEY, 0),
                    displayInfo,
                    serverUrlService,
                    sessionParams,
                    fileSystemService,
                    sessionProlonger,
                    intent.getBooleanExtra(NEED_RESEND_AFTER_FAIL_KEY, true)
                )
            }
            ACTION_RESEND_MESSAGE -> {
                // A missing message id becomes 0 rather than failing.
                val messageId = intent.getLongExtra(MESSAGE_ID_KEY, 0)
                val quotedMessageId = intent.getStringExtra(QUOTED_MESSAGE_ID_KEY)
                // Unlike the message id, the room id is required here.
                val roomId = intent.getStringExtra(ROOM_ID_KEY)!!
                ResendMessageTask(
                    messageId,
                    quotedMessageId,
                    roomId,
                    eventBus,
                    userMessageOperations,
                    tasksCancellation,
                    intent.getLongExtra(CANCELLATION_TOKEN_KEY, 0),
                    serverUrlService,
                    sessionParams,
                    fileSystemService,
                    sessionProlonger
                )
            }
            else -> null
        }
    }
}
