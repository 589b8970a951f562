/*
 * Runs the add-contact screen as the passive view of an MVP pair. Header search text, back clicks,
 * mode switches, stub clicks and the start/stop events go to the presenter, which then drives this
 * activity back through AddContactScreenActivityInterface. inject() has to have run before
 * setupView(), because initUsersList hands the lateinit avatarsLoader to the adapter. Views are
 * looked up by id on each call, and only the adapter and layout manager are kept in fields.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.view

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screenSearchHeader.ScreenSearchHeaderControl
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.noDataStub.NoDataStubControl
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.noDataStub.NoDataStubControlState
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.usersList.UsersListAdapter
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dependencyInjection.AddContactScreenComponent
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter.AddContactScreenPresenterInterface

class AddContactScreenActivity : MvpActivityBase<AddContactScreenActivityInterface, AddContactScreenPresenterInterface>(R.layout.add_contact_screen), AddContactScreenActivityInterface {

    /**
     * Set by inject(); reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var avatarsLoader: AvatarsLoaderInterface

    private lateinit var usersListAdapter: UsersListAdapter
    private lateinit var usersListLayoutManager: LinearLayoutManager

    override fun inject() {
        App.injections.getComponent(AddContactScreenComponent::class).inject(this)
    }

    /**
     * The counterpart of inject(): it hands the same component class back to App.injections.
     */
    override fun releaseInjectionAndCleanupState() {
        App.injections.releaseComponent(AddContactScreenComponent::class)
    }

    override fun setupView() {
        findViewById<ScreenSearchHeaderControl>(R.id.screen_header).apply {
            // A method reference, so each search text change goes to the presenter unchanged.
            setOnSearchTextListener(presenter::onSearchTextChange)
            setOnBackButtonClickListener { presenter.onBackButtonClick() }
            setOnSwitchModeListener { presenter.onSearchModeSwitched(it) }
            setHeaderText(R.string.add_contact_screen_title)
        }
        findViewById<NoDataStubControl>(R.id.no_data_stub).setOnRootClickListener { presenter.onNoDataSearchIconClick() }
        initUsersList()
    }

    override fun start() {
        super.start()
        presenter.onScreenActive()
    }

    override fun stop() {
        super.stop()
        presenter.onScreenInactive()
    }

    // The screen does not restore its state
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after the super call drops everything super just wrote, so a recreated activity
        // gets an empty bundle.
        outState.clear()
    }

    override fun switchToSearchMode() {
        findViewById<ScreenSearchHeaderControl>(R.id.screen_header).switchToSearchMode()
    }

    override fun onSearchModeSwitched(isInSearchMode: Boolean) {
        // Leaving search mode also clears any warning that showStub set earlier.
        if (isInSearchMode) findViewById<NoDataStubControl>(R.id.no_data_stub).switchState(NoDataStubControlState.IN_SEARCH)
        else findViewById<NoDataStubControl>(R.id.no_data_stub).run {
            switchState(NoDataStubControlState.NOT_IN_SEARCH)
            setWarningText(null)
        }
    }

    /**
     * Shows the stub in place of the list. A null id gives a null warning, the same value that
     * onSearchModeSwitched(false) passes.
     */
    override fun showStub(waringResId: Int?) {
        findViewById<NoDataStubControl>(R.id.no_data_stub).setVisible()
        findViewById<RecyclerView>(R.id.users_list).setInvisible()
        findViewById<NoDataStubControl>(R.id.no_data_stub).setWarningText(waringResId?.let(resourcesService::getString))
    }

    override fun showUsersList() {
        findViewById<NoDataStubControl>(R.id.no_data_stub).setInvisible()
        findViewById<RecyclerView>(R.id.users_list).setVisible()
    }

    override fun updateUsersList(users: List<ListItemInterface>) {
        // Only swaps the data; whether the list or the stub is visible is left to showUsersList
        // and showStub.
        usersListAdapter.update(users)
    }

    override fun closeScreen() {
        finish()
    }

    override fun setSearchHingText(textResId: Int) {
        findViewById<ScreenSearchHeaderControl>(R.id.screen_header).setSearchHint(textResId)
    }

    private fun initUsersList() {
        // With a null animator, list updates are applied without item animations.
        findViewById<RecyclerView>(R.id.users_list).itemAnimator = null
        usersListLayoutManager = LinearLayoutManager(this@AddContactScreenActivity)
        // Stable ids require the adapter's getItemId to return a fixed id for each item.
        usersListAdapter = UsersListAdapter(avatarsLoader, resourcesService, presenter)
            .apply { setHasStableIds(true) }
        findViewById<RecyclerView>(R.id.users_list).apply {
            // Stops the list from saving its own state, such as the scroll position, in line with
            // onSaveInstanceState clearing the bundle.
            isSaveEnabled = false
            layoutManager = usersListLayoutManager
            adapter = usersListAdapter
        }
    }
}
