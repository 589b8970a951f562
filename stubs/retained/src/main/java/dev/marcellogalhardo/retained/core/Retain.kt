// Stand-in for the "retained" library (no registry here serves it): retain for any owner of a ViewModelStore and a
// saved state registry, such as an activity or a fragment.
package dev.marcellogalhardo.retained.core

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import dev.marcellogalhardo.retained.core.internal.LazyRetained

inline fun <reified T : Any, O> O.retain(
    key: String = T::class.java.name,
    noinline instantiate: (RetainedEntry) -> T,
): Lazy<T> where O : ViewModelStoreOwner, O : SavedStateRegistryOwner =
    LazyRetained(key, T::class, { this }, { this }, { null }, instantiate)
