/*
 * Function object returning a copy of the given screen params with the stored session id as copy's
 * first positional argument, leaving other properties unchanged.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import java.util.UUID

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ConferenceScreenParams

internal class ConferenceScreenParamsSessionUpdater(
    private val conferenceSessionId: UUID
) : (ConferenceScreenParams) -> ConferenceScreenParams {
    override fun invoke(params: ConferenceScreenParams): ConferenceScreenParams =
        params.copy(conferenceSessionId)
}
