/*
 * Declares the loading layer behind the conference list model. Its operations match the list
 * methods of ConferencesListModel one for one, with the invitation update under a shorter name.
 * Every operation is non-suspend and reports results only through an UpdateListData callback and a
 * completion callback, so callers must not expect data on return.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData

interface ConferenceListLoadingFacade {
    fun startTasksProcessing()

    fun loadFirstPage(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun loadNextPage(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun loadPreviousPage(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    /**
     * Position checks return immediately, letting scroll handlers decide whether to request
     * another page.
     */
    fun canLoadNextPage(lastVisiblePosition: Int): Boolean

    fun canLoadPreviousPage(firstVisiblePosition: Int): Boolean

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

    fun updateOnConferenceInvitationResponse(
        conferenceId: String,
        inviteResponseType: InviteResponseType,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit,
    )

    /**
     * Receives the base event type, so each implementation must work out which session change it
     * describes.
     */
    fun updateConferenceSession(
        event: CometEventBase,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit,
    )
}
