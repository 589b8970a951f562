/*
 * Binds one chat row for a message the current user has not sent yet: its time, an optional
 * forward header, the text, at most one attachment still uploading, and an optional quoted reply.
 * initControls first hides the attachment views, then shows only those that match the attachment's
 * runtime type. It wires upload progress and cancel taps to the presenter, using the message's
 * local id. setBubbleTail and setBubbleHeader restyle the bubble and the time label on their own,
 * and release detaches the attachment listeners that initControls attached. The holder itself is
 * the click, context-menu, menu-item and quote-state listener handed to these views.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.extensions.margin
import su.nornetia.ucim.presentationLayer.common.extensions.preventClickDuringLongTap
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentUploadingControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.FileAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.ImageAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.UploadingControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.VideoAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.AudioAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.FileAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.ImageAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.VideoAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToQuoteInMessageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteInMessageView

/**
 * The layout id passed to the base class decides which views the findViewById lookups below can
 * resolve. The context is kept as a property because setBubbleTail reads dimensions and drawables
 * through it.
 */
class CurrentUserUnsentMessageViewHolder(
    private val context: Context,
    parentView: ViewGroup,
    itemType: Int
) : MessageViewHolderBase(context, parentView, R.layout.chat_screen_chat_list_message_my_not_send, itemType),
    View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener, QuoteInMessageView.QuoteStateChangeListener {
    /**
     * This field is filled by injection after construction, and as a lateinit property it throws
     * if read before that happens.
     */
    @Inject
    lateinit var resourcesService: ResourcesServiceInterface
    
    /**
     * Rebinds every view of the row from messageItem. Views shown for one item stay shown until
     * something hides them, so each visibility that can change is set explicitly on every call
     * instead of being left from an earlier bind.
     */
    override fun initControls(messageItem: MessageViewListItem) {
        val viewInfo = messageItem.viewInfo
        itemView.findViewById<TextView>(R.id.message_time).text = viewInfo.messageTime
        itemView.findViewById<TextView>(R.id.message_text).preventClickDuringLongTap()
        
        with(itemView) {
            // The forward header and the left border appear together, and only when a forward time
            // exists. A null author name becomes an empty string through orEmpty before formatName
            // gets it.
            if (messageItem.viewInfo.forwardMessageTime != null) {
                setVisible(
                    findViewById(R.id.bubble_left_border),
                    findViewById(R.id.forward_label),
                    findViewById(R.id.forward_author_name),
                    findViewById(R.id.forward_message_time)
                )
                findViewById<TextView>(R.id.forward_message_time).text = messageItem.viewInfo.forwardMessageTime
                findViewById<TextView>(R.id.forward_author_name).text = formatName(messageItem.viewInfo.forwardAuthorName.orEmpty())
            } else {
                setGone(
                    findViewById(R.id.bubble_left_border),
                    findViewById(R.id.forward_label),
                    findViewById(R.id.forward_author_name),
                    findViewById(R.id.forward_message_time)
                )
            }
        }
        
        // The rendered text is kept in a local because it serves twice: here as the label's
        // content and below to decide whether the text and its gap are shown at all.
        val text = renderMessageText(viewInfo.text)
        
        itemView.findViewById<TextView>(R.id.message_text).text = text
        // Starts from a state with the file, image and video controls, the cancel label and the
        // files container hidden. Each attachment branch below then re-shows only the views its
        // type uses.
        itemView.findViewById<FileAttachmentControl>(R.id.attachment_file)
            .visibility = View.GONE
        itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image)
            .visibility = View.GONE
        itemView.findViewById<TextView>(R.id.file_upload_cancel)
            .visibility = View.GONE
        itemView.findViewById<VideoAttachmentControl>(R.id.attachment_video)
            .visibility = View.GONE
        itemView.findViewById<FrameLayout>(R.id.files_container).visibility = View.GONE
        // The when dispatches on the attachment's runtime type. Any subtype not listed reaches the
        // else branch and throws, so a new attachment kind fails the bind instead of showing
        // nothing.
        if (viewInfo.attachment != null) {
            when (viewInfo.attachment) {
                is FileAttachmentViewInfo -> {
                    itemView.findViewById<FrameLayout>(R.id.files_container).visibility = View.VISIBLE
                    itemView.findViewById<AudioAttachmentUploadingControl>(R.id.attachment_audio)
                        .visibility = View.GONE
                    itemView.findViewById<UploadingControl>(R.id.file_upload_progress)
                        .visibility = View.VISIBLE
                    // A missing byte count counts as no progress. For example, bytesUploaded null
                    // with fileSize 2048 reaches the control as updateProgress(0, 2048).
                    itemView.findViewById<UploadingControl>(R.id.file_upload_progress)
                        .updateProgress(
                            viewInfo.attachment.bytesUploaded ?: 0L,
                            viewInfo.attachment.fileSize
                        )
                    itemView.findViewById<FileAttachmentControl>(R.id.attachment_file)
                        .visibility = View.VISIBLE
                    itemView.findViewById<FileAttachmentControl>(R.id.attachment_file)
                        .init(
                            viewInfo.attachment,
                        )
                    itemView.findViewById<FileAttachmentControl>(R.id.attachment_file)
                        .setOnClickListener(this)
                    itemView.findViewById<FileAttachmentControl>(R.id.attachment_file)
                        .setOnCreateContextMenuListener(this)
                    itemView.findViewById<TextView>(R.id.file_upload_cancel).visibility = View.VISIBLE
                    // The cancel tap passes the local id, since an unsent message may have no
                    // server id. presenter!! throws if no presenter is set when the label is
                    // tapped.
                    itemView.findViewById<TextView>(R.id.file_upload_cancel).setOneClickListener {
                        presenter!!.onCancelUploadingButtonClick(viewInfo.messageLocalId)
                    }
                }
                is ImageAttachmentViewInfo -> {
                    itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image)
                        .visibility = View.VISIBLE
                    
                    itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image)
                        .init(
                            viewInfo.attachment,
                        )
                    
                    itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image)
                        .setProgressVisibility(true)
                    itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image)
                        .updateProgress(
                            viewInfo.attachment.bytesUploaded ?: 0L,
                            viewInfo.attachment.fileSize
                        )
                    itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image)
                        .setOnClickListener(this)
                    itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image)
                        .setOnCreateContextMenuListener(this)
                    itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image)
                        .setOnCancelClickListener { presenter!!.onCancelUploadingButtonClick(viewInfo.messageLocalId) }
                }
                is AudioAttachmentViewInfo -> {
                    itemView.findViewById<FrameLayout>(R.id.files_container).visibility = View.VISIBLE
                    itemView.findViewById<FileAttachmentControl>(R.id.attachment_file)
                        .visibility = View.GONE
                    itemView.findViewById<UploadingControl>(R.id.file_upload_progress)
                        .visibility = View.VISIBLE
                    itemView.findViewById<UploadingControl>(R.id.file_upload_progress)
                        .updateProgress(
                            viewInfo.attachment.bytesUploaded ?: 0L,
                            viewInfo.attachment.fileSize
                        )
                    itemView.findViewById<AudioAttachmentUploadingControl>(R.id.attachment_audio)
                        .visibility = View.VISIBLE
                    itemView.findViewById<AudioAttachmentUploadingControl>(R.id.attachment_audio)
                        .init(
                            viewInfo.attachment,
                        )
                    itemView.findViewById<AudioAttachmentUploadingControl>(R.id.attachment_audio)
                        .setIcon(R.drawable.ic_video_call_loudspeaker)
                    itemView.findViewById<AudioAttachmentUploadingControl>(R.id.attachment_audio)
                        .setOnClickListener(this)
                    itemView.findViewById<AudioAttachmentUploadingControl>(R.id.attachment_audio)
                        .setOnCreateContextMenuListener(this)
                    itemView.findViewById<TextView>(R.id.file_upload_cancel).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.file_upload_cancel).setOneClickListener {
                        presenter!!.onCancelUploadingButtonClick(viewInfo.messageLocalId)
                    }
                }
                is VideoAttachmentViewInfo -> {
                    itemView.findViewById<VideoAttachmentControl>(R.id.attachment_video)
                        .visibility = View.VISIBLE
                    itemView.findViewById<VideoAttachmentControl>(R.id.attachment_video)
                        .init(
                            viewInfo.attachment,
                        )
                    
                    itemView.findViewById<VideoAttachmentControl>(R.id.attachment_video)
                        .setProgressVisibility(true)
                    itemView.findViewById<VideoAttachmentControl>(R.id.attachment_video)
                        .updateProgress(
                            viewInfo.attachment.bytesUploaded ?: 0L,
                            viewInfo.attachment.fileSize
                        )
                    itemView.findViewById<VideoAttachmentControl>(R.id.attachment_video)
                        .setOnCancelClickListener {
                            presenter!!.onCancelUploadingButtonClick(viewInfo.messageLocalId)
                        }
                }
                else -> throw IllegalArgumentException("Attachment type is not supported")
            }
        } else {
            // With no attachment, the shared progress bar is hidden here because the reset block
            // above does not cover it.
            itemView.findViewById<UploadingControl>(R.id.file_upload_progress).visibility = View.GONE
        }
        // An empty rendered text hides both the text and the gap view, so a bubble holding only an
        // attachment has no blank line above or below it.
        if (text.isEmpty()) {
            itemView.findViewById<TextView>(R.id.message_text).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.text_attachment_gap).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.message_text).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.text_attachment_gap).visibility = View.VISIBLE
        }
        
        processMonologueState(viewInfo.monologueState)
        // The quote view is shown only for replies. Everything inside the let runs only when
        // repliedOn is non-null, so a non-reply leaves the quote's earlier listeners in place but
        // the view hidden.
        with(itemView.findViewById<QuoteInMessageView>(R.id.quote_view)) {
            visibility =
                if (messageItem.viewInfo.repliedOn != null) View.VISIBLE else View.GONE
            messageItem.viewInfo.repliedOn?.let { repliedOn ->
                setPresenter(this@CurrentUserUnsentMessageViewHolder.presenter as ChatMessagesPresenterLinkToQuoteInMessageInterface?)
                init(true)
                
                setMessage(repliedOn)
                setOnQuoteStateChangeListener(this@CurrentUserUnsentMessageViewHolder)
                // A tap on the quote body expands it. Taps on the preview image, play button,
                // audio control and file control go to onQuoteClick instead.
                setOneClickListener { view -> (view as QuoteInMessageView).changeExpandedState(true) }
                listOf<View>(
                    findViewById<AppCompatImageView>(R.id.preview_image),
                    findViewById<ImageButton>(R.id.quote_play_button),
                    findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control),
                    findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control)
                ).setOneClickListener { onQuoteClick() }
                // Audio actions on the quoted attachment carry this message's local id and the
                // fixed flag true.
                findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control).setActionButtonOnClickListener { action ->
                    this@CurrentUserUnsentMessageViewHolder.presenter?.processUserAudioAction(messageItem.viewInfo.messageLocalId, action, true) }
                setOnCreateContextMenuListener(quoteContextMenuListener)
                findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control).setOnCreateContextMenuListener(quoteContextMenuListener)
                findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control).setOnCreateContextMenuListener(quoteContextMenuListener)
                // A removed original disables the quote and both of its attachment controls, so
                // none of them reacts to touch.
                isEnabled = !repliedOn.removed
                findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control).isEnabled = !repliedOn.removed
                findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control).isEnabled = !repliedOn.removed
                // The desired width is set both as minimumWidth and as a min-width constraint in
                // the bubble's ConstraintSet, because the ConstraintLayout sizes this child from
                // its constraints. clone copies the current constraints, and applyTo writes them
                // back with the change.
                minimumWidth = getDesiredWidth()
                with(ConstraintSet()){
                    clone(itemView.findViewById<ConstraintLayout>(R.id.bubble_area))
                    constrainMinWidth(id, getDesiredWidth())
                    applyTo(itemView.findViewById<ConstraintLayout>(R.id.bubble_area))
                }
                // The expanded flag comes from the item, so a rebound row restores the expand
                // state the user last chose.
                if (messageItem.viewInfo.expanded) {
                    expand()
                } else {
                    collapse()
                }
            }
        }
    }
    
    /**
     * The tailed drawable reaches to the right edge, so its space comes from padding, while the
     * plain bubble is pushed in by a margin. If the dimension resolves to 8 px, a tail gives right
     * margin 0 and right padding 8, and no tail gives margin 8 and padding 0. The bottom padding
     * is read back and kept either way.
     */
    override fun setBubbleTail(visible: Boolean) {
        val margin = context.resources.getDimensionPixelSize(R.dimen.chat_screen_list_message_bubble_tail_margin)
        with(itemView) {
            if (visible) {
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .background = ContextCompat.getDrawable(context, R.drawable.bubble_my_tail)
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .margin(right = 0)
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .setPadding(0, 0, margin, findViewById<ConstraintLayout>(R.id.bubble_area).paddingBottom)
            } else {
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .background = ContextCompat.getDrawable(context, R.drawable.bubble_my)
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .margin(right = margin)
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .setPadding(0, 0, 0, findViewById<ConstraintLayout>(R.id.bubble_area).paddingBottom)
            }
        }
    }
    
    /**
     * The header here is only the time label, so hiding it changes no other part of the bubble.
     */
    override fun setBubbleHeader(visible: Boolean) {
        if (visible)
            itemView.findViewById<TextView>(R.id.message_time).setVisible()
        else
            itemView.findViewById<TextView>(R.id.message_time).setGone()
    }
    
    /**
     * Runs the base release first, then clears the listeners that initControls attached to the
     * four attachment controls and the cancel label, so these views stop calling back into this
     * holder.
     */
    override fun release() {
        super.release()
        
        itemView.findViewById<FileAttachmentControl>(R.id.attachment_file).setOnClickListener(null)
        itemView.findViewById<FileAttachmentControl>(R.id.attachment_file).setOnCreateContextMenuListener(null)
        itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image).setOnClickListener(null)
        itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image).setOnCreateContextMenuListener(null)
        itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image).setOnCancelClickListener(null)
        itemView.findViewById<AudioAttachmentUploadingControl>(R.id.attachment_audio).setOnClickListener(null)
        itemView.findViewById<AudioAttachmentUploadingControl>(R.id.attachment_audio).setOnCreateContextMenuListener(null)
        itemView.findViewById<VideoAttachmentControl>(R.id.attachment_video).setOnCancelClickListener(null)
        itemView.findViewById<TextView>(R.id.file_upload_cancel).setOnClickListener(null)
    }
}
