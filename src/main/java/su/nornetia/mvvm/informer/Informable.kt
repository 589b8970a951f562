/*
 * Exposes a shared stream of informings, possibly null, for collectors to subscribe to.
 */
package su.nornetia.mvvm.informer

import kotlinx.coroutines.flow.SharedFlow

import su.nornetia.mvvm.informer.informing.Informing

interface Informable {

    val informingBus: SharedFlow<Informing?>

}
