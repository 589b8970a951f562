/*
 * Shows and hides one popup panel over an activity's content view, and can dismiss it on its own
 * after a fixed lifetime. show asks the subclass for dimensions and builds the view through the
 * supplied creator. It then posts the display to the main thread and starts the timer. hide stops
 * the timer and posts the dismissal. The isVisible flag turns a repeated show or hide into a
 * no-op, so each show is matched by at most one hide.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import java.util.concurrent.TimeUnit
import su.nornetia.ucim.R
import su.nornetia.ucim.helpers.timers.DelayTimer
import su.nornetia.ucim.helpers.timers.Timer
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ActivityBase

/**
 * maxVisibleDuration is in seconds; null keeps the panel up until hide is called.
 */
abstract class TopPanelBase(private val popupViewCreation: PanelViewCreationInterface, private val maxVisibleDuration: Long?) {
    private var panelWindow: PopupWindow? = null
    private var timer: Timer? = null
    var isVisible: Boolean = false
        private set

    protected var view: View? = null
        private set

    fun show(activity: ActivityBase, instant: Boolean) {
        if (!activity.isActive)
            return

        // isVisible is set before the posted display runs, so a second show in the meantime is
        // ignored.
        if (isVisible)
            return
        isVisible = true

        val dimensions = calculateDimensions(activity)
        panelWindow = createPopup(activity, dimensions)

        showPopup(activity, instant, dimensions)
        startLifetimeTimer()
    }

    fun hide(instant: Boolean) {
        if (!isVisible)
            return
        isVisible = false

        stopLifetimeTimer()
        // The posted lambda keeps this window as its receiver, so setting panelWindow to null just
        // below does not cancel the dismissal.
        panelWindow?.executeActionInQueue {
            // An animation style of 0 turns off the exit animation; otherwise the exit uses the
            // same style as show.
            it.animationStyle = if (instant) 0 else ANIMATION_STYLE
            it.dismiss()
        }
        panelWindow = null
    }

    /**
     * Starts the countdown again at the full duration; when there is no duration, it only clears
     * the timer.
     */
    protected fun restartLifetimeTimer() {
        stopLifetimeTimer()
        startLifetimeTimer()
    }

    protected abstract fun calculateDimensions(activity: Activity): TopPanelDimensions
    protected open fun createView(activity: Activity): View = popupViewCreation.createView(activity.layoutInflater)

    private fun startLifetimeTimer() {
        if (maxVisibleDuration != null) {
            // Converts seconds to milliseconds, so 5 becomes 5000; when the timer completes, the
            // panel hides with animation.
            timer = DelayTimer(TimeUnit.SECONDS.toMillis(maxVisibleDuration)).setTimerCompleteListener {
                hide(false)
            }.start()
        }
    }

    private fun stopLifetimeTimer() {
        timer?.stop()
        timer = null
    }

    private fun createPopup(activity: Activity, dimensions: TopPanelDimensions): PopupWindow {
        // Kept in view so subclasses can reach the content; hide does not clear it.
        view = createView(activity)
        return PopupWindow(
            view,
            dimensions.width,
            dimensions.height
        )
    }

    private fun showPopup(activity: Activity, instant: Boolean, dimensions: TopPanelDimensions) {
        panelWindow?.executeActionInQueue {
            it.animationStyle = if (instant) 0 else ANIMATION_STYLE
            // With NO_GRAVITY, the offsets are measured from the top-left of the window that holds
            // the activity's content view.
            it.showAtLocation(
                activity.findViewById<View>(android.R.id.content),
                Gravity.NO_GRAVITY,
                dimensions.leftOffset,
                dimensions.topOffset
            )
        }
    }

    // Runs the action on the main thread.
    private fun PopupWindow.executeActionInQueue(action: (PopupWindow) -> Unit) {
        Handler(Looper.getMainLooper()).post { action(this) }
    }

    private companion object {
        const val ANIMATION_STYLE = R.style.connection_panel_animation
    }
}
