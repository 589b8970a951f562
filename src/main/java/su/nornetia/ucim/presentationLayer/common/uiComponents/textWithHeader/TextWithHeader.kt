/*
 * A compound view that inflates a header-and-body layout into itself and fills its two TextViews,
 * either from XML attributes or through the header and text properties. Each setter writes
 * straight into the inflated TextView, so the layout must be inflated before either property is
 * assigned.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.textWithHeader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import su.nornetia.ucim.R

class TextWithHeader(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context)
            : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    var header: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_header).text = value
        }

    var text: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_text).text = value
        }

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.common_text_with_header, this)
        // With the one-argument constructor, attrs is null. Both getString calls then return null
        // and leave the views empty.
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.text_with_header,
            0, 0
        )
        try {
            // Styleable indexes: 1 is the header, 0 is the text
            header = ta.getString(R.styleable.text_with_header_header_text)
            text = ta.getString(R.styleable.text_with_header_body_text)
        } finally {
            // Recycling in finally gives the TypedArray back even if reading an attribute throws.
            ta.recycle()
        }
    }
}
