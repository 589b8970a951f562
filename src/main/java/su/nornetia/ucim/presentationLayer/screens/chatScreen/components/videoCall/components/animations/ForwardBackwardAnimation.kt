/*
 * Contract for animating a preview view forward and then back, each call receiving the view to
 * move.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.animations

import android.view.View

interface ForwardBackwardAnimation {
    fun startForwardAnimation(preview: View)

    fun startBackwardAnimation(preview: View)
}
