/*
 * Shows a generic file attachment as its name and formatted size. The base constructor inflates
 * the layout and injects dependencies, and init fills the two text views from the attachment.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.extensions.margin
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.FileAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent

class FileAttachmentControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AttachmentControlBase<FileAttachmentViewInfo>(context, attrs, defStyleAttr) {
    override fun inflate(inflater: LayoutInflater) {
        inflater.inflate(R.layout.chat_screen_chat_list_message_file, this)
    }

    override fun inject() {
        App.injections.getComponent<ChatViewComponent>().inject(this)
    }

    override fun init(attachment: FileAttachmentViewInfo) {
        // Always shows fileName; unlike the audio controls, no title is preferred.
        findViewById<TextView>(R.id.file_name).text = attachment.fileName
        findViewById<TextView>(R.id.file_size).text = formatSize(attachment.fileSize)
    }

    /**
     * Changes only the size text's right margin, as AudioAttachmentControl does for its duration
     * text.
     */
    fun setRightMargin(margin: Int) {
        findViewById<TextView>(R.id.file_size).margin(right = margin)
    }
}
