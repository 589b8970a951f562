package su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.progress

/**
 * Интерфейс для форматировщика прогресса.
 */
interface ProgressFormatter {
	/**
	 * Отформатировать текстовое представление прогресса выполнения.
	 *
	 * @param processed текущее значение прогресса.
	 * @param totalToProcess максимальное значение прогресса.
	 *
	 * @return текстовое представление.
	 */
	fun format(processed: Long, totalToProcess: Long): String
}
