package su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration

import su.nornetia.ucim.modelLayer.common.Duration

/**
 * Интерфейс для форматировщика продолжительности.
 */
interface DurationFormatter {
	/**
	 * Отформатировать продолжительность.
	 *
	 * @param duration продолжительность.
	 *
	 * @return текстовое представление.
	 */
	fun format(duration: Duration): String
}
