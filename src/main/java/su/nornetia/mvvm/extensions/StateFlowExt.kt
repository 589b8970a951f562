/*
 * Extension functions that collect a StateFlow in a LifecycleOwner's lifecycleScope, calling the
 * action with each emitted value as its receiver once the lifecycle reaches created or resumed.
 */
package su.nornetia.mvvm.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.observeWhenCreated(owner: LifecycleOwner, action: T.() -> Unit) {
    owner.lifecycleScope.launchWhenCreated {
        collect {
            action(it)
        }
    }
}

/**
 * Collection is suspended while the owner is below resumed, so after resuming the collector sees
 * only the latest value, not each one skipped.
 */
fun <T> StateFlow<T>.observeWhenResumed(owner: LifecycleOwner, action: T.() -> Unit) {
    owner.lifecycleScope.launchWhenResumed {
        collect {
            action(it)
        }
    }
}
