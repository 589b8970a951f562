package su.nornetia.ucim.helpers.utils

// Matches the high surrogate that starts most emoji code points
fun Char.isEmoji() = this == '\ud83d'
