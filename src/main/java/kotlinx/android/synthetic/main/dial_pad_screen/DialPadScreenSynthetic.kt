// Views of layout dial_pad_screen, looked up by id as the kotlin-android-extensions plugin did for its Activity receivers.
package kotlinx.android.synthetic.main.dial_pad_screen

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import su.nornetia.ucim.presentationLayer.common.uiComponents.editTextKBDetector.EditTextKBDetector
import su.nornetia.ucim.presentationLayer.common.uiComponents.headerBase.HeaderBase
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.uiComponents.DialPadButton
import su.nornetia.ucim.R

/**
 * Each read calls Activity.findViewById, which searches the content view set by setContentView.
 * Before that call, or when the id is absent from it, the result is null. Nothing is cached
 * between reads.
 */
val Activity.audio_call_button get() = findViewById<ImageView>(R.id.audio_call_button)
val Activity.backspace_button get() = findViewById<ImageView>(R.id.backspace_button)
/**
 * There is one property per key id, btn_1 through btn_12. With no indexed accessor, code that
 * handles all twelve keys has to name each one.
 */
val Activity.btn_1 get() = findViewById<DialPadButton>(R.id.btn_1)
val Activity.btn_2 get() = findViewById<DialPadButton>(R.id.btn_2)
val Activity.btn_3 get() = findViewById<DialPadButton>(R.id.btn_3)
val Activity.btn_4 get() = findViewById<DialPadButton>(R.id.btn_4)
val Activity.btn_5 get() = findViewById<DialPadButton>(R.id.btn_5)
val Activity.btn_6 get() = findViewById<DialPadButton>(R.id.btn_6)
val Activity.btn_7 get() = findViewById<DialPadButton>(R.id.btn_7)
val Activity.btn_8 get() = findViewById<DialPadButton>(R.id.btn_8)
val Activity.btn_9 get() = findViewById<DialPadButton>(R.id.btn_9)
val Activity.btn_10 get() = findViewById<DialPadButton>(R.id.btn_10)
val Activity.btn_11 get() = findViewById<DialPadButton>(R.id.btn_11)
val Activity.btn_12 get() = findViewById<DialPadButton>(R.id.btn_12)
val Activity.dial_input get() = findViewById<EditTextKBDetector>(R.id.dial_input)
/**
 * This has an Activity receiver, so it does not clash with chat_group_chat_edit's Fragment.header
 * even when both packages are imported.
 */
val Activity.header get() = findViewById<HeaderBase>(R.id.header)
val Activity.input_error_tv get() = findViewById<TextView>(R.id.input_error_tv)
/**
 * Typed as plain View, so only View members are available without a cast.
 */
val Activity.space_for_prefix_panel get() = findViewById<View>(R.id.space_for_prefix_panel)
val Activity.video_call_button get() = findViewById<ImageView>(R.id.video_call_button)
/**
 * RadioGroup.getCheckedRadioButtonId returns -1 while no button is checked.
 */
val Activity.vvoip_prefixes_panel get() = findViewById<RadioGroup>(R.id.vvoip_prefixes_panel)
