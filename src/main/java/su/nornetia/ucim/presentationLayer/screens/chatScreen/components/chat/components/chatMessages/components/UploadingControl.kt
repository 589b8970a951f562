/*
 * Shows upload progress as formatted percentage text inside a ConstraintLayout. Construction
 * inflates the layout, injects resourcesService, builds a ProgressPercentFormatter from it and
 * writes an initial reading of 0 of 100. Afterwards, updateProgress replaces that text with each
 * new pair of counts. Injection has to come before the formatter is created, because
 * resourcesService is lateinit and would throw if read earlier.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components

import android.content.Context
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

class UploadingControl(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Explicit secondary constructors route XML inflation (context, attrs) and code construction
     * (context) to the primary constructor with defStyleAttr 0.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    // dependencies
    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    private lateinit var progressFormatter: ProgressFormatter


    // initialization
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.chat_screen_chat_list_message_uploading, this)

        App.injections
                .getComponent(PresentationLayerComponent::class)
                .inject(this)

        progressFormatter =
                ProgressPercentFormatter(
                        resourcesService = resourcesService)

        // Starts the text at 0 of 100, so the formatter's zero value is shown before any real
        // update arrives.
        this
                .findViewById<TextView>(R.id.file_upload_progress_text)
                .text = progressFormatter.format(0, 100)
    }

    /**
     * ProgressPercentFormatter alone decides how the ratio is formatted, including a zero total.
     * The TextView is looked up again on every call.
     */
    fun updateProgress(processed: Long, totalToProcess: Long) {
        this
                .findViewById<TextView>(R.id.file_upload_progress_text)
                .text = progressFormatter.format(processed, totalToProcess)
    }
}
