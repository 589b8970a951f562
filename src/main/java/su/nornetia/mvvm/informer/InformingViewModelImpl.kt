/*
 * Collects non-null informings from an Informable bus into a list state, appending each one and
 * attaching a dismiss listener that removes it again; on failure the list is cleared and
 * collection restarted.
 */
package su.nornetia.mvvm.informer

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

import su.nornetia.mvvm.BaseViewModelImpl
import su.nornetia.mvvm.ViewState
import su.nornetia.mvvm.informer.informing.Informing
import su.nornetia.services.logger.Logger

const val LOG_TAG = "InformingViewModel"

class InformingViewModelImpl(private val informable: Informable) : BaseViewModelImpl(),
    InformingViewModel {

    /**
     * Every value must stay a MutableList, because the dismiss and failure code cast it and mutate
     * it in place.
     */
    override val informingState: StateFlow<List<Informing>> = ViewState<List<Informing>>(mutableListOf())

    init {
        processing()
    }

    private fun processing() {
        // The dismiss listener removes every informing equal to this one, duplicates included.
        launch({
            informable
                .informingBus.filterNotNull()
                .collect { informing ->
                    informingState.edit().value = informingState.value.toMutableList()
                        .also {
                            // You need to remove the viewed informing (dismiss)
                            informing.addDismissListener {
                                (informingState.edit().value as MutableList<Informing>).removeAll { it == informing }
                            }
                        }
                        .plus(informing)
                        .toMutableList()
                }
        }, {
            Logger.log(LOG_TAG, "Processing informing was failed. Clear the state and restart")
            (informingState.edit().value as MutableList<Informing>).clear()
            // Resubscribes with a fresh collection once the list has been cleared.
            processing()
        })
    }

}
