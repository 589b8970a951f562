/*
 * Sets the publish connection's quality from the event's active preset, after mapping it and
 * resolving it through the model.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.ucim.modelLayer.eventBus.comet.events.PublishPresetsChangedEvent
import su.nornetia.ucim.modelLayer.rest.map

internal suspend fun ConferenceScreenPresenterImpl.applyPublishPresetQuality(eventData: PublishPresetsChangedEvent) {
    // A null active preset leaves the quality unchanged.
    val presetRemote = eventData.activePreset ?: return

    publishConnection.setMediaQuality(model.getMediaQuality(presetRemote.map()))
}
