/*
 * Chainable helpers that attach a start or end callback to a view Animation and return the same
 * animation. setAnimationListener keeps only one listener, so a later call replaces the earlier
 * one.
 */
package su.nornetia.ucim.presentationLayer.common.extensions

import android.view.animation.Animation

fun Animation.addStartListener(onStartListener: () -> Unit) : Animation {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) = onStartListener()
        override fun onAnimationEnd(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
    })
    return this
}

fun Animation.addEndListener(onEndListener: () -> Unit) : Animation {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) = onEndListener()
        override fun onAnimationRepeat(animation: Animation?) {}
    })
    return this
}
