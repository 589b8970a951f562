/*
 * Binds a document row by filling the file name, creation time, size and a short format label from
 * a DocumentViewInfo. A click on the row forwards that info to the presenter, wrapped in
 * GalleryDocumentListItemClickInfo. init must run before the row is shown, and release clears the
 * row's click listener when the holder is let go.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import java.util.Locale

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateByTemplateFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.fileSize.FileSizeWithUnitsFormatter
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.DocumentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter.ChatGalleryDocumentsTabPresenterListItemInterface

public class GalleryDocumentViewHolder(private val context: Context, parentView: ViewGroup) :
    ViewHolderBase<ChatGalleryDocumentsTabPresenterListItemInterface, ListItemInterface>(
        LayoutInflater.from(context).inflate(R.layout.gallery_document_view_holder, parentView, false)
    ) {
    override fun init(
        listItem: ListItemInterface,
        presenter: ChatGalleryDocumentsTabPresenterListItemInterface
    ) {
        // Hard cast: the adapter creates this holder only for FILE items, so any other item here
        // throws ClassCastException.
        val viewInfo = listItem as DocumentViewInfo
        initControl(viewInfo)
        // The listener is replaced on every bind and captures the current viewInfo, so a recycled
        // holder reports the item it now shows.
        itemView.setOneClickListener { presenter.onAttachmentListItemClick(GalleryDocumentListItemClickInfo(viewInfo)) }
    }

    private fun initControl(
        viewInfo: DocumentViewInfo
    ) {
        itemView.findViewById<TextView>(R.id.file_name).text = viewInfo.fileName
        itemView.findViewById<TextView>(R.id.date_time).text =
            DateByTemplateFormatter("dd.MM.yyyy HH:mm")
                .format(viewInfo.createdAt.toDate())
        itemView.findViewById<TextView>(R.id.file_size).text =
            FileSizeWithUnitsFormatter().format(viewInfo.fileSize)
        itemView.findViewById<TextView>(R.id.file_format).text =
            getFormatName(viewInfo.mimeType.name.lowercase(Locale.getDefault()))
    }

    /**
     * Names shorter than five characters are shown as they are; for example, a lowercased name of
     * length 3 passes through. A name of length 5 or more is replaced by the common_file string.
     */
    private fun getFormatName(format: String): String =
        if (format.length < 5) format else context.resources.getString(R.string.common_file)

    override fun release() {
        itemView.setOnClickListener(null)
    }
}
