package su.nornetia.ucim.presentationLayer.common.uiComponents.screenSearchHeader

import android.animation.Animator
import android.view.View
import android.widget.EditText

import su.nornetia.ucim.presentationLayer.common.extensions.createHideAnimation
import su.nornetia.ucim.presentationLayer.common.extensions.createShowAnimation

/**
 * Search header control state's animator.
 *
 * @param headerText [View] that contains header text.
 * @param searchText [EditText] in that used user inputs the text for search.
 * @param searchIcon [View] that contains search icon.
 * @param resetIcon [View] that contains reset text field icon.
 */
class ScreenSearchHeaderControlAnimator(
    private val headerText: View,
    private val searchText: EditText,
    private val searchIcon: View,
    private val resetIcon: View
) {

    //region Constants

    private val ANIMATION_DURATION = 250L

    //endregion

    //region Methods

    /**
     * Switch view to search mode with animations.
     */
    fun switchToSearchMode(completeCallback: () -> Unit) {
        // resetIcon is later changed through visibility only, so full opacity has to be set here.
        resetIcon.alpha = 1f

        createSwitchToSearchModeAnimations(completeCallback).forEach(Animator::start)
    }

    /**
     * Switch view to header mode with animations.
     */
    fun switchToHeaderMode(completeCallback: () -> Unit) {
        createSwitchToHeaderModeAnimations(ANIMATION_DURATION, completeCallback).forEach(Animator::start)
    }

    fun clearText() {
        // setText fires any attached TextWatcher, so the reset icon hides and the listener
        // receives an empty string.
        searchText.setText("")
    }

    //endregion

    //region Private

    private fun createSwitchToSearchModeAnimations(completeCallback: () -> Unit): List<Animator> {
        // All animators start together and run in parallel for ANIMATION_DURATION.
        return mutableListOf<Animator>().run {

            add(headerText.createHideAnimation(ANIMATION_DURATION, View.GONE))
            add(searchIcon.createHideAnimation(ANIMATION_DURATION, View.GONE))
            add(searchText.createShowAnimation(ANIMATION_DURATION) {
                searchText.requestFocus()
                // The reset icon stays hidden until typing makes the watcher show it.
                resetIcon.visibility = View.INVISIBLE
                completeCallback()
            })

            this
        }
    }

    private fun createSwitchToHeaderModeAnimations(animationDuration: Long, completeCallback: () -> Unit): List<Animator> {
        return mutableListOf<Animator>().run {

            // The reset icon fades only if it is visible. Its end callback clears the search text.
            resetIcon.takeIf { it.visibility == View.VISIBLE }?.let {
                add(resetIcon.createHideAnimation(animationDuration, View.GONE) { clearText() })
            }
            add(searchText.createHideAnimation(animationDuration, View.GONE))
            add(headerText.createShowAnimation(animationDuration))
            add(searchIcon.createShowAnimation(animationDuration) { completeCallback() })

            this
        }
    }

    //endregion

}
