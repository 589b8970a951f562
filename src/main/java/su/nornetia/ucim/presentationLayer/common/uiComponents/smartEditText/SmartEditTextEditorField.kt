/*
 * An editor field that exposes the compound view's neutral, focused or error state as one extra
 * custom drawable state, so state-list resources on the field can restyle it. setState records the
 * state and refreshes, which makes the framework call onCreateDrawableState again.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import su.nornetia.ucim.R

class SmartEditTextEditorField : AppCompatEditText {
    private var currentState: SmartEditTextState? = null

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, R.attr.editTextStyle)
    constructor(context: Context) : this(context, null, R.attr.editTextStyle)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the merged custom state; a null state before the first
        // setState counts as neutral.
        val stateList = super.onCreateDrawableState(extraSpace + 1)
        val stateRes = when(this.currentState ?: SmartEditTextState.NEUTRAL) {
            SmartEditTextState.NEUTRAL -> R.attr.smart_edit_text_state_neutral
            SmartEditTextState.FOCUSED -> R.attr.smart_edit_text_state_focused
            SmartEditTextState.ERROR -> R.attr.smart_edit_text_state_error
        }

        mergeDrawableStates(stateList, intArrayOf(stateRes))

        return stateList
    }

    fun setState(newState: SmartEditTextState) {
        // Neutral becomes focused while this field has focus, so clearing an error on a focused
        // field keeps the focused look.
        currentState = if (
            newState == SmartEditTextState.NEUTRAL &&
            isFocused
        ) {
            SmartEditTextState.FOCUSED
        } else {
            newState
        }

        refreshDrawableState()
    }
}
