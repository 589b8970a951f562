/*
 * Masks the text of an edit field for display. getTransformation wraps the live source so that
 * every character reads as the first char of passwordChar except the final one, which shows
 * through.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText

import android.text.method.PasswordTransformationMethod
import android.view.View

class SmartEditTextPasswordTransformation(
    private val passwordChar: String,
) : PasswordTransformationMethod() {

    /**
     * passwordChar must not be empty, because [0] is read on each call. The wrapper keeps a
     * reference to source rather than a copy, so later edits show up in it.
     */
    override fun getTransformation(
        source: CharSequence,
        view: View?
    ): CharSequence = PasswordCharSequence(source, passwordChar[0])

    private class PasswordCharSequence(
        private val source: CharSequence,
        private val passwordChar: Char
    ) : CharSequence {

        override val length: Int
            get() = source.length

        // Only the last typed character stays visible
        override fun get(index: Int) =
            if (index == source.length - 1) {
                source.last()
            } else {
                passwordChar
            }

        // Builds a String through get, so a range ending at the source's last index keeps that
        // character. For example, "abc" with '*' over 0..3 gives "**c".
        override fun subSequence(
            startIndex: Int,
            endIndex: Int
        ): CharSequence = String(CharArray(endIndex - startIndex) { get(startIndex + it) })

    }

}
