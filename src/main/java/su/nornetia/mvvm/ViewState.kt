/*
 * Mutable state flow that remembers its starting value, which reset restores; everything else
 * delegates to the wrapped flow.
 */
package su.nornetia.mvvm

import kotlinx.coroutines.flow.MutableStateFlow

class ViewState<T> private constructor(private val mutableStateFlow: MutableStateFlow<T>) : MutableStateFlow<T> by mutableStateFlow {

    constructor(value: T) : this(MutableStateFlow(value))

    private var defaultValue = mutableStateFlow.value

    fun reset() {
        mutableStateFlow.value = defaultValue
    }
}
