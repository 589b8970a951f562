/*
 * Renders a quoted message inside a chat bubble: author, time, an edit mark, the quoted text, and
 * either a one-line attachment label, an audio or file control, or an image or video preview.
 * setMessage resets every view through cleanupView, classifies the quote with calculateContentType
 * and then fills the views for that type in setUpView. Expanding and collapsing go in two steps.
 * changeExpandedState filters requests and passes them to the QuoteStateChangeListener, and expand
 * and collapse switch visibilities and reconnect the layout with a ConstraintSet. The quoted
 * message, the content type and the expanded flag are shared by these methods, so setMessage must
 * run before any expand or collapse call. init(Boolean) must run once after construction to pick
 * the colours and install the press feedback.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import javax.inject.Inject
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uiCalculator.UICalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.FileAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.AudioAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.BubbleMediaState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.FileAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.ImageAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.VideoAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToQuoteInMessageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent

class QuoteInMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the quote currently shown. cleanupView sets it to null, and setMessage sets it again
     * only for a non-null message. calculateContentType and setUpView read it with !! and run only
     * after it has been set.
     */
    private var quotedMessageViewInfo: MessageViewInfo? = null
    /**
     * Holds one of the QuoteContentType values, or null. It stays null when the message is null or
     * removed, because calculateContentType is then skipped. Each branch in expand and collapse
     * that compares against a type is then skipped.
     */
    private var contentType: Int? = null
    /**
     * Only expand() sets this to true, and collapse() and cleanupView() set it to false.
     * changeExpandedState uses it to drop requests for the state the view already has.
     */
    private var expanded: Boolean

    /**
     * Both injected fields are filled in the init block and are used only when a preview image or
     * video cover is loaded.
     */
    @Inject internal lateinit var imageLoadingFacade: ImageLoadingFacadeInterface

    @Inject internal lateinit var serverUrlService: ServerUrlServiceInterface

    private var presenter: ChatMessagesPresenterLinkToQuoteInMessageInterface? = null
    /**
     * Receives the expand or collapse requests that pass the checks in changeExpandedState. Only
     * one listener is kept.
     */
    private var quoteStateChangeListener: QuoteStateChangeListener? = null

    /**
     * Selects the green palette when true and the gray palette when false, for the background tint
     * and the left border.
     */
    private var isCurrentUserViewHolder: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.quote_in_message_layout, this)

        // Injection runs right after inflation and before any other method can reach the lateinit
        // fields.
        App.injections.getComponent(ChatViewComponent::class).inject(view = this)
        expanded = false
        // Defaults to the green palette until init(Boolean) sets the real value.
        isCurrentUserViewHolder = true
    }

    fun setOnQuoteStateChangeListener(listener: QuoteStateChangeListener) {
        this.quoteStateChangeListener = listener
    }

    /**
     * Each setOnPressListener call also applies the idle tint at once, so the background colour
     * follows the new flag right away. The two attachment controls get the same handler as the
     * root, so pressing them darkens the whole quote.
     */
    fun init(isCurrentUserViewHolder: Boolean) {
        this.isCurrentUserViewHolder = isCurrentUserViewHolder
        setOnPressListener(this)
        setOnPressListener(findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control))
        setOnPressListener(findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control))

        val leftBorderView: View = findViewById(R.id.left_border)
        // ContextCompat.getDrawable with a colour resource yields a plain colour drawable, so the
        // border is filled with one solid colour.
        leftBorderView.background =
            ContextCompat.getDrawable(
                context,
                if (isCurrentUserViewHolder) R.color.chat_quote_separator_green else R.color.chat_quote_separator_gray
            )
    }

    /**
     * Clears all previous content first, so a recycled view never shows parts of an older quote.
     * With null, the view keeps the blank state from cleanupView. A removed message shows only the
     * localized placeholder in the removed text style. In that case calculateContentType is
     * skipped, contentType stays null, and changeExpandedState later ignores the quote.
     */
    fun setMessage(_quotedMessageViewInfo: MessageViewInfo?) {
        cleanupView()

        if (_quotedMessageViewInfo != null) {
            quotedMessageViewInfo = _quotedMessageViewInfo

            // formatName appends ", " so the time reads as a continuation of the author name.
            findViewById<TextView>(R.id.quote_author_name).text = formatName(quotedMessageViewInfo!!.authorName)
            findViewById<TextView>(R.id.quote_message_time).text = quotedMessageViewInfo!!.messageTime

            if (quotedMessageViewInfo!!.removed) {
                TextViewCompat.setTextAppearance(
                    findViewById<AppCompatTextView>(R.id.quote_text),
                    R.style.Chat_TextView_MessageBubbleTextRemoved
                )
                findViewById<AppCompatTextView>(R.id.quote_text).text =
                    resources.getString(R.string.chat_screen_messages_area_removed)
                findViewById<AppCompatTextView>(R.id.quote_text).setVisible()
            } else {
                // The edit icon is set only for messages that are not removed, so removed quotes
                // never show it.
                findViewById<ImageView>(R.id.quote_edit_icon).visibility =
                    if (quotedMessageViewInfo!!.isEdited) View.VISIBLE else View.GONE

                // This must run before setUpView, because setUpView throws when contentType is
                // null.
                calculateContentType()
                setUpView()

                // The collapse button goes through changeExpandedState instead of calling
                // collapse() directly, so the listener stays in charge of the actual state change.
                findViewById<TextView>(R.id.collapse_button).setOnClickListener {
                    changeExpandedState(false)
                }
            }
        }
    }

    /**
     * Each call gets its own pressed flag, captured by its touch lambda. ACTION_DOWN schedules the
     * dark tint 180 ms later and shows it only if the finger is still down. A tap released at 100
     * ms produces no flash, while a hold of 300 ms darkens at 180 ms and returns to the idle tint
     * on release. Returning false leaves the event unconsumed, so click handling on the same view
     * still runs.
     */
    private fun setOnPressListener(view: View) {
        var pressed = false
        setBackgroundTint(if (isCurrentUserViewHolder) R.color.chat_quote_green else R.color.chat_quote_gray)

        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressed = true
                    postDelayed({
                        if (pressed) {
                            setBackgroundTint(
                                if (isCurrentUserViewHolder) R.color.chat_quote_dark_green else R.color.chat_quote_dark_gray
                            )
                        }
                    }, 180)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    pressed = false
                    setBackgroundTint(if (isCurrentUserViewHolder) R.color.chat_quote_green else R.color.chat_quote_gray)
                }
            }
            false
        }
    }

    /**
     * Wraps the current background with DrawableCompat so the tint also works on older platform
     * versions. Reassigning the wrapped drawable means the next call wraps and tints that same
     * drawable.
     */
    private fun setBackgroundTint(id: Int) {
        val drawable: Drawable = DrawableCompat.wrap(this.background)

        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, id))
        this.background = drawable
    }

    /**
     * Filters an expand or collapse request and forwards it to the listener. It never changes the
     * expanded flag itself. The flag changes only when expand() or collapse() actually runs.
     * Previews without text and removed quotes never toggle.
     */
    fun changeExpandedState(needToExpand: Boolean) {
        if (expanded == needToExpand) {
            return
        }
        if (contentType != null && contentType == QuoteContentType.ATTACH_PREVIEW) {
            return
        }
        if (quotedMessageViewInfo != null && quotedMessageViewInfo!!.removed) {
            return
        }

        // Only expansion is checked for truncation. Collapse requests that pass the earlier guards
        // always reach the listener.
        if (needToExpand) {
            // Текст считается обрезанным, если отрисованная часть не совпадает с полным текстом цитаты
            val textTruncated =
                findViewById<AppCompatTextView>(R.id.quote_text).visibility != View.GONE &&
                    quotedMessageViewInfo != null &&
                    (
                        findViewById<AppCompatTextView>(R.id.quote_text).layout == null ||
                            !findViewById<AppCompatTextView>(R.id.quote_text)
                                .layout.text.toString()
                                .equals(quotedMessageViewInfo!!.text.text, ignoreCase = true)
                        )

            // TEXT and TEXT_ATTACH_PREVIEW quotes expand only if the text does not fit. A text
            // view that is gone counts as not truncated, and a text view that has not been laid
            // out yet counts as truncated. ATTACH and TEXT_ATTACH quotes skip this check, since
            // expanding them reveals the audio or file control.
            if (contentType == QuoteContentType.TEXT && !textTruncated) {
                return
            }

            if (contentType == QuoteContentType.TEXT_ATTACH_PREVIEW && !textTruncated) {
                return
            }
        }

        // The second argument is true only when the quoted attachment is audio whose state is
        // PLAYING. For every other attachment, and for no attachment, it is false.
        quoteStateChangeListener?.onQuoteStateChange(
            needToExpand,
            (quotedMessageViewInfo?.attachment as? AudioAttachmentViewInfo)?.state == BubbleMediaState.PLAYING
        )
    }

    /**
     * Switches to the expanded layout. For TEXT_ATTACH_PREVIEW it shows the attachment label under
     * the preview. For ATTACH and TEXT_ATTACH it replaces the one-line label with the audio or
     * file control. In every case it shows the collapse button and lifts the two-line limit on the
     * text.
     */
    fun expand() {
        if (contentType != null && contentType == QuoteContentType.TEXT_ATTACH_PREVIEW) {
            findViewById<TextView>(R.id.quote_attachment_file).setVisible()
        }
        findViewById<TextView>(R.id.collapse_button).setVisible()

        val audioAttachmentPossible =
            (contentType == QuoteContentType.ATTACH || contentType == QuoteContentType.TEXT_ATTACH) &&
                quotedMessageViewInfo?.attachment is AudioAttachmentViewInfo

        // At most one of the two flags can be true, since an attachment cannot be both audio and
        // file. The control that is not needed is explicitly hidden.
        if (audioAttachmentPossible) {
            findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control).setVisible()
            findViewById<TextView>(R.id.quote_attachment_file).setGone()
        } else {
            findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control).setGone()
        }

        val fileAttachmentPossible =
            (contentType == QuoteContentType.ATTACH || contentType == QuoteContentType.TEXT_ATTACH) &&
                quotedMessageViewInfo?.attachment is FileAttachmentViewInfo

        if (fileAttachmentPossible) {
            findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control).setVisible()
            findViewById<TextView>(R.id.quote_attachment_file).setGone()
        } else {
            findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control).setGone()
        }

        // Cloning copies the current constraints of the root's children, so only the connections
        // set below change. Everything else keeps the values from the layout file or from the last
        // collapse().
        val newConstraints = ConstraintSet()
        if (findViewById<ConstraintLayout>(R.id.quote_root).id == View.NO_ID) {
            findViewById<ConstraintLayout>(R.id.quote_root).id = View.generateViewId()
        }
        newConstraints.clone(findViewById<ConstraintLayout>(R.id.quote_root))
        // With a control shown, the text is placed below the control and above the collapse
        // button.
        if (audioAttachmentPossible) {
            newConstraints.connect(
                findViewById<AppCompatTextView>(R.id.quote_text).id,
                ConstraintSet.TOP,
                findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control).id,
                ConstraintSet.BOTTOM
            )

            newConstraints.connect(
                findViewById<AppCompatTextView>(R.id.quote_text).id,
                ConstraintSet.BOTTOM,
                findViewById<TextView>(R.id.collapse_button).id,
                ConstraintSet.TOP
            )
        } else if (fileAttachmentPossible) {
            newConstraints.connect(
                findViewById<AppCompatTextView>(R.id.quote_text).id,
                ConstraintSet.TOP,
                findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control).id,
                ConstraintSet.BOTTOM
            )

            newConstraints.connect(
                findViewById<AppCompatTextView>(R.id.quote_text).id,
                ConstraintSet.BOTTOM,
                findViewById<TextView>(R.id.collapse_button).id,
                ConstraintSet.TOP
            )
        }

        // For preview types, the text moves under the image and aligns with the image's start
        // edge. The image bottom is tied to the text top, and the label's bottom is tied to the
        // image bottom, so the label sits on the lower edge of the preview.
        if (contentType == QuoteContentType.TEXT_ATTACH_PREVIEW || contentType == QuoteContentType.ATTACH_PREVIEW) {
            newConstraints.connect(
                findViewById<AppCompatTextView>(R.id.quote_text).id,
                ConstraintSet.TOP,
                findViewById<AppCompatImageView>(R.id.preview_image).id,
                ConstraintSet.BOTTOM
            )
            newConstraints.connect(
                findViewById<AppCompatTextView>(R.id.quote_text).id,
                ConstraintSet.START,
                findViewById<AppCompatImageView>(R.id.preview_image).id,
                ConstraintSet.START
            )
            newConstraints.connect(
                findViewById<AppCompatImageView>(R.id.preview_image).id,
                ConstraintSet.BOTTOM,
                findViewById<AppCompatTextView>(R.id.quote_text).id,
                ConstraintSet.TOP
            )
            newConstraints.connect(
                findViewById<TextView>(R.id.quote_attachment_file).id,
                ConstraintSet.BOTTOM,
                findViewById<AppCompatImageView>(R.id.preview_image).id,
                ConstraintSet.BOTTOM
            )
        }

        newConstraints.applyTo(findViewById<ConstraintLayout>(R.id.quote_root))

        // Removing the line limit shows the whole text. collapse() and cleanupView both restore
        // the limit of 2 lines.
        findViewById<AppCompatTextView>(R.id.quote_text).maxLines = Integer.MAX_VALUE

        expanded = true
    }

    /**
     * Depends only on configuration and resources, not on the quote, so it can be called before
     * setMessage. screenWidthDp picks one of four sizes with strict thresholds, and the bubble
     * offset is then subtracted. For example, 360 dp takes the medium size, and exactly 390 dp
     * also takes the medium size. Group chats subtract the interlocutor offset as well.
     */
    fun getDesiredWidth(isGroupChat: Boolean = false): Int {
        var baseSize =
            when {
                context.resources.configuration.screenWidthDp > 390 -> context.resources
                    .getDimensionPixelSize(R.dimen.chat_screen_list_bubble_quote_size_large)

                context.resources.configuration.screenWidthDp > 340 -> context.resources
                    .getDimensionPixelSize(R.dimen.chat_screen_list_bubble_quote_size_medium)

                context.resources.configuration.screenWidthDp > 290 -> context.resources
                    .getDimensionPixelSize(R.dimen.chat_screen_list_bubble_quote_size_small)

                else -> context.resources
                    .getDimensionPixelSize(R.dimen.chat_screen_list_bubble_quote_size_xsmall)
            }
        baseSize -= context.resources
            .getDimensionPixelSize(R.dimen.chat_screen_list_bubble_offset)
        if (isGroupChat) {
            baseSize -= context.resources
                .getDimensionPixelSize(R.dimen.chat_screen_list_interlocutor_offset)
        }
        return baseSize
    }

    /**
     * Restores the compact layout. The text goes back to 2 lines and the audio control, file
     * control and collapse button are hidden. The one-line label is shown again for ATTACH and
     * TEXT_ATTACH and hidden for TEXT_ATTACH_PREVIEW. ATTACH_PREVIEW keeps the label that
     * setUpView made visible.
     */
    fun collapse() {
        findViewById<AppCompatTextView>(R.id.quote_text).maxLines = 2
        findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control).setGone()
        findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control).setGone()
        findViewById<TextView>(R.id.collapse_button).setGone()

        if (contentType != null && contentType == QuoteContentType.TEXT_ATTACH_PREVIEW) {
            findViewById<TextView>(R.id.quote_attachment_file).setGone()
        }

        if (contentType != null && contentType == QuoteContentType.ATTACH) {
            findViewById<TextView>(R.id.quote_attachment_file).setVisible()
        } else if (contentType != null &&
            contentType ==
            QuoteContentType.TEXT_ATTACH
        ) {
            findViewById<TextView>(R.id.quote_attachment_file).setVisible()
        }

        // These connections are applied whatever the content type is, so the compact arrangement
        // is the same for all quotes. The text sits under the label with its bottom on the
        // collapse button's bottom and its start aligned with the author name. The image is
        // anchored to the parent's bottom, and the label's bottom is tied to the text's top.
        val newConstraints = ConstraintSet()
        if (findViewById<ConstraintLayout>(R.id.quote_root).id == View.NO_ID) {
            findViewById<ConstraintLayout>(R.id.quote_root).id = View.generateViewId()
        }
        newConstraints.clone(findViewById<ConstraintLayout>(R.id.quote_root))
        newConstraints.connect(
            findViewById<AppCompatTextView>(R.id.quote_text).id,
            ConstraintSet.TOP,
            findViewById<TextView>(R.id.quote_attachment_file).id,
            ConstraintSet.BOTTOM
        )
        newConstraints.connect(
            findViewById<AppCompatTextView>(R.id.quote_text).id,
            ConstraintSet.BOTTOM,
            findViewById<TextView>(R.id.collapse_button).id,
            ConstraintSet.BOTTOM
        )
        newConstraints.connect(
            findViewById<AppCompatTextView>(R.id.quote_text).id,
            ConstraintSet.START,
            findViewById<TextView>(R.id.quote_author_name).id,
            ConstraintSet.START
        )
        newConstraints.connect(
            findViewById<AppCompatImageView>(R.id.preview_image).id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        newConstraints.connect(
            findViewById<TextView>(R.id.quote_attachment_file).id,
            ConstraintSet.BOTTOM,
            findViewById<AppCompatTextView>(R.id.quote_text).id,
            ConstraintSet.TOP
        )
        newConstraints.applyTo(findViewById<ConstraintLayout>(R.id.quote_root))

        expanded = false
    }

    /**
     * Returns the view to a blank compact state before each new quote. The text appearance is
     * reset because a removed quote may have applied the removed style.
     */
    private fun cleanupView() {
        expanded = false
        contentType = null
        quotedMessageViewInfo = null

        findViewById<TextView>(R.id.quote_author_name).text = ""
        findViewById<TextView>(R.id.quote_message_time).text = ""
        findViewById<AppCompatTextView>(R.id.quote_text).text = ""
        findViewById<AppCompatTextView>(R.id.quote_text).maxLines = 2
        TextViewCompat.setTextAppearance(
            findViewById<AppCompatTextView>(R.id.quote_text),
            R.style.Chat_TextView_MessageBubbleText
        )

        // Every optional view is passed to setGone here. setUpView and expand then call setVisible
        // only on the views each content type needs.
        setGone(
            findViewById<AppCompatImageView>(R.id.preview_image),
            findViewById<ImageButton>(R.id.quote_play_button),
            findViewById<TextView>(R.id.quote_attachment_file),
            findViewById<AppCompatTextView>(R.id.quote_text),
            findViewById<TextView>(R.id.collapse_button),
            findViewById<AudioAttachmentControl>(R.id.quote_audio_attachment_control),
            findViewById<FileAttachmentControl>(R.id.quote_file_attachment_control),
            findViewById<ImageView>(R.id.quote_edit_icon)
        )
    }

    /**
     * Initializes the audio or file control with its attachment even while the control is hidden,
     * so expand() only has to change visibility. The when branches cover every value
     * calculateContentType assigns.
     */
    private fun setUpView() {
        if (quotedMessageViewInfo!!.attachment is AudioAttachmentViewInfo) {
            findViewById<AudioAttachmentControl>(
                R.id.quote_audio_attachment_control
            ).init(quotedMessageViewInfo!!.attachment as AudioAttachmentViewInfo)
        } else if (quotedMessageViewInfo!!.attachment is FileAttachmentViewInfo) {
            findViewById<FileAttachmentControl>(
                R.id.quote_file_attachment_control
            ).init(quotedMessageViewInfo!!.attachment as FileAttachmentViewInfo)
        }

        when (contentType) {
            QuoteContentType.TEXT -> {
                findViewById<AppCompatTextView>(R.id.quote_text)
                    .text = quotedMessageViewInfo!!.text.text
            }

            QuoteContentType.TEXT_ATTACH -> {
                findViewById<AppCompatTextView>(R.id.quote_text)
                    .text = quotedMessageViewInfo!!.text.text
                // setMessage always calls cleanupView just before this, so expanded is false here
                // and the label is shown.
                if (!expanded) {
                    findViewById<TextView>(R.id.quote_attachment_file).setVisible()
                }
                findViewById<TextView>(R.id.quote_attachment_file).text =
                    if (quotedMessageViewInfo!!.attachment is FileAttachmentViewInfo) {
                        resources.getString(
                            R.string.emoji_file_template,
                            (quotedMessageViewInfo!!.attachment as FileAttachmentViewInfo).fileName
                        )
                    } else if (quotedMessageViewInfo!!.attachment is AudioAttachmentViewInfo) {
                        resources.getString(
                            R.string.emoji_audio_template,
                            (quotedMessageViewInfo!!.attachment as AudioAttachmentViewInfo).fileName
                        )
                    } else {
                        ""
                    }
            }

            // This reads the expanded flag carried by the message info, not this view's own
            // expanded field. It decides whether the label starts visible.
            QuoteContentType.TEXT_ATTACH_PREVIEW -> {
                findViewById<AppCompatTextView>(R.id.quote_text)
                    .text = quotedMessageViewInfo!!.text.text
                findViewById<AppCompatImageView>(R.id.preview_image).setVisible()
                if (quotedMessageViewInfo!!.expanded) {
                    findViewById<TextView>(R.id.quote_attachment_file).setVisible()
                }
                // calculateContentType picks a preview type only for image or video attachments,
                // so these two branches cover every case that reaches here.
                when (quotedMessageViewInfo!!.attachment) {
                    is ImageAttachmentViewInfo -> {
                        loadImage(quotedMessageViewInfo!!.attachment as ImageAttachmentViewInfo)
                        findViewById<TextView>(R.id.quote_attachment_file)
                            .text = resources.getString(
                            R.string.emoji_photo_template,
                            resources.getString(R.string.common_image)
                        )
                    }

                    is VideoAttachmentViewInfo -> {
                        findViewById<ImageButton>(R.id.quote_play_button).setVisible()
                        loadCoverImage(
                            (quotedMessageViewInfo!!.attachment as VideoAttachmentViewInfo).firstFrameImageResourceId
                        )
                        findViewById<TextView>(R.id.quote_attachment_file)
                            .text = resources.getString(
                            R.string.emoji_video_template,
                            resources.getString(R.string.common_video)
                        )
                    }
                }
            }

            QuoteContentType.ATTACH -> {
                findViewById<TextView>(R.id.quote_attachment_file).text =
                    when (quotedMessageViewInfo!!.attachment) {
                        is FileAttachmentViewInfo -> {
                            resources.getString(
                                R.string.emoji_file_template,
                                (quotedMessageViewInfo!!.attachment as FileAttachmentViewInfo).fileName
                            )
                        }

                        is AudioAttachmentViewInfo -> {
                            resources.getString(
                                R.string.emoji_audio_template,
                                (quotedMessageViewInfo!!.attachment as AudioAttachmentViewInfo).fileName
                            )
                        }

                        else -> {
                            ""
                        }
                    }
                // Since expanded is false at this point, the label is visible until expand()
                // replaces it with a control.
                findViewById<TextView>(R.id.quote_attachment_file)
                    .visibility = if (expanded) View.GONE else View.VISIBLE
            }

            QuoteContentType.ATTACH_PREVIEW -> {
                findViewById<AppCompatImageView>(R.id.preview_image).setVisible()
                findViewById<TextView>(R.id.quote_attachment_file).setVisible()
                when (quotedMessageViewInfo!!.attachment) {
                    is ImageAttachmentViewInfo -> {
                        loadImage(quotedMessageViewInfo!!.attachment as ImageAttachmentViewInfo)
                        findViewById<TextView>(R.id.quote_attachment_file)
                            .text = resources.getString(
                            R.string.emoji_photo_template,
                            resources.getString(R.string.common_image)
                        )
                    }

                    is VideoAttachmentViewInfo -> {
                        findViewById<ImageButton>(R.id.quote_play_button).setVisible()
                        loadCoverImage(
                            (quotedMessageViewInfo!!.attachment as VideoAttachmentViewInfo).firstFrameImageResourceId
                        )
                        findViewById<TextView>(R.id.quote_attachment_file)
                            .text = resources.getString(
                            R.string.emoji_video_template,
                            resources.getString(R.string.common_video)
                        )
                    }
                }
            }

            else -> {
                // This is reachable only when contentType is null, which cannot happen after
                // calculateContentType has run.
                throw UnsupportedOperationException("unsupported contentType")
            }
        }

        // Quotes without text, including ATTACH and ATTACH_PREVIEW whose text stays as cleanupView
        // left it, hide the text view. That also makes changeExpandedState treat their text as not
        // truncated.
        if (findViewById<AppCompatTextView>(R.id.quote_text).text.isNotBlank()) {
            findViewById<AppCompatTextView>(R.id.quote_text).setVisible()
        } else {
            findViewById<AppCompatTextView>(R.id.quote_text).setGone()
        }
    }

    /**
     * The order of the checks matters. No attachment gives TEXT even if the text is blank. "hi"
     * with an image gives TEXT_ATTACH_PREVIEW, and blank text with a video gives ATTACH_PREVIEW.
     * Blank or whitespace-only text with a file or audio gives ATTACH. "hi" with a file or audio
     * gives TEXT_ATTACH.
     */
    private fun calculateContentType() {
        var hasImageOrVideo = false
        if (quotedMessageViewInfo!!.attachment != null) {
            hasImageOrVideo =
                quotedMessageViewInfo!!.attachment is ImageAttachmentViewInfo ||
                quotedMessageViewInfo!!.attachment is VideoAttachmentViewInfo
        }

        contentType =
            when {
                quotedMessageViewInfo!!.attachment == null -> QuoteContentType.TEXT

                (quotedMessageViewInfo!!.text.text.isNotBlank() && hasImageOrVideo) -> QuoteContentType.TEXT_ATTACH_PREVIEW

                (quotedMessageViewInfo!!.text.text.isBlank() && hasImageOrVideo) -> QuoteContentType.ATTACH_PREVIEW

                (quotedMessageViewInfo!!.text.text.isBlank()) -> QuoteContentType.ATTACH

                else -> QuoteContentType.TEXT_ATTACH
            }
    }

    /**
     * Names longer than 25 characters are cut to their first 25 and get "..." appended. A
     * 30-character name becomes 25 characters plus "..., ", and a 10-character name just gets ",
     * ".
     */
    private fun formatName(name: String): String = if (name.length > 25) "${name.substring(0, 25)}..., " else "$name, "

    /**
     * A local file takes priority over the server resource. Otherwise the URL is requested at the
     * full screen width. If no URL comes back, the preview keeps no image. A new loader is created
     * for each call.
     */
    private fun loadImage(visualAttachment: ImageAttachmentViewInfo) {
        val imageLoader: ImageLoaderInterface = imageLoadingFacade.createChatAttachmentsLoader()

        if (visualAttachment.file != null) {
            imageLoader.startLoading(
                visualAttachment.file!!,
                findViewById<AppCompatImageView>(R.id.preview_image)
            )
        } else {
            val imageUrl =
                serverUrlService.getImageResourceUrl(
                    visualAttachment.resourceId ?: "",
                    UICalculator.screenSize.width
                )

            if (imageUrl != null) {
                imageLoader.startLoading(
                    imageUrl,
                    findViewById<AppCompatImageView>(R.id.preview_image)
                )
            }
        }
    }

    /**
     * The black stub background is set first, so the preview area shows it while the cover loads
     * or when the video has no first-frame resource.
     */
    private fun loadCoverImage(attachmentResourceId: String?) {
        findViewById<AppCompatImageView>(R.id.preview_image).background =
            ContextCompat.getDrawable(context, R.drawable.common_black_stub)

        if (attachmentResourceId != null) {
            val imageLoader: ImageLoaderInterface = imageLoadingFacade.createChatAttachmentsLoader()

            val imageUrl =
                serverUrlService.getImageResourceUrl(
                    attachmentResourceId,
                    UICalculator.screenSize.width
                )

            if (imageUrl != null) {
                imageLoader.startLoading(
                    imageUrl,
                    findViewById<AppCompatImageView>(R.id.preview_image)
                )
            }
        }
    }

    private fun setCustomEllipsize() {
        val textView: TextView = findViewById<TextView>(R.id.quote_attachment_file)

        textView.viewTreeObserver.addOnPreDrawListener {
            try {
                val limitIndex: Int = textView.layout.getLineStart(textView.maxLines)
                if (limitIndex > 10 && limitIndex < textView.text.length) {
                    val s = textView.text.toString()
                    textView.text = s.substring(0, limitIndex - 10) + "...mp3"
                }
            } catch (x: Exception) {
                Logger.logException(x)
            }
            true
        }
    }

    fun setPresenter(presenter: ChatMessagesPresenterLinkToQuoteInMessageInterface?) {
        this.presenter = presenter
    }

    /**
     * isExpanded is the requested state rather than the current one. isPlayingAudio tells whether
     * the quoted audio is playing at the moment of the request.
     */
    interface QuoteStateChangeListener {
        fun onQuoteStateChange(isExpanded: Boolean, isPlayingAudio: Boolean)
    }
}
