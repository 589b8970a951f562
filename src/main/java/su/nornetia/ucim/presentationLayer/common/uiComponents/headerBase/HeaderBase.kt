/*
 * A header bar view that inflates its layout into itself and reads the header text from XML
 * attributes. Callers can change the back icon and its tint, and can append edit and done icons.
 * Appended icons go into iconsLayout as fixed-size, padded ImageViews with single-click listeners.
 * Each kind is added at most once and is kept in a property that only this class can set.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.headerBase

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import kotlinx.android.synthetic.main.common_header_base.view.*
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent

class HeaderBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var doneButton: View? = null
        private set

    var editButton: View? = null
        private set

    init {
        App.injections
            .getComponent(PresentationLayerComponent::class)
            .inject(this)

        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.common_header_base, this)
        // Attributes are read only when the view is built from XML. A header built in code keeps
        // headerText as it was inflated.
        attrs?.let {
            processStyleAttributes(it)
        }
    }

    fun setBackButtonImageResource(resId: Int, useDefaultTint: Boolean = true) {
        backIcon.setImageResource(resId)

        // With the default, the green state list replaces any tint set before. Pass false to leave
        // the current tint untouched.
        if (useDefaultTint) {
            ImageViewCompat.setImageTintList(backIcon, ContextCompat.getColorStateList(context, R.color.icon_buttons_green))
        }
    }

    fun setBackButtonTintList(@ColorRes color: Int) {
        ImageViewCompat.setImageTintList(backIcon, ContextCompat.getColorStateList(context, color))
    }

    fun setOnBackButtonClickListener(listener: () -> Unit) {
        backIcon.setOneClickListener { listener.invoke() }
    }

    fun addEditButton(listener: () -> Unit): View? {
        // A second call returns the existing button and ignores the new listener. addDoneButton
        // behaves the same way.
        if (editButton == null) {
            editButton = addButtonByDrawable(R.drawable.ic_edit, listener)
        }

        return editButton
    }

    fun addDoneButton(listener: () -> Unit): View? {
        if (doneButton == null) {
            doneButton = addButtonByDrawable(R.drawable.ic_done, listener)
        }

        return doneButton
    }

    private fun addButtonByDrawable(@DrawableRes drawableRes: Int, listener: () -> Unit, useDefaultTint: Boolean = true): ImageView {
        val image = ImageView(context).apply {
            setImageResource(drawableRes)
        }
        // getPreparedView returns the same ImageView it was called on, so the cast below holds.
        val view = image.getPreparedView(listener)

        if (useDefaultTint) {
            ImageViewCompat.setImageTintList(image, ContextCompat.getColorStateList(context, R.color.icon_buttons_green))
        }

        // Buttons are appended to iconsLayout in the order the add calls are made.
        iconsLayout.addView(view)
        return view as ImageView
    }


    private fun View.getPreparedView(listener: () -> Unit): View {
        // Size and padding are truncated from float dimensions, so a 40.6px size becomes 40. The
        // margin uses getDimensionPixelSize, which rounds instead.
        val iconSize = resources.getDimension(R.dimen.header_icon_size).toInt()
        val iconPadding = resources.getDimension(R.dimen.header_icon_padding).toInt()
        val marginStart = resources.getDimensionPixelSize(R.dimen.header_icon_margin)

        layoutParams = LayoutParams(iconSize, iconSize).apply {
            this.marginStart = marginStart
        }
        setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        setOneClickListener { listener.invoke() }
        return this
    }

    private fun processStyleAttributes(attrs: AttributeSet) {
        // The typed array is recycled in finally, so it is released even if reading fails. If
        // header_text is not set, getString gives null and the text shows empty.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.header_base, 0, 0)
        try {
            headerText.text = attributes.getString(R.styleable.header_base_header_text)
        } finally {
            attributes.recycle()
        }
    }
}
