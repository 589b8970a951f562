package su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading

import android.net.Uri
import android.widget.ImageView

import com.nostra13.universalimageloader.core.assist.ImageSize

import java.io.File
import java.net.URL

/**
 * Интерфейс загрузчика изображений.
 */
interface ImageLoaderInterface {
	/**
	 * Запустить процесс загрузки.
	 *
	 * @param imageFile локальный файл изображения.
	 * @param viewToDisplay view элемент, куда выводится изображение.
	 */
	fun startLoading(imageFile: File, viewToDisplay: ImageView)

	/**
	 * Запустить процесс загрузки.
	 *
	 * @param imageUri локальный путь к изображению.
	 * @param viewToDisplay view элемент, куда выводится изображение.
	 */
	fun startLoading(imageUri: Uri, viewToDisplay: ImageView)

	/**
	 * Запустить процесс загрузки.
	 *
	 * @param imageUrl url изображения.
	 * @param viewToDisplay view элемент, куда выводится изображение.
	 */
	fun startLoading(imageUrl: URL, viewToDisplay: ImageView)

	/**
	 * Запустить процесс загрузки.
	 *
	 * @param imageFile локальный файл изображения.
	 * @param viewToDisplay view элемент, куда выводится изображение.
	 * @param stateCallback коллбэк, вызываемый по ходу загрузки.
	 */
	fun startLoading(
		imageFile: File,
		viewToDisplay: ImageView,
		stateCallback: (ImageLoadingStageResult) -> Unit
	)

	/**
	 * Запустить процесс загрузки.
	 *
	 * @param imageUrl url изображения.
	 * @param viewToDisplay view элемент, куда выводится изображение.
	 * @param targetSize размер целевого изображения.
	 * @param stateCallback коллбэк, вызываемый по ходу загрузки.
	 */
	fun startLoading(
		imageUrl: URL,
		viewToDisplay: ImageView,
		targetSize: ImageSize,
		stateCallback: (ImageLoadingStageResult) -> Unit
	)

	/**
	 * Запустить процесс загрузки.
	 *
	 * @param imageUri локальный путь к изображению.
	 * @param viewToDisplay view элемент, куда выводится изображение.
	 * @param stateCallback коллбэк, вызываемый по ходу загрузки.
	 */
	fun startLoading(
		imageUri: Uri,
		viewToDisplay: ImageView,
		stateCallback: (ImageLoadingStageResult) -> Unit
	)

	/**
	 * Запустить процесс загрузки.
	 *
	 * @param imageUrl url изображения.
	 * @param viewToDisplay view элемент, куда выводится изображение.
	 * @param stateCallback коллбэк, вызываемый по ходу загрузки.
	 */
	fun startLoading(
		imageUrl: URL,
		viewToDisplay: ImageView,
		stateCallback: (ImageLoadingStageResult) -> Unit
	)

	/**
	 * Запустить процесс загрузки.
	 *
	 * @param imageUrl url изображения.
	 * @param stateCallback коллбэк, вызываемый по ходу загрузки.
	 */
	fun startLoading(
		imageUrl: URL,
		stateCallback: (ImageLoadingStageResult) -> Unit
	)

	/**
	 * Отменить загрузку.
	 *
	 * @param viewToDisplay view элемент, куда выводится изображение.
	 */
	fun cancelLoading(viewToDisplay: ImageView)
}
