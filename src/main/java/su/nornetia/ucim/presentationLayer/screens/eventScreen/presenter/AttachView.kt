/*
 * Runs on each view attach: the initial branch shows the loader and starts the conference session,
 * later attaches hide it and rebuild the toggles; both then arm the proximity lock.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

/** Called when view becomes available. On first attachment starts the connection,
 *  otherwise restores UI state. */
suspend fun ConferenceScreenPresenterImpl.attachView(
    isInitial: Boolean,
) {
    if (isInitial) {
        viewModel.runAndSave.setLoaderVisible(true)
        startConnection(model.conferenceSessionId)
    } else {
        viewModel.runAndSave.setLoaderVisible(false)
        val topState = calculateBaseTogglesState(desiredMediaState)
        // A checked toggle means sending, so muted maps to unchecked; for example, isAudioMuted
        // true gives false.
        viewModel.run.setOutgoingAudioMuteCheckState(!topState.isAudioMuted)
        viewModel.run.setOutgoingVideoMuteCheckState(!topState.isVideoMuted)
        updateAudioVideoControls()
    }

    // Runs on both branches, so every attach installs a new CameraMuteCallback.
    proximitySensorManager.setProximityCallback(CameraMuteCallback(this))
    proximitySensorManager.startCallScreenLock()
}
