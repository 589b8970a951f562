package su.nornetia.ucim.helpers.validators

import java.util.regex.Pattern

/**
 * Prefixes include the colon, so stripping by length also removes it.
 */
private const val SIP_PREFIX = "sip:"
private const val SIPS_PREFIX = "sips:"
private const val S4B_PREFIX = "s4b:"
private const val H323_PREFIX = "h323:"
private const val RTSP_PREFIX = "rtsp:"

/**
 * Limits apply to the address after its protocol prefix is removed. RTSP addresses are not
 * length-checked.
 */
private const val MIN_ADDRESS_LENGTH = 6
private const val MAX_ADDRESS_LENGTH = 255

/** Строка, определяющая допустимые символы для имени пользователя в адресе VoIP */
private const val ALLOWED_SYMBOLS = "[-a-z0-9!#\$%&'*+/=?^_`{|}~]"

/** Строка, определяющая имя пользователя в адресе VoIP */
private const val NAME_PART = "[a-z0-9](${ALLOWED_SYMBOLS}*(\\.${ALLOWED_SYMBOLS}+)*\\.?[a-z0-9])?"

/** Строка, определяющая допустимые символы для имени местоположения в адресе VoIP (part of domain name) */
private const val DOMAIN_ALLOWED_SYMBOLS = "[-a-z0-9]"

/** Строка, определяющая имя местоположения в адресе VOIP для DNS имени */
private const val DNS_PART = ("[a-z0-9]${DOMAIN_ALLOWED_SYMBOLS}{0,61}[a-z0-9](\\.[a-z0-9]${DOMAIN_ALLOWED_SYMBOLS}{0,61}[a-z0-9])+(\\:[0-9]{1,5})?")

/** Строка, определяющая имя местоположения в адресе VOIP для IP адреса */
private const val IP_PART = "((25[0-5]|2[0-4]\\d|[01]?\\d\\d?)\\.){3}(25[0-5]|2[0-4]\\d|[01]?\\d\\d?)(\\:[0-9]{1,5})?"

/** Строка, определяющая параметры набора (DTMF) в адресе VoIP */
private const val DIALED_DIGITS = "#[0-9*#]+"

/** Строка, определяющая, что адрес выглядит как SIP, но имеет формат DNS/IP адреса без имени */
private const val REGEXP_VOIP_ADDRESS_DNS_STRING = "(${NAME_PART}@)?(${DNS_PART}){1}(${DIALED_DIGITS})?"
private const val REGEXP_VOIP_ADDRESS_IP_STRING = "(${NAME_PART}@)?(${IP_PART}){1}(${DIALED_DIGITS})?"

/**
 * Both patterns must match the whole string and are case-sensitive, so uppercase letters are
 * rejected.
 */
private val VOIP_DNS_PATTERN = Pattern.compile(REGEXP_VOIP_ADDRESS_DNS_STRING)
private val VOIP_IP_PATTERN = Pattern.compile(REGEXP_VOIP_ADDRESS_IP_STRING)

/**
 * Matched against the whole input, prefix included.
 */
private const val REGEXP_VOIP_ADDRESS_RTSP_STRING =
    "${RTSP_PREFIX}//(((.*):?(.*))@)?([^/:]|[-.a-z0-9]+)(:([0-9]+))?(\$|(/[^:]*))"
private val VOIP_RTSP_PATTERN = Pattern.compile(REGEXP_VOIP_ADDRESS_RTSP_STRING)

/**
 * Проверяется адрес как еvk1@domain или sip:еvk1@domain
 *
 * При проверке достройки локального домена не происходит
 */
fun String.isValidVVoIPAddress(): Boolean {
    // Строка запрещена, если она нулевая или не соответствует никакому из протоколов
    var result = startsWithVVoIPPrefix(this)

    if (result) {
        // Отдельно проверяем на RTSP, чтобы паттерн не начинал лишнего
        result = startsWithRTSPPrefix(this)

        // RTSP skips the length limits and the DNS/IP patterns.
        if (result) {
            result = VOIP_RTSP_PATTERN.matcher(this).matches()

        } else {
            // Удаляем протокольный префикс, если он есть
            val checkingAddress = substring(
                if (startsWith(SIP_PREFIX) || startsWith(S4B_PREFIX)) {
                    // s4b: has four characters, like sip:.
                    SIP_PREFIX.length
                } else {
                    SIPS_PREFIX.length
                }
            )

            // Строка запрещена, если водится не как DNS или IP
            // или в ней запрещена длина
            result = checkingAddress.length in MIN_ADDRESS_LENGTH..MAX_ADDRESS_LENGTH
                    && (VOIP_DNS_PATTERN.matcher(checkingAddress).matches() || VOIP_IP_PATTERN.matcher(checkingAddress).matches())
        }
    }

    return result
}

/**
 * Возврат [true], если строка может содержать адрес VvoIP, учитывая префикс протокола
 */
private fun startsWithVVoIPPrefix(input: String): Boolean {
    // Inputs without one of these prefixes, including empty strings, are rejected before any
    // pattern runs.
    return startsWithSipPrefix(input) || startsWithH323Prefix(input) || startsWithS4bPrefix(input) || startsWithRTSPPrefix(input)
}

/**
 * Возврат [true], если строка [input] начинается с префикса SIP
 */
private fun startsWithSipPrefix(input: String): Boolean {
    return input.isNotEmpty() && (input.startsWith(SIP_PREFIX) || input.startsWith(SIPS_PREFIX))
}

/**
 * Возврат [true], если строка [input] начинается с префикса H323
 */
private fun startsWithH323Prefix(input: String): Boolean {
    return input.isNotEmpty() && input.startsWith(H323_PREFIX)
}

/**
 * Возврат [true], если строка [input] начинается с префикса S4B
 */
private fun startsWithS4bPrefix(input: String): Boolean {
    return input.isNotEmpty() && input.startsWith(S4B_PREFIX)
}

/**
 * Возврат [true], если строка [input] начинается с префикса RTSP
 */
private fun startsWithRTSPPrefix(input: String): Boolean {
    return input.isNotEmpty() && input.startsWith(RTSP_PREFIX)
}
