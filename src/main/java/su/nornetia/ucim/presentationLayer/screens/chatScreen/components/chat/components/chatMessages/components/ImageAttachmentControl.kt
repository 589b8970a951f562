/*
 * Renders one image attachment inside a chat message bubble. init writes the MIME type label,
 * sizes the image view from the attachment's dimensions and the styled source size, then starts
 * loading the picture from a local file or from a server URL. Callers drive upload progress, the
 * bottom shadow and the cancel action through public setters, which look up their child views on
 * each call. processStyleAttributes must have set sourceImageSize before init runs, and injection
 * must be done before init, because loadImage uses the injected services.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import javax.inject.Inject
import kotlin.math.max
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.modelLayer.common.Size
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uiCalculator.UICalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.ImageAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation and
 * code construction need; the overridden hooks inflate, inject, init and processStyleAttributes
 * carry the actual setup.
 */
class ImageAttachmentControl @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AttachmentControlBase<ImageAttachmentViewInfo>(context, attrs, defStyleAttr) {


    // attributes
    private lateinit var sourceImageSize: Size


    // other
    private val minImageSize: Int by lazy {
        // Lower bound in pixels for each side of a sized image, truncated to Int; being lazy, the
        // dimension is only read the first time resizeBubble uses it.
        resourcesService
                .getDimension(R.dimen.chat_screen_list_bubble_image_size_min)
                .toInt()
    }


    // initialization
    override fun inflate(inflater: LayoutInflater) {
        // Passing this as root attaches the layout's children directly to the control, which is
        // why the findViewById lookups below search inside it.
        inflater.inflate(R.layout.chat_screen_chat_list_message_image, this)
    }

    override fun inject() {
        App.injections
                .getComponent(ChatViewComponent::class)
                .inject(this)
    }

    /**
     * Sets the label, then sizes the image view before loading starts, so the view already has its
     * bubble dimensions when the loader receives it.
     */
    override fun init(attachment: ImageAttachmentViewInfo) {
        this
                .findViewById<TextView>(R.id.image_upload_type)
                .text = attachment
                .mimeType
                .toString()

        resizeBubble(attachment)
        loadImage(attachment)
    }

    // dependencies
    @Inject
    internal lateinit var imageLoadingFacade: ImageLoadingFacadeInterface

    @Inject
    internal lateinit var serverUrlService: ServerUrlServiceInterface

    // UI
    fun setProgressVisibility(isVisible: Boolean) {
        // uploading_group is a ConstraintLayout Group, so its visibility is applied to every view
        // it references, and GONE also takes them out of layout.
        this
                .findViewById<Group>(R.id.uploading_group)
                .visibility = if (isVisible) VISIBLE else GONE
    }

