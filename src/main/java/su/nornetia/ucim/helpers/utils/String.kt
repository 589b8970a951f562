package su.nornetia.ucim.helpers.utils

/**
 * Возвращает null, если строка пустая или состоит из пробелов, иначе возвращаемый результат совпадет с исходной строкой
 */
fun String.orNull(): String? = if (isBlank()) null else this
