/*
 * A dial-pad screen that builds a call address in a text field, from keypad taps or typing, and
 * then starts a video or audio call through the presenter. setupView wires the input, the call
 * buttons, the prefix panel, back navigation and the twelve keypad buttons. The text-change
 * listener and the prefix radio group's checked-change listener share the clearingCheckboxes flag,
 * so that clearing the radio group from code does not rewrite the text. setPrefixPanel registers a
 * local broadcast receiver that shows or hides the prefix panel with the keyboard. That receiver
 * is kept in keyboardReceiver so onDestroy can unregister it.
 */
package su.nornetia.ucim.presentationLayer.screens.dialPadScreen.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.android.synthetic.main.dial_pad_screen.*
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.helpers.validators.isValidPhone
import su.nornetia.ucim.helpers.validators.isValidVVoIPAddress
import su.nornetia.ucim.modelLayer.entities.InterlocutorInfo
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.presentationLayer.common.extensions.createHideAnimation
import su.nornetia.ucim.presentationLayer.common.extensions.createShowAnimation
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setOnTextChangeListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.dependencyInjection.DialPadScreenComponent
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.presenter.DialPadScreenPresenterInterface
import kotlin.math.max

class DialPadScreenActivity : MvpActivityBase<DialPadScreenActivityInterface, DialPadScreenPresenterInterface>(
    R.layout.dial_pad_screen
), DialPadScreenActivityInterface {

    // Set while the prefix selection is cleared from code, so the checked-change listener leaves the input alone
    private var clearingCheckboxes = false

    private var keyboardReceiver: BroadcastReceiver? = null

    /**
     * Text-size breakpoints in characters. Under 12 gets the largest size, 12 to 16 the middle
     * size, and 17 or more the smallest.
     */
    private val largeSymbolCountThreshold = 12
    private val mediumSymbolCountThreshold = 17

    override fun inject() {
        App.injections.getComponent(DialPadScreenComponent::class).inject(this)
    }

    override fun releaseInjectionAndCleanupState() {
        App.injections.releaseComponent(DialPadScreenComponent::class)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so the receiver can no longer touch the activity's
        // views.
        keyboardReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        keyboardReceiver = null
        super.onDestroy()
    }

    override fun setupView() {
        setDialInput()
        setCallButtons()
        setPrefixPanel()

        header.setOnBackButtonClickListener {
            presenter.onBackButtonClick(this)
        }

        val dialPadButtons = listOf(
            btn_1, btn_2, btn_3,
            btn_4, btn_5, btn_6,
            btn_7, btn_8, btn_9,
            btn_10, btn_11, btn_12
        )
        for (dialPadButton in dialPadButtons) {
            dialPadButton.setOnClickListener {
                // Inserts the button's top label at the cursor rather than appending it, so
                // editing in the middle of the address works.
                dial_input.text?.insert(dial_input.selectionStart, dialPadButton.topText)
            }
        }
    }

    private fun setDialInput() {
        val prefixes = listOf("sip:", "h323:", "rtsp:", "s4b:")

        dial_input.setOnTextChangeListener { s ->
            showBackspaceButton(!s.isBlank())
            showInputFieldUnderscore(!dial_input.isFocused && s.isBlank())
            // findAnyOf is case-sensitive and matches a prefix anywhere in the text. When the user
            // deletes the prefix while a radio button is checked, the flag is raised before
            // clearCheck. The checked-change listener that clearCheck fires then only resets the
            // flag.
            if (s.findAnyOf(prefixes) == null && vvoip_prefixes_panel.checkedRadioButtonId != -1) {
                clearingCheckboxes = true
                vvoip_prefixes_panel.clearCheck()
            }
            showInputError(false)
            // For example, a 14-character input is not under 12 but is under 17, so it gets
            // text_size_xlarge.
            dial_input.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, when {
                    s.length < largeSymbolCountThreshold -> resources.getDimension(R.dimen.text_size_xxlarge)
                    s.length < mediumSymbolCountThreshold -> resources.getDimension(R.dimen.text_size_xlarge)
                    else -> resources.getDimension(R.dimen.text_size_large)
                }
            )
        }

        backspace_button.setOnClickListener {
            dial_input.text?.let {
                if (it.isNotEmpty())
                    // Deletes the character before the cursor. With the cursor at 0, max keeps the
                    // range at (0, 0), which deletes nothing.
                    it.delete(
                        max(0, dial_input.selectionStart - 1),
                        dial_input.selectionStart
                    )
            }
        }

        backspace_button.setOnLongClickListener {
            dial_input.text?.clear()
            // Returning true consumes the long press, so the single-character delete does not also
            // run.
            true
        }
    }

    private fun setPrefixPanel() {
        // Matches an optional known scheme, case-insensitively, and an optional colon at the start
        // of the text. It can match an empty string, so a prefix is inserted even when none
        // exists.
        val prefixerRegex = Regex(
            "^((sip)|(h323)|(rtsp)|(s4b))?:?",
            RegexOption.IGNORE_CASE
        )
        vvoip_prefixes_panel.setOnCheckedChangeListener { _, checkedId ->
            if (!clearingCheckboxes) {
                val prefix = when (checkedId) {
                    R.id.sip -> "sip:"
                    R.id.h323 -> "h323:"
                    R.id.rtsp -> "rtsp:"
                    R.id.s4b -> "s4b:"
                    else -> ""
                }
                // Rewrites the whole Editable in place. For example, "H323:1234" with sip checked
                // becomes "sip:1234", and "1234" becomes "sip:1234". An unknown checkedId strips
                // any existing prefix.
                dial_input.text?.replace(
                    0, dial_input.text!!.length,
                    dial_input.text.toString().replace(prefixerRegex, prefix)
                )
            } else {
                // This callback came from the clearCheck in the text listener, so the text is left
                // as is and the flag is reset for the next user selection.
                this.clearingCheckboxes = false
            }
        }
        vvoip_prefixes_panel.layoutTransition = null

        LocalBroadcastManager.getInstance(this).registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    when (intent?.action) {
                        "keyboard.hidden.event" -> {
                            // With the keyboard hidden, the panel and its spacer collapse. An
                            // empty field gets its underline back after a 100 ms delay.
                            setGone(space_for_prefix_panel, vvoip_prefixes_panel)
                            if (dial_input.text.isNullOrEmpty()) {
                                dial_input.postDelayed({ showInputFieldUnderscore(true) }, 100L)
                            }
                        }
                        "keyboard.showing.event" -> {
                            setVisible(space_for_prefix_panel, vvoip_prefixes_panel)
                            showInputFieldUnderscore(false)
                        }
                    }
                }
            }.also { keyboardReceiver = it },
            IntentFilter().apply {
                addAction("keyboard.hidden.event")
                addAction("keyboard.showing.event")
            }
        )
    }

    private fun setCallButtons() {
        video_call_button.setOneClickListener {
            val address = dial_input.text.toString()
            try {
                // Any exception from validation or the presenter, including one from
                // getDomainInfo, is reported as a no-connection error. A failed check instead
                // marks the input red.
                if (inputIsCorrect(address)) {
                    presenter.onVideoCallButtonPressed(this@DialPadScreenActivity, getInterlocutorInfo(address))
                } else {
                    showInputError(true)
                }
            } catch (e: Exception) {
                showError(R.string.common_error_no_connection_brief)
            }
        }

        audio_call_button.setOneClickListener {
            val address = dial_input.text.toString()
            try {
                if (inputIsCorrect(address)) {
                    presenter.onAudioCallButtonPressed(this@DialPadScreenActivity, getInterlocutorInfo(address))
                } else {
                    showInputError(true)
                }
            } catch (e: Exception) {
                showError(R.string.common_error_no_connection_brief)
            }
        }
    }

    private fun showBackspaceButton(visibility: Boolean) {
        if (visibility) {
            // Starts the animation only when the visibility actually changes, so each keystroke
            // does not restart it.
            if (backspace_button.visibility != View.VISIBLE) {
                backspace_button.createShowAnimation(250).start()
            }
        } else {
            if (backspace_button.visibility != View.GONE) {
                backspace_button.createHideAnimation(250, View.GONE).start()
            }
        }
    }

    private fun showInputFieldUnderscore(visibility: Boolean) {
        if (visibility) {
            dial_input.background.clearColorFilter()
        } else {
            // DST_ATOP with a fully transparent colour makes the background drawable draw nothing,
            // which hides the underline. Clearing the filter restores it.
            dial_input.background.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorTransparent
                ), PorterDuff.Mode.DST_ATOP
            )
        }
    }

    private fun showInputError(visibility: Boolean) {
        // Returns early when the message is already fully shown or fully hidden. An alpha between
        // 0 and 1, during a fade, lets the new animation proceed.
        if (visibility == (input_error_tv.alpha == 1f)) return

        if (visibility) {
            input_error_tv.animate().alpha(1f).setDuration(100L).start()
            dial_input.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
        } else {
            input_error_tv.animate().alpha(0f).setDuration(100L).start()
            dial_input.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
        }
    }

    private fun inputIsCorrect(address: String): Boolean {
        val domainInfo: ServerDomainInfo = presenter.getDomainInfo()
        // Only the VVoIP-address check trims the text. The phone check gets the raw text plus the
        // presenter's domain info.
        return address.isNotEmpty() &&
                (address.trim().isValidVVoIPAddress() || address.isValidPhone(domainInfo))
    }

    /**
     * The raw input serves as both the phone (the number or address to call) and the displayed name.
     */
    private fun getInterlocutorInfo(address: String): InterlocutorInfo {
        return InterlocutorInfo(
            phone = address,
            name = address
        )
    }
}
