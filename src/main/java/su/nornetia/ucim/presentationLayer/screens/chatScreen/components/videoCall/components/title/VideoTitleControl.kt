/*
 * A custom ConstraintLayout that builds the top bar of a video call from
 * ChatScreenVideoTitleBinding and gives the call screen setters for its title, duration,
 * reconnecting label, unread badge and audio-output button. The owner registers callbacks for the
 * back, add-participant and audio-source buttons, then pushes state into the bar as the call
 * changes. The view keeps no call state of its own: each setter writes straight to the bound child
 * views, so the latest call wins.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import java.util.concurrent.TimeUnit

import su.nornetia.ucim.R
import su.nornetia.ucim.databinding.ChatScreenVideoTitleBinding
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.enums.AudioSource
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.extensions.setVisibility
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.VideoCallDurationFormatter

/**
 * The primary constructor is the only place the layout is inflated, because both secondary
 * constructors delegate to it.
 */
class VideoTitleControl(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Used when the view is created from XML, where there is an AttributeSet but no default style,
     * so defStyleAttr is 0.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * Inflated with attachToParent set to true, so the layout's children are added to this
     * ConstraintLayout as soon as the view is built.
     */
    var binding: ChatScreenVideoTitleBinding = ChatScreenVideoTitleBinding.inflate(LayoutInflater.from(context), this, true)

    private val durationFormatter = VideoCallDurationFormatter()

    fun setAudioSourceButtonClickListener(listener: () -> Unit) {
        binding.soundSourceButton.setOneClickListener { listener() }
    }

    fun setBackToChatButtonClickListener(listener: () -> Unit) {

        binding.backButton.setOneClickListener { listener() }
    }

    fun setAddParticipantToChatButtonClickListener(listener: () -> Unit) {
        binding.addPeopleButton.setOneClickListener { listener() }
    }

    fun showAddParticipantsToVideoCallButton() {
        binding.addPeopleButton.setVisible()
    }

    fun hideAddParticipantsToVideoCallButton() {
        binding.addPeopleButton.setGone()
    }

    /**
     * A count of zero or less hides the badge, and a positive count shows it.
     */
    fun updateUnreadMessagesCount(unreadMessages: Int) {
        if (unreadMessages <= 0) {
            binding.unreadMessagesBadge.setInvisible()
        }
        else {
            binding.unreadMessagesBadge.setVisible()
        }
        binding.unreadMessagesBadge.setText(unreadMessages)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setConnecting(isConnecting: Boolean) {
        if (isConnecting) binding.reconnectingText.setVisible() else binding.reconnectingText.setGone()
    }

    /**
     * The duration is read as whole seconds, so a value of 75 becomes a Duration of 75 seconds
     * before it is formatted.
     */
    fun setDuration(duration: Int) {
        binding.durationText.text = durationFormatter.format(
            Duration(duration.toLong(), TimeUnit.SECONDS)
        )
    }

    /**
     * The button and topButtonsSpace always get the same visibility, so the spacer goes away
     * together with the button.
     */
    fun setAudioSourceButtonVisible(visible: Boolean) {
        setVisibility(
            if (visible) View.VISIBLE else View.GONE,
            binding.soundSourceButton,
            binding.topButtonsSpace
        )
    }

    /**
     * This when is used as an expression, so it must cover every AudioSource value, and a new
     * value needs a new branch here before the code compiles.
     */
    fun setAudioSourceButtonIcon(audioSource: AudioSource) {
        binding.soundSourceButton.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                when (audioSource) {
                    AudioSource.EARPIECE -> R.drawable.ic_chat_room_call_earpiece_sound_output
                    AudioSource.SPEAKERPHONE -> R.drawable.ic_video_call_loudspeaker
                    AudioSource.WIRED_HEADSET -> R.drawable.ic_headphones
                    AudioSource.BLUETOOTH -> R.drawable.ic_bluetooth
                }
            )
        )
    }

    /**
     * This setter and the three below it set the icon directly without taking an AudioSource; the
     * speakerphone one uses a different drawable from the SPEAKERPHONE branch above.
     */
    fun setEarpieceForAudioOutputIcon() {
        binding.soundSourceButton.setImageResource(R.drawable.ic_chat_room_call_earpiece_sound_output)
    }

    fun setSpeakerphoneForAudioOutputIcon() {
        binding.soundSourceButton.setImageResource(R.drawable.ic_sound_on)
    }

    fun setHeadsetForAudioOutputIcon() {
        binding.soundSourceButton.setImageResource(R.drawable.ic_headphones)
    }

    fun setBluetoothForAudioOutputIcon() {
        binding.soundSourceButton.setImageResource(R.drawable.ic_bluetooth)
    }
}
