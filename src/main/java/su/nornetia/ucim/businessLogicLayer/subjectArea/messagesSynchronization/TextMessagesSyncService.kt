/*
 * Turns text-message operations (send, resend, remove, edit, send an edit, forward) into Intents
 * for a background service and, on the service side, back into task objects. Each companion
 * function calls startService with one action string and fills Intent extras under the shared
 * keys. getTask then reads the same action and keys and builds the matching task, passing it the
 * injected event bus, message operations and cancellation receiver. The action and key strings are
 * the only contract between the two sides, so a key added or renamed on one side must change on
 * the other too.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization

import android.content.Intent

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.dependencyInjection.TextMessagesSyncServiceComponent
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.tasks.EditExistedMessageTask
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.tasks.ForwardMessagesTask
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.tasks.RemoveMessageTask
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.tasks.ResendMessageTask
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.tasks.SendEditedMessageTask
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.tasks.SendMessageTask
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

/**
 * Provides for sending text messages
 */
class TextMessagesSyncService: SyncServiceBase ("TextMessagesSyncThread") {

    //Injected dependencies
    @Inject internal lateinit var userMessageOperations: UserMessageOperationsServiceInterface
    /**
     * Together with userMessageOperations above, this is passed first to every task that getTask
     * builds.
     */
    @Inject internal lateinit var eventBus: EventBusServiceInterface
    /**
     * Passed to every task together with the cancellation token from the Intent, so a task can be
     * cancelled by the token its caller supplied.
     */
    @Inject internal lateinit var tasksCancellation: TasksCancellationReceiverInterface

    /**
     * Maps the Intent action to a new task and returns null for any other action. It reads the
     * lateinit fields, so inject must already have run, or Kotlin throws
     * UninitializedPropertyAccessException. Extras read with !! throw NullPointerException when
     * missing, while a missing Long falls back to 0.
     */
    override fun getTask(intent: Intent) : SyncTaskBase? {
        return when (intent.action) {
            // The message comes back through getParcelableExtra. The quoted ID is null when
            // sendMessage left it out. A missing resend flag defaults to true, so only an explicit
            // false turns resending off.
            ACTION_SEND_MESSAGE -> SendMessageTask(
                eventBus!!, userMessageOperations!!,
                intent.getParcelableExtra(Companion.MESSAGE_KEY)!!,
                intent.getStringExtra(Companion.QUOTED_MESSAGE_ID_KEY),
                intent.getStringExtra(Companion.ROOM_ID_KEY)!!,
                tasksCancellation!!,
                intent.getLongExtra(Companion.CANCELLATION_TOKEN_KEY, 0),
                intent.getBooleanExtra(Companion.NEED_RESEND_AFTER_FAIL_KEY, true))

            // Unlike sending, resend rebuilds from the stored message ID. A missing ID reads as 0
            // rather than failing.
            ACTION_RESEND_MESSAGE -> ResendMessageTask(
                eventBus!!, userMessageOperations!!,
                intent.getLongExtra(Companion.MESSAGE_ID_KEY, 0),
                intent.getStringExtra(Companion.QUOTED_MESSAGE_ID_KEY),
                intent.getStringExtra(Companion.ROOM_ID_KEY)!!,
                tasksCancellation!!,
                intent.getLongExtra(Companion.CANCELLATION_TOKEN_KEY, 0))

            // Needs only the message ID, the room and the token. A missing room ID throws here.
            ACTION_REMOVE_MESSAGE -> RemoveMessageTask(
                eventBus!!, userMessageOperations!!,
                intent.getLongExtra(Companion.MESSAGE_ID_KEY, 0),
                intent.getStringExtra(Companion.ROOM_ID_KEY)!!,
                tasksCancellation!!,
                intent.getLongExtra(Companion.CANCELLATION_TOKEN_KEY, 0))

            // The new text is required. A missing MESSAGE_TEXT_KEY throws NullPointerException
            // through !!.
            ACTION_EDIT_MESSAGE -> EditExistedMessageTask(
                eventBus!!, userMessageOperations!!,
                intent.getLongExtra(Companion.MESSAGE_ID_KEY, 0),
                intent.getStringExtra(Companion.ROOM_ID_KEY)!!,
                intent.getStringExtra(Companion.MESSAGE_TEXT_KEY)!!,
                tasksCancellation!!,
                intent.getLongExtra(Companion.CANCELLATION_TOKEN_KEY, 0))

            // Same extras as removal, but builds a SendEditedMessageTask. Which kind of task runs
            // is decided only by the action string.
            ACTION_SEND_EDITED_MESSAGE -> SendEditedMessageTask(
                eventBus!!, userMessageOperations!!,
                intent.getLongExtra(Companion.MESSAGE_ID_KEY, 0),
                intent.getStringExtra(Companion.ROOM_ID_KEY)!!,
                tasksCancellation!!,
                intent.getLongExtra(Companion.CANCELLATION_TOKEN_KEY, 0))

            // Here MESSAGE_ID_KEY and ROOM_ID_KEY hold string lists rather than a Long and a
            // String. Message IDs are passed first, then room IDs, matching how forwardMessages
            // stores them.
            ACTION_FORWARD_MESSAGES -> ForwardMessagesTask(
                eventBus!!, userMessageOperations!!,
                intent.getStringArrayListExtra(Companion.MESSAGE_ID_KEY)!!,
                intent.getStringArrayListExtra(Companion.ROOM_ID_KEY)!!,
                tasksCancellation!!,
                intent.getLongExtra(Companion.CANCELLATION_TOKEN_KEY, 0))

            else -> null
        }
    }

