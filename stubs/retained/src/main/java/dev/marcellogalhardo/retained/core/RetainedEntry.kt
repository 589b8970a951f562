// Stand-in for the "retained" library (no registry here serves it): one retained object's entry and its listeners.
package dev.marcellogalhardo.retained.core

class RetainedEntry(val key: String) {
    val onClearedListeners: MutableList<OnClearedListener> = mutableListOf()
}
