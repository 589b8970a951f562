/*
 * A custom header view that inflates its own layout into itself and hands the back icon's click to
 * callers as a plain lambda.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import su.nornetia.ucim.databinding.UserCardScreenHeaderBinding
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener

/**
 * Header of the user card screen: back button and title.
 */
class UserCardScreenHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as children of this ConstraintLayout while the
     * view is being constructed.
     */
    private val binding = UserCardScreenHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnBackButtonClickListener(listener: () -> Unit) {
        binding.backIcon.setOneClickListener { listener() }
    }
}
