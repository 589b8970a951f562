/*
 * Renders call durations with every field padded to two digits, and adds the hour field only when
 * it is nonzero.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration

/**
 * Форматировщик продолжительности для вызовов.
 */
class VideoCallDurationFormatter() : DurationFormatterBase() {
	override fun format(duration: SplittedDuration): String {
		// 65 seconds gives 01:05, and 3725 seconds gives 01:02:05.
		return if (duration.hours == 0L) "${twoDigitsTemplate.format(duration.minutes)}:${twoDigitsTemplate.format(duration.seconds)}"
		else "${twoDigitsTemplate.format(duration.hours)}:${twoDigitsTemplate.format(duration.minutes)}:${twoDigitsTemplate.format(duration.seconds)}"
	}
}
