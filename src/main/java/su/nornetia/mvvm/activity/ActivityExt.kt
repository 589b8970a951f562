/*
 * Activity property delegate that builds a BaseViewModel through LazyRetained, keyed by the class
 * name by default, with the intent extras as arguments.
 */
package su.nornetia.mvvm.activity

import androidx.activity.ComponentActivity
import dev.marcellogalhardo.retained.core.OnClearedListener
import dev.marcellogalhardo.retained.core.RetainedEntry
import dev.marcellogalhardo.retained.core.internal.LazyRetained
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import su.nornetia.mvvm.BaseViewModel

inline fun <reified T : BaseViewModel> ComponentActivity.retain(
    key: String = T::class.java.name,
    noinline instantiate: (RetainedEntry) -> Provider<T>
): ReadOnlyProperty<Any, T> {
    // The activity serves both as the view model store owner and the saved state registry owner
    val findOwner = { this }
    val findArguments = { owner: ComponentActivity -> owner.intent?.extras }
    return LazyRetained(
        key,
        T::class,
        findOwner,
        findOwner,
        { findArguments(findOwner()) },
        { entry: RetainedEntry ->
            val model = instantiate(entry).get()
            // Registering onCleared with the entry ties the model's cleanup to the clearing of the
            // retained entry, so work such as BaseViewModelImpl's coroutines is cancelled at that
            // point.
            entry.onClearedListeners.add(OnClearedListener(model::onCleared))
            model
        },
    )
}
