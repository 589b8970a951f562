/*
 * Converts a MessageText into a CharSequence. With no special areas the plain text is returned
 * unchanged and no spannable is built. Otherwise the areas are applied in list order onto one
 * SpannableString copy of the text.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.rendering

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageAreaType
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText

/**
 * Turns a parsed message text into displayable text: each LINK area becomes a URL span on its own
 * text.
 */
class SpannedRenderer {

    fun renderMessage(messageText: MessageText): CharSequence {
        if (messageText.specialAreas.isEmpty()) return messageText.text

        val spannable = SpannableString(messageText.text)
        messageText.specialAreas.forEach { area ->
            val start = area.startIndex.coerceIn(0, spannable.length)
            val end = area.endIndex.coerceIn(start, spannable.length)
            when (area.type) {
                MessageAreaType.LINK ->
                    spannable.setSpan(URLSpan(messageText.text.substring(start, end)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The result is a SpannableString, even if no area was a LINK.
        return spannable
    }
}
