/*
 * The label counterpart of SmartEditTextEditorField: it carries the same custom drawable state, so
 * its state-list resources can follow the compound view's neutral, focused or error state.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import su.nornetia.ucim.R

class SmartEditTextHint : AppCompatTextView {
    private var currentState: SmartEditTextState? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, android.R.attr.textViewStyle)
    constructor(context: Context) : this(context, null, android.R.attr.textViewStyle)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slot holds the single merged custom state; before any setState, the state is
        // treated as neutral.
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
        // The focus check uses this label's own focus, so a neutral request becomes focused only
        // when the label itself holds focus.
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
