/*
 * Custom constraint layout holding the video call controls: end call, mute video, mute microphone,
 * audio output source and camera switch. The owner registers listener lambdas and pushes state
 * into the panel through setters, which change icons, tints and visibility. Programmatic mute
 * state changes go through safeSetCheckState, which raises lockEvents so that only user toggles
 * reach the mute listeners. Mute toggles are ignored until the first mute state setter has run.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.buttonsPanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import su.nornetia.ucim.R
import su.nornetia.ucim.databinding.ChatScreenVideoButtonsPanelBinding
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.uiComponents.imageToggleButton.ImageToggleButton

class VideoButtonsPanelControl : ConstraintLayout {
    private lateinit var binding: ChatScreenVideoButtonsPanelBinding
    /**
     * While true, the mute toggle listeners drop changes. It starts true after inflation and
     * becomes false only when safeSetCheckState finishes.
     */
    private var lockEvents: Boolean = false

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with attachToParent set to true adds the layout as children of this view, so
        // binding is ready before any setter is called.
        binding =
            ChatScreenVideoButtonsPanelBinding.inflate(LayoutInflater.from(context), this, true)
        lockEvents = true
    }

    fun setEndCallButtonClickListener(listener: () -> Unit) {
        binding.endCallButton.setOneClickListener { listener.invoke() }
    }

    fun setOutgoingVideoCheckStateChangeListener(listener: (isChecked: Boolean) -> Unit) {
        // Forwards only changes made while unlocked, so state set through
        // setOutgoingVideoMuteCheckState does not echo back to the listener.
        binding.muteVideoButton.setOnCheckedChangeListener {
            if (!lockEvents) {
                listener(it)
            }
        }
    }

    fun setOutgoingAudioCheckStateChangeListener(listener: (isChecked: Boolean) -> Unit) {
        binding.muteMicButton.setOnCheckedChangeListener {
            if (!lockEvents) {
                listener(it)
            }
        }
    }

    /**
     * Gone removes the button from the layout. A later setOutgoingVideoMuteCheckState call shows
     * it again.
     */
    fun hideOutgoingVideoMuteCheckState() {
        binding.muteVideoButton.setGone()
    }

    /**
     * A checked state shows the outline camera icon with the inactive tint. An unchecked state
     * shows the filled icon with the active tint.
     */
    fun setOutgoingVideoMuteCheckState(isChecked: Boolean) {
        safeSetCheckState {
            binding.muteVideoButton.setVisible()
            binding.muteVideoButton.isChecked = isChecked
            binding.muteVideoButton.setImageResource(
                if (isChecked) R.drawable.ic_camera_outline else R.drawable.ic_camera_fill
            )
            setButtonActive(binding.muteVideoButton, !isChecked)
        }
    }

    fun hideOutgoingAudioMuteCheckState() {
        binding.muteMicButton.setGone()
    }

    /**
     * Same pattern as the video setter: a checked state shows the outline mic icon with the
     * inactive tint.
     */
    fun setOutgoingAudioMuteCheckState(isChecked: Boolean) {
        safeSetCheckState {
            binding.muteMicButton.setVisible()
            binding.muteMicButton.isChecked = isChecked
            binding.muteMicButton.setImageResource(
                if (isChecked) R.drawable.ic_mic_outline else R.drawable.ic_mic_fill
            )
            setButtonActive(binding.muteMicButton, !isChecked)
        }
    }

    /**
     * Only the icon and tint change here. Speakerphone and Bluetooth use the active tint, while
     * earpiece and headset use the inactive tint.
     */
    fun setEarpieceForAudioOutputIcon() {
        binding.audioSourceOutputBtn.setImageResource(R.drawable.ic_sound_on)
        setButtonActive(binding.audioSourceOutputBtn, false)
    }

    fun setSpeakerphoneForAudioOutputIcon() {
        binding.audioSourceOutputBtn.setImageResource(R.drawable.ic_sound_on_fill)
        setButtonActive(binding.audioSourceOutputBtn, true)
    }

    fun setHeadsetForAudioOutputIcon() {
        binding.audioSourceOutputBtn.setImageResource(R.drawable.ic_headphones)
        setButtonActive(binding.audioSourceOutputBtn, false)
    }

    fun setBluetoothForAudioOutputIcon() {
        binding.audioSourceOutputBtn.setImageResource(R.drawable.ic_bluetooth_fill)
        setButtonActive(binding.audioSourceOutputBtn, true)
    }

    fun hideAudioOutputSourceButton() {
        // Invisible rather than gone, so the container keeps its space in the constraint layout.
        // The camera switch container is handled the same way.
        binding.audioSourceOutputBtnContainer.setInvisible()
    }

    fun showAudioSourceButton() {
        binding.audioSourceOutputBtnContainer.setVisible()
    }

    fun showCameraSwitchButton() {
        binding.cameraSwitchBtnContainer.setVisible()
    }

    fun hideCameraSwitchButton() {
        binding.cameraSwitchBtnContainer.setInvisible()
    }

    // Suppresses check state listeners while the state is changed programmatically
    private fun safeSetCheckState(action: () -> Unit) {
        lockEvents = true
        action.invoke()
        // The lock is cleared rather than restored to its earlier value, so once any call
        // finishes, user toggles reach the listeners.
        lockEvents = false
    }

    /**
     * Tints both the background and the icon drawable. Active uses the conference color pair, and
     * inactive uses the video call color pair.
     */
    private fun setButtonActive(button: ImageToggleButton, active: Boolean) {
        if (active) {
            DrawableCompat.setTint(
                button.background,
                ContextCompat.getColor(
                    context,
                    R.color.conference_buttons_background_white_transparent
                )
            )

            DrawableCompat.setTint(
                button.drawable,
                ContextCompat.getColor(context, R.color.conference_screen_buttons_color_active)
            )
        } else {
            DrawableCompat.setTint(
                button.background,
                ContextCompat.getColor(context, R.color.video_call_buttons_background)
            )
            DrawableCompat.setTint(
                button.drawable,
                ContextCompat.getColor(context, R.color.video_call_buttons_color)
            )
        }
    }

    fun setAudioSourceButtonClickListener(listener: () -> Unit) {
        // Fires on every check change of the output toggle and discards the new state. It is not
        // gated by lockEvents.
        binding.audioSourceOutputBtn.setOnCheckedChangeListener { _ ->
            listener()
        }
    }

    fun setCameraSwitchButtonClickListener(listener: () -> Unit) {
        // Uses setOneClickListener like the end call button, not a check-state listener.
        binding.cameraSwitchBtn.setOneClickListener { listener() }
    }
}
