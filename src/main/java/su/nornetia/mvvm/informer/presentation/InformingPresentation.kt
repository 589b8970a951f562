/*
 * Contract pairing a canPresent check with a suspending present call for an Informing.
 */
package su.nornetia.mvvm.informer.presentation

import su.nornetia.mvvm.informer.informing.Informing

interface InformingPresentation {
  fun canPresent(informing: Informing): Boolean
  suspend fun present(informing: Informing)
}
