/*
 * Rejoins a conference session for the presenter: it optionally leaves first, joins again with a
 * forward token, and fetches media info for the joined session. When the own speaker publish URL
 * has changed, it tears down the presenter's publish and subscribe connections and passes the new
 * info to setupOnMediaInfoChanged. It reads and writes presenter state directly and expects
 * presenter.mediaInfo to already hold own participant data.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import java.util.UUID

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ConferenceSessionMediaInfoRestDTO
import su.nornetia.restapi.model.JoinConferenceResponseDTO
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.modelLayer.eventBus.comet.events.SessionConnectedHandlingFinishedEvent
import su.nornetia.ucim.modelLayer.rest.map

internal class RejoinConferenceAction(
    private val presenter: ConferenceScreenPresenterImpl,
    private val leavePrevious: Boolean,
    private val conferenceSessionId: UUID?,
    private val forwardToken: String
) {
    suspend fun perform() {
        if (leavePrevious) {
            // A null conferenceSessionId falls back to the model's current id, here and for the
            // join and setup below; the leave result is not checked.
            presenter.model.leaveConference(conferenceSessionId ?: presenter.model.conferenceSessionId)
        }
        val joinConferenceSessionResult: Result<JoinConferenceResponseDTO> =
            presenter.model.joinConferenceSession(
                conferenceSessionId ?: presenter.model.conferenceSessionId,
                forwardToken = forwardToken
            )
        // Join failures only refresh the surfaces, and an Error is also logged; neither branch
        // ends the call.
        when (joinConferenceSessionResult) {
            is Result.Failure.Error -> {
                Logger.log("Internal http client error when rejoining the conference. Do nothing")
                presenter.forceUpdateSurfacesState()
            }
            is Result.Failure.HttpError -> {
                presenter.forceUpdateSurfacesState()
            }
            is Result.Success -> {
                // Media info is fetched for the id in the join response rather than the requested
                // one.
                val currentConferenceSessionId = joinConferenceSessionResult.value.conferenceSessionId!!
                val mediaInfoRestDTOResult: Result<ConferenceSessionMediaInfoRestDTO> =
                    presenter.model.getMediaInfo(currentConferenceSessionId)
                var newMediaInfo: ConferenceSessionMediaInfoRestDTO? = null
                when (mediaInfoRestDTOResult) {
                    is Result.Failure.Error -> {
                        Logger.log("Internal http client error when rejoining the conference. Do nothing")
                        presenter.forceUpdateSurfacesState()
                    }
                    is Result.Failure.HttpError -> {
                        // Unlike a join failure, an HTTP error while fetching media info ends the
                        // call.
                        presenter.onEndCallButtonClick()
                    }
                    is Result.Success -> {
                        newMediaInfo = mediaInfoRestDTOResult.value
                    }
                    else -> Unit
                }
                // Null here means the media info request failed or returned an unmatched result;
                // those branches have already reacted, so nothing more is done.
                if (newMediaInfo == null) return
                // If speaker data are the same then we can just skip the state update
                if (
                    newMediaInfo.ownParticipantData.speakerStreamPublishUrl ==
                    presenter.mediaInfo.ownParticipantData!!.speakerStreamPublishUrl
                ) {
                    // If our speaker data is not changed, then we can just finish the Connected-state handling flow
                    presenter.eventBusService.send(SessionConnectedHandlingFinishedEvent(presenter))
                    presenter.forceUpdateSurfacesState()
                } else {
                    // The publish URL changed, so the presenter stores the mapped info, resets the
                    // subscribe connection and closes the other two, unregistering the presenter
                    // from each before setupOnMediaInfoChanged runs. Setup receives the raw result
                    // and the requested-or-model id, not the id from the join response.
                    presenter.mediaInfo = newMediaInfo.map()
                    presenter.subscribeConnection.reset()
                    presenter.subscribeConnection.unregisterStateChangeListener(presenter)
                    presenter.publishConnection.close()
                    presenter.publishConnection.unregisterStateChangeListener(presenter)
                    presenter.additionalSubscribeConnection.close()
                    presenter.additionalSubscribeConnection.unregisterStateChangeListener(presenter)
                    presenter.forceUpdateSurfacesState()
                    presenter.setupOnMediaInfoChanged(
                        conferenceSessionId ?: presenter.model.conferenceSessionId,
                        mediaInfoRestDTOResult
                    )
                }
            }
            else -> Unit
        }
    }
}
