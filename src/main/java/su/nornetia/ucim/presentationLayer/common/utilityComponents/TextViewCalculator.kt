/*
 * Measures how text wraps inside a TextView's maxWidth minus its start and end padding, using the
 * view's text size and typeface. One path lays out the view's own text with a StaticLayout and
 * reports the last line's right edge and the line count. The other path splits a given string by
 * hand: first at newlines, then at whitespace, and it cuts words that are too wide character by
 * character. While splitting, one mutable list holds the words of the line being built, and
 * processFitChunk moves that line into the result once the next word would reach the width.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents

import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.widget.TextView
import kotlin.math.roundToInt

class TextViewCalculator {

    /**
     * Returns a pair of the last line's right edge in whole pixels and the number of laid-out
     * lines. A fresh TextPaint copies only the text size and typeface from the view.
     */
    fun getLastLineWidthAndLinesCount(
        textView: TextView
    ): Pair<Int, Int> {

        val textPaint = TextPaint().apply {
            textSize = textView.textSize
            typeface = textView.typeface
            isAntiAlias = true
        }

        val maxWidth =
            textView.maxWidth.toFloat() - textView.paddingStart - textView.paddingEnd

        val alignment = Layout.Alignment.ALIGN_NORMAL
        // This changes the view itself, setting the same break strategy and hyphenation that the
        // builder below uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // available on android 6.0 onwards (API 23)
            textView.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL
            textView.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        }

        // Both branches use a line spacing multiplier of 1, no extra spacing and no include
        // padding, so either API level gives the same layout.
        val staticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder
                .obtain(textView.text, 0, textView.text.length, textPaint, maxWidth.roundToInt())
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
                .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .build()
        } else {
            StaticLayout(
                textView.text, textPaint,
                maxWidth.roundToInt(), alignment, 1f, 0f, false
            )
        }

        // With ALIGN_NORMAL, the right edge of the last line gives the width that line takes up.
        return Pair(staticLayout.getLineRight(staticLayout.lineCount - 1).roundToInt(), staticLayout.lineCount)
    }

    /**
     * Returns the lines that splitWordsIntoStringsThatFit makes from text at the view's available
     * width.
     */
    fun getFormattedStrings(textView: TextView, text: String): List<String> {
        val paint = Paint().apply {
            textSize = textView.textSize
            typeface = textView.typeface
        }
        val maxWidth =  textView.maxWidth.toFloat() - textView.paddingStart - textView.paddingEnd

        return splitWordsIntoStringsThatFit(text, maxWidth, paint)
    }

    /**
     * Measures the text as one unwrapped line.
     */
    fun getLineWidth(textView: TextView, text: String): Float {
        val paint = Paint().apply {
            textSize = textView.textSize
            typeface = textView.typeface
        }

        return paint.measureText(text)
    }

    fun getLastLineWidth(textView: TextView, text: String): Float {
        val paint = Paint().apply {
            textSize = textView.textSize
            typeface = textView.typeface
        }

        // last() throws when no line is produced, for example for an empty string or one that
        // holds only newlines.
        return paint.measureText(getFormattedStrings(textView, text).last())
    }

    private fun splitWordsIntoStringsThatFit(
        source: String,
        maxWidthPx: Float,
        paint: Paint
    ): List<String> {

        val strings = ArrayList<String>()
        // dropLastWhile removes trailing empty pieces. A blank line in the middle yields no words
        // and so adds no output line.
        val topStrings =
            source.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (topString in topStrings) {
            // The line is reset for each paragraph, so a newline always starts a new output line.
            val currentLine = ArrayList<String>()

            val subStrings =
                topString.split("\\s".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            for (subString in subStrings) {
                // A word narrower than the width is one chunk. Otherwise it is cut into pieces,
                // and the first piece is sized to the room left on the current line.
                if (paint.measureText(subString) < maxWidthPx)
                    processFitChunk(maxWidthPx, paint, strings, currentLine, subString)
                else {
                    val smallerStrings =
                        splitIntoStringsThatFit(subString, maxWidthPx, paint, currentLine)
                    for (smallerString in smallerStrings)
                        processFitChunk(maxWidthPx, paint, strings, currentLine, smallerString)
                }
            }

            // Flushes the paragraph's last, partly filled line.
            if (currentLine.isNotEmpty())
                strings.add(
                    TextUtils.join(" ", currentLine)
                )
        }

        return strings
    }

    /**
     * Example with width 100: the line holds "ab" (40px) and chunk "cd" makes "ab cd" 100px or
     * more. Then "ab" is emitted and the line restarts as ["cd"].
     */
    private fun processFitChunk(
        maxWidth: Float,
        paint: Paint,
        result: ArrayList<String>,
        currentLine: ArrayList<String>,
        chunk: String
    ) {
        currentLine.add(chunk)

        if (paint.measureText(TextUtils.join(" ", currentLine)) >= maxWidth) {
            currentLine.removeAt(currentLine.size - 1)
            result.add(
                TextUtils.join(" ", currentLine)
            )
            currentLine.clear()
            currentLine.add(chunk)
        }
    }

    /**
     * Grows a substring one character at a time from start. When it reaches the width, it cuts
     * before the newest character and starts the next piece there.
     */
    private fun splitIntoStringsThatFit(
        source: String, maxWidthPx: Float, paint: Paint, currentLine: java.util.ArrayList<String>
    ): List<String> {

        // A word exactly maxWidthPx wide comes back whole, because the caller only sends words
        // that measure at least the width.
        if (TextUtils.isEmpty(source) || paint.measureText(source) <= maxWidthPx)
            return listOf(source)

        val currentLineString = TextUtils.join(" ", currentLine)
        val tempResults = ArrayList<String>()
        var start = 0
        for (i in 1..source.length) {
            var splitString = source.substring(start, i)
            if (tempResults.isEmpty())
                // Only the first piece is measured with the current line's text and a space in
                // front, so it fills the space left on that line. The prefix is used only for
                // measuring and is never returned.
                splitString = "$currentLineString $splitString"

            val tempLength = paint.measureText(splitString)
            if (tempLength >= maxWidthPx) {
                // Example: if the first four characters reach the width, the piece is the first
                // three and the next piece starts at the fourth.
                splitString = source.substring(start, i - 1)
                tempResults.add(splitString)
                start = i - 1
            }

            // Adds whatever remains once the last character has been reached.
            if (i == source.length) {
                splitString = source.substring(start, i)
                tempResults.add(splitString)
            }
        }

        return tempResults
    }

}
