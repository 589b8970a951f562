/*
 * Image button that swaps its background tint to a pressed color while a touch is down and
 * restores it when the touch ends or is cancelled. The pressed color's resource id is read once,
 * in the constructor, from the interactive_button styleable attributes. onTouchEvent changes the
 * tint on press and release, then always hands the event to the base button so click handling is
 * unchanged.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.interactiveButton

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import su.nornetia.ucim.R

/**
 * This component implements behaviour when background color (tint) of button is changed and restored when
 * button pressed and released.
 */
open class InteractiveButton: AppCompatImageButton
{
    //region Constructors
    constructor(context: Context):this(context, null, 0)
    // Passes defStyleAttr 0, so no default style attribute is applied.
    constructor(context: Context, attrs: AttributeSet):this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)
    {
        // With defStyleAttr and defStyleRes both 0, the values come only from the XML attributes
        // and the theme.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.interactive_button,
            0,
            0
        )

        try
        {
            // getResourceId returns the 0 default when the attribute is absent, and 0 turns tint
            // switching off in onTouchEvent.
            backgroundTintPressed = a.getResourceId(R.styleable.interactive_button_background_tint_pressed, 0)
        }
        finally
        {
            // The recycle call sits in finally so the TypedArray is released even if reading
            // fails.
            a.recycle()
        }
    }
    //endregion

    /** Resource identifying pressed tint */
    val backgroundTintPressed: Int

    override fun onTouchEvent(event: MotionEvent?): Boolean
    {
        // If no pressed tint is configured, the tint is never touched, but the event still reaches
        // super.
        if (backgroundTintPressed != 0)
            when (event?.action)
            {
                //begin touch
                MotionEvent.ACTION_DOWN ->
                {
                    //set pressed tint
                    DrawableCompat.setTint(
                        background,
                        ContextCompat.getColor(context, backgroundTintPressed))
                }

                //end touch
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                {
                    //revert initial tint
                    val defaultColor = backgroundTintList
                    // If the view has no tint list, the background tint is cleared; otherwise the
                    // list's default color is applied again.
                    if (defaultColor == null)
                        background.setTintList(null)
                    else
                        DrawableCompat.setTint(background, defaultColor.defaultColor)
                }
            }

        // Returns the base class result, so click and press handling behave as on a plain image
        // button.
        return super.onTouchEvent(event)
    }
}
