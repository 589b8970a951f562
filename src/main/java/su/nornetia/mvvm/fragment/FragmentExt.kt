/*
 * Gives fragments a lazy property delegate that retains a BaseViewModel under a string key, builds
 * it through a Provider taken from the retained entry, and links the entry's clear event to the
 * view model's onCleared.
 */
package su.nornetia.mvvm.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import dev.marcellogalhardo.retained.core.RetainedEntry
import dev.marcellogalhardo.retained.core.internal.LazyRetained
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import su.nornetia.mvvm.BaseViewModel

inline fun <reified T : BaseViewModel> Fragment.retain(
    key: String = T::class.java.name,
    noinline instantiate: (RetainedEntry) -> Provider<T>
): ReadOnlyProperty<Any?, T> {
    // The fragment itself serves as both the store owner and the saved state registry owner
    val findOwner: () -> Fragment = { this }
    // The fragment's arguments become the default arguments; they are read from the owner when the
    // lambda runs, not when the delegate is created.
    val findDefaultArgs: (Fragment) -> Bundle? = { owner -> owner.arguments }
    return LazyRetained(
        key,
        T::class,
        findOwner,
        findOwner,
        { findDefaultArgs(findOwner()) },
        { entry: RetainedEntry ->
            instantiate(entry).get().apply { entry.onClearedListeners.add { onCleared() } }
        }
    )
}
