/*
 * Proximity callback that passes the near flag to muteCameraDirect on the publish connection, but
 * only while media info is present.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.ucim.modelLayer.enums.MediaState

internal class CameraMuteCallback(
    private val presenter: ConferenceScreenPresenterImpl
) : (Boolean) -> Unit {
    override fun invoke(isNear: Boolean) {
        // With null mediaInfo, or any combined state other than VIDEO or AUDIO_VIDEO, the event is
        // dropped.
        if (presenter.mediaInfo != null &&
            presenter.getCombinedMediaState() in listOf(
                MediaState.VIDEO,
                MediaState.AUDIO_VIDEO
            )
        ) {
            presenter.publishConnection.muteCameraDirect(isNear)
        }
    }
}
