/*
 * Gives every chat-message attachment view the same start-up order. The constructor has the
 * subclass inflate its layout, then inject its dependencies. The base then creates its size
 * formatter and, when XML attributes exist, hands them to an optional hook. Data is bound later
 * through init, where subclasses use the protected helpers to format sizes, durations and playback
 * positions. Because these overridable hooks run inside the base constructor, they run before the
 * subclass's own property initializers and must not depend on subclass fields.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.AudioVideoDurationFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.AudioVideoPositionFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.fileSize.FileSizeFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.fileSize.FileSizeWithUnitsFormatter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.MessageAttachmentViewInfo

// Base view for a chat message attachment: inflates its layout and injects dependencies on construction
abstract class AttachmentControlBase<T: MessageAttachmentViewInfo> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Filled by the subclass's inject() during construction; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface
    private val fileSizeFormatter: FileSizeFormatter

    /**
     * fileSizeFormatter is assigned only after inflate and inject, so neither hook may call
     * formatSize.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflate(inflater)
        inject()

        fileSizeFormatter = FileSizeWithUnitsFormatter()
        // Called only when the view is built with attributes, for example when inflated from XML,
        // not when created in code with the default null.
        attrs?.let { processStyleAttributes(attrs) }
    }

    protected abstract fun inflate(inflater: LayoutInflater)
    protected abstract fun inject()
    protected open fun processStyleAttributes(attrs: AttributeSet) { }
    abstract fun init(attachment: T)

    protected fun formatSize(size: Long) = fileSizeFormatter.format(size)
    /**
     * Creates a new formatter on every call instead of reusing one.
     */
    protected fun getDurationFormatter() = AudioVideoDurationFormatter()
    protected fun getPositionFormatter(baseDuration: Duration) = AudioVideoPositionFormatter(baseDuration)
}
