/*
 * Formats a player position so that its leading field has the same width as that field in the
 * total duration.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration

import su.nornetia.ucim.modelLayer.common.Duration

/**
 * Форматировщик для положения плеера.
 *
 * @param baseDuration общая продолжительность воспроизведения.
 */
class AudioVideoPositionFormatter(private val baseDuration: Duration) : DurationFormatterBase() {
	override fun format(duration: SplittedDuration): String {
		// The total is split again on each call.
		val baseDurationSplit = splitDuration(baseDuration)

		// The widths follow the total, not the position. With a 12:00 total, a 65-second position
		// prints 01:05. With a 9:00 total, it prints 1:05. A total of ten hours or more pads hours
		// to two digits.
		return if (baseDurationSplit.hours == 0L) {
			val minutesFormatter =
				if (baseDurationSplit.minutes >= 10L)
					twoDigitsTemplate
				else oneDigitTemplate
			"${minutesFormatter.format(duration.minutes)}:${twoDigitsTemplate.format(duration.seconds)}"
		} else {
			val hoursFormatter =
				if (baseDurationSplit.hours >= 10L)
					twoDigitsTemplate
				else oneDigitTemplate
			"${hoursFormatter.format(duration.hours)}:${twoDigitsTemplate.format(duration.minutes)}:${
				twoDigitsTemplate.format(duration.seconds)
			}"
		}
	}
}
