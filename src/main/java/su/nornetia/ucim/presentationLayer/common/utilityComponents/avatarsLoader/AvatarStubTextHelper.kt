/*
 * Makes avatar initials from the first letters of the first two words, or from the first two
 * characters, in uppercase.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader

import java.util.Locale

fun String.calculateAvatarStubText(): String =
    with(split(" ")) {
        if (size > 1) this[0].take(1) + this[1].take(1)
        else this[0].take(2)
    }.uppercase(Locale.getDefault())
