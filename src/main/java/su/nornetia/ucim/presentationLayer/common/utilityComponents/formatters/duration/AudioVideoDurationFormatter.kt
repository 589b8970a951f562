/*
 * Renders a split duration for media files, with the leading field unpadded and the hour field
 * left out when it is zero.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration

/**
 * Форматировщик продолжительности для аудио/видео файлов.
 */
class AudioVideoDurationFormatter() : DurationFormatterBase() {
	override fun format(duration: SplittedDuration): String {
		// 75 seconds gives 1:15, and 3725 seconds gives 1:02:05.
		return if (duration.hours == 0L) "${oneDigitTemplate.format(duration.minutes)}:${twoDigitsTemplate.format(duration.seconds)}"
		else "${oneDigitTemplate.format(duration.hours)}:${twoDigitsTemplate.format(duration.minutes)}:${twoDigitsTemplate.format(duration.seconds)}"
	}
}
