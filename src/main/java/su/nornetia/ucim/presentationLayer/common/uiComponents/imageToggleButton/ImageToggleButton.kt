/*
 * A toggle button built on InteractiveButton whose checked state is the view's selected state.
 * Each click flips the state and notifies the registered listener. changeStateSilently sets the
 * state without notifying.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.imageToggleButton

import android.content.Context
import android.util.AttributeSet
import su.nornetia.ucim.presentationLayer.common.uiComponents.interactiveButton.InteractiveButton

class ImageToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InteractiveButton(context, attrs, defStyleAttr) {

    var isChecked: Boolean
        get() = isSelected
        set(value) {
            isSelected = value

            // The listener receives the new state, and it fires even when the assigned value
            // equals the old one.
            if (enableCheckedChangeListener) {
                onCheckedChangeListener?.invoke(isSelected)
            }
        }

    private var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    private var enableCheckedChangeListener = true

    init {
        // Setting another click listener on this view later would replace this toggling.
        setOnClickListener {
            isChecked = !isChecked
        }
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        onCheckedChangeListener = listener
    }

    /*
    * The parameter shadows the isChecked property,
    * so the property is set through this.
    * */
    fun changeStateSilently(isChecked: Boolean) {
        // The flag is restored right after the assignment, so later clicks and setter calls notify
        // again.
        enableCheckedChangeListener = false
        this.isChecked = isChecked
        enableCheckedChangeListener = true
    }
}
