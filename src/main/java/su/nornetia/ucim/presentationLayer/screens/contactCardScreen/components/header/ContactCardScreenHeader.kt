/*
 * Custom ConstraintLayout header for the contact card screen that inflates its own layout into
 * itself and lets a caller attach handlers to its back, edit and delete icons and enable or
 * disable the delete icon.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener

class ContactCardScreenHeader(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated views to this header, so the findViewById
        // lookups in the setters below find the icons; init runs for every constructor because
        // both secondary ones delegate to the primary.
        layoutInflater.inflate(R.layout.contact_card_screen_header, this)
    }

    fun setOnBackButtonClickListener(listener: () -> Unit) =
            (findViewById<ImageView>(R.id.back_icon)).setOneClickListener { listener() }

    fun setOnEditButtonClickListener(listener: () -> Unit) =
            (findViewById<ImageView>(R.id.edit_icon)).setOneClickListener { listener() }

    fun setOnDeleteButtonClickListener(listener: () -> Unit) =
            (findViewById<ImageView>(R.id.delete_icon)).setOneClickListener { listener() }

    fun setDeleteButtonState(isEnabled: Boolean) {
        findViewById<ImageView>(R.id.delete_icon).isEnabled = isEnabled
    }
}
