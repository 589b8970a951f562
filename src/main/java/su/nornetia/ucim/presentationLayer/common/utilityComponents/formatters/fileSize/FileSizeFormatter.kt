package su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.fileSize

/**
 * Интерфейс для реализации форматировщика размера файла.
 */
interface FileSizeFormatter {
	/**
	 * Метод форматирования размера файла.
	 */
	fun format(size: Long): String
}