    override fun inject() {
        App.injections.getComponent(TextMessagesSyncServiceComponent::class)
            .inject(this)
    }

    /**
     * Releases the same component class that inject requested, so the two calls form a pair.
     */
    override fun releaseInjection() {
        App.injections.releaseComponent(TextMessagesSyncServiceComponent::class)
    }

    /**
     * Each key below is written by one of these functions and read back in getTask.
     */
    companion object {

        //intent-actions
        private const val ACTION_SEND_MESSAGE = "SEND_MESSAGE"
        private const val ACTION_REMOVE_MESSAGE = "REMOVE_MESSAGE"
        private const val ACTION_EDIT_MESSAGE = "EDIT_MESSAGE"
        private const val ACTION_SEND_EDITED_MESSAGE = "SEND_EDITED_MESSAGE"
        private const val ACTION_RESEND_MESSAGE = "RESEND_MESSAGE"
        /**
         * Each action string selects exactly one branch in getTask. A value outside this set makes
         * getTask return null.
         */
        private const val ACTION_FORWARD_MESSAGES = "FORWARD_MESSAGES"

        //intent-keys
        private const val MESSAGE_KEY = "su.nornetia.ucim.MESSAGE"
        private const val QUOTED_MESSAGE_ID_KEY = "su.nornetia.ucim.QUOTED_MESSAGE_ID"
        /**
         * Holds a Long for resend, remove, edit and send-edit, but a string list for forward.
         */
        private const val MESSAGE_ID_KEY = "su.nornetia.ucim.MESSAGE_ID"
        private const val MESSAGE_TEXT_KEY = "su.nornetia.ucim.MESSAGE_TEXT"
        /**
         * Holds one room String for single-message actions and a string list of rooms for forward.
         */
        private const val ROOM_ID_KEY = "su.nornetia.ucim.ROOM_ID"
        /**
         * Every function writes this key. getTask reads 0 if it is absent.
         */
        private const val CANCELLATION_TOKEN_KEY = "su.nornetia.ucim.CANCELLATION_TOKEN"
        /**
         * Written only by sendMessage and read only in the send branch of getTask.
         */
        private const val NEED_RESEND_AFTER_FAIL_KEY = "su.nornetia.ucim.NEED_RESEND_AFTER_FAIL"

        /**
         * Try send message
         * @param cancellationToken Token for cancellation if needed
         * @param message Message for sending
         * @param quotedMessageId local-storage ID of quoted message (or null)
         * @param roomId Room ID for sending
         * @param needResendAfterFail true if we must try after fail
         */
        fun sendMessage(cancellationToken: Long,
                        message: ChatRoomMessage,
                        quotedMessageId: String?,
                        roomId: String,
                        needResendAfterFail: Boolean) {

            // The lambda receives the Intent as it and adds the extras before the service is
            // started with ACTION_SEND_MESSAGE.
            startService(ACTION_SEND_MESSAGE, TextMessagesSyncService::class.java) {
                it.putExtra(CANCELLATION_TOKEN_KEY, cancellationToken)
                it.putExtra(MESSAGE_KEY, message)
                // The quoted ID is written only when present, so getStringExtra yields null for a
                // message with no quote.
                if (quotedMessageId!= null) {
                    it.putExtra(QUOTED_MESSAGE_ID_KEY, quotedMessageId)
                }
                it.putExtra(ROOM_ID_KEY, roomId)
                it.putExtra(NEED_RESEND_AFTER_FAIL_KEY, needResendAfterFail)
            }
        }

        /**
         * Try resend message
         * @param cancellationToken Token for cancellation if needed
         * @param messageId local storage ID of message for resend
         * @param quotedMessageId local-storage ID of quoted message (or null)
         * @param roomId Room ID for sending
         */
        fun resendMessage(cancellationToken: Long,
                          messageId: Long,
                          quotedMessageId: String?,
                          roomId: String) {

            // Same as sending, but stores the message ID instead of the message itself. There is
            // no resend flag, so getTask does not read one for this action.
            startService(ACTION_RESEND_MESSAGE, TextMessagesSyncService::class.java) {
                it.putExtra(CANCELLATION_TOKEN_KEY, cancellationToken)
                it.putExtra(MESSAGE_ID_KEY, messageId)
                if (quotedMessageId!= null) {
                    it.putExtra(QUOTED_MESSAGE_ID_KEY, quotedMessageId)
                }
                it.putExtra(ROOM_ID_KEY, roomId)
            }
        }

        /**
         * Try remove message
         * @param cancellationToken Token for cancellation if needed
         * @param messageId local storage ID
         * @param roomId Room ID for sending
         */
        fun removeMessage(cancellationToken: Long,
                          messageId: Long,
                          roomId: String) {

            // Writes exactly the three extras that the remove branch of getTask reads.
            startService(ACTION_REMOVE_MESSAGE, TextMessagesSyncService::class.java) {
                it.putExtra(CANCELLATION_TOKEN_KEY, cancellationToken)
                it.putExtra(MESSAGE_ID_KEY, messageId)
                it.putExtra(ROOM_ID_KEY, roomId)
            }
        }

        /**
         * Try edit text of message
         * @param cancellationToken Token for cancellation if needed
         * @param messageId local storage ID
         * @param roomId Room ID for sending
         * @param messageText New text of message
         */
        fun editExistedMessage(cancellationToken: Long,
                               messageId: Long,
                               roomId: String,
                               messageText: String) {

            // Writes all four extras. getTask requires both room ID and text to be present.
            startService(ACTION_EDIT_MESSAGE, TextMessagesSyncService::class.java) {
                it.putExtra(CANCELLATION_TOKEN_KEY, cancellationToken)
                it.putExtra(MESSAGE_ID_KEY, messageId)
                it.putExtra(ROOM_ID_KEY, roomId)
                it.putExtra(MESSAGE_TEXT_KEY, messageText)
            }
        }

        /**
         * Send message text edition
         * @param cancellationToken Token for cancellation if needed
         * @param messageId local storage ID
         * @param roomId Room ID for sending
         */
        fun sendEditMessage(cancellationToken: Long, messageId: Long, roomId: String) {

            // Uses the same extras as removal. Only ACTION_SEND_EDITED_MESSAGE tells the two apart
            // in getTask.
            startService(ACTION_SEND_EDITED_MESSAGE, TextMessagesSyncService::class.java) {
                it.putExtra(CANCELLATION_TOKEN_KEY, cancellationToken)
                it.putExtra(MESSAGE_ID_KEY, messageId)
                it.putExtra(ROOM_ID_KEY, roomId)
            }
        }

        /**
         * Forward messages task.
         */
        fun forwardMessages(
            cancellationToken: Long,
            chatRoomIds: ArrayList<String>,
            forwardMessageIds: ArrayList<String>) {

            // The parameters arrive as rooms, then messages, but are written as messages under
            // MESSAGE_ID_KEY and rooms under ROOM_ID_KEY. With rooms [r1, r2] and messages [m1],
            // getTask passes [m1] first and [r1, r2] second.
            startService(ACTION_FORWARD_MESSAGES, TextMessagesSyncService::class.java) {
                it.putExtra(CANCELLATION_TOKEN_KEY, cancellationToken)
                it.putStringArrayListExtra(MESSAGE_ID_KEY, forwardMessageIds)
                it.putStringArrayListExtra(ROOM_ID_KEY, chatRoomIds)
            }
        }
    }
}
