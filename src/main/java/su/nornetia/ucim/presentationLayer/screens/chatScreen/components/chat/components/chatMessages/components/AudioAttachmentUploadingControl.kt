/*
 * Shows an audio attachment that is still uploading: its title or file name, plus either
 * "<duration> (<size>)" or the size alone. The caller picks the icon through setIcon. It holds no
 * state and sets no listeners.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.AudioAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent

class AudioAttachmentUploadingControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AttachmentControlBase<AudioAttachmentViewInfo>(context, attrs, defStyleAttr) {
    override fun inflate(inflater: LayoutInflater) {
        inflater.inflate(R.layout.chat_screen_chat_list_message_media_uploading, this)
    }

    override fun inject() {
        App.injections.getComponent<ChatViewComponent>().inject(this)
    }

    override fun init(attachment: AudioAttachmentViewInfo) {
        findViewById<TextView>(R.id.audio_file_name).text = attachment.title ?: attachment.fileName
        // Only attachment.duration is used here, not the clip's duration; when it is null, the
        // line falls back to the size alone.
        findViewById<TextView>(R.id.audio_file_size).text = attachment.duration?.let { duration ->
            "${getDurationFormatter().format(duration)} (${formatSize(attachment.fileSize)})"
        } ?: formatSize(attachment.fileSize)
    }

    /**
     * Can be called any time after construction, because resourcesService is injected in the base
     * constructor.
     */
    fun setIcon(@DrawableRes icon: Int) {
        findViewById<ImageView>(R.id.media_icon).setImageDrawable(resourcesService.getDrawable(icon))
    }
}
