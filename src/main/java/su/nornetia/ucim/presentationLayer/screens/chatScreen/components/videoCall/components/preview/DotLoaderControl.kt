/*
 * Three dots that pulse with the same fade animation, each started later than the one before, so
 * they light up in turn. The animations restart every time the view is attached to a window.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import su.nornetia.ucim.R
import su.nornetia.ucim.databinding.DotLoaderBinding

class DotLoaderControl
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    // attachToRoot is true, so the inflated dots become children of this LinearLayout.
    var binding: DotLoaderBinding = DotLoaderBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val animDuration = resources.getInteger(R.integer.fade_in_out_duration)

        // Each dot gets its own loaded Animation, because startOffset is set on each instance
        // separately.
        binding.dot1.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_out))

        AnimationUtils.loadAnimation(context, R.anim.fade_in_out).let {
            it.startOffset = (animDuration / 3).toLong()
            binding.dot2.startAnimation(it)
        }
        AnimationUtils.loadAnimation(context, R.anim.fade_in_out).let {
            // Integer division comes before the multiplication. With a duration of 1000, dot2
            // waits 333 and dot3 waits 666 rather than 667.
            it.startOffset = (animDuration / 3 * 2).toLong()
            binding.dot3.startAnimation(it)
        }
    }
}
