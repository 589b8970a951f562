/*
 * Builds and decorates property animators for views: fades that switch visibility, X or Y
 * translations, and text or background color transitions. Start and end callbacks come from one
 * shared listener factory, and cancel and repeat events are ignored. The animators are returned
 * unstarted, so callers can chain or start them.
 */
package su.nornetia.ucim.presentationLayer.common.extensions

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.Property
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Passes a no-op start callback so the combined listener can be reused.
 */
fun Animator.addEndListener(listener: () -> Unit) = addStartAndEndListener({}, listener)

fun Animator.addStartAndEndListener(onStartListener: () -> Unit, onEndListener: () -> Unit) : Animator =
    this.apply { addListener(createListener(onStartListener, onEndListener)) }

/**
 * setListener replaces any listener already set on this ViewPropertyAnimator, unlike addListener
 * above.
 */
fun ViewPropertyAnimator.setStartAndEndListener(onStartListener: () -> Unit, onEndListener: () -> Unit) : ViewPropertyAnimator =
    this.setListener(createListener(onStartListener, onEndListener))

private fun createListener(onStartListener: () -> Unit, onEndListener: () -> Unit) : Animator.AnimatorListener =
    object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = onStartListener()
        // Animator also calls onAnimationEnd after a cancel, so the end callback runs then too.
        override fun onAnimationEnd(animation: Animator) = onEndListener()
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }


fun View.createHideAnimation(duration: Long, targetVisibility: Int, onComplete: (() -> Unit)? = null): Animator =
    ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.0f)
        .setDuration(duration)
        .addEndListener {
            // Visibility changes only after the fade ends. For example, View.GONE collapses the
            // view once its alpha reaches 0.
            visibility = targetVisibility
            onComplete?.invoke()
        }

/**
 * VISIBLE is set when the fade starts, so the fade from alpha 0 to 1 can be seen.
 */
fun View.createShowAnimation(duration: Long, onComplete: (() -> Unit)? = null): Animator =
    ObjectAnimator
        .ofFloat(this, View.ALPHA, 0.0f, 1.0f)
        .setDuration(duration)
        .addStartAndEndListener(
            { visibility = View.VISIBLE },
            { onComplete?.invoke() }
        )


fun View.createTranslationAnimation(duration: Long, startValue: Float, endValue: Float, translationProperty: Property<View, Float>) : Animator {
    // Only the translation properties are accepted. Any other Property throws before an animator
    // is built.
    if (translationProperty != View.TRANSLATION_X && translationProperty != View.TRANSLATION_Y) {
        throw UnsupportedOperationException("This property is not supported: ${translationProperty.name}")
    }
    return ObjectAnimator.ofFloat(this, translationProperty, startValue, endValue)
        .setDuration(duration)
        .addEndListener {
            // Writes endValue again after the end, including after a cancel midway, so the view
            // settles at endValue.
            translationProperty.set(this, endValue)
        }
}

fun TextView.createColorChangeAnimation(context: Context, duration: Long, startColor: Int, endColor: Int) : ValueAnimator {
    // startColor and endColor are color resource ids, resolved to ARGB ints here.
    val startColorValue = ContextCompat.getColor(context, startColor)
    val endColorValue = ContextCompat.getColor(context, endColor)
    return ValueAnimator.ofObject(ArgbEvaluator(), startColorValue, endColorValue)
        .apply {
            this.duration = duration
            // Each frame sets the text color to the ARGB value blended by ArgbEvaluator.
            addUpdateListener { setTextColor(it.animatedValue as Int) }
        }

}

fun TextView.createBgColorChangeAnimation(context: Context, duration: Long, startColor: Int, endColor: Int) : ValueAnimator {
    val startColorValue = ContextCompat.getColor(context, startColor)
    val endColorValue = ContextCompat.getColor(context, endColor)
    return ValueAnimator.ofObject(ArgbEvaluator(), startColorValue, endColorValue)
        .apply {
            this.duration = duration
            // Each frame sets the background to the interpolated color.
            addUpdateListener { setBackgroundColor(it.animatedValue as Int) }
        }

}
