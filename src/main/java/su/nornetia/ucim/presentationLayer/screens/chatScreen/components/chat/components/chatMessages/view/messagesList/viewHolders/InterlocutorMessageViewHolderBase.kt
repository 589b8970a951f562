/*
 * Fills one chat row for a message from the other party, taking all content from
 * messageItem.viewInfo. initControls runs as a single pass over the item view. It sets the time
 * and the edited mark, shows or hides the forward header, shows at most one attachment control and
 * wires its clicks back to this holder, then sets the text and the monologue styling. Last, it
 * sets up the quoted reply if there is one. Every view is looked up by id on each bind, and each
 * one's visibility is set on every path, so a bind never depends on what an earlier bind left
 * behind. The holder also acts as the quote's QuoteStateChangeListener.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.preventClickDuringLongTap
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.FileAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.ImageAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.VideoAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MonologueState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.AudioAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.FileAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.ImageAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.VideoAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToQuoteInMessageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteInMessageView

internal class InterlocutorMessageViewHolderBase(
    private val context: Context,
    parentView: ViewGroup,
    itemType: Int,
    layoutId: Int
) : MessageViewHolderBase(
    context,
    parentView,
    layoutId,
    itemType
), QuoteInMessageView.QuoteStateChangeListener {

    override fun initControls(messageItem: MessageViewListItem) {
        // Time is hidden for the middle (1) and end (2) messages of a monologue
        itemView.findViewById<TextView>(R.id.message_time).setVisibility(
            when (messageItem.viewInfo.monologueState) {
                MonologueState.BODY, MonologueState.TAIL -> View.GONE
                else -> View.VISIBLE
            }
        )

        itemView.findViewById<TextView>(R.id.message_text).preventClickDuringLongTap()

        with(itemView) {
            // A non-null forwardMessageTime is the only test for a forwarded message. The four
            // header views are switched as a group, and the author name falls back to an empty
            // string when forwardAuthorName is null.
            if (messageItem.viewInfo.forwardMessageTime != null) {
                setVisible(
                    findViewById<View>(R.id.bubble_left_border),
                    findViewById<TextView>(R.id.forward_label),
                    findViewById<TextView>(R.id.forward_author_name),
                    findViewById<TextView>(R.id.forward_message_time)
                )

                findViewById<TextView>(R.id.forward_message_time).text = messageItem.viewInfo.forwardMessageTime
                findViewById<TextView>(R.id.forward_author_name).text =
                    formatName(messageItem.viewInfo.forwardAuthorName.orEmpty())
            } else {
                setGone(
                    findViewById<View>(R.id.bubble_left_border),
                    findViewById<TextView>(R.id.forward_label),
                    findViewById<TextView>(R.id.forward_author_name),
                    findViewById<TextView>(R.id.forward_message_time)
                )
            }

            findViewById<TextView>(R.id.message_time).text = messageItem.viewInfo.messageTime

            // INVISIBLE rather than GONE, so the icon still takes up its space and nearby views
            // keep their position whether or not the message was edited.
            findViewById<ImageView>(R.id.edit_icon).visibility =
                if (messageItem.viewInfo.isEdited) View.VISIBLE else View.INVISIBLE

            // All four attachment controls are hidden first, then at most one is shown below. This
            // stops a control from an earlier bind staying visible when this item has a different
            // attachment or none.
            findViewById<FileAttachmentControl>(R.id.attachment_file).visibility = View.GONE
            findViewById<ImageAttachmentControl>(R.id.attachment_image).visibility = View.GONE
            findViewById<AudioAttachmentControl>(R.id.attachment_audio).visibility = View.GONE
            findViewById<VideoAttachmentControl>(R.id.attachment_video).visibility = View.GONE
            // The attachment's runtime type picks the control. Any attachment class other than
            // these four throws IllegalArgumentException, so a new attachment type needs its own
            // branch here.
            messageItem.viewInfo.attachment?.let { attachment ->
                when (attachment) {
                    is ImageAttachmentViewInfo -> {
                        val attachmentView = findViewById<ImageAttachmentControl>(R.id.attachment_image)
                        attachmentView.visibility = View.VISIBLE
                        attachmentView.init(attachment)
                        // The image control's progress indicator is switched off for these
                        // messages. The video branch below does the same.
                        attachmentView.setProgressVisibility(false)
                        attachmentView.setOnClickListener(this@InterlocutorMessageViewHolderBase)
                        attachmentView.setOnCreateContextMenuListener(this@InterlocutorMessageViewHolderBase)
                    }
                    is FileAttachmentViewInfo -> {
                        val attachmentView = findViewById<FileAttachmentControl>(R.id.attachment_file)
                        attachmentView.visibility = View.VISIBLE
                        attachmentView.init(attachment)
                        attachmentView.setOnClickListener(this@InterlocutorMessageViewHolderBase)
                        attachmentView.setOnCreateContextMenuListener(this@InterlocutorMessageViewHolderBase)
                    }
                    is AudioAttachmentViewInfo -> {
                        val attachmentView = findViewById<AudioAttachmentControl>(R.id.attachment_audio)
                        attachmentView.visibility = View.VISIBLE
                        attachmentView.init(attachment)
                        attachmentView.setOnClickListener(this@InterlocutorMessageViewHolderBase)
                        attachmentView.setOnCreateContextMenuListener(this@InterlocutorMessageViewHolderBase)
                        // Play and pause style actions from the audio control go to the presenter
                        // with this message's messageLocalId and fromQuote = false. If presenter
                        // is null, the safe call makes the tap do nothing.
                        attachmentView.setActionButtonOnClickListener { action ->
                            presenter?.processUserAudioAction(
                                messageLocalId = messageItem.viewInfo.messageLocalId,
                                action = action,
                                fromQuote = false
                            )
                        }
                    }
                    is VideoAttachmentViewInfo -> {
                        val attachmentView = findViewById<VideoAttachmentControl>(R.id.attachment_video)
                        attachmentView.visibility = View.VISIBLE
                        attachmentView.init(attachment)
                        attachmentView.setProgressVisibility(false)
                        attachmentView.setOnClickListener(this@InterlocutorMessageViewHolderBase)
                        // Video is the only control with a separate play-button listener, and this
                        // holder handles it as well.
                        attachmentView.setOnPlayButtonClickListener(this@InterlocutorMessageViewHolderBase)
                        attachmentView.setOnCreateContextMenuListener(this@InterlocutorMessageViewHolderBase)
                    }
                    else -> throw IllegalArgumentException("Attachment type is not supported")
                }
            }

            // The text view and the gap are derived from the rendered text, not the raw one. Empty
            // text with an image gives text GONE and gap GONE. Text plus an image gives both
            // VISIBLE. Text without an attachment gives text VISIBLE and gap GONE.
            val renderedText = renderMessageText(messageItem.viewInfo.text)
            findViewById<TextView>(R.id.message_text).text = renderedText
            findViewById<TextView>(R.id.message_text).setVisibility(
                if (renderedText.isNotEmpty()) View.VISIBLE else View.GONE
            )
            findViewById<TextView>(R.id.text_attachment_gap).setVisibility(
                if (renderedText.isNotEmpty() && messageItem.viewInfo.attachment != null) View.VISIBLE else View.GONE
            )

            processMonologueState(messageItem.viewInfo.monologueState)

            // The quote view's visibility is set on every bind. Its content is only configured
            // inside the let below when repliedOn is non-null.
            findViewById<QuoteInMessageView>(R.id.quote_view).setVisibility(
                if (messageItem.viewInfo.repliedOn != null) View.VISIBLE else View.GONE
            )
            messageItem.viewInfo.repliedOn?.let { repliedOn ->
                val quoteView = findViewById<QuoteInMessageView>(R.id.quote_view)
                // The quote gets the same presenter, cast to the quote-facing interface. A null
                // presenter is passed on as null.
                quoteView.setPresenter(presenter as ChatMessagesPresenterLinkToQuoteInMessageInterface?)
                quoteView.init(isCurrentUserViewHolder = false)
                quoteView.setMessage(repliedOn)
                quoteView.setOnQuoteStateChangeListener(this@InterlocutorMessageViewHolderBase)
                // Tapping the quote body expands it. Taps on the preview, play button and
                // attachment controls are routed to onQuoteClick instead.
                quoteView.setOneClickListener { view ->
                    (view as QuoteInMessageView).changeExpandedState(true)
                }
                listOf<View>(
                    quoteView.findViewById<AppCompatImageView>(R.id.preview_image),
                    quoteView.findViewById<ImageButton>(R.id.quote_play_button),
                    quoteView.findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control),
                    quoteView.findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control)
                ).setOneClickListener {
                    onQuoteClick()
                }
                // Audio actions in the quote also carry this message's own messageLocalId, not the
                // quoted one. fromQuote = true is what tells them apart from the message's own
                // attachment.
                quoteView.findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control)
                    .setActionButtonOnClickListener { action ->
                        presenter?.processUserAudioAction(
                            messageLocalId = messageItem.viewInfo.messageLocalId,
                            action = action,
                            fromQuote = true
                        )
                    }
                // The quote and its audio and file controls share one context-menu listener,
                // separate from the one used for this message's own attachment.
                quoteView.setOnCreateContextMenuListener(quoteContextMenuListener)
                quoteView.findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control)
                    .setOnCreateContextMenuListener(quoteContextMenuListener)
                quoteView.findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control)
                    .setOnCreateContextMenuListener(quoteContextMenuListener)

                // When the quoted message was removed, the quote and both of its controls are
                // disabled.
                quoteView.isEnabled = repliedOn.removed.not()
                quoteView.findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control).isEnabled =
                    repliedOn.removed.not()
                quoteView.findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control).isEnabled =
                    repliedOn.removed.not()

                // The desired width is applied twice: as the view's own minimum and as a
                // ConstraintLayout min-width constraint. The ConstraintSet is cloned from
                // bubble_area's current state, so applying it back changes only this one
                // constraint.
                quoteView.minimumWidth = quoteView.getDesiredWidth()
                val constraintSet = ConstraintSet()
                constraintSet.clone(findViewById<ConstraintLayout>(R.id.bubble_area))
                constraintSet.constrainMinWidth(quoteView.id, quoteView.getDesiredWidth())
                constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.bubble_area))

                // The expanded flag from the view info sets the expansion state on every bind, so
                // the state follows the item and not the reused view.
                if (messageItem.viewInfo.expanded) {
                    quoteView.expand()
                } else {
                    quoteView.collapse()
                }
            }
        }
    }

}
