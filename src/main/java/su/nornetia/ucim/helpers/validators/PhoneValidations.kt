package su.nornetia.ucim.helpers.validators

import java.util.regex.Pattern

import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo

private val PHONE = Pattern.compile("(\\+[0-9]+[\\- \\.]*)?" + "(\\([0-9]+\\)[\\- \\.]*)?" + "([0-9]?[0-9\\- \\.]+[0-9]?)")

/**
 * Является ли строка корректным телефонным номером
 */
fun String.isValidPhone() = isValid(PHONE)

/**
 * Является ли строка корректным телефонным номером с учетом [domainInfo]
 */
fun String.isValidPhone(domainInfo: ServerDomainInfo): Boolean {
    if (this.trim().isValidPhone()) {
        val low = domainInfo.phoneLenRange.first.toInt()
        val high = domainInfo.phoneLenRange.second.toInt()

        // Only digits count, so "+7 (999) 123-45-67" has length 11. Both range bounds are
        // inclusive.
        val len = this.trim().count { it.isDigit() }

        return low <= len && len <= high
    }

    return false
}
