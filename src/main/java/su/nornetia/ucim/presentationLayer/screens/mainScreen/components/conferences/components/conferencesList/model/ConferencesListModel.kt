/*
 * Defines the contract that the conference list screen uses to reach its data. It covers paged
 * loading up and down, full reloads (online and offline), and in-place refreshes driven by
 * invitation responses and comet events. List operations return nothing; their results arrive
 * through an update callback carrying UpdateListData and a separate completion callback. Joining a
 * conference goes through three suspend REST calls that return Result values rather than list
 * updates.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model

import java.util.UUID

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ConferenceSessionJoinDataRestDTO
import su.nornetia.restapi.model.ConferenceSessionJoinInfoRestDTO
import su.nornetia.restapi.model.JoinConferenceResponseDTO
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData

interface ConferencesListModel {
    fun startTasksProcessing()

    /**
     * Starts the list from scratch; rows are pushed through updateCallback rather than returned.
     */
    fun loadFirstPage(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun loadNextPage(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun loadPreviousPage(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    /**
     * Takes the adapter position of the last visible row, so the caller can ask whether scrolling
     * near the end should trigger loadNextPage.
     */
    fun canLoadNextPage(lastVisiblePosition: Int): Boolean

    fun canLoadPreviousPage(firstVisiblePosition: Int): Boolean

    /**
     * currentVisiblePosition lets the reload keep the user's place instead of jumping back to the
     * first page.
     */
    fun reloadAll(
        currentVisiblePosition: Int,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit,
    )

    fun reloadAllOffline(
        currentVisiblePosition: Int,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit,
    )

    fun updateConferenceOnConferenceInvitationResponse(
        conferenceId: String,
        inviteResponseType: InviteResponseType,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit,
    )

    suspend fun getConferenceJoinInfo(conferenceId: Long): Result<ConferenceSessionJoinInfoRestDTO>

    suspend fun getConferenceJoinData(conferenceSessionId: UUID): Result<ConferenceSessionJoinDataRestDTO>

    /**
     * passcode defaults to null, so callers joining without a passcode may omit it;
     * implementations inherit this default.
     */
    suspend fun joinConferenceSession(
        conferenceSessionId: UUID,
        conferenceSystemToken: String?,
        passcode: String? = null,
    ): Result<JoinConferenceResponseDTO>

    /**
     * Synchronous check, not suspend, that decides whether a change to the given profile needs a
     * conference refresh.
     */
    fun isContactAffectConference(profileId: String): Boolean

    fun updateConferenceSession(
        event: CometEventBase,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit,
    )
}
