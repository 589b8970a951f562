// Stand-in for the "retained" library (no registry here serves it): keeps an object across configuration changes
// in the owner's ViewModelStore and calls its entry's listeners when the owner is finally cleared.
package dev.marcellogalhardo.retained.core.internal

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import dev.marcellogalhardo.retained.core.RetainedEntry
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * The saved state owner and the arguments are taken for the callers' sake; entries here keep no saved state.
 */
class LazyRetained<T : Any>(
    private val key: String,
    private val classRef: KClass<T>,
    private val findViewModelStoreOwner: () -> ViewModelStoreOwner,
    findSavedStateRegistryOwner: () -> SavedStateRegistryOwner,
    findDefaultArgs: () -> Bundle?,
    private val createRetainedObject: (RetainedEntry) -> T,
) : Lazy<T>, ReadOnlyProperty<Any?, T> {

    private var cached: T? = null

    override val value: T
        get() = cached ?: ViewModelProvider(findViewModelStoreOwner(), RetainedViewModel.Factory)
            .get(RetainedViewModel::class.java)
            .run { values.getOrPut(key) { createRetainedObject(RetainedEntry(key).also { entries += it }) } }
            .let { classRef.javaObjectType.cast(it)!! }
            .also { cached = it }

    override fun isInitialized(): Boolean = cached != null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}

/**
 * Holds the retained objects of one ViewModelStore; clearing it clears their entries.
 */
internal class RetainedViewModel : ViewModel() {
    val values = mutableMapOf<String, Any>()
    val entries = mutableListOf<RetainedEntry>()

    override fun onCleared() {
        entries.forEach { entry -> entry.onClearedListeners.forEach { it.onCleared() } }
        values.clear()
    }

    object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = RetainedViewModel() as VM
    }
}
