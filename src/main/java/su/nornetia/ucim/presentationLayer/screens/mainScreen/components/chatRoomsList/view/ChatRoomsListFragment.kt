/*
 * Fragment that shows the chat rooms in a RecyclerView inside a swipe-to-refresh container and
 * carries out view commands from its presenter. Dependencies come from ChatRoomsListComponent,
 * which inject fills and releaseInjection frees. initRoomsList creates the layout manager and
 * adapter, so it must run before updateRoomsList, setRoomsListScrollState or scrollToTop, which
 * read them. The scroll position is kept in the state field between onSaveInstanceState and the
 * next initRoomsList, and onStart asks the presenter to restore its own state each time the
 * fragment starts.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view

import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.main_screen_rooms.*

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dependencyInjection.ChatRoomsListComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.NoDataStubType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.roomsList.ChatRoomsListAdapter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.roomsList.ChatRoomsListScrollListener

class ChatRoomsListFragment :
    MvpFragmentBase<ChatRoomsListFragmentInterface, ChatRoomsListPresenterInterface>(
        R.layout.main_screen_rooms,
        false
    ), ChatRoomsListFragmentInterface {

    private lateinit var roomsListLayoutManager: LinearLayoutManager
    private lateinit var roomsListAdapter: ChatRoomsListAdapter
    /**
     * Kept so the same listener can be removed later; stays null until scroll processing is first
     * enabled.
     */
    private var roomsListScrollListener: ChatRoomsListScrollListener? = null
    /**
     * Layout manager state from onSaveInstanceState; it lives only in this field, not in the
     * outState bundle, so it lasts only as long as this fragment instance.
     */
    private var state: Parcelable? = null

    @Inject
    internal lateinit var avatarsLoader: AvatarsLoaderInterface
    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface
    @Inject
    internal lateinit var serverUrlService: ServerUrlServiceInterface
    @Inject
    internal lateinit var userSessionManager: UserSessionManagingInterface

    override fun inject() {
        App.injections.getComponent(ChatRoomsListComponent::class)
            .inject(this)
    }

    override fun releaseInjection() {
        App.injections.releaseComponent(ChatRoomsListComponent::class)
    }

    override fun setupView() {
        swipe_rooms_list.setOnRefreshListener { presenter.onSwipe() }
        // The dimension is truncated to whole pixels by toInt.
        swipe_rooms_list.setDistanceToTriggerSync(
            resourcesService.getDimension(R.dimen.common_swipe_distance_to_trigger).toInt()
        )
    }

    override fun onStart() {
        super.onStart()

        presenter.restoreState()
    }

    override fun initRoomsList() {
        rooms_list.itemAnimator = null
        roomsListLayoutManager = LinearLayoutManager(context)
        // The presenter is handed to the adapter along with the injected helpers; with stable ids
        // the adapter has to give each room a unique id from getItemId.
        roomsListAdapter = ChatRoomsListAdapter(
            avatarsLoader,
            resourcesService,
            commonUIHelper,
            userSessionManager,
            presenter
        ).apply {
            setHasStableIds(true)
        }

        rooms_list.apply {
            // Applied before the manager is attached; on the first creation state is null and
            // LinearLayoutManager then restores nothing.
            roomsListLayoutManager.onRestoreInstanceState(state)
            layoutManager = roomsListLayoutManager
            adapter = roomsListAdapter
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Safe calls because the view or its layout manager may already be gone when the state is
        // saved.
        rooms_list?.let { state = it.layoutManager?.onSaveInstanceState() }
    }

    override fun updateRoomsList(dataToUpdate: UpdateListData) {
        // Any operation type other than ListManipulationOperation makes this cast throw.
        val operationsList = (dataToUpdate.operation as ListManipulationOperation).operationsList
        roomsListAdapter.update(operationsList)

        if (dataToUpdate.hasData) {
            rooms_list.setVisible()
        } else {
            rooms_list.setInvisible()
        }
        // Only the data case touches the stub; when the list becomes empty the stub is left as is
        // until showStub is called.
        if (dataToUpdate.hasData) {
            no_data_stub.setInvisible()
        }
    }

    override fun showStub(noDataStubType: NoDataStubType) {
        // NO_STUB only hides the stub and does not show the list; any other value leaves the views
        // unchanged.
        when (noDataStubType) {
            NoDataStubType.NO_STUB -> {
                no_data_stub.setInvisible()
            }
            NoDataStubType.NORMAL -> {
                showListIsEmptyStub(R.string.common_rooms_list_empty_list)
            }
            NoDataStubType.SEARCH -> {
                showListIsEmptyStub(R.string.common_rooms_list_empty_search)
            }
            else -> {}
        }
    }

    /**
     * With true, the false call first removes the current listener, so repeated enables keep at
     * most one listener attached. With false, the old listener stays in the field, and a repeated
     * removal does nothing.
     */
    override fun setRoomsListScrollState(canProcessScrollEvents: Boolean) {
        if (canProcessScrollEvents) {
            // drop the previous listener before attaching a new one
            setRoomsListScrollState(false)
            roomsListScrollListener = ChatRoomsListScrollListener(
                presenter,
                roomsListLayoutManager
            )

            rooms_list.addOnScrollListener(
                roomsListScrollListener!!
            )
        } else {
            roomsListScrollListener?.let {
                rooms_list.removeOnScrollListener(it)
            }
        }
    }

    override fun setSwipeModeState(enabled: Boolean) {
        // Any running refresh spinner is stopped on both enable and disable.
        swipe_rooms_list.isRefreshing = false
        swipe_rooms_list.isEnabled = enabled
    }

    override fun isScrollInTopPosition(): Boolean {
        // canScrollVertically(-1) is false when the list cannot move up, which is also the case
        // when all items fit on screen.
        return !rooms_list.canScrollVertically(-1)
    }

    override fun scrollToTop() {
        // Jumps straight to the first item without a smooth scroll.
        roomsListLayoutManager.scrollToPosition(0)
    }

    private fun showListIsEmptyStub(stubTextRsId: Int) {
        no_data_stub.setVisible()

        empty_list_label.setVisible()
        empty_list_label.text = resourcesService.getString(stubTextRsId)
        empty_list_note.setVisible()
    }

}
