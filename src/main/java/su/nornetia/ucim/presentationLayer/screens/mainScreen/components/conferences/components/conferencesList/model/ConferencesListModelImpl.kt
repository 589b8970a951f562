/*
 * Implements the conference list model by forwarding each paging, reload and update call unchanged
 * to ConferenceListLoadingFacade. Join info, join data and the join itself go to
 * ConferenceSessionApi, and the contact check goes to ConferenceDbService. The class keeps no
 * state of its own, so list consistency and callback timing depend entirely on the facade. As an
 * ActivityScope binding, one instance is shared by everything injected within the same activity
 * component.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model

import java.util.UUID

import javax.inject.Inject

import su.nornetia.restapi.api.ConferenceSessionApi
import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.BindTicketRestDTO
import su.nornetia.restapi.model.ConferenceSessionJoinDataRestDTO
import su.nornetia.restapi.model.ConferenceSessionJoinInfoRestDTO
import su.nornetia.restapi.model.ConferenceSessionJoinRestDTO
import su.nornetia.restapi.model.JoinConferenceResponseDTO
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.CometWorkingCore
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.ConferenceListLoadingFacade

@ActivityScope
class ConferencesListModelImpl @Inject constructor(
    private val conferenceSessionApi: ConferenceSessionApi,
    private val conferenceListLoadingFacade: ConferenceListLoadingFacade,
    private val conferenceDbService: ConferenceDbService,
    coroutinesUIManagerInterface: CoroutinesUIManagerInterface
) : MvpCoroutinesModelBase(coroutinesUIManagerInterface), ConferencesListModel {

    override fun startTasksProcessing() {
        conferenceListLoadingFacade.startTasksProcessing()
    }

    override fun loadFirstPage(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        conferenceListLoadingFacade.loadFirstPage(updateCallback, completeCallback)
    }

    override fun loadNextPage(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        conferenceListLoadingFacade.loadNextPage(updateCallback, completeCallback)
    }

    override fun loadPreviousPage(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        conferenceListLoadingFacade.loadPreviousPage(updateCallback, completeCallback)
    }

    override fun canLoadNextPage(lastVisiblePosition: Int): Boolean {
        return conferenceListLoadingFacade.canLoadNextPage(lastVisiblePosition)
    }

    override fun canLoadPreviousPage(firstVisiblePosition: Int): Boolean {
        return conferenceListLoadingFacade.canLoadPreviousPage(firstVisiblePosition)
    }

    /**
     * The visible position is passed through untouched; the facade decides how it anchors the
     * reloaded data.
     */
    override fun reloadAll(
        currentVisiblePosition: Int,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        conferenceListLoadingFacade.reloadAll(currentVisiblePosition, updateCallback, completeCallback)
    }

    override fun reloadAllOffline(
        currentVisiblePosition: Int,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        conferenceListLoadingFacade.reloadAllOffline(currentVisiblePosition, updateCallback, completeCallback)
    }

    /**
     * The facade method has a shorter name but the same arguments in the same order.
     */
    override fun updateConferenceOnConferenceInvitationResponse(
        conferenceId: String,
        inviteResponseType: InviteResponseType,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        conferenceListLoadingFacade.updateOnConferenceInvitationResponse(
            conferenceId, inviteResponseType, updateCallback, completeCallback
        )
    }

    /**
     * Failures come back inside the Result from the API rather than being handled here, so callers
     * must inspect it.
     */
    override suspend fun getConferenceJoinInfo(conferenceId: Long): Result<ConferenceSessionJoinInfoRestDTO> {
        return conferenceSessionApi.getConferenceSessionJoinInfo(conferenceId)
    }

    override suspend fun getConferenceJoinData(conferenceSessionId: UUID): Result<ConferenceSessionJoinDataRestDTO> {
        return conferenceSessionApi.getJoinData(conferenceSessionId)
    }

    /**
     * Builds the join request body here. The override cannot redeclare the default, so a call
     * without passcode still gets null from the interface.
     */
    override suspend fun joinConferenceSession(
        conferenceSessionId: UUID,
        conferenceSystemToken: String?,
        passcode: String?
    ): Result<JoinConferenceResponseDTO> {
        // The body always offers only WEBRTC and carries CometWorkingCore.BUS_ID as eventBusId. A
        // ticket is attached only when conferenceSystemToken is non-null; its value gets a "t"
        // prefix and a null passcode becomes an empty string. For example, token "abc" with no
        // passcode yields BindTicketRestDTO("tabc", ""). A null token yields no ticket, and any
        // passcode is then dropped.
        return conferenceSessionApi.joinConferenceSession(
            conferenceSessionId,
            "",
            ConferenceSessionJoinRestDTO(
                supportedProtocols = arrayOf(ConferenceSessionJoinRestDTO.SupportedProtocols.WEBRTC),
                eventBusId = CometWorkingCore.BUS_ID,
                ticketInfo = conferenceSystemToken?.let { BindTicketRestDTO("t$conferenceSystemToken", passcode ?: "") }
            )
        )
    }

    /**
     * Answered from the local database rather than the network; being non-suspend, the lookup runs
     * on the caller's thread.
     */
    override fun isContactAffectConference(profileId: String): Boolean {
        return conferenceDbService.isContactAffectConference(profileId)
    }

    /**
     * The raw comet event is handed over as is; which event types change the list is decided by
     * the facade.
     */
    override fun updateConferenceSession(
        event: CometEventBase,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        conferenceListLoadingFacade.updateConferenceSession(event, updateCallback, completeCallback)
    }
}
