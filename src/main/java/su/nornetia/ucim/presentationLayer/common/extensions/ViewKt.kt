/*
 * Provides view helpers for visibility, layout params, dp conversion, keyboard control and click
 * listeners that drop or postpone rapid repeat taps. Every listener setter goes through one of two
 * private helpers. Each helper keeps the last-fired time in a local captured by the lambda, so
 * every new setter call starts a fresh timer. Layout-param edits run only when the current params
 * match the requested type, and otherwise do nothing.
 */
package su.nornetia.ucim.presentationLayer.common.extensions

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ActivityBase

fun View.isVisible(): Boolean = visibility == View.VISIBLE
fun View.isInvisible(): Boolean = visibility == View.INVISIBLE
fun View.isGone(): Boolean = visibility == View.GONE

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun TextView.text(text: String) {
    setText(text)
}

fun setVisible(vararg views: View?) {
    views.forEach { it?.setVisible() }
}

fun setInvisible(vararg views: View?) {
    views.forEach { it?.setInvisible() }
}

fun setGone(vararg views: View?) {
    views.forEach { it?.setGone() }
}

/**
 * Null entries are skipped; the annotation limits the value to VISIBLE, INVISIBLE or GONE.
 */
fun setVisibility(@Visibility visibility: Int, vararg views: View?) {
    views.forEach { it?.setVisibility(visibility) }
}

/**
 * GONE, unlike INVISIBLE, frees the receiver's layout space for the shown view.
 */
fun View.hideBy(viewToShow: View) {
    setGone()
    viewToShow.setVisible()
}

fun View.hideBy(vararg viewsToShow: View) {
    setGone()
    viewsToShow.forEach { it.setVisible() }
}

/**
 * Only non-null arguments overwrite margins, and the rest keep their values; nothing happens
 * unless the params are MarginLayoutParams.
 */
fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = this }
        top?.run { topMargin = this }
        right?.run { rightMargin = this }
        bottom?.run { bottomMargin = this }
    }
}

fun View.center() {
    layoutParams<FrameLayout.LayoutParams> {
        gravity = Gravity.CENTER
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

/**
 * Reified T lets the runtime is-check work; with null or other-typed params the block never runs.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(
    block: T.() -> Unit
) {
    if (layoutParams is T) block(layoutParams as T)
}

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

/**
 * 24 dp at density 2.0 gives 48; toInt truncates, so 1.5 dp at density 1.5 gives 2.25, then 2.
 */
fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    resources.displayMetrics
).toInt()

/**
 * The long-click listener returns false and only marks the gesture. Then the ACTION_UP that ends
 * it is consumed before onTouchEvent, so no click fires. ACTION_DOWN clears the mark for each new
 * gesture.
 */
fun View.preventClickDuringLongTap() {
    var isLongClickInProgress = false
    setOnLongClickListener {
        isLongClickInProgress = true
        false
    }

    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP && isLongClickInProgress) {
            isLongClickInProgress = false
            return@setOnTouchListener true
        } else if (event.action == MotionEvent.ACTION_DOWN) {
            isLongClickInProgress = false
        }

        // Other events still reach the view's own handling, which keeps pressed state and
        // long-press detection working.
        return@setOnTouchListener v.onTouchEvent(event)
    }
}

/**
 * A null listener clears the click listener instead of installing a throttled one.
 */
fun View.setOneClickListener(waitMillis: Long = 600, listener: ((view: View) -> Unit)?) {
    setOneClickListenerInternal(this, waitMillis, listener == null) { listener?.invoke(it) }
}

fun View.setDelayedOneClickListener(waitMillis: Long = 800, listener: ((view: View) -> Unit)?) {
    setDelayedOneClickListenerInternal(this, waitMillis, listener == null) { listener?.invoke(it) }
}

fun List<View>.setOneClickListener(waitMillis: Long = 600, listener: ((view: View) -> Unit)?) {
    forEach { it.setOneClickListener(waitMillis, listener) }
}

fun View.setOneClickListener(listener: View.OnClickListener?, waitMillis: Long = 600) {
    setOneClickListenerInternal(this, waitMillis, listener == null) { listener?.onClick(it) }
}

/**
 * Unwraps ContextWrapper layers until an ActivityBase appears, and returns null once the chain
 * reaches a non-wrapper context.
 */
fun View.getActivity(): ActivityBase? {
    var context = context
    while (context is ContextWrapper) {
        if (context is ActivityBase) return context
        context = context.baseContext
    }
    return null
}

fun View.hideKeyboard() {
    ViewCompat.getWindowInsetsController(this)?.hide(WindowInsetsCompat.Type.ime())
}

fun View.showKeyboard() {
    ViewCompat.getWindowInsetsController(this)?.show(WindowInsetsCompat.Type.ime())
}

/**
 * Because time starts at 0, the first click fires. Later clicks fire only when more than
 * waitMillis has passed since the last action finished. With 600 and a fire ending at 1000, a
 * click at 1500 is dropped and one at 1601 fires.
 */
private fun setOneClickListenerInternal(view: View, waitMillis: Long, isNull: Boolean, clickAction:((view: View) -> Unit)?) {
    var time: Long = 0
    if (isNull) view.setOnClickListener(null)
    else view.setOnClickListener {
        if (System.currentTimeMillis() > time + waitMillis) {
            clickAction?.invoke(it)
            time = System.currentTimeMillis()
        }
    }
}

// Clicks arriving within waitMillis after the listener is set are postponed until that period ends
private fun setDelayedOneClickListenerInternal(view: View, waitMillis: Long, isNull: Boolean, clickAction:((view: View) -> Unit)?) {
    var time: Long = 0
    // Taken when the listener is set, not on click.
    val clickTime = System.currentTimeMillis()
    if (isNull) view.setOnClickListener(null)
    else view.setOnClickListener {
        val now = System.currentTimeMillis()
        if (now > time + waitMillis) {
            // With a wait of 800 set at t=0, a tap at 300 posts the action for 800, and taps are
            // blocked until 1600.
            if(now < clickTime + waitMillis) {
                // Later taps are ignored until the posted action has run.
                time = now
                // Handler() binds to the calling thread's looper, here the UI thread running the
                // click callback.
                Handler().postDelayed({
                    clickAction?.invoke(it)
                    time = System.currentTimeMillis()
                }, clickTime + waitMillis - now)
            }
            else {
                clickAction?.invoke(it)
                time = System.currentTimeMillis()
            }
        }
    }
}
