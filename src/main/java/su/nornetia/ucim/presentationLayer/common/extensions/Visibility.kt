/*
 * Restricts annotated Int values to View.VISIBLE, INVISIBLE or GONE.
 */
package su.nornetia.ucim.presentationLayer.common.extensions

import android.view.View
import androidx.annotation.IntDef

@IntDef(
    View.VISIBLE,
    View.INVISIBLE,
    View.GONE
)
@Retention(AnnotationRetention.RUNTIME)
annotation class Visibility
