/*
 * Turns a retained entry into a view model. instantiate must return a Provider of a BaseViewModel
 * or the casts throw, and onCleared is registered to run when the entry clears.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import dev.marcellogalhardo.retained.core.OnClearedListener
import dev.marcellogalhardo.retained.core.RetainedEntry

import javax.inject.Provider

import su.nornetia.mvvm.BaseViewModel

class ConferenceScreenActivityRetainInstantiator(
  private val instantiate: (RetainedEntry) -> Any
) : (RetainedEntry) -> BaseViewModel {

  override fun invoke(entry: RetainedEntry) =
    ((instantiate(entry) as Provider<*>).get() as BaseViewModel)
      .apply { entry.onClearedListeners.add(OnClearedListener(this::onCleared)) }
}
