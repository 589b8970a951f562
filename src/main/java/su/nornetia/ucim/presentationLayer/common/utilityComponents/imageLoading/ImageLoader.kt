package su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader as UniversalImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.assist.ImageSize
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

import java.io.File
import java.net.URL

/**
 * Загрузчик изображений.
 *
 * @param options настройки обработки изображения.
 */
class ImageLoader(private val options: DisplayImageOptions) : ImageLoaderInterface {
	/**
	 * The overloads without a callback pass the string straight to displayImage, so the caller
	 * gets no progress events.
	 */
	override fun startLoading(imageUrl: URL, viewToDisplay: ImageView) {
		UniversalImageLoader.getInstance().displayImage(imageUrl.toString(), viewToDisplay, options)
	}

	override fun startLoading(imageFile: File, viewToDisplay: ImageView) {
		startLoading(URL("file://" + imageFile.absolutePath), viewToDisplay)
	}

	override fun startLoading(imageUri: Uri, viewToDisplay: ImageView) {
		UniversalImageLoader.getInstance().displayImage(imageUri.toString(), viewToDisplay, options)
	}

	override fun startLoading(
		imageFile: File,
		viewToDisplay: ImageView,
		stateCallback: (ImageLoadingStageResult) -> Unit
	) {
		// Routed through the URL overload so local files share the listener path used for remote
		// images.
		startLoading(URL("file://" + imageFile.absolutePath), viewToDisplay, stateCallback)
	}

	override fun startLoading(
		imageUrl: URL,
		viewToDisplay: ImageView,
		stateCallback: (ImageLoadingStageResult) -> Unit
	) {
		startLoadingImage(imageUrl.toString(), viewToDisplay, null, stateCallback)
	}

	override fun startLoading(
		imageUrl: URL,
		viewToDisplay: ImageView,
		targetSize: ImageSize,
		stateCallback: (ImageLoadingStageResult) -> Unit
	) {
		startLoadingImage(imageUrl.toString(), viewToDisplay, targetSize, stateCallback)
	}

	override fun startLoading(
		imageUri: Uri,
		viewToDisplay: ImageView,
		stateCallback: (ImageLoadingStageResult) -> Unit
	) {
		startLoadingImage(imageUri.toString(), viewToDisplay, null, stateCallback)
	}

	/**
	 * Shared by every callback overload that targets a view. targetSize is null when the caller
	 * supplied none.
	 */
	private fun startLoadingImage(
		imageUrl: String,
		viewToDisplay: ImageView,
		targetSize: ImageSize?,
		stateCallback: (ImageLoadingStageResult) -> Unit
	) {
		// Each library event maps to one state. Only COMPLETED carries the bitmap. The other
		// states pass null, and the fail reason is dropped.
		val listener = object : ImageLoadingListener {
			override fun onLoadingComplete(
				imageUri: String?,
				view: View?,
				loadedImage: Bitmap?
			) {
				stateCallback(
					ImageLoadingStageResult(
						ImageLoadingState.COMPLETED,
						loadedImage
					)
				)
			}

			override fun onLoadingStarted(imageUri: String?, view: View?) {
				stateCallback(ImageLoadingStageResult(ImageLoadingState.STARTED, null))
			}

			override fun onLoadingCancelled(imageUri: String?, view: View?) {
				stateCallback(ImageLoadingStageResult(ImageLoadingState.CANCELED, null))
			}

			override fun onLoadingFailed(
				imageUri: String?,
				view: View?,
				failReason: FailReason?
			) {
				stateCallback(ImageLoadingStageResult(ImageLoadingState.FAILED, null))
			}
		}

		// Without a size, the library works from the view itself. With a size, the view is wrapped
		// in ImageViewAware to reach the overload that accepts an ImageSize. The trailing null is
		// the progress listener.
		if (targetSize == null)
			UniversalImageLoader.getInstance().displayImage(
				imageUrl,
				viewToDisplay,
				options,
				listener
			)
		else
			UniversalImageLoader.getInstance().displayImage(
				imageUrl,
				ImageViewAware(viewToDisplay),
				options,
				targetSize,
				listener,
				null
			)
	}

	override fun startLoading(
		imageUrl: URL,
		stateCallback: (ImageLoadingStageResult) -> Unit
	) {
		// This listener repeats the mapping in startLoadingImage, so a change to one event mapping
		// must be made in both.
		UniversalImageLoader.getInstance().loadImage(
			imageUrl.toString(), options,
			object : ImageLoadingListener {
				override fun onLoadingComplete(
					imageUri: String?,
					view: View?,
					loadedImage: Bitmap?
				) {
					stateCallback(
						ImageLoadingStageResult(
							ImageLoadingState.COMPLETED,
							loadedImage
						)
					)
				}

				override fun onLoadingStarted(imageUri: String?, view: View?) {
					stateCallback(ImageLoadingStageResult(ImageLoadingState.STARTED, null))
				}

				override fun onLoadingCancelled(imageUri: String?, view: View?) {
					stateCallback(ImageLoadingStageResult(ImageLoadingState.CANCELED, null))
				}

				override fun onLoadingFailed(
					imageUri: String?,
					view: View?,
					failReason: FailReason?
				) {
					stateCallback(ImageLoadingStageResult(ImageLoadingState.FAILED, null))
				}
			}
		)
	}

	/**
	 * Only tasks bound to a view can be stopped here. Loads from the view-less overload are not
	 * tied to a view.
	 */
	override fun cancelLoading(viewToDisplay: ImageView) {
		UniversalImageLoader.getInstance().cancelDisplayTask(viewToDisplay)
	}
}
