/*
 * Wraps one MediaPlayer in a state machine that decides which calls take effect: IDLE goes to
 * PLAYING through play() or to PREPARING through prepareAsync(), PREPARING goes to PLAYING or
 * ABORTED, PLAYING and PAUSED toggle, and stop() ends in STOPPED. A call made in any other state
 * returns without doing anything. When position events are enabled, a single-thread scheduler
 * reports the position every second while playing, and completion, error, stop and
 * releaseAllListeners shut it down. A stopped, aborted or async-completed clip has a released
 * player and cannot be reused.
 */
package su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip

import android.media.MediaPlayer

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.enums.SoundChannel

open class AudioClip internal constructor(
    protected val mediaPlayer: MediaPlayer,
    private val isFirePositionUpdatedEvents: Boolean,
    val soundChanel: SoundChannel?
) : AudioClipReadStateInterface {
    private var onCompletedListener: (() -> Unit)? = null
    private var onPreparedListener: (() -> Unit)? = null
    private var onErrorListener: (() -> Unit)? = null
    private var onPositionUpdatedListener: ((Duration) -> Unit)? = null

    var currentState: State = State.IDLE

    private var positionUpdateExecutor: ScheduledExecutorService? = null

    fun play() {

        // Resuming skips preparation and listener setup, which were done when playback first
        // started.
        if (currentState == State.PAUSED) {
            currentState = State.PLAYING
            mediaPlayer.start()
            return
        }

        if (currentState != State.IDLE) {
            return
        }

        // Synchronous prepare blocks the calling thread until the source is ready and throws
        // before any state has changed if it cannot be prepared.
        mediaPlayer.prepare()

        mediaPlayer.apply {
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            setOnErrorListener { _, _, _ ->
                stopPositionUpdatedCallbacks()
                onErrorListener?.invoke()
                true
            }
            setOnCompletionListener {
                stopPositionUpdatedCallbacks()
                onCompletedListener?.invoke()
                releaseAllListeners()
            }
            start()
        }

        currentState = State.PLAYING
        startPositionUpdatedCallbacks()
    }

    fun pause() {
        if (currentState != State.PLAYING) {
            return
        }
        currentState = State.PAUSED
        mediaPlayer.pause()
    }

    fun prepareAsync() {

        if (currentState != State.IDLE) {
            return
        }

        mediaPlayer.apply {
            setOnErrorListener { _, _, _ ->
                stopPositionUpdatedCallbacks()
                onErrorListener?.invoke()
                true
            }
            setOnCompletionListener {
                stopPositionUpdatedCallbacks()
                onCompletedListener?.invoke()
                releaseAllListeners()
                // In the async path the player is released on completion, so the clip ends in
                // STOPPED and cannot be played again.
                it.apply {
                    reset()
                    release()
                }
                currentState = State.STOPPED
            }
            setOnPreparedListener {
                // A prepare that finishes after abortPreparingAsync does not notify the caller.
                if (currentState == State.ABORTED) {
                } else {
                    onPreparedListener?.invoke()
                }
            }
            // The state changes before prepareAsync, so playAsync and abortPreparingAsync, which
            // both require PREPARING, work as soon as this method returns.
            currentState = State.PREPARING
            prepareAsync()
        }
    }

    fun playAsync() {
        // start needs a prepared player, so callers should wait for the prepared listener; the
        // state stays PREPARING until this call.
        if (currentState != State.PREPARING) {
            return
        }
        mediaPlayer.start()
        currentState = State.PLAYING
        startPositionUpdatedCallbacks()
    }

    fun abortPreparingAsync() {
        if (currentState != State.PREPARING) {
            return
        }
        mediaPlayer.release()
        currentState = State.ABORTED

    }

    fun stop() {
        // Only a playing or paused clip can stop; stop, reset and release free the native player,
        // so STOPPED is final.
        if (arrayOf(State.PLAYING, State.PAUSED).any { it == currentState }.not()
        ) {
            return
        }
        stopPositionUpdatedCallbacks()
        mediaPlayer.apply {
            stop()
            reset()
            release()
        }

        currentState = State.STOPPED
    }

    fun setOnErrorListener(listener: () -> Unit) {
        onErrorListener = listener
    }

    fun setOnCompletedListener(listener: () -> Unit) {
        onCompletedListener = listener
    }

    fun setOnPreparedListener(listener: () -> Unit) {
        onPreparedListener = listener
    }

    override fun setOnPositionUpdatedListener(listener: ((Duration) -> Unit)) {
        this.onPositionUpdatedListener = listener
    }

    override fun releaseOnPositionUpdatedListener() {
        this.onPositionUpdatedListener = null
    }

    override fun getCurrentPosition(): Duration? {
        if (currentState != State.PLAYING) {
            return null
        }
        val position = mediaPlayer.currentPosition
        return Duration(position.toLong(), TimeUnit.MILLISECONDS)
    }

    open fun setCurrentPosition(position: Duration) {
        // Seeking is also accepted while PREPARING, before playback has begun.
        if (arrayOf(State.PLAYING, State.PAUSED, State.PREPARING).any { it == currentState }.not()
        ) {
            return
        }
        // Converts any unit to milliseconds, e.g. a Duration of 2 seconds becomes 2000 and then
        // seekTo(2000).
        val position = position.timeUnit.toMillis(position.value)
        mediaPlayer.seekTo(position.toInt())
    }

    override fun getDuration(): Duration? {
        if (currentState != State.PLAYING) {
            return null
        }
        val currentDuration = mediaPlayer.duration
        // MediaPlayer reports -1 when the duration is unknown, and that maps to null here.
        return currentDuration.takeIf { it != -1 }
            ?.let { Duration(it.toLong(), TimeUnit.MILLISECONDS) }
    }

    fun releaseAllListeners() {
        // Stopping the scheduler first sends a final zero position before the listener is cleared.
        stopPositionUpdatedCallbacks()
        onErrorListener = null
        onCompletedListener = null
        onPreparedListener = null
        onPositionUpdatedListener = null
    }

    private fun startPositionUpdatedCallbacks() {
        if (positionUpdateExecutor != null || !this.isFirePositionUpdatedEvents) {
            return
        }
        positionUpdateExecutor = Executors.newSingleThreadScheduledExecutor().apply {
            // Runs on the scheduler's own thread, with the first tick at once and then one every
            // second; ticks while PAUSED report nothing.
            scheduleAtFixedRate({
                if (currentState == State.PLAYING) {
                    onPositionUpdatedListener?.invoke(
                        Duration(
                            mediaPlayer.currentPosition.toLong(),
                            TimeUnit.MILLISECONDS
                        )
                    )
                }
            }, 0, 1, TimeUnit.SECONDS)
        }
    }

    private fun stopPositionUpdatedCallbacks() {
        if (this.isFirePositionUpdatedEvents !== true) {
            return
        }
        if (positionUpdateExecutor == null) {
            return
        }
        positionUpdateExecutor?.shutdownNow()
        positionUpdateExecutor = null
        // Listeners get a zero position once the scheduler has shut down, e.g. on completion or
        // stop.
        onPositionUpdatedListener?.invoke(Duration(0, TimeUnit.MILLISECONDS))
    }

    private val isPlaying: Boolean
        /**
         * Renames the JVM getter so it does not clash with the isPlaying() function below, which
         * has the same signature.
         */
        @JvmName("getIsPlaying")
        get() {
            return currentState == State.PLAYING
        }

    override fun isPlaying() = isPlaying

    fun getAudioSessionId() = mediaPlayer.audioSessionId

    enum class State {
        IDLE,
        PREPARING,
        PLAYING,
        STOPPED,
        ABORTED,
        PAUSED,
    }
}
