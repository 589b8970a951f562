/*
 * A Glide target that forwards a loaded drawable to onSuccess and a failure's error drawable to
 * the optional onFailure. Clearing does nothing because the target keeps no reference to the
 * drawable.
 */
package su.nornetia.ucim.helpers.utils

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class LoadingObserver(
    private val onSuccess: (Drawable) -> Unit,
    private val onFailure: ((Drawable?) -> Unit)? = null,
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        this.onSuccess(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        this.onFailure?.invoke(errorDrawable)
    }
}
