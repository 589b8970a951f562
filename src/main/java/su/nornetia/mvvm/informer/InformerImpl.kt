package su.nornetia.mvvm.informer

import kotlinx.coroutines.flow.MutableStateFlow

import su.nornetia.mvvm.informer.informing.Informing

class InformerImpl : Informer, Informable {

    override val informingBus = MutableStateFlow<Informing?>(null)

    override fun run(informing: Informing) {
        informingBus.value = informing
        // Resetting to null lets an equal informing sent next be emitted again.
        informingBus.value = null
    }
}
