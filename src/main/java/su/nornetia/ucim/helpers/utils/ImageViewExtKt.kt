/*
 * Loads an image from a URL with Glide at its original size. It hands the drawable, or the
 * failure, to callbacks instead of setting it on the view.
 */
package su.nornetia.ucim.helpers.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

import java.net.URL

fun ImageView.loadOriginalURL(
    url: URL,
    onSuccess: (Drawable) -> Unit,
    onFailure: ((Drawable?) -> Unit)? = null,
) {
    Glide
        .with(this)
        .load(url.toString())
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .into(LoadingObserver(onSuccess, onFailure))
}
