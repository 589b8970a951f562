package su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.fileSize

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App

/**
 * Класс для преобразования длинны файла с дальнейшим указанием еденицы измерения.
 */
class FileSizeWithUnitsFormatter : FileSizeFormatter {
	private companion object {
		/**
		 * Переходники для получения сокращенных строк едениц измерения в нужно байтах.
		 */
		private val sizeUnits = arrayOf(
			R.string.common_bytes_brief,
			R.string.common_kilobytes_brief,
			R.string.common_megabytes_brief,
			R.string.common_gigabytes_brief
		)
	}

	override fun format(size: Long): String {
		// Unit index is the whole number of 1024 steps: 1536 bytes gives 1. Zero or negative sizes
		// use bytes.
		val sizeLog =
			if (size <= 0) 0
			else (log10(size.toDouble()) / log10(1024.0)).toInt()

		// At most one fractional digit, so 1536 bytes becomes "1.5". The separator follows the
		// default locale.
		val sizeFormatted = DecimalFormat("##0.#").format(size / 1024.0.pow(sizeLog.toDouble()))

		val sizeUnit = App.context.resources.getString(sizeUnits[sizeLog])

		return "$sizeFormatted $sizeUnit"
	}
}
