/*
 * Cuts balanced brace-delimited blocks out of raw text by tracking nesting depth in one pass,
 * remembering where each outermost block opened.
 */
package su.nornetia.rtc.utils

class JsonParser {
    // Extracts every complete top-level {...} block from the raw text.
    fun splitJsonsFromString(raw: String): List<String> {
        val completeJsons = mutableListOf<String>()
        val length = raw.length
        // Needed because the do-while body reads raw[0] before its condition is first checked.
        if (length <= 0) return completeJsons
        // Starts at -1 because the loop increments before reading, so the first read is index 0.
        var i = -1
        var openBraces = 0
        var start = -1
        do {
            i++
            if (raw[i] == '{') {
                if (openBraces == 0) start = i
                openBraces++
            } else if (raw[i] == '}' && openBraces > 0) {
                openBraces--
                if (openBraces == 0) {
                    // For "x{a{b}}y{c" only "{a{b}}" is added; the unclosed "{c" at the end is
                    // dropped.
                    val json = raw.substring(start, i + 1)
                    completeJsons.add(json)
                }
            }
        } while (i < length - 1)
        return completeJsons
    }
}
