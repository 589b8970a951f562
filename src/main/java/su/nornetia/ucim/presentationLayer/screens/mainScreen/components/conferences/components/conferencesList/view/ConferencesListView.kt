/*
 * Hosts the main screen's conferences list as a custom ConstraintLayout and serves as the MVP view
 * for ConferencesListPresenter. onInit injects dependencies and attaches the presenter, and
 * initConferencesList then builds the layout manager, adapter, decorations, button handlers and
 * scroll listeners; detachConferencesList takes the list wiring down again. The presenter pushes
 * data through updateConferencesList, which switches between the list and the empty-data stub,
 * swaps the adapter contents and keeps the data for later scroll-state updates. Scroll queries and
 * the show/hide calls for the two buttons let the presenter decide when to offer a jump back to
 * current conferences.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.databinding.MainScreenEventsListViewBinding
import su.nornetia.ucim.presentationLayer.common.extensions.isGone
import su.nornetia.ucim.presentationLayer.common.extensions.isInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.isVisible
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewRestartInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.recyclerView.recyclerItemDecoration.SimpleSpaceDecoration
import su.nornetia.ucim.presentationLayer.common.uiComponents.recyclerView.recyclerItemDecoration.StickyHeaderItemDecoration
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.di.ConferencesListComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.NoDataStubType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter.ConferenceScrollStateCalculator
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter.ConferencesListPresenter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.ConferencesListAdapter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.ConferencesListScrollListener
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.HeaderSeparatorViewHolder

/**
 * The adapter and scroll calculator are built from injected fields, so onInit must run before
 * initConferencesList.
 */
class ConferencesListView: ConstraintLayout, ConferencesListMvpView, ViewRestartInterface {
    //<editor-fold desc="internal attributes">
    @Inject
    internal lateinit var presenter: ConferencesListPresenter
    @Inject
    internal lateinit var avatarsLoader: AvatarsLoaderInterface
    @Inject
    internal lateinit var serverUrlService: ServerUrlServiceInterface
    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface
    @Inject
    internal lateinit var commonUIHelper: CommonUIHelperInterface
    @Inject
    internal lateinit var userSessionManager: UserSessionManagingInterface
    @Inject
    internal lateinit var sessionParams: UserSessionParamsStorageInterface
    //</editor-fold>

    private val binding by viewBinding(MainScreenEventsListViewBinding::bind)
    /**
     * Saved layout manager state, handed to onRestoreInstanceState when the list is built.
     */
    private var state: Parcelable? = null
    private lateinit var conferencesListAdapter: ConferencesListAdapter
    private lateinit var conferencesListLayoutManager: LinearLayoutManager
    /**
     * Both listeners are nullable, so removeScrollListener does nothing if the list was never
     * initialised.
     */
    private var conferencesListScrollListener: ConferencesListScrollListener? = null
    private var scrollStateCalculator: ConferenceScrollStateCalculator? = null
    /**
     * Holds the most recent data given to updateConferencesList so that updateScrollPosition can
     * replay it into the scroll calculator.
     */
    var lastUpdateData: List<ViewListItemBase>? = null

    override fun requireContext(): Context = context
    //endregion

    //region constructors
    constructor(context: Context) : this(context, null, 0)

    /**
     * The other two constructors delegate here, so the layout is inflated into this view on every
     * construction path; the viewBinding delegate binds to these inflated children.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.main_screen_events_list_view, this)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    //endregion

    //region ConferencesListMvpView implementation
    override fun initConferencesList() {
        // With no item animator, changes from swap appear immediately without change animations.
        binding.eventsList.itemAnimator = null

        conferencesListLayoutManager = LinearLayoutManager(context)
        conferencesListAdapter = ConferencesListAdapter(
            avatarsLoader,
            resourcesService,
            commonUIHelper,
            sessionParams,
            userSessionManager,
            presenter
        )

        binding.eventsList.run {
            // State is restored on the layout manager before the adapter is attached, so the
            // restored position applies once items arrive.
            layoutManager = conferencesListLayoutManager.apply { onRestoreInstanceState(state) }
            adapter = conferencesListAdapter
        }
        val paddingExtraLarge = resources.getDimensionPixelSize(R.dimen.conference_list_item_margin)
        binding.eventsList.addItemDecoration(
            SimpleSpaceDecoration(
                verticalSpaceHeight = paddingExtraLarge,
                horizontalSpacing = paddingExtraLarge
            )
        )
        // isHeader checks bounds before asking the adapter for a view type, so a position outside
        // the list counts as no header. For example, with 5 items, position 5 or -1 returns false.
        binding.eventsList.addItemDecoration(
            StickyHeaderItemDecoration(
                parent = binding.eventsList,
                createHeader = { HeaderSeparatorViewHolder(context, binding.eventsList) },
                isHeader = { position: Int ->
                    position >= 0 &&
                            position < conferencesListAdapter.itemCount &&
                            conferencesListAdapter.getItemViewType(position) == CommonListItemType.SEPARATOR
                }
            )
        )
        // Both jump buttons trigger the same presenter action; which one is visible is decided
        // through the show/hide methods below.
        binding.scrollToStartUpwards.setOnClickListener { presenter.scrollToCurrentConferences() }
        binding.scrollToStartDownwards.setOnClickListener { presenter.scrollToCurrentConferences() }
        // The calculator must exist before setScrollListener runs, otherwise the let there skips
        // registering it as a scroll listener.
        scrollStateCalculator = ConferenceScrollStateCalculator(
            conferencesListLayoutManager,
            resourcesService
        )
        setScrollListener()
    }

    /**
     * Listeners are removed before the layout manager and adapter are cleared, so no scroll
     * callback reaches a list without a layout manager.
     */
    override fun detachConferencesList() {
        removeScrollListener()
        binding.eventsList.run {
            layoutManager = null
            adapter = null
        }
    }

