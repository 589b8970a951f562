/*
 * Holds the seven header views shared by all header animators and declares the three mode switches
 * a subclass must implement. Each switch takes a callback for when it finishes. clearText is the
 * one shared action, and subclasses call it when leaving search mode.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.header.animations

import android.view.View
import android.widget.EditText

abstract class MainScreenHeaderAnimatorBase(protected val headerText: View,
                                            protected val searchText: EditText,
                                            protected val searchIcon: View,
                                            protected val callIcon: View,
                                            protected val addIcon: View,
                                            protected val backIcon: View,
                                            protected val resetIcon: View) {
    abstract fun switchToSearchMode(completeCallback: () -> Unit)
    abstract fun switchToHeaderMode(completeCallback: () -> Unit)
    abstract fun switchToHeaderModeInstantly(completeCallback: () -> Unit)
    /**
     * Empties the search field; the animator calls it only after hiding a visible reset icon.
     */
    fun clearText() {
        searchText.setText("")
    }
}
