/*
 * A compound keypad button that inflates its own layout and shows two XML-configurable labels,
 * top_text and bottom_text, in two child TextViews. The constructors inflate the layout first,
 * then read the styled attributes and pass them through the property setters, which write straight
 * into the children.
 */
package su.nornetia.ucim.presentationLayer.screens.dialPadScreen.uiComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import su.nornetia.ucim.R

class DialPadButton : ConstraintLayout {

    var topText: String? = null
        set(value) {
            field = value
            // Needs the inflated layout. A null value, such as an attribute left unset, shows an
            // empty label.
            findViewById<TextView>(R.id.top_text).text = value
        }
    private var bottomText: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.bottom_text).text = value
        }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Must run before the attributes are read, because both setters look up child views that
        // exist only after inflation.
        LayoutInflater.from(context).inflate(R.layout.dial_pad_button, this)

        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.dial_pad_button, 0, 0)
        try {
            topText = attributes.getString(R.styleable.dial_pad_button_top_text)
            bottomText = attributes.getString(R.styleable.dial_pad_button_bottom_text)
        } finally {
            // In finally, so the TypedArray is returned to the pool even if a setter throws.
            attributes.recycle()
        }
    }
}
