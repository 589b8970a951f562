/*
 * A button that tints its text and a start drawable with one color-state list read from XML
 * attributes. The constructor reads both values into lateinit fields, and onAttachedToWindow
 * applies them, so the styling appears only once the view is attached.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.drawableButton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.drawable.DrawableCompat
import su.nornetia.ucim.R

class DrawableButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Both shorter constructors use the theme's buttonStyle attribute as the default style.
     */
    constructor(context: Context) : this(context, null, R.attr.buttonStyle)
    constructor(context: Context, attrs: AttributeSet) : this(
        context,
        attrs,
        R.attr.buttonStyle
    )

    private lateinit var color: ColorStateList
    private lateinit var drawable: Drawable

    init {
        // setup runs only when attributes are given; onAttachedToWindow applies color and drawable
        // only when both have been set.
        attrs?.let { setup(it, context) }
    }

    private fun setup(attributeSet: AttributeSet, context: Context) {
        // When attributes are supplied, both the color and the drawable must be set there, because
        // the !! calls throw otherwise.
        val temp = context.obtainStyledAttributes(attributeSet, R.styleable.drawable_button)

        // index 0 of drawable_button: color for text and tint
        color = temp.getColorStateList(R.styleable.drawable_button_drawable_button_color)!!

        // index 1 of drawable_button: start drawable
        drawable = temp.getDrawable(R.styleable.drawable_button_drawable_button_drawable)!!

        // The typed array is recycled only after both values have been read from it.
        temp.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!::color.isInitialized || !::drawable.isInitialized) return

        setTextColor(color)
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // Tints each non-null compound drawable, which after the call above is only the start one,
        // and sets its level to LEVEL.
        compoundDrawables.forEach { drawable ->
            drawable?.also {
                DrawableCompat.setTintList(it, color)
                drawable.level = LEVEL
            }
        }
    }

    private companion object {
        const val LEVEL = 1
    }
}
