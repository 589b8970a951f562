package su.nornetia.ucim.helpers.validators

import java.util.regex.Pattern

/**
 * Проверяет на соответствие строки паттернам, которые передаются в [patterns]
 */
fun String.isValid(vararg patterns: Pattern) = patterns.any { it.matcher(this).matches() }

/**
 * Проверяет, что длина строки находится в диапазоне [minLen, maxLen]
 */
fun String.isLenInRange(minLen: Int, maxLen: Int): Boolean {
    (this.length).let { return minLen <= it && it <= maxLen }
}

/**
 * Проверяет, что длина строки меньше или равна [maxLen]
 */
fun String.isLenLessThan(maxLen: Int): Boolean {
    (this.length).let { return it <= maxLen }
}

/**
 * Проверяет, что длина строки больше или равна [minLen]
 */
fun String.isLenGreaterThan(minLen: Int): Boolean {
    (this.length).let { return it >= minLen }
}
