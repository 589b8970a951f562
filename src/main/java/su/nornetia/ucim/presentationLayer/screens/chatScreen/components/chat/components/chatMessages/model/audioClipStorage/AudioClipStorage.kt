/*
 * Plays the audio attachment of a chat message, or of the message it quotes, through a small state
 * machine driven by events. A play request starts a background database read of the message, which
 * feeds MessageLoaded or Error back into processTransition. On load, a clip is built from the
 * server URL, and its completion, error and prepared listeners feed further events into the same
 * method. The current state, clip, message and quote flag are shared by all handlers, and the
 * synchronized processTransition serialises changes to them. setCallbacks must run before any
 * event that reaches the tasks facade, because the callbacks are lateinit.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage

import android.net.Uri
import java.util.concurrent.Executors
import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.BubbleMediaAction
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.TasksProcessingFacadeInterface

@ActivityScope
class AudioClipStorage @Inject constructor(
    private val messagesDb: MessagesDbServiceInterface,
    private val tasksProcessingFacade: TasksProcessingFacadeInterface,
    private val mediaPlayingService: MediaPlayingServiceInterface,
    private val serverUrlServiceInterface: ServerUrlServiceInterface,
    private val userSession: UserSessionManagingInterface
) : AudioClipStorageInterface {

    /**
     * Idle goes to LoadingMessage (database read), then PreparingMedia (clip buffering), then
     * Playing; every failure, stop or completion path returns to Idle.
     */
    private enum class State {
        Idle,
        LoadingMessage,
        PreparingMedia,
        Playing
    }

    /**
     * Events are matched by identity in processTransition, and any event not listed for the
     * current state leaves the state unchanged.
     */
    private sealed interface Event
    private data object Play : Event
    private data object Stop : Event
    private data object Error : Event
    private data object MessageLoaded : Event
    private data object MediaPrepared : Event
    private data object Completed : Event
    private data object Cancel : Event

    private var currentState: State = State.Idle

    /**
     * These three fields describe the clip in flight; they are set together once the message is
     * loaded, and release clears the clip and message but leaves playingFromQuote as it was.
     */
    private var playingClip: AudioClip? = null
    private var playingMessage: ChatRoomMessage? = null
    private var playingFromQuote: Boolean = false

    /**
     * Reading either callback before setCallbacks has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var updateCallback: (update: UpdateListData) -> Unit
    private lateinit var completeCallback: () -> Unit

    override fun setCallbacks(
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        this.updateCallback = updateCallback
        this.completeCallback = completeCallback
    }

    /**
     * Arguments are passed positionally as messageLocalId, then fromQuote; the handlers read them
     * back by index.
     */
    override fun play(
        messageLocalId: Long,
        fromQuote: Boolean
    ) {
        processTransition(Play, messageLocalId, fromQuote)
    }

    /**
     * Same as the two-argument play, with a start position appended as the third argument, which
     * processFromIdleOnPlay forwards to loadMessage.
     */
    override fun play(
        messageLocalId: Long,
        fromQuote: Boolean,
        position: Duration
    ) {
        processTransition(Play, messageLocalId, fromQuote, position)
    }

    /**
     * The snapshot is taken before the Stop event, because stopping from Playing calls release,
     * which nulls playingMessage and playingClip; Stop changes state only in Playing, and the
     * snapshot is returned whatever the state.
     */
    @Synchronized
    override fun stop(): PlayingMessageInfo? {
        val result = playingMessage?.let {
            PlayingMessageInfo(
                message = it,
                playingFromQuote = playingFromQuote,
                currentPosition = playingClip?.getCurrentPosition()
            )
        }

        processTransition(Stop)

        return result
    }

    override fun processUserAction(
        messageLocalId: Long,
        action: BubbleMediaAction,
        fromQuote: Boolean
    ) {
        when(action) {
            BubbleMediaAction.PLAY -> play(messageLocalId, fromQuote)
            BubbleMediaAction.STOP -> stop()
            // Cancel is acted on only while PreparingMedia; other actions fall through to Unit.
            BubbleMediaAction.CANCEL_LOADING -> processTransition(Cancel)
            else -> Unit
        }
    }

    /**
     * Listener callbacks and the loadMessage thread re-enter here; a transition that starts
     * loadMessage returns first, so the background event waits on this lock until currentState
     * already reads LoadingMessage.
     */
    @Synchronized
    private fun processTransition(event: Event, vararg arguments: Any?) {
        currentState = when(currentState) {
            State.Idle -> when (event) {
                Play -> processFromIdleOnPlay(arguments)
                else -> currentState
            }
            State.LoadingMessage -> when (event) {
                MessageLoaded -> processFromLoadingMessageOnMessageLoaded(arguments)
                Error -> processFromLoadingMessageOnError(arguments)
                else -> currentState
            }
            State.PreparingMedia -> when (event) {
                Error -> processFromPreparingMediaOnError(arguments)
                MediaPrepared -> processFromPreparingMediaOnMediaPrepared(arguments)
                Cancel -> processFromPreparingMediaOnCancel(arguments)
                else -> currentState
            }
            State.Playing -> when (event) {
                Play -> processFromPlayingOnPlay(arguments)
                Error -> processFromPlayingOnError(arguments)
                Completed -> processFromPlayingOnCompleted(arguments)
                Stop -> processFromPlayingOnStop(arguments)
                else -> currentState
            }
        }
    }

    //region Idle / LoadingMessage
    private fun processFromIdleOnPlay(args: Array<out Any?>) : State {
        // Arguments are [messageId, fromQuote, position?]; getOrNull yields a null position when
        // play was called without one.
        val messageId = args[0] as Long
        val fromQuote = args[1] as Boolean
        val position = args.getOrNull(2) as Duration?

        loadMessage(messageId, fromQuote, position)

        return State.LoadingMessage
    }

    /**
     * Arguments come from loadMessage as [message, fromQuote, position?].
     */
    private fun processFromLoadingMessageOnMessageLoaded(args: Array<out Any?>) : State {
        val message = args[0] as ChatRoomMessage
        val fromQuote = args[1] as Boolean
        val position = args.getOrNull(2) as Duration?

        if (!userSession.isConnected()) {
            tasksProcessingFacade.showPlayingAudioError(updateCallback, completeCallback)
            return State.Idle
        }

        // The !! calls hold because loadMessage sends MessageLoaded only when the chosen
        // attachment's resourceId is non-null.
        val attachment = if (fromQuote) {
            message.repliedOn!!.attachment!!
        } else {
            message.attachment!!
        }
        val resourceId = attachment.resourceId!!
        val url = serverUrlServiceInterface.getFileResourceUrl(resourceId)

        // A null URL from the server URL service ends the attempt with an error instead of
        // building a clip.
        if (url == null) {
            tasksProcessingFacade.showPlayingAudioError(updateCallback, completeCallback)
            return State.Idle
        }

        val uri = Uri.parse(url.toString())
        val newAudioClip = mediaPlayingService.createAudioClipForChat(
            uri = uri
        )

        // Each listener turns a clip callback into an event, so the clip's state changes go
        // through the same synchronized transition logic.
        newAudioClip.setOnCompletedListener {
            processTransition(Completed, fromQuote)
        }
        newAudioClip.setOnErrorListener {
            processTransition(Error)
        }
        newAudioClip.setOnPreparedListener {
            // Prepared arguments are [fromQuote, position], so that handler reads the position at
            // index 1.
            processTransition(MediaPrepared, fromQuote, position)
        }

        tasksProcessingFacade.showPlayingAudioLoading(
            chatMessageLocalId = message.chatRoomMessageLocalId,
            fromQuote = fromQuote,
            updateCallback = updateCallback,
            completeCallback = completeCallback
        )

        // The fields are assigned before prepareAsync so that a prepared or error callback already
        // finds the clip and message set.
        playingClip = newAudioClip
        playingMessage = message
        playingFromQuote = fromQuote

        newAudioClip.prepareAsync()

        return State.PreparingMedia
    }

    private fun processFromLoadingMessageOnError(args: Array<out Any?>) : State {
        tasksProcessingFacade.showPlayingAudioError(updateCallback, completeCallback)

        return State.Idle
    }
    //endregion

    //region Playing
    private fun processFromPlayingOnStop(args: Array<out Any?>) : State {
        // Stopping from Playing halts the clip, tells the UI the bubble stopped, and drops the
        // listeners and references.
        playingClip!!.stop()

        tasksProcessingFacade.stopPlayingAudio(
            playingMessage!!.chatRoomMessageLocalId,
            playingFromQuote,
            updateCallback,
            completeCallback
        )

        release()

        return State.Idle
    }

    private fun processFromPlayingOnCompleted(args: Array<out Any?>) : State {
        // Completion skips stop() because the clip has already finished, and only resets the UI
        // and fields.
        tasksProcessingFacade.stopPlayingAudio(
            playingMessage!!.chatRoomMessageLocalId,
            playingFromQuote,
            updateCallback,
            completeCallback
        )

        release()

        return State.Idle
    }

    /**
     * Switching to another message while playing stops and releases the current clip first, then
     * loads the new one without a start position.
     */
    private fun processFromPlayingOnPlay(args: Array<out Any?>) : State {
        val messageId = args[0] as Long
        val fromQuote = args[1] as Boolean

        playingClip!!.stop()

        tasksProcessingFacade.stopPlayingAudio(
            playingMessage!!.chatRoomMessageLocalId,
            playingFromQuote,
            updateCallback,
            completeCallback
        )

        release()

        loadMessage(messageId, fromQuote)

        return State.LoadingMessage
    }

    private fun processFromPlayingOnError(args: Array<out Any?>) : State {
        // The UI is first reset to stopped and then shown the error, in that order.
        tasksProcessingFacade.stopPlayingAudio(
            playingMessage!!.chatRoomMessageLocalId,
            playingFromQuote,
            updateCallback,
            completeCallback
        )
        tasksProcessingFacade.showPlayingAudioError(updateCallback, completeCallback)

        release()

        return State.Idle
    }
    //endregion

    //region PreparingMedia
    private fun processFromPreparingMediaOnMediaPrepared(args: Array<out Any?>) : State {
        // The start position is index 1 here because the prepared listener passes [fromQuote,
        // position].
        val position = args.getOrNull(1) as Duration?

        playingClip?.playAsync()
        tasksProcessingFacade.startPlayingAudio(
            chatMessageLocalId = playingMessage!!.chatRoomMessageLocalId,
            fromQuote = playingFromQuote,
            audioClip = playingClip!!,
            updateCallback = updateCallback,
            completeCallback = completeCallback
        )

        // The attachment has no stored duration yet, so persist the one reported by the clip
        val requiredDuration = if (playingFromQuote) {
            // Whether a duration is missing is checked on the same attachment that is playing: the
            // quoted one or the message's own.
            playingMessage!!.repliedOn!!.attachment!!.metadataMediaDuration == null
        } else {
            playingMessage!!.attachment!!.metadataMediaDuration == null
        }

        if (requiredDuration) {
            // If the clip reports no duration, nothing is stored; otherwise the id is that of the
            // message owning the attachment, for example the quoted message's id when playing from
            // a quote.
            playingClip?.getDuration()?.let { clipDuration ->
                val attachmentLocalId = if (playingFromQuote) {
                    playingMessage!!.repliedOn!!.chatRoomMessageLocalId
                } else {
                    playingMessage!!.chatRoomMessageLocalId
                }
                // The database write runs on its own thread so the transition, which holds the
                // lock, does not wait for it.
                val executor = Executors.newSingleThreadExecutor()
                executor.execute {
                    messagesDb.updateAttachmentMediaDuration(
                        attachmentLocalId = attachmentLocalId,
                        mediaDuration = clipDuration.value
                    )
                }
            }
        }

        // The seek comes after playAsync, so playback starts and then jumps to the position passed
        // to play.
        if (position != null) {
            playingClip?.setCurrentPosition(position)
        }

        return State.Playing
    }

    private fun processFromPreparingMediaOnError(args: Array<out Any?>) : State {
        // A prepare failure resets the loading indicator before the error is shown.
        tasksProcessingFacade.stopPlayingAudio(
            playingMessage!!.chatRoomMessageLocalId,
            playingFromQuote,
            updateCallback,
            completeCallback
        )
        tasksProcessingFacade.showPlayingAudioError(updateCallback, completeCallback)

        release()

        return State.Idle
    }

    private fun processFromPreparingMediaOnCancel(args: Array<out Any?>) : State {
        tasksProcessingFacade.stopPlayingAudio(
            playingMessage!!.chatRoomMessageLocalId,
            playingFromQuote,
            updateCallback,
            completeCallback
        )

        // Cancelling during buffering aborts the pending preparation before the listeners are
        // released, so no MediaPrepared event follows.
        playingClip!!.abortPreparingAsync()

        release()

        return State.Idle
    }
    //endregion

    private fun loadMessage(
        messageId: Long,
        fromQuote: Boolean,
        position: Duration? = null
    ) {
        // Each call runs the read on a new single-thread executor; the outcome reaches the state
        // machine only through processTransition.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val message = messagesDb.getMessageByLocalId(messageId)

            // For example, with fromQuote true and a message whose quoted reply has no attachment,
            // the check fails, Error is sent, and LoadingMessage goes back to Idle showing the
            // error.
            var processed = false
            if (fromQuote) {
                if (message?.repliedOn?.attachment?.resourceId != null) {
                    processTransition(MessageLoaded, message, fromQuote, position)
                    processed = true
                }

                if (!processed) {
                    processTransition(Error)
                }
            } else {
                if (message?.attachment?.resourceId != null) {
                    processTransition(MessageLoaded, message, fromQuote, position)
                    processed = true
                }

                if (!processed) {
                    processTransition(Error)
                }
            }
        }
    }

    /**
     * Removing the listeners before dropping the clip stops late callbacks from an old clip from
     * firing events into a newer playback.
     */
    private fun release() {
        playingClip!!.releaseAllListeners()

        playingMessage = null
        playingClip = null
    }
}
