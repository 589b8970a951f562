/*
 * No-argument callback that forwards directly to startScreenShare on the presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

private class ScreenShareStarter(private val presenter: ConferenceScreenPresenterImpl) : () -> Unit {
    override fun invoke() = presenter.startScreenShare()
}
