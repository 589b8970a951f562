/*
 * Binds one message sent by the current user into a chat bubble that can hold a forwarded-message
 * header, text, one attachment, a reply quote and a date/status widget. initControls is the entry
 * point. It sets the visibility of each part, resets per-bind state, then calls setupAttachment,
 * setupDateWidget and setupQuoteView in that order. setupDateWidget measures the text against the
 * room left on screen and rewrites the bubble_content constraints to put the date under, beside or
 * over the text. It records the beside case in dateIsOnTheRightOfTheText, and setupQuoteView reads
 * that flag and the date width measured earlier. setBubbleTail and setBubbleHeader adjust the
 * outer spacing, and release detaches the listeners set during binding.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders

import android.app.Activity
import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import kotlin.math.max
import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.dpToPx
import su.nornetia.ucim.presentationLayer.common.extensions.isGone
import su.nornetia.ucim.presentationLayer.common.extensions.margin
import su.nornetia.ucim.presentationLayer.common.extensions.preventClickDuringLongTap
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.uiComponents.messageDeliveryState.MessageStatusWidget
import su.nornetia.ucim.presentationLayer.common.utilityComponents.TextViewCalculator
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
 * The class used for current user's messages view binding.
 */
class CurrentUserMessageViewHolder(
  private val context: Context,
  parentView: ViewGroup,
  itemType: Int,
): MessageViewHolderBase(context, parentView, R.layout.chat_screen_chat_list_message_my, itemType),
   View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener,
   QuoteInMessageView.QuoteStateChangeListener {

  /**
   * Set only by setDateRightToTheText and read by setupQuoteView. When true, the quote-driven
   * minimum text width is reduced by the date width. initControls resets it to false on every
   * bind.
   */
  private var dateIsOnTheRightOfTheText: Boolean = false
  /**
   * Holds the last value passed to setBubbleTail.
   */
  private var haveTail: Boolean = false

  //region MessageViewHolderBase abstract methods implementation
  override fun initControls(messageItem: MessageViewListItem) {
    // The monologue state is used twice: once for the bubble here, and once later to decide
    // whether setupDateWidget's status widget shows the time.
    val monologueState = messageItem.viewInfo.monologueState
    processMonologueState(monologueState)
    with (itemView) {
      // A non-null forwardMessageTime is the sole test for a forwarded message. The same test
      // reappears in setupDateWidget and setDateUnderTheText, so all three must agree.
      if (messageItem.viewInfo.forwardMessageTime != null) {
        setVisible(
          findViewById(R.id.bubble_left_border),
          findViewById<TextView>(R.id.forward_label),
          findViewById<TextView>(R.id.forward_author_name),
          findViewById<TextView>(R.id.forward_message_time))
        findViewById<TextView>(R.id.forward_message_time).text = messageItem.viewInfo.forwardMessageTime

        // A missing forwarded author name is passed to formatName as an empty string instead of
        // null.
        findViewById<TextView>(R.id.forward_author_name).text = formatName(messageItem.viewInfo.forwardAuthorName ?: "")
      } else {
        // The header views are hidden explicitly because a reused holder may still show them from
        // a forwarded message it bound earlier.
        setGone(
          findViewById(R.id.bubble_left_border),
          findViewById<TextView>(R.id.forward_label),
          findViewById<TextView>(R.id.forward_author_name),
          findViewById<TextView>(R.id.forward_message_time))
      }
    }
    with (itemView) {
      val messageText = renderMessageText(messageItem.viewInfo.text)
      this.findViewById<TextView>(R.id.message_text)
          .preventClickDuringLongTap()
      // The text must be set before setupDateWidget runs, because that method reads its length and
      // line layout to place the date.
      findViewById<TextView>(R.id.message_text).text = messageText
      findViewById<TextView>(R.id.message_text).visibility =
        if (messageText.isNotEmpty())
          View.VISIBLE
        else
          View.GONE
      // The gap view appears only when both text and an attachment are present. For example, an
      // image with no caption hides it, so the text constraints that point at the gap see a
      // collapsed view.
      findViewById<TextView>(R.id.text_attachment_gap).visibility =
        if (messageText.isNotEmpty()
            && messageItem.viewInfo.attachment != null)
          View.VISIBLE
        else
          View.GONE
      // The quote is only made visible here. Its content, listeners and widths are filled in by
      // setupQuoteView, which does nothing when repliedOn is null.
      findViewById<QuoteInMessageView>(R.id.quote_view).visibility =
        if (messageItem.viewInfo.repliedOn != null)
          View.VISIBLE
        else
          View.GONE
      // Holders are reused, so the minimum width and date placement left by an earlier bind are reset here.
      // setupDateWidget and setupQuoteView may raise it again.
      findViewById<TextView>(R.id.message_text).minimumWidth = 0
      dateIsOnTheRightOfTheText = false
      // The call order matters. setupDateWidget measures the date widget and may set
      // dateIsOnTheRightOfTheText, and setupQuoteView then uses both to size the text against the
      // quote.
      setupAttachment(messageItem = messageItem)
      setupDateWidget(
        messageItem = messageItem,
        messageText = messageText.toString(),
        monologueState = monologueState)
      setupQuoteView(messageItem = messageItem)
    }
  }
  //endregion

  //region private view-constructing methods
  /**
   * Configures attachment information view for the message.
   */
  private fun setupAttachment(messageItem: MessageViewListItem) {
    with (itemView) {
      // All four attachment controls are hidden first, so at most one is visible after a bind,
      // whatever the holder showed before.
      setGone(
        findViewById(R.id.attachment_file),
        findViewById(R.id.attachment_image),
        findViewById(R.id.attachment_audio),
        findViewById(R.id.attachment_video))

      // A null attachment leaves all four controls hidden. A non-null one of any other type throws
      // IllegalArgumentException from the else branch.
      messageItem.viewInfo.attachment?.let { attachment ->
        when(attachment) {
          is ImageAttachmentViewInfo -> {
            // Clicks and context-menu creation on the control are routed to this holder. The
            // progress indicator is forced off for image and video on every bind.
            findViewById<ImageAttachmentControl>(R.id.attachment_image).apply {
              visibility = View.VISIBLE
              init(attachment = attachment)
              setProgressVisibility(
                isVisible = false)
              setOnClickListener(
                this@CurrentUserMessageViewHolder)
              setOnCreateContextMenuListener(
                this@CurrentUserMessageViewHolder)
            }
          }
          is FileAttachmentViewInfo -> {
            findViewById<FileAttachmentControl>(R.id.attachment_file).apply {
              visibility = View.VISIBLE
              init(attachment = attachment)
              setOnClickListener(
                this@CurrentUserMessageViewHolder)
              setOnCreateContextMenuListener(
                this@CurrentUserMessageViewHolder)
            }
          }
          is AudioAttachmentViewInfo -> {
            findViewById<AudioAttachmentControl>(R.id.attachment_audio).apply {
              visibility = View.VISIBLE
              init(attachment = attachment)
              setOnClickListener(
                this@CurrentUserMessageViewHolder)
              setOnCreateContextMenuListener(
                this@CurrentUserMessageViewHolder)
              // The audio action is forwarded to the presenter with fromQuote = false. If the
              // presenter is null, the action is dropped silently.
              setActionButtonOnClickListener {
                this@CurrentUserMessageViewHolder.presenter?.processUserAudioAction(
                  messageLocalId = messageItem.viewInfo.messageLocalId,
                  action = it,
                  fromQuote = false)
              }
            }
          }
          is VideoAttachmentViewInfo -> {
            findViewById<VideoAttachmentControl>(R.id.attachment_video).apply {
              visibility = View.VISIBLE
              init(attachment = attachment)
              setProgressVisibility(
                isVisible = false)
              setOnClickListener(
                this@CurrentUserMessageViewHolder)
              setOnPlayButtonClickListener(
                listener = this@CurrentUserMessageViewHolder)
              setOnCreateContextMenuListener(
                this@CurrentUserMessageViewHolder)
            }
          }
          else -> throw IllegalArgumentException(
            "Attachment type is not supported")
        }
      }
    }
  }

  /**
   * Configures quote information view for the message.
   */
  private fun setupQuoteView(messageItem: MessageViewListItem) {
    // Runs only for replies. For a non-reply, the quote stays hidden and the minimum text width
    // keeps whatever setupDateWidget left.
    messageItem.viewInfo.repliedOn?.let { quoteInfo ->
      with (itemView) {
        findViewById<QuoteInMessageView>(R.id.quote_view).apply {
          // A non-null presenter must implement
          // ChatMessagesPresenterLinkToQuoteInMessageInterface, or this cast throws
          // ClassCastException. A null presenter is passed through as null.
          setPresenter((this@CurrentUserMessageViewHolder.presenter as ChatMessagesPresenterLinkToQuoteInMessageInterface?))
          init(isCurrentUserViewHolder = true)
          setMessage(quoteInfo)
          setOnQuoteStateChangeListener(listener = this@CurrentUserMessageViewHolder)
          // Clicking the quote body expands it. Clicks on its preview, play button and attachment
          // controls go to onQuoteClick instead.
          setOneClickListener { (it as QuoteInMessageView).changeExpandedState(needToExpand = true) }

          listOf(
            findViewById<AppCompatImageView>(R.id.preview_image),
            findViewById<ImageButton>(R.id.quote_play_button),
            findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control),
            findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control))
              .setOneClickListener { this@CurrentUserMessageViewHolder.onQuoteClick() }

          findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control)
              .setActionButtonOnClickListener {
                // Same audio routing as the message's own attachment, but with fromQuote = true,
                // so the presenter can tell the two players apart.
                this@CurrentUserMessageViewHolder.presenter?.processUserAudioAction(
                    messageLocalId = messageItem.viewInfo.messageLocalId,
                    action = it,
                    fromQuote = true)
              }
          setOnCreateContextMenuListener(quoteContextMenuListener)
          findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control)
              .setOnCreateContextMenuListener(quoteContextMenuListener)
          findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control)
              .setOnCreateContextMenuListener(quoteContextMenuListener)
          // A quote whose source message was removed is disabled along with its audio and file
          // controls, so they stop reacting to input.
          isEnabled = !quoteInfo.removed
          findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control).isEnabled = !quoteInfo.removed
          findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control).isEnabled = !quoteInfo.removed
        }

        // The desired width becomes the quote's minimum width, and the text is then given a
        // matching minimum so the text and quote line up.
        val quoteWidth = findViewById<QuoteInMessageView>(R.id.quote_view).getDesiredWidth(isGroupChat = false)
        findViewById<QuoteInMessageView>(R.id.quote_view).minimumWidth = quoteWidth

        // The text view gets the quote width as its minimum width,
        // minus the date widget width when the date is placed to the right of the text.
        findViewById<TextView>(R.id.message_text).minimumWidth =
            if (dateIsOnTheRightOfTheText) {
              // The date width was measured in setupDateWidget, which runs first. For example, a
              // quote of 600 px beside a 150 px date gives the text a minimum of 450 px, so text
              // plus date spans 600 px.
              quoteWidth - findViewById<MessageStatusWidget>(R.id.date_widget).measuredWidth
            } else {
              quoteWidth
            }

        // Keeps the quote view at least as wide as its desired width inside the bubble.
        val cs = ConstraintSet()
        // The minimum is also written into the bubble_area constraints. The ConstraintSet clones
        // the current layout and changes only the quote's minimum width before applying it back.
        cs.clone(findViewById<ConstraintLayout>(R.id.bubble_area))
        cs.constrainMinWidth(
            findViewById<QuoteInMessageView>(R.id.quote_view).id,
            findViewById<QuoteInMessageView>(R.id.quote_view).getDesiredWidth())
        cs.applyTo(findViewById(R.id.bubble_area))

        // The expanded state comes from the item, so a reused holder shows the quote as that
        // message last left it and not as the previous one did.
        if (messageItem.viewInfo.expanded) {
          findViewById<QuoteInMessageView>(R.id.quote_view).expand()
        } else {
          findViewById<QuoteInMessageView>(R.id.quote_view).collapse()
        }
      }
    }
  }

  /**
   * Configures date information widget view for the message.
   */
  private fun setupDateWidget(messageItem: MessageViewListItem, messageText: String, monologueState: Int) {
    // The context must be an Activity, or this cast throws. The decor view width is 0 until the
    // window has been laid out.
    val screenWidth = (context as Activity)
      .window
      .decorView
      .width

    // The sum covers both side margins, the tail margin, the bubble's horizontal padding on both
    // sides and the forwarded label's inner margin. It is subtracted from the screen width to get
    // the widest the text may grow.
    val margins = context.resources.getDimensionPixelSize(R.dimen.chat_screen_list_message_margin_opposite_side) +
                  context.resources.getDimensionPixelSize(R.dimen.chat_screen_list_message_margin_my_side) +
                  context.resources.getDimensionPixelSize(R.dimen.chat_screen_list_message_bubble_tail_margin) +
                  /* horizontal padding of the message bubble */
                  context.resources.getDimensionPixelSize(R.dimen.chat_screen_list_message_bubble_content_padding_horizontal) +
                  context.resources.getDimensionPixelSize(R.dimen.chat_screen_list_message_bubble_content_padding_horizontal) +
                  /* left margin in the forwarded message label */
                  context.resources.getDimensionPixelSize(R.dimen.forwarded_message_label_inner_margin)

    // Note there we should handle both forwarded and not forwarded message.
    val maxTextWidth = screenWidth -
        (
            if(messageItem.viewInfo.forwardMessageTime != null) {
              // A forwarded message also loses the border width and two border margins. For
              // example, with a 1080 px screen, 248 px of margins, a 4 px border and 8 px border
              // margins, the limit is 1080 - 248 = 832 px normally and 832 - 20 = 812 px when
              // forwarded.
              margins +
                      context.resources.getDimensionPixelSize(R.dimen.forward_border_width) +
                      context.resources.getDimensionPixelSize(R.dimen.forward_border_margin) +
                      context.resources.getDimensionPixelSize(R.dimen.forward_border_margin)
            } else { margins }
        )

    with (itemView) {
      init(
        statusWidget = findViewById(R.id.date_widget),
        monologueState = monologueState,
        messageItem = messageItem)
      findViewById<TextView>(R.id.message_text).maxWidth = maxTextWidth
      // The image's bottom shadow is turned off for every case. Only the image/video branch
      // without text turns it back on.
      findViewById<ImageAttachmentControl>(R.id.attachment_image)
          .setBottomShadowVisibility(isVisible = false)
      val cs = ConstraintSet()
      // The set is cloned from bubble_content, so it includes constraints an earlier bind applied.
      // clearOldConstraints removes those for the text and date before the new placement is built.
      cs.clone(findViewById<ConstraintLayout>(R.id.bubble_content))

      clearOldConstraints(cs = cs)

      // Measuring with 0, 0 is an unspecified measure spec, so measuredWidth is the widget's
      // natural width. That width drives every placement below and is reused by setupQuoteView.
      findViewById<MessageStatusWidget>(R.id.date_widget).measure(0, 0)
      val dateWidth = findViewById<MessageStatusWidget>(R.id.date_widget).measuredWidth
      val textLength = findViewById<TextView>(R.id.message_text).text.length

      // Text length, not attachment type, picks the branch. Any non-empty text takes this path,
      // even with an attachment.
      if (textLength > 0) {
        // In case if the message have text:
        val (lastLineWidth, linesCount) =
            TextViewCalculator().getLastLineWidthAndLinesCount(findViewById<TextView>(R.id.message_text))

        // Measure intrinsic sizes:
        if ((lastLineWidth + dateWidth) >= maxTextWidth) {
          // handle this first, because it can apply both to forwarded and not forwarded message
          setDateUnderTheText(cs = cs, messageItem = messageItem)
        } else if (messageItem.viewInfo.forwardMessageTime != null) {
          // handle forwarded message
          setDateUnderTheText(cs = cs, messageItem = messageItem)


          // The forward labels are measured at natural size so the text can be made at least as
          // wide as the forwarded header.
          findViewById<TextView>(R.id.forward_author_name).measure(0, 0)
          findViewById<TextView>(R.id.forward_message_time).measure(0, 0)
          findViewById<TextView>(R.id.forward_label).measure(0, 0)
          // The author name and time widths are added to three label inner margins. For example,
          // 200 + 150 + 3 × 8 = 374 px.
          val labelsWidth = findViewById<TextView>(R.id.forward_author_name).measuredWidth  +
              findViewById<TextView>(R.id.forward_message_time).measuredWidth         +
              3 * context.resources.getDimensionPixelSize(R.dimen.forwarded_message_label_inner_margin)
          val inaccessibleSpaceInFirstLine =
              context.resources.getDimensionPixelSize(R.dimen.forward_border_width) +
                  context.resources.getDimensionPixelSize(R.dimen.forward_border_margin)

          // The forward label's width is reduced by the space the border takes. For example,
          // max(374, 300 - (4 + 8)) = 374 px becomes the text's minimum width.
          val textViewWidth =
            max(
              labelsWidth,
              findViewById<TextView>(R.id.forward_label).measuredWidth - inaccessibleSpaceInFirstLine)

          findViewById<TextView>(R.id.message_text).minimumWidth = textViewWidth
        } else if (linesCount == 1) {
          // A single line that fits with the date is chained beside it.
          setDateRightToTheText(cs = cs)
        } else {
          // A multi-line text is widened to at least last line plus date, e.g. 300 + 140 = 440 px.
          // The date is then overlaid at the bottom end without covering the last line.
          findViewById<TextView>(R.id.message_text).minimumWidth = (lastLineWidth + dateWidth).toInt()
          setDateOverTheText(cs = cs)
        }
        cs.applyTo(findViewById(R.id.bubble_content))
        // With text present, the date always uses dark mode. It switches to light mode only over
        // an uncaptioned image or video.
        findViewById<MessageStatusWidget>(R.id.date_widget).switchToDarkMode()
        // This resets a right margin that an earlier bind may have set for a file-only or audio-only message.
        findViewById<FileAttachmentControl>(R.id.attachment_file).setRightMargin(0)
        // Resets a right margin that an earlier bind may have set for an audio-only message.
        findViewById<AudioAttachmentControl>(R.id.attachment_audio).setRightMargin(0)
      } else {
        // Without text, the date is overlaid on the bottom-end corner of an image or video. It is
        // pinned to the collapsed text view, which is itself pinned to the parent's bottom end.
        if (messageItem.viewInfo.attachment is ImageAttachmentViewInfo ||
            messageItem.viewInfo.attachment is VideoAttachmentViewInfo) {
          with (cs) {
            connect(R.id.message_text, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(R.id.message_text, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(R.id.date_widget, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(R.id.date_widget, ConstraintSet.END, R.id.message_text, ConstraintSet.END)
            clear(R.id.date_widget, ConstraintSet.START)
          }

          // Light mode and the bottom shadow are enabled only in this branch, and both are reset
          // by the other branches.
          findViewById<MessageStatusWidget>(R.id.date_widget).switchToLightMode()
          findViewById<ImageAttachmentControl>(R.id.attachment_image)
              .setBottomShadowVisibility(isVisible = true)
          cs.setMargin(R.id.date_widget, ConstraintSet.END, context.dpToPx(8f))
          cs.setMargin(R.id.date_widget, ConstraintSet.BOTTOM, context.dpToPx(6f))
          cs.applyTo(findViewById(R.id.bubble_content))
          findViewById<FileAttachmentControl>(R.id.attachment_file).setRightMargin(0)
        } else if (messageItem.viewInfo.attachment is FileAttachmentViewInfo) {
          with (cs) {
            connect(R.id.date_widget, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(R.id.date_widget, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
          }

          cs.applyTo(findViewById(R.id.bubble_content))

          // The date sits at the parent's bottom end, and the file control gets a right margin of
          // date width plus 10 px so its content stops before the date. For example, a 120 px date
          // gives a 130 px margin.
          findViewById<FileAttachmentControl>(R.id.attachment_file).setRightMargin(dateWidth + 10)
          findViewById<MessageStatusWidget>(R.id.date_widget).switchToDarkMode()
        } else if (messageItem.viewInfo.attachment is AudioAttachmentViewInfo) {
          with (cs) {
            connect(R.id.date_widget, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(R.id.date_widget, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
          }

          cs.applyTo(findViewById(R.id.bubble_content))

          // Same as the file case, but for the audio control.
          findViewById<AudioAttachmentControl>(R.id.attachment_audio).setRightMargin(dateWidth + 10)
          findViewById<MessageStatusWidget>(R.id.date_widget).switchToDarkMode()
        } else {
          // No text and no attachment: the same layout as setDateOverTheText. The date's start and
          // top links are cleared so only its end and bottom constraints position it.
          with (cs) {
            connect(R.id.message_text, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(R.id.message_text, ConstraintSet.TOP, R.id.text_attachment_gap, ConstraintSet.BOTTOM)
            connect(R.id.message_text, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(R.id.message_text, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(R.id.date_widget, ConstraintSet.END, R.id.message_text, ConstraintSet.END)
            connect(R.id.date_widget, ConstraintSet.BOTTOM, R.id.message_text, ConstraintSet.BOTTOM)
            clear(R.id.date_widget, ConstraintSet.START)
            clear(R.id.date_widget, ConstraintSet.TOP)
          }
          findViewById<MessageStatusWidget>(R.id.date_widget).switchToDarkMode()
          cs.applyTo(findViewById(R.id.bubble_content))
          findViewById<FileAttachmentControl>(R.id.attachment_file).setRightMargin(0)
        }
      }
    }
  }

  /**
   * Initializes [statusWidget] to display the state of the [messageItem].
   */
  private fun init(
    statusWidget: MessageStatusWidget,
    monologueState: Int,
    messageItem: MessageViewListItem,
  ) {
    // The widget is made visible on every bind, whichever placement is chosen.
    statusWidget.setVisible()

    // The time is shown only for the monologue states -1 and 2.
    if (monologueState != MonologueState.NOT_A_MONOLOGUE && monologueState != MonologueState.TAIL) {
      statusWidget.hideTime()
    } else {
      statusWidget.showTime()
    }

    // The time string is the messageTime formatted into the common_italic string resource.
    statusWidget.time = (statusWidget.context.resources.getString(
        R.string.common_italic,
        messageItem.viewInfo.messageTime))

    statusWidget.edited = messageItem.viewInfo.isEdited
    statusWidget.showStatus()
    // deliveryState must be set for the current user's messages; if it is null, the non-null
    // assertion throws NullPointerException.
    statusWidget.status = messageItem.viewInfo.deliveryState!!
  }

  /**
   * Clears all old autogenerated constraints and applies default LAYOUT_WRAP_CONTENT constraints
   * for controls in the [itemView].
   */
  private fun clearOldConstraints(cs: ConstraintSet) {
    // Clearing removes every constraint on the view in this set, including any from a previous
    // bind. Without it, old connections would combine with the new placement.
    cs.clear(R.id.message_text)
    cs.constrainWidth(R.id.message_text, ConstraintSet.WRAP_CONTENT)
    cs.constrainHeight(R.id.message_text, ConstraintSet.WRAP_CONTENT)
    cs.clear(R.id.date_widget)
    cs.constrainWidth(R.id.date_widget, ConstraintSet.WRAP_CONTENT)
    cs.constrainHeight(R.id.date_widget, ConstraintSet.WRAP_CONTENT)
    // A horizontal bias of 0 keeps the wrapped text against the start edge when it is constrained
    // on both sides.
    cs.setHorizontalBias(R.id.message_text, 0.0f)
    cs.constrainDefaultWidth(R.id.message_text, ConstraintSet.WRAP_CONTENT)
  }

  /**
   * Attaches date widget field to be displayed bottom-end to the message text field,
   * right on the text by [cs].
   */
  private fun setDateOverTheText(cs: ConstraintSet) {
    with (cs) {
      connect(R.id.message_text, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
      connect(R.id.message_text, ConstraintSet.TOP, R.id.text_attachment_gap, ConstraintSet.BOTTOM)
      connect(R.id.message_text, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
      connect(R.id.message_text, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
      connect(R.id.date_widget, ConstraintSet.END, R.id.message_text, ConstraintSet.END)
      connect(R.id.date_widget, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    }
  }

  /**
   * Attaches date widget field to be displayed right to the message text field by [cs].
   */
  private fun setDateRightToTheText(cs: ConstraintSet) {
    // The text and date form a spread-inside chain, so they sit at opposite ends with any spare
    // width between them.
    with (cs) {
      connect(R.id.message_text, ConstraintSet.TOP, R.id.text_attachment_gap, ConstraintSet.BOTTOM)
      connect(R.id.message_text, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
      connect(R.id.date_widget, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
      createHorizontalChain(
        R.id.bubble_area, ConstraintSet.LEFT, R.id.bubble_area, ConstraintSet.RIGHT,
        intArrayOf(R.id.message_text, R.id.date_widget), null, ConstraintSet.CHAIN_SPREAD_INSIDE)
    }
    // Raising this flag lets setupQuoteView subtract the date width from the quote-derived minimum
    // text width.
    dateIsOnTheRightOfTheText = true
  }

  /**
   * Attaches date widget field to be displayed under the message text field by [cs].
   */
  private fun setDateUnderTheText(
    cs: ConstraintSet,
    messageItem: MessageViewListItem,
  ) {
    // The text and date are linked to each other vertically, text bottom to date top and date top
    // to text bottom, so the date stacks below the text and ends at the parent's end.
    with (cs) {
      connect(R.id.message_text, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
      connect(R.id.message_text, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
      connect(R.id.message_text, ConstraintSet.TOP, R.id.text_attachment_gap, ConstraintSet.BOTTOM)
      connect(R.id.message_text, ConstraintSet.BOTTOM, R.id.date_widget, ConstraintSet.TOP)
      connect(R.id.date_widget, ConstraintSet.TOP, R.id.message_text, ConstraintSet.BOTTOM)
      connect(R.id.date_widget, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
      connect(R.id.date_widget, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    }
    if (messageItem.viewInfo.forwardMessageTime != null) {
      // The forwarded border is adjusted only here, so its bottom margin is recalculated only when
      // a forwarded message has its date under the text.
      setupForwardView()
    }
  }
  //endregion

  override fun setBubbleTail(visible: Boolean) {
    // With the tail, the right margin is moved into right padding. The content therefore stays the
    // same distance from the edge whether or not the tail is drawn.
    haveTail = visible
    val margin = context.resources.getDimensionPixelSize(R.dimen.chat_screen_list_message_bubble_tail_margin)
    with (itemView) {
      if (visible) {
        findViewById<ConstraintLayout>(R.id.bubble_area).background = ContextCompat.getDrawable(context, R.drawable.bubble_my_tail)
        findViewById<ConstraintLayout>(R.id.bubble_area).margin(right = 0)
        findViewById<ConstraintLayout>(R.id.bubble_area).setPadding(0, 0, margin, 0)
      } else {
        findViewById<ConstraintLayout>(R.id.bubble_area).background = ContextCompat.getDrawable(context, R.drawable.bubble_my)
        findViewById<ConstraintLayout>(R.id.bubble_area).margin(right = margin)
        findViewById<ConstraintLayout>(R.id.bubble_area).setPadding(0, 0, 0, 0)
      }
    }
  }

  override fun setBubbleHeader(visible: Boolean) {
    val margin = context.resources.getDimensionPixelSize(R.dimen.chat_screen_list_message_margin_vertical)
    with(itemView) {
      // Only the top margin of the root changes. A header adds the vertical message margin, and no
      // header sets it to 0.
      findViewById<ConstraintLayout>(R.id.root).margin(top = if(visible) margin else 0)
    }
  }

  private fun setupForwardView() {
    val margin = context.resources.getDimensionPixelSize(
        R.dimen.chat_screen_list_message_bubble_content_padding_vertical)

    // If the date widget is not gone, its height is added to the vertical padding, so the border
    // stops above the date. The height comes from the measure(0, 0) call in setupDateWidget.
    val bottomMargin = if (!itemView.findViewById<MessageStatusWidget>(R.id.date_widget).isGone()) {
      margin + itemView.findViewById<MessageStatusWidget>(R.id.date_widget).measuredHeight
    } else {
      margin
    }

    with(itemView) {
      val borderView = findViewById<View>(R.id.bubble_left_border)
      borderView.margin(bottom = bottomMargin)
    }
  }

  /**
   * Detaches the click, context-menu and play listeners that setupAttachment set on the four
   * controls, and releases the audio control's resources through releaseAll.
   */
  override fun release() {
    super.release()
    with (itemView) {
      findViewById<FileAttachmentControl>(R.id.attachment_file).setOnClickListener(null)
      findViewById<FileAttachmentControl>(R.id.attachment_file).setOnCreateContextMenuListener(null)
      findViewById<ImageAttachmentControl>(R.id.attachment_image).setOnCreateContextMenuListener(null)
      findViewById<ImageAttachmentControl>(R.id.attachment_image).setOnClickListener(null)
      findViewById<AudioAttachmentControl>(R.id.attachment_audio).setOnCreateContextMenuListener(null)
      findViewById<AudioAttachmentControl>(R.id.attachment_audio).setOnClickListener(null)
      findViewById<AudioAttachmentControl>(R.id.attachment_audio).releaseAll()
      findViewById<VideoAttachmentControl>(R.id.attachment_video).setOnCreateContextMenuListener(null)
      findViewById<VideoAttachmentControl>(R.id.attachment_video).setOnClickListener(null)
      findViewById<VideoAttachmentControl>(R.id.attachment_video).setOnPlayButtonClickListener(null)
    }
  }
}
