/*
 * Binds one chat-list row for a message from another participant. The row can hold an author name
 * and avatar (group chats only), a forward header, at most one attachment control, the message
 * text, a date and status widget, and a quoted reply. `initControls` is the entry point and resets
 * per-row state first. `setupDateWidget` then measures the text's last line to choose where the
 * date goes, and `setupQuoteView` runs last because it reads that choice. Each bind rebuilds the
 * bubble constraints from a cloned `ConstraintSet`, so nothing left over from the row's earlier
 * use survives. `setBubbleTail` and `setBubbleHeader` switch the tail drawable, margins and author
 * header. `release` detaches the listeners that `setupAttachment` attached.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.presentationLayer.common.extensions.dpToPx
import su.nornetia.ucim.presentationLayer.common.extensions.isGone
import su.nornetia.ucim.presentationLayer.common.extensions.margin
import su.nornetia.ucim.presentationLayer.common.extensions.preventClickDuringLongTap
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.uiComponents.messageDeliveryState.MessageStatusWidget
import su.nornetia.ucim.presentationLayer.common.utilityComponents.TextViewCalculator
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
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

/**
 * `isGroupChat` is fixed for the life of the holder and decides whether author names and avatars
 * appear. The holder itself is passed as the click, play-button and context-menu listener for
 * attachments, and as the listener for quote state changes.
 */
