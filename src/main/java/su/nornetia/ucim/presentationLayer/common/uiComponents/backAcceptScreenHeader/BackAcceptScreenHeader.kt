/*
 * A compound header view that inflates its layout into itself. It exposes setters for the back and
 * save click handlers, the title text and the save button's state; the caller wires each one after
 * construction.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.backAcceptScreenHeader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import su.nornetia.ucim.databinding.CommonBackAcceptHeaderBinding
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener

/**
 * Screen header with a back button, a title and a save button.
 */
class BackAcceptScreenHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this ConstraintLayout puts the inflated children directly under this view.
     */
    private val binding = CommonBackAcceptHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnBackButtonClickListener(listener: () -> Unit) {
        // The caller's lambda is wrapped, so the listener receives no view argument.
        binding.backIcon.setOneClickListener { listener() }
    }

    fun setOnSaveButtonClickListener(listener: () -> Unit) {
        binding.saveIcon.setOneClickListener { listener() }
    }

    fun setText(text: String) {
        binding.headerText.text = text
    }

    /**
     * A disabled save button is dimmed and takes no clicks.
     */
    fun setSaveButtonState(isEnabled: Boolean) {
        // isEnabled set to false stops clicks from reaching the listener set above.
        binding.saveIcon.isEnabled = isEnabled
        // Alpha 0.4 dims the button to 40% opacity; enabling it again restores full opacity.
        binding.saveIcon.alpha = if (isEnabled) 1f else 0.4f
    }
}
