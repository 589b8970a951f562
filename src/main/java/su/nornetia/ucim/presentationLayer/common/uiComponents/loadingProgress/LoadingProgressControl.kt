/*
 * Custom ConstraintLayout that shows loading progress as a line of text. Construction inflates the
 * common_load layout into itself and asks the presentation-layer component to inject
 * resourcesService. It then applies the colours given in XML attributes, and only after that
 * builds the percent formatter from the injected service. updateProgress later writes the
 * formatter's text into the progress_note label.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.loadingProgress

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.progress.ProgressFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.progress.ProgressPercentFormatter
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent

class LoadingProgressControl : ConstraintLayout {
    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface
    private val progressFormatter: ProgressFormatter

    /**
     * Instances created in code pass null attributes, so the styled lookups below fall back to
     * their defaults.
     */
    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, attributes: AttributeSet): this(context, attributes, 0)
    constructor(context: Context, attributes: AttributeSet?, style: Int): super(context, attributes, style) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.common_load, this)

        // This must run before the formatter is built, because resourcesService is lateinit and
        // reading it before injection throws.
        App.injections.getComponent(PresentationLayerComponent::class).inject(this)

        // Styleable indices: 1 - text color, 0 - root background color
        val stylePack = context.obtainStyledAttributes(attributes, R.styleable.downloading_progress)
        // The text colour changes only when the attribute is set; otherwise the layout's own
        // colour stays.
        stylePack.getColorStateList(R.styleable.downloading_progress_progress_text_color)?.let { findViewById<TextView>(R.id.progress_note).setTextColor(it) }
        findViewById<ConstraintLayout>(R.id.load_root).setBackgroundColor(stylePack.getColor(R.styleable.downloading_progress_progress_background, Color.TRANSPARENT))
        // The TypedArray is recycled once both values are read and must not be used after this.
        stylePack.recycle()

        progressFormatter = ProgressPercentFormatter(resourcesService)
    }

    fun updateProgress(processed: Long, totalToProcess: Long) {
        findViewById<TextView>(R.id.progress_note).text = progressFormatter.format(processed, totalToProcess)
    }
}
