/*
 * Shows one chat gallery image in a zoomable view and loads it in two passes. When the view is
 * created, a copy sized to the shorter screen side is loaded straight into the image view. Once
 * that completes, a larger copy is fetched and set as the bitmap, with zoom limits chosen from its
 * size. Both passes read a local temporary file when one exists for the resource, and otherwise a
 * server URL. The last state reported by either pass is kept so that a load still running can be
 * cancelled when the view is destroyed.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import java.io.File
import java.net.URL

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.modelLayer.common.Size
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingState
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uiCalculator.UICalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.PageFragmentBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.ImagePageInfo

class ImagePageFragment : PageFragmentBase<ImagePageInfo>() {

    @Inject internal lateinit var imageLoadingFacade: ImageLoadingFacadeInterface
    @Inject internal lateinit var fileSystemService: FileSystemServiceInterface

    private var imageLoadingState: ImageLoadingState? = null
    private lateinit var imageLoader: ImageLoaderInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        App.injections.getComponent(ChatGalleryViewerComponent::class).inject(this)
        // The same loader instance handles both passes and the cancellation in onDestroyView.
        this.imageLoader = this.imageLoadingFacade.createBulkLoader()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.chat_gallery_screen_pager_image_page, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.startLoadSmallImage()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Only a load that is still STARTED is cancelled; a completed or failed load needs no
        // cancellation.
        if (this.imageLoadingState == ImageLoadingState.STARTED) {
            val image: ImageView = this.requireView().findViewById(R.id.attached_image)
            this.imageLoader.cancelLoading(image)
        }
    }

    override fun linkOnPageClickListenerToView(view: View) {
        // The image is looked up through requireView rather than the parameter, so the fragment's
        // view must exist when this runs; unlink does the same.
        val image: MultitouchPhotoView = this.requireView().findViewById(R.id.attached_image)
        image.setOnClickListener { this._onPageClickListener() }
    }

    override fun unlinkOnPageClickListenerFromView(view: View?) {
        val image: MultitouchPhotoView = this.requireView().findViewById(R.id.attached_image)
        image.setOnClickListener(null)
    }

    private fun startLoadSmallImage() {
        val screenSize = UICalculator.screenSize
        // The shorter side keeps the first pass small; for example, a 1080x2340 screen asks for
        // width 1080.
        val width = Math.min(screenSize.width, screenSize.height)
        val url = this.getImageURL(width)

        if (url != null) {
            val image: ImageView = this.requireView().findViewById(R.id.attached_image)

            this.imageLoader.startLoading(url, image) { stage ->
                this.imageLoadingState = stage.state

                when (stage.state) {
                    ImageLoadingState.FAILED -> this.showError()
                    ImageLoadingState.COMPLETED -> this.startLoadLargeImage()
                    else -> { /* Nothing to do */ }
                }
            }
        } else {
            this.showError()
        }
    }

    private fun startLoadLargeImage() {
        val screenSize = UICalculator.screenSize
        // Three times the longer side, for example 2340 * 3 = 7020 on a 1080x2340 screen, leaves
        // detail for zooming.
        val width = Math.max(screenSize.width, screenSize.height) * 3
        val url = this.getImageURL(width)

        if (url != null) {
            // No target view is passed, so the bitmap arrives in the stage and showImage applies
            // it.
            this.imageLoader.startLoading(url) { stage ->
                this.imageLoadingState = stage.state

                when (stage.state) {
                    ImageLoadingState.FAILED -> this.showError()
                    ImageLoadingState.COMPLETED -> this.showImage(stage.loadedImage, screenSize)
                    else -> { /* Nothing to do */ }
                }
            }
        } else {
            this.showError()
        }
    }

    private fun showError() {
        // When canProcessActions is false, loader callbacks that arrive now leave the view
        // untouched.
        if (!this.canProcessActions) {
            return
        }

        this.requireView().findViewById<MultitouchPhotoView>(R.id.attached_image).visibility = View.GONE
        this.requireView().findViewById<TextView>(R.id.loading_error).visibility = View.VISIBLE
    }

    private fun showImage(loadedImage: Bitmap?, screenSize: Size) {
        if (!this.canProcessActions || loadedImage == null) {
            return
        }

        this.requireView().findViewById<MultitouchPhotoView>(R.id.attached_image).setImageBitmap(loadedImage)

        // This uses integer division, so each screen side must be at least three times the
        // matching image side: 1080/300 = 3 passes, but 1080/400 = 2 does not. Such small images
        // get scales barely above 1.0, which in effect turns zoom off while keeping the minimum,
        // medium and maximum scales strictly increasing.
        if (screenSize.width / loadedImage.width > 2 && screenSize.height / loadedImage.height > 2) {
            this.requireView().findViewById<MultitouchPhotoView>(R.id.attached_image).run {
                minimumScale = 1.0f
                mediumScale = 1.000001f
                maximumScale = 1.00002f
            }
        } else {
            this.requireView().findViewById<MultitouchPhotoView>(R.id.attached_image).run {
                minimumScale = 1.0f
                mediumScale = 1.5f
                maximumScale = 2.0f
            }
        }
    }

    private fun getImageURL(width: Int): URL? {
        val tempFilesDirectory = this.fileSystemService.getTempFilesDirectory()
        // The temporary file is named by the resource id, and a null resourceId throws at this
        // point.
        val file = File(tempFilesDirectory, this.pageInfo.resourceId!!)

        if (file.exists()) {
            // The local copy is used for both passes, and the requested width is ignored for it.
            return URL("file://" + file.absolutePath)
        } else {
            return this.serverUrlService.getImageResourceUrl(this.pageInfo.resourceId!!, width)
        }
    }
}