    override fun updateConferencesList(
        dataToUpdate: List<ViewListItemBase>,
        noDataStubType: NoDataStubType
    ) {
        // NO_STUB shows the list and hides the stub, and NORMAL does the reverse and fills in the
        // not-found icon and text. Any other stub type leaves visibility as it already was.
        when (noDataStubType) {
            NoDataStubType.NO_STUB -> {
                setGone(binding.emptyEventsListIcon, binding.emptyEventsListNote)
                setVisible(binding.eventsList)
            }
            NoDataStubType.NORMAL -> {
                setGone(binding.eventsList)
                setVisible(binding.emptyEventsListIcon, binding.emptyEventsListNote)
                binding.emptyEventsListIcon
                    .setImageResource(R.drawable.ic_conferences_list_no_events)
                binding.emptyEventsListNote.setText(R.string.main_screen_conference_list_not_found)
            }
            else -> {}
        }
        // Data is swapped even while the stub is shown, so the adapter always reflects the latest
        // list.
        conferencesListAdapter.swap(dataToUpdate)
        lastUpdateData = dataToUpdate
        // The position is memorised after the swap, so the calculator sees the new item set;
        // requestLayout then asks for a fresh layout pass with the new data.
        scrollStateCalculator?.memorizeScrollPosition()
        binding.eventsList.requestLayout()
    }

    /**
     * Does nothing until the calculator exists and at least one update has been stored.
     */
    override fun updateScrollPosition() {
        scrollStateCalculator?.let { scrollCalculator ->
            lastUpdateData?.let(scrollCalculator::updateStateBy)
        }
    }
    /**
     * canScrollVertically(-1) is false when the list cannot move further up, which is what makes
     * it count as being at the top.
     */
    override fun isScrollInTopPosition(): Boolean {
        return !binding.eventsList.canScrollVertically(-1)
    }

    override fun isScrollInBottomPosition(): Boolean {
        return !binding.eventsList.canScrollVertically(1)
    }

    /**
     * LinearLayoutManager returns RecyclerView.NO_POSITION, which is -1, when no item is visible;
     * the same holds for topScrollPosition.
     */
    override val bottomScrollPosition: Int get() {
        return conferencesListLayoutManager.findLastVisibleItemPosition()
    }

    override val topScrollPosition: Int get() {
        return conferencesListLayoutManager.findFirstVisibleItemPosition()
    }
    /**
     * Visibility is changed only when the button is not already visible; the other three button
     * methods follow the same rule.
     */
    override fun showDownwardsFab() {
        if (binding.scrollToStartDownwards.isGone() || binding.scrollToStartDownwards.isInvisible())
            binding.scrollToStartDownwards.setVisible()
    }

    override fun hideDownwardsFab() {
        if (binding.scrollToStartDownwards.isVisible())
            binding.scrollToStartDownwards.setGone()
    }

    override fun showUpwardsFab() {
        if (binding.scrollToStartUpwards.isGone() || binding.scrollToStartUpwards.isInvisible())
            binding.scrollToStartUpwards.setVisible()
    }

    override fun hideUpwardsFab() {
        if (binding.scrollToStartUpwards.isVisible())
            binding.scrollToStartUpwards.setGone()
    }

    /**
     * An offset of 0 aligns the item's top edge with the top of the list rather than just bringing
     * it somewhere into view.
     */
    override fun scrollToPosition(position: Int) {
        conferencesListLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    override fun onInit(vararg args: Any?) {
        // Injection must come before attachView because the presenter is itself an injected field.
        App.injections.getComponent(ConferencesListComponent::class).inject(this)
        presenter.attachView(this)
    }

    override fun onDetach() {
        // The guard covers a detach that happens when onInit never ran and the presenter was never
        // injected.
        if (::presenter.isInitialized) presenter.detachView()
    }

    override fun onDestroy() {
        // finish is only reached if injection happened, for the same reason as in onDetach.
        if (::presenter.isInitialized) presenter.finish()
    }

    override fun showMessage(@StringRes textResId: Int, arg: Any?) {
        commonUIHelper.showMessage(textResId, arg, PopupMessageType.INFO)
    }

    override fun showError(@StringRes errorResId: Int, arg: Any?) {
        commonUIHelper.showMessage(errorResId, arg, PopupMessageType.ERROR)
    }

    override fun showError(text: String, arg: Any?) {
        commonUIHelper.showMessage(text, PopupMessageType.ERROR)
    }

    override fun showError(throwable: Throwable) {
        commonUIHelper.showError(throwable)
    }

    override fun onRestart() {
    }

    //endregion

    //region business methods
    private fun setScrollListener() {
        // The listener receives the presenter and the layout manager so that it can report scroll
        // positions back to the presenter.
        conferencesListScrollListener = ConferencesListScrollListener(
            presenter,
            conferencesListLayoutManager
        )
        binding.eventsList.addOnScrollListener(conferencesListScrollListener!!)
        // The calculator is also a scroll listener, so it tracks the position between data
        // updates.
        scrollStateCalculator?.let { binding.eventsList.addOnScrollListener(it) }
    }

    private fun removeScrollListener() {
        // Both removals mirror setScrollListener and are skipped when the listener objects were
        // never created.
        conferencesListScrollListener?.let { binding.eventsList.removeOnScrollListener(it) }
        scrollStateCalculator?.let { binding.eventsList.removeOnScrollListener(it) }
    }
    //endregion
}
