/*
 * Renders a video attachment inside a chat message: a line with the duration and file size, the
 * MIME type, and a first-frame preview whose width comes from the control's style attributes and
 * whose height keeps the frame's aspect ratio. The base class hooks inflate, inject,
 * processStyleAttributes and init supply the layout, dependencies, sizing and content. init reads
 * sourceImageSize, which only processStyleAttributes assigns, so the attributes must be processed
 * before init or the lateinit access throws. Upload progress, the cancel action and the play
 * button are driven from outside through the public setters.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.modelLayer.common.Size
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uiCalculator.UICalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.VideoAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent

class VideoAttachmentControl : AttachmentControlBase<VideoAttachmentViewInfo> {

    @Inject internal lateinit var imageLoadingFacade: ImageLoadingFacadeInterface
    @Inject internal lateinit var serverUrlService: ServerUrlServiceInterface

    /**
     * Preview size from the style attributes; its width is always the preview width, and its
     * height is used only when the attachment has no first-frame size.
     */
    private lateinit var sourceImageSize: Size

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr)

    override fun inflate(inflater: LayoutInflater) {
        inflater.inflate(R.layout.chat_screen_chat_list_message_video, this)
    }

    override fun inject() {
        App.injections.getComponent(ChatViewComponent::class).inject(this)
    }

    override fun init(attachment: VideoAttachmentViewInfo) {
        val videoInfo = findViewById<TextView>(R.id.video_info)
        // With a duration the text is the formatted duration followed by the formatted size in
        // parentheses; with a null duration only the formatted size is shown.
        videoInfo.text = attachment.duration?.let { duration ->
            val durationString = getDurationFormatter().format(duration)
            "$durationString (${formatSize(attachment.fileSize)})"
        } ?: formatSize(attachment.fileSize)

        val videoUploadType = findViewById<TextView>(R.id.video_upload_type)
        videoUploadType.text = attachment.mimeType.toString()

        val firstFrameImageSize = attachment.firstFrameImageSize
        // Scales the frame height by preview width over frame width: a 1920x1080 frame in a
        // 600-wide preview gives 1080 * 0.3125 = 337.5, truncated to 337.
        val firstFrameImageViewHeight = firstFrameImageSize?.run {
            (height.toFloat() * (sourceImageSize.width.toFloat() / width.toFloat())).toInt()
        } ?: sourceImageSize.height

        val imageView = findViewById<ImageView>(R.id.first_frame)
        // The params are edited in place and then assigned back, because assigning layoutParams
        // makes the view request a new layout at the new size.
        imageView.layoutParams.apply {
            width = sourceImageSize.width
            height = firstFrameImageViewHeight
        }.also { imageView.layoutParams = it }

        loadCoverImage(attachment.firstFrameImageResourceId)
    }

    /**
     * Visibility set on the Group applies to every view the Group references.
     */
    fun setProgressVisibility(isVisible: Boolean) {
        findViewById<Group>(R.id.uploading_group).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    fun updateProgress(processed: Long, totalToProcess: Long) {
        findViewById<UploadingControl>(R.id.video_upload_progress).updateProgress(processed, totalToProcess)
    }

    /**
     * A null listener removes the click handler; otherwise the lambda is wrapped in a listener
     * that ignores the clicked view.
     */
    fun setOnCancelClickListener(listener: (() -> Unit)?) {
        if (listener != null) {
            findViewById<TextView>(R.id.video_upload_cancel).setOnClickListener {
                listener.invoke()
            }
        } else {
            findViewById<TextView>(R.id.video_upload_cancel).setOnClickListener(null)
        }
    }

    fun setOnPlayButtonClickListener(listener: View.OnClickListener?) {
        findViewById<ImageButton>(R.id.play_button).setOnClickListener(listener)
    }

    override fun processStyleAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.video_attachment_control)
        // Styleable index 1 is width and index 0 is height. A
        // missing attribute yields 0. match_parent and wrap_content come back as their negative
        // layout constants.
        sourceImageSize = Size(
            width = array.getLayoutDimension(R.styleable.video_attachment_control_source_width, 0),
            height = array.getLayoutDimension(R.styleable.video_attachment_control_source_height, 0),
        )
        array.recycle()
    }

    /**
     * The black stub is set first, so it shows while the image loads and stays when the resource
     * id or URL is null. The URL is requested for the full screen width.
     */
    private fun loadCoverImage(resourceId: String?) {
        findViewById<ImageView>(R.id.first_frame)
            .background = resourcesService.getDrawable(R.drawable.common_black_stub)
        if (resourceId != null) {
            val loader = imageLoadingFacade.createChatAttachmentsLoader()
            val url = serverUrlService.getImageResourceUrl(
                resourceId,
                UICalculator.screenSize.width,
            )
            if (url != null) {
                loader.startLoading(url, findViewById<ImageView>(R.id.first_frame))
            }
        }
    }
}
