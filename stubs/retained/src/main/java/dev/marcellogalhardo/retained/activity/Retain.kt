// Stand-in for the "retained" library (no registry here serves it): retain for an activity, with the extras of the
// intent that started it as arguments.
package dev.marcellogalhardo.retained.activity

import androidx.activity.ComponentActivity
import dev.marcellogalhardo.retained.core.RetainedEntry
import dev.marcellogalhardo.retained.core.internal.LazyRetained

inline fun <reified T : Any> ComponentActivity.retain(
    key: String = T::class.java.name,
    noinline instantiate: (RetainedEntry) -> T,
): Lazy<T> = LazyRetained(key, T::class, { this }, { this }, { intent?.extras }, instantiate)
