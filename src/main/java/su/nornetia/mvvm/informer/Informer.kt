/*
 * Accepts an informing for delivery; InformerImpl emits it onto its bus.
 */
package su.nornetia.mvvm.informer

import su.nornetia.mvvm.informer.informing.Informing

interface Informer {

    fun run(informing: Informing)

}