    fun setBottomShadowVisibility(isVisible: Boolean) {
        this
                .findViewById<View>(R.id.attachment_bottom_shadow)
                .visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Delegates to the embedded UploadingControl, which rewrites its percent text from the two
     * counts.
     */
    fun updateProgress(processed: Long, totalToProcess: Long) {
        this
                .findViewById<UploadingControl>(R.id.image_upload_progress)
                .updateProgress(processed, totalToProcess)
    }


    // attributes
    override fun processStyleAttributes(attrs: AttributeSet) {
        // getLayoutDimension accepts either pixel sizes or the match_parent/wrap_content
        // constants, and a missing attribute becomes 0. The typed array must be recycled after
        // reading. Until this runs, sourceImageSize is uninitialised, and resizeBubble would
        // throw.
        context
                .obtainStyledAttributes(
                        attrs,
                        R.styleable.image_attachment_control)
                .let {
                    sourceImageSize = Size(
                            it.getLayoutDimension(R.styleable.image_attachment_control_source_width, 0),
                            it.getLayoutDimension(R.styleable.image_attachment_control_source_height, 0))

                    it.recycle()
                }
    }

    /**
     * Forwards the listener to four child views instead of registering it on the control itself,
     * so taps on the label, the progress control, its background or the image all reach it; null
     * is passed through the same way.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this
                .findViewById<TextView>(R.id.image_upload_type)
                .setOneClickListener(listener)

        this
                .findViewById<UploadingControl>(R.id.image_upload_progress)
                .setOneClickListener(listener)

        this
                .findViewById<View>(R.id.image_upload_progress_bcg)
                .setOneClickListener(listener)

        this
                .findViewById<ImageView>(R.id.image)
                .setOneClickListener(listener)
    }

    /**
     * Same fan-out as setOnClickListener, so a long press on any of the four children opens the
     * context menu through this listener.
     */
    override fun setOnCreateContextMenuListener(listener: OnCreateContextMenuListener?) {
        this
                .findViewById<TextView>(R.id.image_upload_type)
                .setOnCreateContextMenuListener(listener)

        this
                .findViewById<UploadingControl>(R.id.image_upload_progress)
                .setOnCreateContextMenuListener(listener)

        this
                .findViewById<View>(R.id.image_upload_progress_bcg)
                .setOnCreateContextMenuListener(listener)

        this
                .findViewById<ImageView>(R.id.image)
                .setOnCreateContextMenuListener(listener)
    }

    /**
     * Wraps the Kotlin lambda in a click listener on image_upload_cancel; a null argument clears
     * any earlier listener rather than leaving it attached.
     */
    fun setOnCancelClickListener(listener: (() -> Unit)?) {
        if (listener != null) {
            this
                    .findViewById<TextView>(R.id.image_upload_cancel)
                    .setOnClickListener { listener() }
        } else {
            this
                    .findViewById<TextView>(R.id.image_upload_cancel)
                    .setOnClickListener(null)
        }
    }

    // private implementation
    private fun loadImage(attachment: ImageAttachmentViewInfo) {
        // Each call gets a new loader from the facade.
        val imageLoadingService = imageLoadingFacade.createChatAttachmentsLoader()

        // A local file wins over the server resource id; a URL is requested only when file is
        // null.
        if (attachment.file != null) {
            imageLoadingService.startLoading(
                    imageFile = attachment.file!!,
                    viewToDisplay = this.findViewById(R.id.image))

        } else {
            // Asks for an image as wide as the screen. A null resourceId is replaced by an empty
            // string. If getImageResourceUrl returns null, nothing is loaded.
            serverUrlService
                    .getImageResourceUrl(
                            serverResourceId = attachment.resourceId ?: "",
                            width = UICalculator
                                    .screenSize
                                    .width)?.let {
                        imageLoadingService.startLoading(
                                imageUrl = it,
                                viewToDisplay = this.findViewById(R.id.image))
                    }
        }
    }

    /**
     * Scales the image to fit the source box along its longer side while keeping its aspect ratio,
     * then enforces the minimum size.
     */
    private fun resizeBubble(attachment: ImageAttachmentViewInfo) {
        val layoutParams = this
                .findViewById<View>(R.id.image)
                .layoutParams

        attachment.imageSize?.let {
            // Portrait case, where the height is pinned to the box. With a 300x300 box and a
            // 1000x2000 image, width = 1000 * (300 / 2000) = 150 and height = 300.
            if (it.height > it.width) {
                layoutParams.width = (it.width.toFloat() * (sourceImageSize.height.toFloat() / it.height)).toInt()
                layoutParams.height = sourceImageSize.height

            } else {
                // Landscape or square case, where the width is pinned. A 2000x1000 image in the
                // same box gives width 300 and height = 1000 * (300 / 2000) = 150.
                layoutParams.width = sourceImageSize.width
                layoutParams.height = (it.height.toFloat() * (sourceImageSize.width.toFloat() / it.width)).toInt()
            }

            // Each side is raised to minImageSize on its own, so a very thin image gets a wider or
            // taller bubble and loses its exact ratio. For example, with a minimum of 200, the 150
            // above becomes 200.
            layoutParams.width = max(minImageSize, layoutParams.width)
            layoutParams.height = max(minImageSize, layoutParams.height)

        } ?: run {
            // When the image dimensions are unknown, the bubble takes the full source box.
            layoutParams.width = sourceImageSize.width
            layoutParams.height = sourceImageSize.height
        }

        // Assigning the layoutParams property, not only mutating the object, makes the view
        // request a new layout with the changed size.
        this
                .findViewById<View>(R.id.image)
                .layoutParams = layoutParams
    }
}
