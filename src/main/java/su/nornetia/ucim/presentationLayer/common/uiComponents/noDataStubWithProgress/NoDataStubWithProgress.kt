/*
 * Placeholder for missing data, built from the no_data_stub_with_progress layout. Its message text
 * and image come from XML attributes, and showStub hands the progress bar and both stub views to
 * the hideBy extension.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.noDataStubWithProgress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.hideBy

class NoDataStubWithProgress @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, style: Int = 0) : FrameLayout(context, attributes, style) {
    init {
        LayoutInflater.from(context).inflate(R.layout.no_data_stub_with_progress, this)

        // Styleable indices: 1 - stub text, 0 - stub image
        val stylePack = context.theme.obtainStyledAttributes(attributes, R.styleable.simple_no_data_stub, style, 0)
        // The finally block recycles the attributes even if a view lookup throws. An absent text
        // or image attribute yields null, which leaves the label empty and clears the image.
        try {
            findViewById<TextView>(R.id.stub_message).text = stylePack.getString(R.styleable.simple_no_data_stub_stub_text)
            findViewById<ImageView>(R.id.stub_image).setImageDrawable(stylePack.getDrawable(R.styleable.simple_no_data_stub_stub_image))
        } finally {
            stylePack.recycle()
        }
    }

    fun showStub()
        = findViewById<ProgressBar>(R.id.progress_bar).hideBy(
                findViewById(R.id.stub_message),
                findViewById(R.id.stub_image))
}
