// Stand-in for the "retained" library (no registry here serves it): told when a retained entry is finally cleared.
package dev.marcellogalhardo.retained.core

fun interface OnClearedListener {
    fun onCleared()
}
