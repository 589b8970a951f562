package su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import su.nornetia.ucim.modelLayer.common.Duration

/**
 * Базовый класс для форматировщика продолжительности.
 */
abstract class DurationFormatterBase : DurationFormatter {
	/**
	 * Кортеж для хранения разделенной продолжительности.
	 *
	 * @param hours часы.
	 * @param minutes минуты.
	 * @param seconds секунды.
	 */
	protected data class SplittedDuration(val hours: Long, val minutes: Long, val seconds: Long)

	override fun format(duration: Duration): String {
		return format(splitDuration(duration))
	}

	/**
	 * Отформатировать продолжительность.
	 *
	 * @param duration разделенная продолжительность.
	 *
	 * @return отформатированная строка.
	 */
	abstract protected fun format(duration: SplittedDuration): String

	/**
	 * Получить число в формате с одной знакоместной единицей.
	 */
	protected val oneDigitTemplate: DecimalFormat
		get() = DecimalFormat("#0")

	/**
	 * Получить число в формате с двумя знакоместными единицами.
	 */
	protected val twoDigitsTemplate: DecimalFormat
		get() = DecimalFormat("00")

	/**
	 * Разделить продолжительность по составляющим.
	 *
	 * @param duration продолжительность.
	 *
	 * @return разделенная продолжительность.
	 */
	protected fun splitDuration(duration: Duration): SplittedDuration {
		// Negative values are rejected before conversion; zero is allowed and splits into all-zero
		// parts.
		if (duration.value < 0L) throw IllegalArgumentException("Duration must be positive")

		// TimeUnit conversion truncates, so 1999 ms becomes 1 s.
		var totalSeconds =
			if (duration.timeUnit == TimeUnit.SECONDS) duration.value
			else duration.timeUnit.toSeconds(duration.value)
		// Продолжительность ограничивается значением 23:59:59.
		if (totalSeconds > 23L * 60L * 60L + 59L * 60L + 59L) {
			// Clamped to 86399 s so hours never exceed 23 and always fit in two digits.
			totalSeconds = 23L * 60L * 60L + 59L * 60L + 59L
		}

		// Example: 3725 s splits into 1 hour, 2 minutes and 5 seconds.
		val hours = totalSeconds / 3600L
		var remainingSeconds = totalSeconds - hours * 3600L
		val minutes = remainingSeconds / 60L
		remainingSeconds -= minutes * 60L

		return SplittedDuration(hours, minutes, remainingSeconds)
	}
}
