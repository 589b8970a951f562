/*
 * Binds one image, audio or video gallery entry to a grid cell and hands taps on it to the
 * presenter. init casts the item to PageInfo and calls initControl, which first hides every
 * overlay and then shows only the ones the concrete PageInfo subtype needs. Pictures come from a
 * loader created by the image loading facade. Still images prefer a copy in the temp files
 * directory over a server URL, while video covers are always requested from the server at screen
 * width. release clears the click listener that init set on the item view.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import java.io.File
import java.net.URL

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.AudioVideoDurationFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uiCalculator.UICalculator
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter.ChatGalleryMediaTabPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.AudioPageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.ImagePageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.VideoPageInfo

class GalleryImageViewHolder(
    context: Context,
    parentView: ViewGroup,
    private val imageLoadingFacade: ImageLoadingFacadeInterface,
    private val serverUrlService: ServerUrlServiceInterface,
    private val fileSystemService: FileSystemServiceInterface
) : ViewHolderBase<ChatGalleryMediaTabPresenterListItemInterface, ListItemInterface>(
    LayoutInflater.from(context).inflate(
        R.layout.gallery_image_view_holder,
        parentView,
        false
    )
) {
    /**
     * Initialization method. Binds the list item and the presenter to the holder
     *
     * @property listItem List item
     * @property presenter Presenter to pass from the parent view instance
     */
    override fun init(
        listItem: ListItemInterface,
        presenter: ChatGalleryMediaTabPresenterListItemInterface
    ) {
        // This relies on the adapter creating this holder only for IMAGE, VIDEO and AUDIO item
        // types; any item that is not a PageInfo makes the cast throw ClassCastException.
        val viewInfo = listItem as PageInfo
        initControl(viewInfo)
        // The presenter receives the same PageInfo that was bound, wrapped in
        // GalleryMediaListItemClickInfo, so it can tell which attachment was tapped.
        itemView.setOneClickListener {
            presenter.onAttachmentListItemClick(GalleryMediaListItemClickInfo(viewInfo))
        }
    }

    private fun initControl(viewInfo: PageInfo) {
        // Every overlay is hidden before the type-specific branch runs, so a cell bound earlier to
        // a video or audio item does not keep that item's icons, duration or shadow.
        setGone(
            itemView.findViewById<View>(R.id.video_icon),
            itemView.findViewById<View>(R.id.audio_icon),
            itemView.findViewById<View>(R.id.duration_text),
            itemView.findViewById<View>(R.id.video_button),
            itemView.findViewById<View>(R.id.attachment_bottom_shadow)
        )

        // A PageInfo of any other subtype leaves all overlays hidden and does not touch the image
        // view.
        when(viewInfo) {
            is ImagePageInfo -> {
                // Image items show no overlays, only the picture.
                loadImage(viewInfo)
            }
            is AudioPageInfo -> {
                // The duration text is set only when a duration is present.
                viewInfo.duration?.let {
                    itemView.findViewById<TextView>(R.id.duration_text).text =
                        AudioVideoDurationFormatter().format(it)
                }
                setVisible(
                    itemView.findViewById<View>(R.id.audio_icon),
                    itemView.findViewById<View>(R.id.duration_text),
                    itemView.findViewById<View>(R.id.attachment_bottom_shadow)
                )
                // Audio has no picture to load, so a fixed drawable fills the image view instead.
                itemView.findViewById<AppCompatImageView>(R.id.attached_image).setImageDrawable(
                    itemView.context.getDrawable(R.drawable.ic_audio_track_image)
                )
            }
            is VideoPageInfo -> {
                // Without a cover id nothing is loaded into the image view for this video.
                viewInfo.coverImageResourceId?.let {
                    loadCover(it)
                }
                viewInfo.duration?.let {
                    itemView.findViewById<TextView>(R.id.duration_text).text =
                        AudioVideoDurationFormatter().format(it)
                }
                setVisible(
                    itemView.findViewById<View>(R.id.video_icon),
                    itemView.findViewById<View>(R.id.duration_text),
                    itemView.findViewById<View>(R.id.video_button),
                    itemView.findViewById<View>(R.id.attachment_bottom_shadow)
                )
            }
        }
    }

    override fun release() {
        itemView.setOnClickListener(null)
    }

    /**
     * The cover URL is built from the resource id and the current screen width; a null URL means
     * no load is started.
     */
    private fun loadCover(coverImageResourceId: String) {
        val imageLoader = imageLoadingFacade.createChatGalleryLoader()
        val uri = serverUrlService.getImageResourceUrl(
            coverImageResourceId,
            UICalculator.screenSize.width
        )
        if(uri != null)
            imageLoader.startLoading(
                uri,
                itemView.findViewById<AppCompatImageView>(R.id.attached_image)
            )
    }

    private fun loadImage(pageInfo: PageInfo) {
        val imageLoader = imageLoadingFacade.createChatGalleryLoader()
        // The width of 100 is used only if getImageURL falls back to the server; a local temp file
        // is loaded as it is.
        val uri = getImageURL(pageInfo, 100)
        if(uri != null)
            imageLoader.startLoading(
                uri,
                itemView.findViewById<AppCompatImageView>(R.id.attached_image)
            )
    }

    // Prefers the local temp copy of the resource, falls back to the server URL
    private fun getImageURL(pageInfo: PageInfo, width: Int): URL? {
        // The local copy is looked up by file name equal to resourceId, e.g. resourceId "abc"
        // gives <tempDir>/abc. The !! throws NullPointerException for a null resourceId before any
        // lookup.
        val path: File = File(
            fileSystemService.getTempFilesDirectory(),
            pageInfo.resourceId!!
        )
        return if (path.exists())
            URL("file://${path.absolutePath}")
        else {
            // The server URL may be null, in which case loadImage starts no loading.
            serverUrlService.getImageResourceUrl(pageInfo.resourceId!!, width)
        }
    }
}
