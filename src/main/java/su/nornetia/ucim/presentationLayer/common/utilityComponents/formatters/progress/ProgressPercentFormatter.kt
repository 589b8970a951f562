/*
 * Turns processed and total counts into a localized percent string from a string resource.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.progress

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface

/**
 * Форматировщик прогресса в процентах.
 *
 * @param resourcesService сервис для работы с ресурсами.
 */
class ProgressPercentFormatter(private val resourcesService: ResourcesServiceInterface) :
	ProgressFormatter {
	override fun format(processed: Long, totalToProcess: Long): String {
		// A zero total would divide by zero, so it returns an empty string, as any negative count
		// also does.
		return if (
			(totalToProcess == 0L) ||
			(processed < 0L) ||
			(totalToProcess < 0L)
		) ""
		else {
			// The ratio is truncated, not rounded, so 1 of 3 gives 33.
			resourcesService.getFormattedString(
				R.string.chat_gallery_viewer_download_progress,
				((processed.toFloat() / totalToProcess.toFloat()) * 100).toInt()
			)
		}
	}
}
