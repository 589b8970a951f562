/*
 * Binds one incoming peer-to-peer chat message onto the interlocutor layout and later unbinds it.
 * initControls runs on every bind of a reused item view, so it first hides the optional parts and
 * then shows only what the item carries: the forward header, at most one of four attachment
 * controls, the text and a quote block. The holder passes itself as the click, context-menu and
 * quote-state listener, and audio actions go to the presenter. setBubbleTail and setBubbleHeader
 * switch the bubble drawable and the time label. release clears the main attachment listeners and
 * frees the audio control.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.margin
import su.nornetia.ucim.presentationLayer.common.extensions.preventClickDuringLongTap
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.FileAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.ImageAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.VideoAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.AudioAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.FileAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.ImageAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.VideoAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToQuoteInMessageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteInMessageView

/**
 * The context is kept as a property so that setBubbleTail can read the tail dimension from its
 * resources; the base class receives the interlocutor layout and the item type.
 */
class InterlocutorMessageP2PViewHolder(
    private val context: Context,
    parentView: ViewGroup,
    itemType: Int
): MessageViewHolderBase(
    context,
    parentView,
    R.layout.chat_screen_chat_list_message_interlocutor_p2p,
    itemType
),
    QuoteInMessageView.QuoteStateChangeListener {
    /**
     * Each visual element is set both ways, visible and gone, because a view from an earlier
     * message may still show that message's state.
     */
    override fun initControls(messageItem: MessageViewListItem) {
        // Read once here and passed to processMonologueState after the text is set.
        val monologueState = messageItem.viewInfo.monologueState

        itemView.findViewById<TextView>(R.id.message_text).preventClickDuringLongTap()

        with(itemView) {
            messageItem.viewInfo.apply {
                // A non-null forward time is the only test for a forwarded message. A null author
                // name is passed to formatName as an empty string.
                if (forwardMessageTime != null) {
                    findViewById<View>(R.id.bubble_left_border).setVisible()
                    findViewById<TextView>(R.id.forward_label).setVisible()
                    findViewById<TextView>(R.id.forward_author_name).setVisible()
                    findViewById<TextView>(R.id.forward_message_time).setVisible()
                    findViewById<TextView>(R.id.forward_message_time).text = forwardMessageTime
                    findViewById<TextView>(R.id.forward_author_name).text = formatName(
                        forwardAuthorName ?: ""
                    )
                } else {
                    findViewById<View>(R.id.bubble_left_border).setGone()
                    findViewById<TextView>(R.id.forward_label).setGone()
                    findViewById<TextView>(R.id.forward_author_name).setGone()
                    findViewById<TextView>(R.id.forward_message_time).setGone()
                }

                // All four attachment controls are hidden first, so an image left from a reused
                // view cannot stay on screen; the when below shows at most one again.
                findViewById<FileAttachmentControl>(R.id.attachment_file).visibility = View.GONE
                findViewById<ImageAttachmentControl>(R.id.attachment_image).visibility = View.GONE
                findViewById<AudioAttachmentControl>(R.id.attachment_audio).visibility = View.GONE
                findViewById<VideoAttachmentControl>(R.id.attachment_video).visibility = View.GONE
                // With no attachment, all four controls stay hidden.
                attachment?.let { attachmentInfo ->
                    when (attachmentInfo) {
                        is ImageAttachmentViewInfo -> {
                            findViewById<ImageAttachmentControl>(R.id.attachment_image).apply {
                                visibility = View.VISIBLE
                                init(attachmentInfo)
                                // The image and video branches hide the progress indicator; the
                                // file and audio branches do not touch it.
                                setProgressVisibility(false)
                                setOnClickListener(this@InterlocutorMessageP2PViewHolder)
                                setOnCreateContextMenuListener(this@InterlocutorMessageP2PViewHolder)
                            }
                        }

                        is FileAttachmentViewInfo -> {
                            findViewById<FileAttachmentControl>(R.id.attachment_file).apply {
                                visibility = View.VISIBLE
                                init(attachmentInfo)
                                setOnClickListener(this@InterlocutorMessageP2PViewHolder)
                                setOnCreateContextMenuListener(this@InterlocutorMessageP2PViewHolder)
                            }
                        }

                        is AudioAttachmentViewInfo -> {
                            findViewById<AudioAttachmentControl>(R.id.attachment_audio).apply {
                                visibility = View.VISIBLE
                                init(attachmentInfo)
                                setOnClickListener(this@InterlocutorMessageP2PViewHolder)
                                setOnCreateContextMenuListener(this@InterlocutorMessageP2PViewHolder)
                                // Play actions carry the message local id and false, while the
                                // quoted audio control below passes true, so the presenter can
                                // tell the two audio sources of one message apart.
                                setActionButtonOnClickListener { action ->
                                    this@InterlocutorMessageP2PViewHolder.presenter?.processUserAudioAction(
                                        messageItem.viewInfo.messageLocalId,
                                        action,
                                        false
                                    )
                                }
                            }
                        }

                        is VideoAttachmentViewInfo -> {
                            findViewById<VideoAttachmentControl>(R.id.attachment_video).apply {
                                visibility = View.VISIBLE
                                init(attachmentInfo)
                                setProgressVisibility(false)
                                setOnClickListener(this@InterlocutorMessageP2PViewHolder)
                                setOnPlayButtonClickListener(this@InterlocutorMessageP2PViewHolder)
                                setOnCreateContextMenuListener(this@InterlocutorMessageP2PViewHolder)
                            }
                        }

                        else -> {
                            // Any other attachment subtype makes binding throw instead of showing
                            // an empty bubble.
                            throw IllegalArgumentException("Attachment type is not supported")
                        }
                    }
                }

                // The rendered text, not the raw field, sets visibility: an empty result hides the
                // text view.
                renderMessageText(text)
                    .also { messageText ->
                        findViewById<TextView>(R.id.message_text).text = messageText
                        findViewById<TextView>(R.id.message_text).visibility =
                            if (messageText.isNotEmpty()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        // The gap shows only when there is both text and an attachment. For
                        // example, "hi" with an image shows it, while an empty text with an image,
                        // or "hi" with no attachment, hides it.
                        findViewById<TextView>(R.id.text_attachment_gap).visibility =
                            if (messageText.isEmpty() || messageItem.viewInfo.attachment == null) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }

                processMonologueState(monologueState)

                // The quote block follows repliedOn: it is gone when there is no reply and set up
                // fully below otherwise.
                findViewById<QuoteInMessageView>(R.id.quote_view).visibility =
                    if (repliedOn == null) View.GONE else View.VISIBLE
                repliedOn?.let { quote ->
                    findViewById<QuoteInMessageView>(R.id.quote_view).apply {
                        // The as cast to a nullable type passes null when the presenter is null.
                        setPresenter(this@InterlocutorMessageP2PViewHolder.presenter as ChatMessagesPresenterLinkToQuoteInMessageInterface?)
                        init(false)
                        setMessage(quote)
                        setOnQuoteStateChangeListener(this@InterlocutorMessageP2PViewHolder)

                        // A tap on the quote body expands it in place, while taps on the preview,
                        // the play button and the audio or file controls inside go to onQuoteClick
                        // instead.
                        setOneClickListener {
                            (it as QuoteInMessageView).changeExpandedState(true)
                        }

                        listOf(
                            findViewById<AppCompatImageView>(R.id.preview_image),
                            findViewById<ImageButton>(R.id.quote_play_button),
                            findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control),
                            findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control)
                        ).setOneClickListener {
                            this@InterlocutorMessageP2PViewHolder.onQuoteClick()
                        }

                        // The quoted audio control sends the same presenter call as the main audio
                        // control, but with true as its last argument.
                        findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control).apply {
                            setActionButtonOnClickListener { action ->
                                this@InterlocutorMessageP2PViewHolder.presenter?.processUserAudioAction(
                                    messageItem.viewInfo.messageLocalId,
                                    action,
                                    true
                                )
                            }
                        }

                        // The quote and its audio and file controls share one context-menu
                        // listener, so a long press anywhere in the quote opens the same menu.
                        setOnCreateContextMenuListener(quoteContextMenuListener)
                        findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control).setOnCreateContextMenuListener(
                            quoteContextMenuListener
                        )
                        findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control).setOnCreateContextMenuListener(
                            quoteContextMenuListener
                        )

                        // A removed quote disables the quote view and its two controls; enabled
                        // comes back when a non-removed quote is bound.
                        findViewById<QuoteInMessageView>(R.id.quote_view).isEnabled = !quote.removed
                        findViewById<QuoteInMessageView>(R.id.quote_view)
                            .findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control).isEnabled = !quote.removed
                        findViewById<QuoteInMessageView>(R.id.quote_view)
                            .findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control).isEnabled = !quote.removed

                        // minimumWidth only sets the view's own floor. The constraint below also
                        // enforces that floor inside the parent ConstraintLayout.
                        minimumWidth = getDesiredWidth()
                    }

                    // The ConstraintSet copies the current constraints of bubble_area, adds a
                    // minimum width for the quote and applies them back, so the constraint layout
                    // cannot squeeze the quote below its desired width.
                    ConstraintSet()
                        .apply {
                            clone(findViewById<ConstraintLayout>(R.id.bubble_area))
                            constrainMinWidth(
                                findViewById<QuoteInMessageView>(R.id.quote_view)
                                    .id,
                                findViewById<QuoteInMessageView>(R.id.quote_view)
                                    .getDesiredWidth()
                            )
                            applyTo(findViewById<ConstraintLayout>(R.id.bubble_area))
                        }

                    // The expanded flag comes from the list item, so a quote the user expanded
                    // stays expanded when the view is rebound.
                    if (messageItem.viewInfo.expanded) {
                        findViewById<QuoteInMessageView>(R.id.quote_view).expand()
                    } else {
                        findViewById<QuoteInMessageView>(R.id.quote_view).collapse()
                    }
                }
            }
        }
    }

    /**
     * The tail dimension moves between the margin and the left padding, so the content starts at
     * the same place either way. With a value of 8 px, a tail bubble gets margin 0 and left
     * padding 8, and a plain bubble gets margin 8 and padding 0. Top and right padding are set to
     * 0, and the bottom padding is read back so it is kept.
     */
    override fun setBubbleTail(visible: Boolean) {
        val tailHeight = context.resources.getDimensionPixelSize(R.dimen.chat_screen_list_message_bubble_tail_margin)
        with(itemView) {
            if (visible) {
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .background = ContextCompat.getDrawable(context, R.drawable.bubble_interlocutor_tail)
                findViewById<ConstraintLayout>(R.id.bubble_area).margin(
                    0,
                    right = 0
                )
                findViewById<ConstraintLayout>(R.id.bubble_area).setPadding(
                    tailHeight, 0, 0, findViewById<ConstraintLayout>(
                        R.id.bubble_area
                    ).paddingBottom
                )
            } else {
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .background = ContextCompat.getDrawable(context, R.drawable.bubble_interlocutor)
                findViewById<ConstraintLayout>(R.id.bubble_area).margin(
                    tailHeight
                )
                findViewById<ConstraintLayout>(R.id.bubble_area).setPadding(
                    0, 0, 0, findViewById<ConstraintLayout>(
                        R.id.bubble_area
                    ).paddingBottom
                )
            }
        }
    }

    /**
     * The header is only the message time label, shown or removed from layout.
     */
    override fun setBubbleHeader(visible: Boolean) {
        if (visible) {
            itemView.findViewById<TextView>(R.id.message_time).setVisible()
        } else {
            itemView.findViewById<TextView>(R.id.message_time).setGone()
        }
    }

    /**
     * The base release runs first. Then the click and context-menu listeners set on the four main
     * attachment controls, and the video play listener, are cleared, and the audio control frees
     * its resources through releaseAll.
     */
    override fun release() {
        super.release()
        with(itemView) {
            findViewById<FileAttachmentControl>(R.id.attachment_file).setOnClickListener(null)
            findViewById<FileAttachmentControl>(R.id.attachment_file).setOnCreateContextMenuListener(
                null
            )
            findViewById<ImageAttachmentControl>(R.id.attachment_image).setOnCreateContextMenuListener(
                null
            )
            findViewById<ImageAttachmentControl>(R.id.attachment_image).setOnClickListener(null)
            findViewById<AudioAttachmentControl>(R.id.attachment_audio).setOnCreateContextMenuListener(
                null
            )
            findViewById<AudioAttachmentControl>(R.id.attachment_audio).setOnClickListener(null)
            findViewById<AudioAttachmentControl>(R.id.attachment_audio).releaseAll()
            findViewById<VideoAttachmentControl>(R.id.attachment_video).setOnCreateContextMenuListener(
                null
            )
            findViewById<VideoAttachmentControl>(R.id.attachment_video).setOnClickListener(null)
            findViewById<VideoAttachmentControl>(R.id.attachment_video).setOnPlayButtonClickListener(
                null
            )
        }
    }
}
