package su.nornetia.mvvm.informer

import kotlinx.coroutines.flow.MutableSharedFlow

import su.nornetia.mvvm.informer.informing.Informing

class InformerImpl : Informer, Informable {

    // Every informing is kept for its collectors, even when they take it later or an equal one follows.
    override val informingBus = MutableSharedFlow<Informing?>(extraBufferCapacity = Int.MAX_VALUE)

    override fun run(informing: Informing) {
        informingBus.tryEmit(informing)
    }
}
