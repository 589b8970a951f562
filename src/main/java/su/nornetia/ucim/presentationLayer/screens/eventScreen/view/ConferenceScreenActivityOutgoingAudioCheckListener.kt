/*
 * Forwards each Boolean check-state change it receives, unchanged, to the presenter's
 * outgoing-audio handler, so it can serve as a listener function.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter.EventScreenPresenter

// region OutgoingAudioCheckListener

private class ConferenceScreenActivityOutgoingAudioCheckListener(
  private val presenter: EventScreenPresenter,
) : (Boolean) -> Unit {
  override fun invoke(isChecked: Boolean) = presenter.onOutgoingAudioCheckStateChange(isChecked)
}

// endregion
