package su.nornetia.ucim.presentationLayer.common.extensions

import android.widget.EditText
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Gets the text in the underlying [EditText] field.
 *
 */
val TextInputLayout.text: String
    get() = editText?.text.toString()

/**
 * Sets the text in the underlying [EditText] field.
 *
 * @param resid The resource ID of the text to set.
 * @param animated When set to true, the label hint will float up (or down, if
 * it is already floating). Defaults to false.
 */
fun TextInputLayout.setText(@StringRes resid: Int, animated: Boolean = false) {
    // Does nothing when the layout has no edit text attached.
    editText?.apply {
        if (animated) {
            setText(resid)
        } else {
            performWithoutAnimation { setText(resid) }
        }
    }
}

/**
 * Sets the text in the underlying [EditText] field.
 *
 * @param text The [String] to set as the text.
 * @param animated When set to true, the label hint will float up (or down, if
 * it is already floating). Defaults to false.
 */
fun TextInputLayout.setText(text: String?, animated: Boolean = false) {
    editText?.apply {
        if (animated) {
            setText(text)
        } else {
            performWithoutAnimation { setText(text) }
        }
    }
}

/**
 * Hint animation is turned off only for the duration of the action and turned on again afterwards,
 * so later focus changes still animate the label.
 */
private fun TextInputLayout.performWithoutAnimation(action: () -> Unit) {
    isHintAnimationEnabled = false
    action()
    isHintAnimationEnabled = true
}

/**
 * Sets the text, while optionally disabling the hint animation to prevent
 * the label from floating up.
 *
 * @param resid The resource ID of the text to set.
 * @param animated When set to true, the label hint will float up (or down, if
 * it is already floating).
 */
fun TextInputEditText.setText(@StringRes resid: Int, animated: Boolean) {
    if (animated) {
        setText(resid)
    } else {
        performWithoutAnimation { setText(resid) }
    }
}

/**
 * Sets the text, while optionally disabling the hint animation to prevent
 * the label from floating up.
 *
 * @param text The [String] to set as the text.
 * @param animated When set to true, the label hint will float up (or down, if
 * it is already floating).
 */
fun TextInputEditText.setText(text: String, animated: Boolean) {
    if (animated) {
        setText(text)
    } else {
        performWithoutAnimation { setText(text) }
    }
}

private fun TextInputEditText.performWithoutAnimation(action: () -> Unit) {
    // The edit text may sit directly in the layout or one container below it, so both parent
    // levels are checked. With neither, the text is still set but hint animation is left as is.
    val parent = parent as? TextInputLayout ?: parent?.parent as? TextInputLayout
    parent?.isHintAnimationEnabled = false
    action()
    parent?.isHintAnimationEnabled = true
}