class InterlocutorMessageGroupViewHolder(
    private val context: Context,
    parentView: ViewGroup,
    itemType: Int,
    private val avatarsLoader: AvatarsLoaderInterface,
    private val isGroupChat: Boolean
) : MessageViewHolderBase(
    context,
    parentView,
    R.layout.chat_screen_chat_list_message_interlocutor_group,
    itemType
    ),
    QuoteInMessageView.QuoteStateChangeListener {

    /**
     * Set to true only by `setDateRightToTheText`, and reset at the start of each `initControls`.
     * `setupQuoteView` reads it after `setupDateWidget` has run, so within one bind it reflects
     * the current message's layout.
     */
    private var dateIsOnTheRightOfTheText = false

    override fun initControls(messageItem: MessageViewListItem) {
        // Must be reset before any layout decision because holders are reused. A leftover true
        // from an earlier single-line message would wrongly shrink the text's minimum width in
        // `setupQuoteView`.
        dateIsOnTheRightOfTheText = false
        val viewInfo = messageItem.viewInfo
        val monologueState = viewInfo.monologueState
        // The same `monologueState` is later handed to the date widget, where only
        // `NOT_A_MONOLOGUE` and `TAIL` show the time.
        processMonologueState(monologueState)
        itemView.findViewById<TextView>(
            R.id.message_text
        ).preventClickDuringLongTap()
        // In one-on-one chats both name views get an empty string. `fake_author_name` carries the
        // same text so it can be measured for the multi-line width rule in `setupDateWidget`;
        // `setBubbleHeader` keeps it invisible while still taking up space.
        itemView.findViewById<TextView>(R.id.author_name).text =
            if (isGroupChat) formatName(viewInfo.authorName) else ""
        itemView.findViewById<TextView>(R.id.fake_author_name).text =
            if (isGroupChat) formatName(viewInfo.authorName) else ""
        // The forward header is shown only when `forwardMessageTime` is non-null. A null
        // `forwardAuthorName` becomes an empty string before formatting.
        if (messageItem.viewInfo.forwardMessageTime != null) {
            itemView.findViewById<View>(R.id.bubble_left_border).setVisible()
            itemView.findViewById<TextView>(R.id.forward_label).setVisible()
            itemView.findViewById<TextView>(R.id.forward_author_name).setVisible()
            itemView.findViewById<TextView>(R.id.forward_message_time).setVisible()
            itemView.findViewById<TextView>(R.id.forward_message_time).text =
                messageItem.viewInfo.forwardMessageTime
            itemView.findViewById<TextView>(R.id.forward_author_name).text =
                formatName(messageItem.viewInfo.forwardAuthorName ?: "")
        } else {
            // All four forward views are set to GONE rather than INVISIBLE so they take no space.
            // This is needed because a reused row may have shown them for a forwarded message.
            itemView.findViewById<View>(
                R.id.bubble_left_border
            ).setGone()
            itemView.findViewById<TextView>(
                R.id.forward_label
            ).setGone()
            itemView.findViewById<TextView>(
                R.id.forward_author_name
            ).setGone()
            itemView.findViewById<TextView>(
                R.id.forward_message_time
            ).setGone()
        }
        // Runs before the text is set. It hides every attachment control first, so only the
        // current message's attachment stays visible.
        setupAttachment(messageItem)
        if (isGroupChat) {
            // The avatar is loaded only in group chats; in one-on-one chats `setBubbleTail` keeps
            // the avatar view gone.
            avatarsLoader.loadRoundInto(
                viewInfo.authorAvatarId,
                itemView.findViewById(R.id.author_avatar),
                AvatarSize.SMALL,
                false
            )
        }
        val messageText = renderMessageText(messageItem.viewInfo.text)
        itemView.findViewById<TextView>(R.id.message_text).text = messageText
        // Empty text hides the text view, and the gap view appears only when there is both text
        // and an attachment. For example, an image with no caption hides both, and
        // `setupDateWidget` then takes its no-text branch.
        itemView.findViewById<TextView>(R.id.message_text).isVisible = messageText.isNotEmpty()
        itemView.findViewById<TextView>(R.id.text_attachment_gap).isVisible =
            messageText.isNotEmpty() && messageItem.viewInfo.attachment != null
        itemView.findViewById<QuoteInMessageView>(R.id.quote_view).isVisible =
            messageItem.viewInfo.repliedOn != null
        // Cleared to 0 before `setupDateWidget` and `setupQuoteView` may raise it. Otherwise a
        // reused row would keep the previous message's minimum width.
        itemView.findViewById<TextView>(R.id.message_text).minWidth = 0
        // Order matters: this call measures the date widget and may set
        // `dateIsOnTheRightOfTheText`, and `setupQuoteView` below reads both.
        setupDateWidget(messageItem, messageText.toString(), monologueState)
        setupQuoteView(messageItem)
    }

    /**
     * Does nothing when `repliedOn` is null; `initControls` has already hidden the quote view in
     * that case. Otherwise it wires the quote's presenter, listeners and enabled state, sizes the
     * bubble to the quote's desired width, and restores the expanded state.
     */
    private fun setupQuoteView(messageItem: MessageViewListItem) {
        messageItem.viewInfo.repliedOn?.let { repliedOnMessage ->
            itemView.findViewById<QuoteInMessageView>(R.id.quote_view)
                .setPresenter(
                    presenter as ChatMessagesPresenterLinkToQuoteInMessageInterface?
                )
            itemView.findViewById<QuoteInMessageView>(R.id.quote_view)
                .init(false)
            itemView.findViewById<QuoteInMessageView>(R.id.quote_view)
                .setMessage(repliedOnMessage)
            itemView.findViewById<QuoteInMessageView>(R.id.quote_view)
                .setOnQuoteStateChangeListener(this)
            // A tap on the quote body calls `changeExpandedState(true)`. The inner preview, play
            // button, audio and file controls get their own listeners below that call
            // `onQuoteClick` instead.
            itemView.findViewById<QuoteInMessageView>(R.id.quote_view).setOneClickListener { view ->
                (view as QuoteInMessageView).changeExpandedState(true)
            }
            listOf<View>(
                itemView
                    .findViewById<QuoteInMessageView>(R.id.quote_view)
                    .findViewById<AppCompatImageView>(R.id.preview_image),
                itemView
                    .findViewById<QuoteInMessageView>(R.id.quote_view)
                    .findViewById<ImageButton>(R.id.quote_play_button),
                itemView
                    .findViewById<QuoteInMessageView>(R.id.quote_view)
                    .findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control),
                itemView
                    .findViewById<QuoteInMessageView>(R.id.quote_view)
                    .findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control)
            ).setOneClickListener {
                onQuoteClick()
            }
            // Audio actions from the quoted message go to the presenter with `true` as the third
            // argument. The row's own audio attachment in `setupAttachment` passes `false`, and
            // otherwise with the same message id.
            itemView
                .findViewById<QuoteInMessageView>(R.id.quote_view)
                .findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control)
                .setActionButtonOnClickListener { action ->
                    presenter?.processUserAudioAction(
                        messageItem.viewInfo.messageLocalId,
                        action,
                        true
                    )
                }
            // The quote view and its audio and file controls all share `quoteContextMenuListener`.
            itemView.findViewById<QuoteInMessageView>(R.id.quote_view)
                .setOnCreateContextMenuListener(quoteContextMenuListener)
            itemView
                .findViewById<QuoteInMessageView>(R.id.quote_view)
                .findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control)
                .setOnCreateContextMenuListener(quoteContextMenuListener)
            itemView
                .findViewById<QuoteInMessageView>(R.id.quote_view)
                .findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control)
                .setOnCreateContextMenuListener(quoteContextMenuListener)
            // When the replied-on message is removed, the quote view and its audio and file
            // controls are all disabled together.
            itemView.findViewById<QuoteInMessageView>(R.id.quote_view)
                .isEnabled = !repliedOnMessage.removed
            itemView
                .findViewById<QuoteInMessageView>(R.id.quote_view)
                .findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control)
                .isEnabled = !repliedOnMessage.removed
            itemView
                .findViewById<QuoteInMessageView>(R.id.quote_view)
                .findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control)
                .isEnabled = !repliedOnMessage.removed
            // `getDesiredWidth(true)` is applied in three places: as the quote view's `minWidth`,
            // as the basis for the text's `minWidth`, and as a constraint minimum in
            // `bubble_area`.
            val desiredWidth = itemView
                .findViewById<QuoteInMessageView>(R.id.quote_view)
                .getDesiredWidth(true)
            itemView.findViewById<QuoteInMessageView>(R.id.quote_view).minWidth = desiredWidth
            // When text and date share one row, the date's width is taken out so the two together
            // match the quote. For example, a desired width of 600 and a measured date width of
            // 120 give the text a minimum width of 480. The date was measured in
            // `setupDateWidget`, so `measuredWidth` is already filled in.
            itemView.findViewById<TextView>(R.id.message_text).minWidth =
                if (dateIsOnTheRightOfTheText) {
                    desiredWidth - itemView.findViewById<MessageStatusWidget>(R.id.date_widget).measuredWidth
                } else desiredWidth
            // Clones `bubble_area`'s current constraints, adds the quote's minimum width, and
            // applies the set back. This way the other constraints on that layout are kept.
            val cs = ConstraintSet()
            cs.clone(itemView.findViewById<ConstraintLayout>(R.id.bubble_area))
            cs.constrainMinWidth(
                itemView.findViewById<QuoteInMessageView>(R.id.quote_view).id,
                itemView.findViewById<QuoteInMessageView>(R.id.quote_view).getDesiredWidth(true)
            )
            cs.applyTo(itemView.findViewById(R.id.bubble_area))
            // The expanded state comes from `viewInfo`, so a recycled row shows the same state it
            // had before.
            if (messageItem.viewInfo.expanded) {
                itemView.findViewById<QuoteInMessageView>(R.id.quote_view).expand()
            } else {
                itemView.findViewById<QuoteInMessageView>(R.id.quote_view).collapse()
            }
        }
    }

    /**
     * All four controls are hidden first, then only the one matching the attachment's type is
     * shown and initialised. A null attachment leaves all of them hidden, and any other type
     * throws `IllegalArgumentException`. Image and video controls start with their progress
     * indicator hidden.
     */
    private fun setupAttachment(messageItem: MessageViewListItem) {
        itemView.findViewById<FileAttachmentControl>(R.id.attachment_file).isVisible = false
        itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image).isVisible = false
        itemView.findViewById<AudioAttachmentControl>(R.id.attachment_audio).isVisible = false
        itemView.findViewById<VideoAttachmentControl>(R.id.attachment_video).isVisible = false
        when (val attachment = messageItem.viewInfo.attachment) {
            null -> {}
            is ImageAttachmentViewInfo -> {
                itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image).apply {
                    isVisible = true
                    init(attachment)
                    setProgressVisibility(false)
                    setOnClickListener(this@InterlocutorMessageGroupViewHolder)
                    setOnCreateContextMenuListener(this@InterlocutorMessageGroupViewHolder)
                }
            }
            is FileAttachmentViewInfo -> {
                itemView.findViewById<FileAttachmentControl>(R.id.attachment_file).apply {
                    isVisible = true
                    init(attachment)
                    setOnClickListener(this@InterlocutorMessageGroupViewHolder)
                    setOnCreateContextMenuListener(this@InterlocutorMessageGroupViewHolder)
                }
            }
            is AudioAttachmentViewInfo -> {
                itemView.findViewById<AudioAttachmentControl>(R.id.attachment_audio).apply {
                    isVisible = true
                    init(attachment)
                    setOnClickListener(this@InterlocutorMessageGroupViewHolder)
                    setOnCreateContextMenuListener(this@InterlocutorMessageGroupViewHolder)
                    // The play and pause style actions are forwarded to the presenter with
                    // `false`. This separates them from actions on a quoted audio attachment,
                    // which pass `true`.
                    setActionButtonOnClickListener {
                        presenter?.processUserAudioAction(
                            messageItem.viewInfo.messageLocalId,
                            it,
                            false
                        )
                    }
                }
            }
            is VideoAttachmentViewInfo -> {
                itemView.findViewById<VideoAttachmentControl>(R.id.attachment_video).apply {
                    isVisible = true
                    init(attachment)
                    setProgressVisibility(false)
                    setOnClickListener(this@InterlocutorMessageGroupViewHolder)
                    setOnPlayButtonClickListener(this@InterlocutorMessageGroupViewHolder)
                    setOnCreateContextMenuListener(this@InterlocutorMessageGroupViewHolder)
                }
            }
            else -> throw IllegalArgumentException("Attachment type is not supported")
        }
    }

    /**
     * Computes the widest the text may be, then rebuilds the `bubble_content` constraints for the
     * text and the date. With text, the date goes under the text when the last line plus the date
     * would not fit, or whenever the message is forwarded. It goes right of single-line text, and
     * at the bottom end of multi-line text. Without text, the placement depends on the attachment
     * type.
     */
    private fun setupDateWidget(
        messageItem: MessageViewListItem,
        messageText: String,
        monologueState: Int
    ) {
        // Requires the holder's context to be an `Activity`, because it casts it to one. The
        // window's decor view width is used as the available row width.
        val mw = (context as Activity).window.decorView.width
        // Sums every fixed horizontal space around the text: the opposite-side margin, the start
        // padding, the avatar size, the tail margin, and twice the content padding. For example,
        // with a decor width of 1080 and a sum of 232, the text may be at most 848 pixels wide.
        val additionalPaddingsWidth =
            context.resources.getDimensionPixelSize(
                R.dimen.chat_screen_list_message_margin_opposite_side)+
                context.resources.getDimensionPixelSize(
                R.dimen.chat_screen_list_message_bubble_interlocutor_padding_start
            ) +
                context.resources.getDimensionPixelSize(
                    R.dimen.chat_screen_list_message_group_inter_avatar_size
                ) +
                context.resources.getDimensionPixelSize(R.dimen.chat_screen_list_message_bubble_tail_margin) +
                context.resources.getDimensionPixelSize(
                    R.dimen.chat_screen_list_message_bubble_content_padding_horizontal
                ) * 2

        // Forwarded messages also lose the border width plus two border margins, for the vertical
        // border drawn on their left.
        val additionalForwardedWidth =
            if (messageItem.viewInfo.forwardMessageTime != null) {
                context.resources.getDimensionPixelSize(
                    R.dimen.forward_border_width
                ) + context.resources.getDimensionPixelSize(
                    R.dimen.forward_border_margin
                ) + context.resources.getDimensionPixelSize(
                    R.dimen.forward_border_margin
                )
            } else {
                0
            }
        val maxTextWidth = mw - (additionalPaddingsWidth + additionalForwardedWidth)
        itemView.findViewById<MessageStatusWidget>(R.id.date_widget).init(monologueState, messageItem)
        itemView.findViewById<TextView>(R.id.message_text).maxWidth = maxTextWidth
        // The shadow is reset to hidden on every bind. Only the image and video branch without
        // text turns it back on.
        itemView
            .findViewById<ImageAttachmentControl>(R.id.attachment_image)
            .setBottomShadowVisibility(false)
        val cs = ConstraintSet()
        cs.clone(itemView.findViewById<ConstraintLayout>(R.id.bubble_content))
        // Clears the text and date constraints cloned from the previous bind, so each placement
        // below starts from a clean state.
        clearOldConstraints(cs)
        // `measure(0, 0)` passes `UNSPECIFIED` specs, so `measuredWidth` is the widget's natural
        // width whatever its parent's size.
        itemView.findViewById<MessageStatusWidget>(R.id.date_widget).measure(0, 0)
        val dateWidth = itemView.findViewById<MessageStatusWidget>(R.id.date_widget).measuredWidth
        if (itemView.findViewById<TextView>(R.id.message_text).text.isNotEmpty()) {
            val textViewCalculator = TextViewCalculator()
            // Returns a pair: `first` is the width of the last rendered line and `second` is the
            // line count. Both are computed against the `maxWidth` set above.
            val lastLineWidthAndLinesCount = textViewCalculator.getLastLineWidthAndLinesCount(
                itemView.findViewById(R.id.message_text)
            )
            val lastLineWidth = lastLineWidthAndLinesCount.first
            val totalLinesCount = lastLineWidthAndLinesCount.second
            // For example, with a max of 848, a last line of 760 and a date width of 120, the sum
            // is 880, which is at least 848, so the date moves under the text.
            if (lastLineWidth + dateWidth >= maxTextWidth) {
                setDateUnderTheText(cs, messageItem)
            } else if (messageItem.viewInfo.forwardMessageTime != null) {
                setDateUnderTheText(cs, messageItem)
                itemView.findViewById<TextView>(R.id.forward_author_name).measure(0, 0)
                itemView.findViewById<TextView>(R.id.forward_message_time).measure(0, 0)
                itemView.findViewById<TextView>(R.id.forward_label).measure(0, 0)
                // The author and time widths plus three inner margins give the header row width.
                // The label width minus the border width and one border margin gives the label's
                // width. The text's `minWidth` becomes the larger of the two.
                val forwardAuthorAndTimeWidth = (
                    itemView.findViewById<TextView>(R.id.forward_author_name).measuredWidth +
                        itemView.findViewById<TextView>(R.id.forward_message_time).measuredWidth +
                        itemView.context.resources.getDimensionPixelSize(
                            R.dimen.forwarded_message_label_inner_margin
                        ) * 3
                    )
                val forwardLabelWidth = itemView.findViewById<TextView>(R.id.forward_label).measuredWidth -
                    (
                        itemView.context.resources.getDimensionPixelSize(
                            R.dimen.forward_border_width
                        ) +
                            itemView.context.resources.getDimensionPixelSize(R.dimen.forward_border_margin)
                        )
                itemView.findViewById<TextView>(R.id.message_text).apply {
                    minWidth = maxOf(forwardAuthorAndTimeWidth, forwardLabelWidth)
                }
            } else {
                // A single line puts text and date side by side in a chain. Multiple lines keep
                // the text full width and pin the date at its bottom end beside the shorter last
                // line.
                if (totalLinesCount == 1) {
                    setDateRightToTheText(cs)
                } else {
                    itemView.findViewById<TextView>(R.id.fake_author_name).measure(0, 0)
                    val authorWidth = itemView.findViewById<TextView>(R.id.fake_author_name).measuredWidth
                    itemView.findViewById<TextView>(R.id.message_text).apply {
                        // Ensures the last line and the date fit together, and that the bubble is
                        // no narrower than the author name. For example, a last line of 300, a
                        // date of 120 and an author width of 350 give 420.
                        minWidth = maxOf(lastLineWidth + dateWidth, authorWidth)
                    }
                    setDateOverTheText(cs)
                }
            }
            // All text branches end here: the constraints are applied, the date uses dark styling,
            // and any right margins left on the file and audio controls from earlier no-text binds
            // are cleared.
            cs.applyTo(itemView.findViewById(R.id.bubble_content))
            itemView.findViewById<MessageStatusWidget>(R.id.date_widget).switchToDarkMode()
            itemView.findViewById<FileAttachmentControl>(R.id.attachment_file).setRightMargin(0)
            itemView.findViewById<AudioAttachmentControl>(R.id.attachment_audio).setRightMargin(0)
        } else {
            messageItem.viewInfo.apply {
                // Image or video with no text: the date is laid over the media's bottom end with 8
                // dp end and 6 dp bottom margins. It uses light styling, and the image control's
                // bottom shadow is shown behind it.
                if (attachment is ImageAttachmentViewInfo || attachment is VideoAttachmentViewInfo) {
                    cs.connect(R.id.message_text, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
                    cs.connect(R.id.message_text, ConstraintSet.END, 0, ConstraintSet.END)
                    cs.connect(R.id.date_widget, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
                    cs.connect(
                        R.id.date_widget,
                        ConstraintSet.END,
                        R.id.message_text,
                        ConstraintSet.END
                    )
                    cs.clear(R.id.date_widget, ConstraintSet.START)
                    itemView.findViewById<MessageStatusWidget>(R.id.date_widget).switchToLightMode()
                    itemView
                        .findViewById<ImageAttachmentControl>(R.id.attachment_image)
                        .setBottomShadowVisibility(true)
                    cs.setMargin(
                        R.id.date_widget,
                        ConstraintSet.END,
                        itemView.context.dpToPx(8f)
                    )
                    cs.setMargin(
                        R.id.date_widget,
                        ConstraintSet.BOTTOM,
                        itemView.context.dpToPx(6f)
                    )
                    cs.applyTo(itemView.findViewById(R.id.bubble_content))
                    itemView.findViewById<FileAttachmentControl>(R.id.attachment_file).setRightMargin(0)
                } else if (attachment is FileAttachmentViewInfo) {
                    cs.connect(R.id.date_widget, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
                    cs.connect(
                        R.id.date_widget,
                        ConstraintSet.END,
                        0,
                        ConstraintSet.END
                    )
                    cs.applyTo(itemView.findViewById(R.id.bubble_content))
                    itemView.findViewById<FileAttachmentControl>(R.id.attachment_file)
                        .setRightMargin(dateWidth + 10)
                    itemView.findViewById<MessageStatusWidget>(R.id.date_widget).switchToDarkMode()
                } else if (attachment is AudioAttachmentViewInfo) {
                    cs.connect(R.id.date_widget, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
                    cs.connect(R.id.date_widget, ConstraintSet.END, 0, ConstraintSet.END)
                    cs.applyTo(itemView.findViewById(R.id.bubble_content))
                    itemView.findViewById<AudioAttachmentControl>(R.id.attachment_audio)
                        .setRightMargin(dateWidth + 10)
                    itemView.findViewById<MessageStatusWidget>(R.id.date_widget).switchToDarkMode()
                } else {
                    cs.connect(R.id.message_text, ConstraintSet.START, 0, ConstraintSet.START)
                    cs.connect(
                        R.id.message_text,
                        ConstraintSet.TOP,
                        R.id.text_attachment_gap,
                        ConstraintSet.BOTTOM
                    )
                    cs.connect(R.id.message_text, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
                    cs.connect(R.id.message_text, ConstraintSet.END, 0, ConstraintSet.END)
                    cs.connect(R.id.date_widget, ConstraintSet.END, R.id.message_text, ConstraintSet.END)
                    cs.connect(
                        R.id.date_widget,
                        ConstraintSet.BOTTOM,
                        R.id.message_text,
                        ConstraintSet.BOTTOM
                    )
                    cs.clear(R.id.date_widget, ConstraintSet.START)
                    cs.clear(R.id.date_widget, ConstraintSet.TOP)
                    itemView.findViewById<MessageStatusWidget>(R.id.date_widget).switchToDarkMode()
                    cs.applyTo(itemView.findViewById(R.id.bubble_content))
                    itemView.findViewById<FileAttachmentControl>(R.id.attachment_file).setRightMargin(0)
                }
            }
        }
    }

    /**
     * Shows the widget and reveals the time only for `NOT_A_MONOLOGUE` and `TAIL`, but sets the
     * formatted time text in every case. The time is formatted with the `common_italic` string
     * resource. The edited flag is copied from `viewInfo`, and the delivery status is always
     * hidden in this row.
     */
    private fun MessageStatusWidget.init(
        monologueState: Int,
        messageItem: MessageViewListItem
    ) {
        setVisible()
        when (monologueState) {
            MonologueState.NOT_A_MONOLOGUE, MonologueState.TAIL -> showTime()
            else -> hideTime()
        }
        val time = context.resources.getString(
            R.string.common_italic,
            messageItem.viewInfo.messageTime
        )
        this.time = time
        edited = messageItem.viewInfo.isEdited
        hideStatus()
    }

    /**
     * `clear(id)` also drops the width and height, so both views are reset to `WRAP_CONTENT`
     * afterwards. A horizontal bias of 0 keeps the text against the start edge when both of its
     * sides are connected.
     */
    private fun clearOldConstraints(cs: ConstraintSet) {
        cs.clear(R.id.message_text)
        cs.constrainWidth(R.id.message_text, ConstraintSet.WRAP_CONTENT)
        cs.constrainHeight(R.id.message_text, ConstraintSet.WRAP_CONTENT)
        cs.clear(R.id.date_widget)
        cs.constrainWidth(R.id.date_widget, ConstraintSet.WRAP_CONTENT)
        cs.constrainHeight(R.id.date_widget, ConstraintSet.WRAP_CONTENT)
        cs.setHorizontalBias(R.id.message_text, 0f)
        cs.constrainDefaultWidth(R.id.message_text, ConstraintSet.WRAP_CONTENT)
    }

    /**
     * The text spans the bubble's full width below the gap. The date shares the text's end edge
     * and the bubble's bottom, so it overlaps the space beside a short last line.
     */
    private fun setDateOverTheText(cs: ConstraintSet) {
        cs.connect(R.id.message_text, ConstraintSet.START, 0, ConstraintSet.START)
        cs.connect(
            R.id.message_text,
            ConstraintSet.TOP,
            R.id.text_attachment_gap,
            ConstraintSet.BOTTOM
        )
        cs.connect(R.id.message_text, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
        cs.connect(R.id.message_text, ConstraintSet.END, 0, ConstraintSet.END)
        cs.connect(R.id.date_widget, ConstraintSet.END, R.id.message_text, ConstraintSet.END)
        cs.connect(R.id.date_widget, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
    }

    /**
     * The `CHAIN_SPREAD_INSIDE` chain pushes the text to the left edge and the date to the right
     * edge of `bubble_content`. Setting the flag tells `setupQuoteView` to subtract the date width
     * from the text's minimum width.
     */
    private fun setDateRightToTheText(cs: ConstraintSet) {
        cs.connect(
            R.id.message_text,
            ConstraintSet.TOP,
            R.id.text_attachment_gap,
            ConstraintSet.BOTTOM
        )
        cs.connect(R.id.message_text, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
        cs.connect(R.id.date_widget, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
        cs.createHorizontalChain(
            R.id.bubble_content,
            ConstraintSet.LEFT,
            R.id.bubble_content,
            ConstraintSet.RIGHT,
            intArrayOf(
                R.id.message_text,
                R.id.date_widget
            ),
            null,
            ConstraintSet.CHAIN_SPREAD_INSIDE
        )
        dateIsOnTheRightOfTheText = true
    }

    /**
     * Links the text's bottom to the date's top and the date's top back to the text's bottom,
     * which stacks them vertically. The date is held at the bottom end. For forwarded messages,
     * the left border's bottom margin is then adjusted.
     */
    private fun setDateUnderTheText(
        cs: ConstraintSet,
        messageItem: MessageViewListItem
    ) {
        cs.connect(R.id.message_text, ConstraintSet.START, 0, ConstraintSet.START)
        cs.connect(R.id.message_text, ConstraintSet.END, 0, ConstraintSet.END)
        cs.connect(
            R.id.message_text,
            ConstraintSet.TOP,
            R.id.text_attachment_gap,
            ConstraintSet.BOTTOM
        )
        cs.connect(
            R.id.message_text,
            ConstraintSet.BOTTOM,
            R.id.date_widget,
            ConstraintSet.TOP
        )
        cs.connect(
            R.id.date_widget,
            ConstraintSet.TOP,
            R.id.message_text,
            ConstraintSet.BOTTOM
        )
        cs.connect(R.id.date_widget, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
        cs.connect(R.id.date_widget, ConstraintSet.END, 0, ConstraintSet.END)
        if (messageItem.viewInfo.forwardMessageTime != null) {
            setupForwardView()
        }
    }

    /**
     * With the tail visible, the bubble gets the tail drawable, zero margins, and a start padding
     * equal to the tail margin so the content clears the tail. Group chats also show the avatar
     * and author name. Without the tail, the bubble gets the plain drawable, the tail margin is
     * passed to `margin`, the padding becomes zero, and the avatar is gone.
     */
    override fun setBubbleTail(visible: Boolean) {
        // Group chats use a fixed dimension here. One-on-one chats start at 0 and add the tail
        // margin only when the tail is hidden. The value is applied only for one-on-one chats, as
        // the start gone-margin at the end of this method.
        var noTailLeftMargin = if (isGroupChat) {
            context.resources.getDimensionPixelSize(
                R.dimen.chat_screen_list_message_group_interlocutor_bubble_gone_margin
            )
        } else {
            0
        }
        val tailLeftMargin = context.resources.getDimensionPixelSize(
            R.dimen.chat_screen_list_message_bubble_tail_margin
        )

        itemView.apply {
            if (visible) {
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bubble_interlocutor_tail
                )
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .margin(0, 0, 0)
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .setPadding(tailLeftMargin, 0, 0, 0)
                if (isGroupChat) {
                    findViewById<ImageView>(R.id.author_avatar).setVisible()
                    findViewById<TextView>(R.id.author_name).apply {
                        setVisible()
                        setPadding(tailLeftMargin, paddingTop, paddingRight, paddingBottom)
                    }
                } else {
                    findViewById<ImageView>(R.id.author_avatar).setGone()
                    findViewById<TextView>(R.id.author_name).setGone()
                }
            } else {
                if (!isGroupChat) {
                    // For example, with a tail margin of 16 in a one-on-one chat, the gone-margin
                    // is 16 without the tail and 0 with it.
                    noTailLeftMargin += tailLeftMargin
                }
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bubble_interlocutor
                )
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .margin(tailLeftMargin)
                findViewById<ConstraintLayout>(R.id.bubble_area)
                    .setPadding(0, 0, 0, 0)
                findViewById<ImageView>(R.id.author_avatar).setGone()
                findViewById<TextView>(R.id.author_name).apply {
                    setPadding(0, paddingTop, paddingRight, paddingBottom)
                }
            }
        }
        if (!isGroupChat) {
            val cs = ConstraintSet()
            cs.clone(itemView.findViewById<ConstraintLayout>(R.id.root))
            // A gone-margin takes effect only while the view that `bubble_area`'s start is
            // constrained to has visibility GONE.
            cs.setGoneMargin(
                R.id.bubble_area,
                ConstraintSet.START,
                noTailLeftMargin
            )
            cs.applyTo(itemView.findViewById(R.id.root))
        }
    }

    /**
     * When shown, `author_name` is visible and `fake_author_name` is invisible but still takes
     * space. Otherwise both are gone. In one-on-one chats the header never shows, even when
     * `visible` is true.
     */
    override fun setBubbleHeader(visible: Boolean) {
        itemView.apply {
            if (isGroupChat && visible) {
                findViewById<TextView>(R.id.author_name).setVisible()
                findViewById<TextView>(R.id.fake_author_name).setInvisible()
            } else {
                findViewById<TextView>(R.id.author_name).setGone()
                findViewById<TextView>(R.id.fake_author_name).setGone()
            }
        }
    }

    /**
     * Sets the left border's bottom margin so the border stops above the date. The margin is the
     * vertical content padding plus the date's measured height, or just the padding when the date
     * is gone. The date's height comes from the `measure(0, 0)` call in `setupDateWidget`.
     */
    private fun setupForwardView() {
        val verticalPadding = context.resources.getDimensionPixelSize(
            R.dimen.chat_screen_list_message_bubble_content_padding_vertical
        )
        val additionalPadding = if(!itemView.findViewById<MessageStatusWidget>(R.id.date_widget).isGone()){
            verticalPadding + itemView.findViewById<MessageStatusWidget>(R.id.date_widget).measuredHeight
        } else {
            verticalPadding
        }
        itemView.findViewById<View>(R.id.bubble_left_border).margin(
            null,
            null,
            null,
            additionalPadding
        )
    }

    /**
     * Calls `super.release()` first, then clears the click, context-menu and play-button listeners
     * that `setupAttachment` set on all four controls. It also calls `releaseAll` on the audio
     * control. The quote view's listeners are not cleared here.
     */
    override fun release() {
        super.release()
        itemView.findViewById<FileAttachmentControl>(R.id.attachment_file).setOnClickListener(null)
        itemView.findViewById<FileAttachmentControl>(R.id.attachment_file)
            .setOnCreateContextMenuListener(null)
        itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image)
            .setOnCreateContextMenuListener(null)
        itemView.findViewById<ImageAttachmentControl>(R.id.attachment_image).setOnClickListener(null)
        itemView.findViewById<AudioAttachmentControl>(R.id.attachment_audio)
            .setOnCreateContextMenuListener(null)
        itemView.findViewById<AudioAttachmentControl>(R.id.attachment_audio).setOnClickListener(null)
        itemView.findViewById<AudioAttachmentControl>(R.id.attachment_audio).releaseAll()
        itemView.findViewById<VideoAttachmentControl>(R.id.attachment_video)
            .setOnCreateContextMenuListener(null)
        itemView.findViewById<VideoAttachmentControl>(R.id.attachment_video).setOnClickListener(null)
        itemView.findViewById<VideoAttachmentControl>(R.id.attachment_video)
            .setOnPlayButtonClickListener(null)
    }
}
