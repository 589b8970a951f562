/*
 * Shows an audio attachment with a play/stop button, a loading indicator and one text line for
 * duration, playback position and size, all chosen from the BubbleMediaState given to init. Taps
 * become PLAY, STOP or CANCEL_LOADING and go to the single listener set through
 * setActionButtonOnClickListener. The control never changes its own state, so a new state arrives
 * only through another init call. While bound, it follows the clip's position updates and rewrites
 * the text line on the main thread. releaseAll drops both the listener and that subscription.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClipReadStateInterface
import su.nornetia.ucim.helpers.utils.runInMainThread
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.presentationLayer.common.extensions.margin
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.DurationFormatter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.BubbleMediaAction
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.AudioAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.BubbleMediaState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent

class AudioAttachmentControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AttachmentControlBase<AudioAttachmentViewInfo>(context, attrs, defStyleAttr) {

    private lateinit var state: BubbleMediaState
    private var audioClip: AudioClipReadStateInterface? = null
    private var durationFormatted: String? = null
    private var positionFormatter: DurationFormatter? = null
    private var actionButtonOnClickListener: ((BubbleMediaAction) -> Unit)? = null


    override fun inflate(inflater: LayoutInflater) {
        inflater.inflate(R.layout.chat_screen_chat_list_message_audio, this)
    }

    override fun inject() {
        App.injections.getComponent<ChatViewComponent>().inject(this)
    }

    override fun init(attachment: AudioAttachmentViewInfo) {
        state = attachment.state
        audioClip = attachment.audioClip

        // Reset first so that a reused view does not keep the previous attachment's duration when
        // the new one has none.
        durationFormatted = null
        positionFormatter = null
        (attachment.duration ?: attachment.audioClip?.getDuration())?.let { duration ->
            durationFormatted = getDurationFormatter().format(duration)
            // Always set together with durationFormatted, which getDurationText relies on when it
            // unwraps positionFormatter in PLAYING.
            positionFormatter = getPositionFormatter(duration)
        }

        findViewById<TextView>(R.id.audio_file_name).text = attachment.title ?: attachment.fileName
        findViewById<ImageButton>(R.id.action_button).setImageDrawable(resourcesService.getDrawable(getButtonIcon()))
        // The current position matters only in PLAYING; IDLE and LOADING ignore it and show
        // duration plus size.
        findViewById<TextView>(R.id.audio_info_duration).text = getAudioInfo(audioClip?.getCurrentPosition(), attachment.fileSize)
        findViewById<ImageView>(R.id.loading_image).visibility = getLoadingVisibility()

        findViewById<ImageButton>(R.id.action_button).setOnClickListener {
            // LOADING and PLAYING both map to STOP, which matches the stop icon chosen by
            // getButtonIcon for those states.
            val action = if (state == BubbleMediaState.IDLE) {
                BubbleMediaAction.PLAY
            }
            else {
                BubbleMediaAction.STOP
            }
            actionButtonOnClickListener?.invoke(action)
        }

        findViewById<ImageView>(R.id.loading_image).setOnClickListener {
            actionButtonOnClickListener?.invoke(BubbleMediaAction.CANCEL_LOADING)
        }

        // Position updates may arrive off the main thread, so the view change is posted there. The
        // closure keeps this binding's fileSize and reads the state current at each update.
        audioClip?.setOnPositionUpdatedListener { position ->
            runInMainThread {
                findViewById<TextView>(R.id.audio_info_duration).text = getAudioInfo(position, attachment.fileSize)
            }
        }
    }

    fun setActionButtonOnClickListener(listener: (BubbleMediaAction) -> Unit) {
        actionButtonOnClickListener = listener
    }

    /**
     * Call before the view is reused or discarded; init subscribes again on the next bind.
     */
    fun releaseAll() {
        actionButtonOnClickListener = null
        audioClip?.releaseOnPositionUpdatedListener()
        audioClip = null
    }

    fun setRightMargin(margin: Int) {
        findViewById<TextView>(R.id.audio_info_duration).margin(right = margin)
    }

    @DrawableRes
    private fun getButtonIcon(): Int {
        return when (state) {
            BubbleMediaState.IDLE ->  R.drawable.ic_play_green
            BubbleMediaState.LOADING, BubbleMediaState.PLAYING -> R.drawable.ic_stop_green
        }
    }

    /**
     * PLAYING expects a non-null position and yields "<position> / <duration>"; other states show
     * only the formatted duration.
     */
    private fun getDurationText(position: Duration?): String {
        return when (state) {
            BubbleMediaState.IDLE, BubbleMediaState.LOADING -> durationFormatted ?: ""
            BubbleMediaState.PLAYING -> {
                // With no known duration, PLAYING shows an empty string instead of a position.
                val durationFormatted = durationFormatted ?: return ""

                val positionFormatter = positionFormatter!!

                "${positionFormatter.format(position!!)} / $durationFormatted"
            }
        }
    }

    private fun getLoadingVisibility(): Int {
        return when (state) {
            BubbleMediaState.IDLE, BubbleMediaState.PLAYING ->  GONE
            BubbleMediaState.LOADING -> VISIBLE
        }
    }


    /**
     * With no known duration, IDLE or LOADING yields an empty duration followed by " (<size>)",
     * keeping the leading space.
     */
    private fun getAudioInfo(position: Duration?, size: Long): String {
        return when (state) {
            BubbleMediaState.IDLE, BubbleMediaState.LOADING -> "${getDurationText(position)} (${formatSize(size)})"
            BubbleMediaState.PLAYING -> getDurationText(position)
        }
    }
}
