/*
 * Keeps a queue of pending informings in a view model and, while a lifecycle is resumed, hands
 * each queued informing to every presenter that accepts it.
 */
package su.nornetia.mvvm.informer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

import su.nornetia.mvvm.BaseViewModel
import su.nornetia.mvvm.informer.informing.Informing
import su.nornetia.mvvm.informer.presentation.InformingPresentation

interface InformingViewModel : BaseViewModel {

    /**
     * Stores a waiting queue of actual [Informing]
     */
    val informingState: StateFlow<List<Informing>>

}

fun InformingViewModel.handle(lifecycle: Lifecycle, vararg presentation: InformingPresentation) {
    // Collection is suspended below RESUMED, so presenting waits until the screen is resumed
    // again.
    lifecycle.coroutineScope.launchWhenResumed {
        // A copy of the list is walked, since dismiss listeners remove items from that list in
        // place.
        informingState.collect { informings ->
            informings.toList().forEach {
                presentation.filter { presenter -> presenter.canPresent(it) }
                    .forEach { presenter ->
                        presenter.present(it)
                    }
            }
        }
    }
}
