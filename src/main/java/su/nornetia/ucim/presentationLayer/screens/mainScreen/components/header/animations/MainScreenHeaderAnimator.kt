/*
 * Swaps the main screen header between a title mode (header text plus search, call and add icons)
 * and a search mode (back icon plus a focused search field), fading the relevant views out to GONE
 * and others in over 250 ms. Each public switch builds a list of animators for the views and
 * starts them all together. Mode-specific follow-up work runs in the end callbacks attached to
 * individual animators. The root's layout transition is set up once in init so that layout shifts
 * from GONE views happen at once.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.header.animations

import android.animation.Animator
import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import su.nornetia.ucim.presentationLayer.common.extensions.createHideAnimation
import su.nornetia.ucim.presentationLayer.common.extensions.createShowAnimation
import su.nornetia.ucim.presentationLayer.common.extensions.isVisible
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible

class MainScreenHeaderAnimator (headerText: View,
                                searchText: EditText,
                                searchIcon: View,
                                callIcon: View,
                                addIcon: View,
                                backIcon: View,
                                resetIcon: View,
                                screenRootView: ViewGroup)
        : MainScreenHeaderAnimatorBase(headerText, searchText, searchIcon, callIcon, addIcon, backIcon, resetIcon) {
    /**
     * Duration of every animated switch; the instant header switch passes 0 instead.
     */
    private val animationDuration = 250L

    init {
        // The root's layoutTransition must already exist, since it is used without a null check.
        val headerLayoutTransition = screenRootView.layoutTransition
        // Duration 0 makes the layout shifts caused by views becoming GONE or visible happen at
        // once, so only the per-view animations below are seen taking time.
        headerLayoutTransition.setDuration(0)
        headerLayoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    override fun switchToSearchMode(completeCallback: () -> Unit) {
        // Reset icon is given full opacity here, but the search field's end action below makes it
        // invisible, so it stays hidden until other code shows it.
        resetIcon.alpha = 1f
        createSwitchToSearchModeAnimations(completeCallback).forEach { animator -> animator.start() }
    }

    override fun switchToHeaderMode(completeCallback: () -> Unit) {
        createSwitchToHeaderModeAnimations(animationDuration, completeCallback).forEach { animator -> animator.start() }
    }

    override fun switchToHeaderModeInstantly(completeCallback: () -> Unit) {
        // Reuses the header-mode animators at zero duration, so the same end actions (clearing
        // text, callback) stay wired to the views.
        createSwitchToHeaderModeAnimations(0, completeCallback).forEach { animator -> animator.start() }
    }

    private fun createSwitchToSearchModeAnimations(completeCallback: () -> Unit) : List<Animator> {
        val result = mutableListOf<Animator>()
        result.add(headerText.createHideAnimation(animationDuration, View.GONE))
        result.add(searchIcon.createHideAnimation(animationDuration, View.GONE))
        result.add(callIcon.createHideAnimation(animationDuration, View.GONE))
        result.add(addIcon.createHideAnimation(animationDuration, View.GONE))
        result.add(backIcon.createShowAnimation(animationDuration))
        // Only this animator carries the end work: focusing the field, hiding the reset icon and
        // notifying the caller.
        result.add(searchText.createShowAnimation(animationDuration) {
            searchText.requestFocus()
            resetIcon.setInvisible()
            completeCallback()
        })
        return result
    }

    private fun createSwitchToHeaderModeAnimations(animationDuration: Long, completeCallback: () -> Unit) : List<Animator> {
        val result = mutableListOf<Animator>()
        result.add(backIcon.createHideAnimation(animationDuration, View.GONE))
        // Hidden only when visible, and its end action clears the search text, so text is cleared
        // only if the reset icon was showing when the switch began.
        if(resetIcon.isVisible()) {
            result.add(resetIcon.createHideAnimation(animationDuration, View.GONE) {
                clearText()
            })
        }
        result.add(searchText.createHideAnimation(animationDuration, View.GONE))
        result.add(headerText.createShowAnimation(animationDuration))
        // completeCallback is attached to each of the three icon animators, so it is invoked once
        // per icon rather than once per switch.
        result.add(searchIcon.createShowAnimation(animationDuration) {
            completeCallback()
        })
        result.add(callIcon.createShowAnimation(animationDuration) {
            completeCallback()
        })
        result.add(addIcon.createShowAnimation(animationDuration) {
            completeCallback()
        })
        return result
    }
}
