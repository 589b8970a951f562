/*
 * Shows a compact preview of a quoted chat message: author, timestamp, and text, an attachment
 * label, a preview image, or a mix of these. setMessage drives everything: it injects services,
 * resets the child views, and for a message that is not removed classifies its content with
 * calculateContentType, then lets setUpView fill and reveal the matching children. Image and video
 * covers are fetched through the injected image loading facade, either from a local file or from a
 * server URL sized to the screen width. The current message is kept so callers can read back the
 * message, its id and its removed flag.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateByTemplateFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uiCalculator.UICalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.AudioAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.FileAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.ImageAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.VideoAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent

class QuoteView @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0)
  : ConstraintLayout(context, attrs, defStyleAttr){

  /**
   * Filled by the injection in setMessage, and the loading helpers run only from within
   * setMessage, after that injection.
   */
  @Inject internal lateinit var serverUrlService: ServerUrlServiceInterface
  @Inject internal lateinit var imageLoadingFacade: ImageLoadingFacadeInterface

  /**
   * Null until the first message that is not removed is classified; a removed message leaves the
   * previous code in place.
   */
  private var contentType: Int? = null
  private var quotedMessageViewInfo: MessageViewInfo? = null
  private lateinit var fullDateFormatter: DateByTemplateFormatter

  init {
    // Inflates the quote layout into this view, so the findViewById lookups below resolve to its
    // children.
    LayoutInflater.from(context).inflate(R.layout.quote_layout, this)
    fullDateFormatter =
        DateByTemplateFormatter(resources.getString(R.string.format_date_and_time_numeric))
  }

  fun getMessage() = quotedMessageViewInfo

  fun getMessageId() = quotedMessageViewInfo?.messageServerId

  /**
   * A null message counts as not removed.
   */
  fun isQuoteMessageRemoved(): Boolean =
      if (quotedMessageViewInfo != null) quotedMessageViewInfo!!.removed
      else false

  fun setMessage (viewInfo: MessageViewInfo?) {
    // Injection runs on every call, before any injected service is used.
    App.injections.getComponent(ChatViewComponent::class).inject(this)
    // очищаем старое значение
    clearPreviousMessage()
    // считываем входную модель
    quotedMessageViewInfo = viewInfo // устанавливаем новое значение
    // Passing null leaves the author and time empty and every content child hidden.
    if (quotedMessageViewInfo != null){
        // устанавливаем автора и время сообщения
        findViewById<TextView>(R.id.author_name).text = formatName(quotedMessageViewInfo!!.authorName)
        findViewById<TextView>(R.id.message_time).text = fullDateFormatter.format(quotedMessageViewInfo!!.rawMessageTime)

        // A removed message shows a fixed placeholder in the removed style and never looks at its
        // text or attachment.
        if(viewInfo!!.removed){
            TextViewCompat.setTextAppearance( findViewById<TextView>(R.id.quote_text) ,R.style.Chat_TextView_MessageBubbleTextRemoved)
            findViewById<TextView>(R.id.quote_text).text = resources.getString(R.string.chat_screen_messages_area_removed)
            setVisible(findViewById<TextView>(R.id.quote_text))
        } else {
            // The normal style is applied again because the same view may have shown a removed
            // message before.
            TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.quote_text), R.style.Chat_TextView_MessageBubbleText)

            //определяем тип контента для заполнения цитируемый область
            calculateContentType()
            //заполняем цитируемую область
            setUpView()
        }
    }
  }

  /**
   * Resets every field and hides every content-dependent child, so setUpView only has to reveal
   * the children the new content needs.
   */
  private fun clearPreviousMessage() {
    // очищаем от старых значений
    findViewById<TextView>(R.id.author_name).text = ""
    findViewById<TextView>(R.id.message_time).text = ""
    findViewById<TextView>(R.id.quote_text).text = ""
    findViewById<AppCompatImageView>(R.id.preview_image).setImageDrawable(null)
    // скрываем вьюшки, которые показываются в зависимости от типа контента
    setGone(
        findViewById<AppCompatImageView>(R.id.preview_image)
        , findViewById<TextView>(R.id.attachment_file)
        , findViewById<TextView>(R.id.quote_text)
    )
  }

  /**
   * Replaces any earlier listener on the cancel button.
   */
  fun setCancelButtonClickListener(callback: () -> Unit){
    findViewById<ImageView>(R.id.cancel_button).setOnClickListener {
      callback()
    }
  }

  private fun setUpView (){
    val viewInfo = quotedMessageViewInfo!!

    // Each case relies on contentType having just been computed for the current message; plain
    // text gets two lines, and text that shares space with an attachment is cut to one line.
    when (contentType){
      QuoteContentType.TEXT -> {
        findViewById<TextView>(R.id.quote_text).text = viewInfo.text.text
        findViewById<TextView>(R.id.quote_text).maxLines = 2
      }
      QuoteContentType.TEXT_ATTACH -> {
        findViewById<TextView>(R.id.quote_text).text = viewInfo.text.text
        findViewById<TextView>(R.id.quote_text).maxLines = 1

        setVisible(findViewById<TextView>(R.id.attachment_file))
        // In this case the attachment is non-null and neither an image nor a video, so file and
        // audio attachments get a labelled row and any other type gets an empty label.
        findViewById<TextView>(R.id.attachment_file).text =
          when (viewInfo.attachment){
            is FileAttachmentViewInfo -> resources.getString(R.string.emoji_file_template, viewInfo.attachment.fileName)
            is AudioAttachmentViewInfo-> resources.getString(R.string.emoji_audio_template, viewInfo.attachment.fileName)
            else -> ""
          }
      }
      QuoteContentType.TEXT_ATTACH_PREVIEW -> {
        findViewById<TextView>(R.id.quote_text).text = viewInfo.text.text
        findViewById<TextView>(R.id.quote_text).maxLines = 1

          setVisible(findViewById<AppCompatImageView>(R.id.preview_image))
        // With an image only the preview is shown, while a video also shows its label row.
        when (viewInfo.attachment){
          is ImageAttachmentViewInfo -> loadImage(quotedMessageViewInfo!!.attachment as ImageAttachmentViewInfo)
          is VideoAttachmentViewInfo -> {
            setVisible(findViewById<TextView>(R.id.attachment_file))
            loadCoverImage(viewInfo.attachment.firstFrameImageResourceId)
            findViewById<TextView>(R.id.attachment_file).text = resources.getString(R.string.emoji_video_template, resources.getString(R.string.common_video))
          }
        }
      }
      QuoteContentType.ATTACH -> {
        setVisible(findViewById<TextView>(R.id.attachment_file))
        // ATTACH is chosen only for blank text with a non-null attachment that is not an image or
        // video, so the label comes from a file or audio attachment, or is empty.
        val attachmentType = when (viewInfo.attachment){
          is FileAttachmentViewInfo -> resources.getString(R.string.emoji_file_template, viewInfo.attachment.fileName)
          is AudioAttachmentViewInfo-> resources.getString(R.string.emoji_audio_template, viewInfo.attachment.fileName)
          else -> ""
        }

        findViewById<TextView>(R.id.attachment_file).text = attachmentType
      }
      QuoteContentType.ATTACH_PREVIEW -> {
        setVisible(findViewById<AppCompatImageView>(R.id.preview_image))
        setVisible(findViewById<TextView>(R.id.attachment_file))

        // Both images and videos get a preview plus a label naming the media kind.
        when (viewInfo.attachment){
          is ImageAttachmentViewInfo -> {
            loadImage(quotedMessageViewInfo!!.attachment as ImageAttachmentViewInfo)
            findViewById<TextView>(R.id.attachment_file).text = resources.getString(R.string.emoji_photo_template, resources.getString(R.string.common_image))
          }

          is VideoAttachmentViewInfo -> {
            loadCoverImage(viewInfo.attachment.firstFrameImageResourceId)
            findViewById<TextView>(R.id.attachment_file).text = resources.getString(R.string.emoji_video_template, resources.getString(R.string.common_video))
          }
        }
      }
      else -> throw UnsupportedOperationException("unsupported contentType")
    }

    // The text set by the cases above decides visibility, so an empty or blank body hides the
    // quote row.
    if(findViewById<TextView>(R.id.quote_text).text.isNotBlank())
      setVisible(findViewById<TextView>(R.id.quote_text))
    else
      setGone(findViewById<TextView>(R.id.quote_text))
  }

  /**
   * Case order matters: the preview checks come before the blank-text check, so blank text with an
   * image becomes ATTACH_PREVIEW rather than ATTACH. For example, no attachment gives TEXT even
   * for blank text, "hi" plus a video gives TEXT_ATTACH_PREVIEW, blank text plus a file gives
   * ATTACH, and "hi" plus audio gives TEXT_ATTACH.
   */
  private fun calculateContentType(){
    val viewInfo = quotedMessageViewInfo!!
    val isAttachPreviewExists = ((viewInfo.attachment != null)
                                && (viewInfo.attachment is ImageAttachmentViewInfo
                                    || viewInfo.attachment is VideoAttachmentViewInfo))

    contentType = when{
      ((viewInfo.attachment == null)) -> QuoteContentType.TEXT
      (!viewInfo.text.text.isBlank() && isAttachPreviewExists) -> QuoteContentType.TEXT_ATTACH_PREVIEW
      ((viewInfo.text.text.isBlank() && isAttachPreviewExists)) -> QuoteContentType.ATTACH_PREVIEW
      ((viewInfo.text.text.isBlank())) -> QuoteContentType.ATTACH
      else -> QuoteContentType.TEXT_ATTACH
    }
  }

  /**
   * Names longer than 25 characters keep their first 25 and get "..., " appended, while shorter
   * ones get ", ". So a 30-character name becomes 25 characters plus "..., ", and "Ann" becomes
   * "Ann, ".
   */
  private fun formatName(name:String) : String {
    return if (name.length > 25)  name.substring(0, 25 ) + "..., " else name + ", "
  }

  /**
   * A local file is loaded directly. Otherwise a server URL is built from the resource id at
   * screen width, with an empty id used when it is null, and nothing is loaded if no URL comes
   * back.
   */
  private fun loadImage(attachment: ImageAttachmentViewInfo) {
    val ili = imageLoadingFacade.createChatAttachmentsLoader()


    if (attachment.file != null)
      ili.startLoading(attachment.file!!, findViewById<AppCompatImageView>(R.id.preview_image) as ImageView)
    else{
      val url = serverUrlService.getImageResourceUrl(attachment.resourceId ?: "", UICalculator.screenSize.width)

      if(url != null) {
        ili.startLoading(url, findViewById<AppCompatImageView>(R.id.preview_image) as ImageView)
      }
    }
  }

  private fun loadCoverImage(resourceId: String?){
    // The black stub background sits behind the cover and stays on its own when there is no id or
    // no URL.
    findViewById<AppCompatImageView>(R.id.preview_image).background = ContextCompat.getDrawable(context, R.drawable.common_black_stub)

    if(resourceId != null) {
      val ili = imageLoadingFacade.createChatAttachmentsLoader()
      val url = serverUrlService.getImageResourceUrl(resourceId, UICalculator.screenSize.width)

      if (url != null) {
        ili.startLoading(url, findViewById<AppCompatImageView>(R.id.preview_image) as ImageView)
      }
    }
  }
}
