/*
 * Drives a contacts list screen as the view half of an MVP pair. The presenter calls setupView and
 * initContactsList to wire the swipe-to-refresh layout and the fast-scroll RecyclerView, then
 * pushes item lists through updateContactsList. Swipe gestures go back to the presenter through
 * onSwipe, and the adapter is also handed the presenter, so it can reach the presenter too. When a
 * list is empty, a stub replaces it, and the stub's text depends on whether the data came from a
 * search. Subclasses must supply isPseudoContactAllowed and may swap the adapter by overriding
 * createListAdapter.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.ContactsListAdapter
import su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView.FastScrollRecyclerView
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType

abstract class ContactsFragment : MvpFragmentBase<ContactsFragmentInterface, ContactsListPresenterInterface>(R.layout.common_contacts, false), ContactsFragmentInterface {
    @Inject internal lateinit var resourcesService: ResourcesServiceInterface
    @Inject internal lateinit var avatarsLoader: AvatarsLoaderInterface

    private lateinit var contactsListLayoutManager : LinearLayoutManager
    private lateinit var contactsListAdapter : ContactsListAdapter

      ///////////////////////////////////////////////////////////////////////////
     // ContactsFragmentInterface
    ///////////////////////////////////////////////////////////////////////////

    override fun setupView() {
        // Pull-to-refresh is not handled here but forwarded to the presenter; setSwipeModeState is
        // what clears the spinner afterwards.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_contacts_list).setOnRefreshListener({ presenter.onSwipe() })

        // The trigger distance comes from a float dimension truncated to int, so 95.7 pixels
        // becomes 95.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_contacts_list).
            setDistanceToTriggerSync(
                resourcesService.getDimension(R.dimen.common_swipe_distance_to_trigger).toInt())
    }

    override fun initContactsList() {
        // With no item animator, updates redraw rows without change animations.
        requireView().findViewById<FastScrollRecyclerView>(R.id.contacts_list).itemAnimator = null
        // Both lateinit fields are assigned only here, so this must run before updateContactsList
        // or accessing them throws.
        contactsListLayoutManager = LinearLayoutManager(context)
        contactsListAdapter = createListAdapter()
        // Stable ids are switched on before the adapter is attached, because RecyclerView rejects
        // this change once the adapter has observers.
        contactsListAdapter.setHasStableIds(true)
        // With state saving off, the list does not restore its own scroll position after the view
        // is recreated.
        requireView().findViewById<FastScrollRecyclerView>(R.id.contacts_list).setSaveEnabled(false)
        requireView().findViewById<FastScrollRecyclerView>(R.id.contacts_list).layoutManager = contactsListLayoutManager
        requireView().findViewById<FastScrollRecyclerView>(R.id.contacts_list).adapter = contactsListAdapter
    }

    /**
     * Called once per initContactsList; an override can return an adapter subclass built from the
     * same injected loader and presenter.
     */
    protected open fun createListAdapter(): ContactsListAdapter {
        return ContactsListAdapter(avatarsLoader, presenter)
    }

    override fun updateContactsList(dataToUpdate : List<ViewListItemBase>, isResultFromSearch: Boolean, scrollToTop: Boolean) {
        // The adapter receives the data even when it is empty, so old rows are cleared before the
        // stub is shown.
        contactsListAdapter.update(dataToUpdate)

        if (dataToUpdate.isNotEmpty()) {
            requireView().findViewById<View>(R.id.contacts_list).setVisible()
            requireView().findViewById<View>(R.id.no_data_stub).setInvisible()
            // The list scrolls to the top only when it has items and the caller asked for it.
            if (scrollToTop) {
                contactsListLayoutManager.scrollToPosition(0)
            }
        } else {
            requireView().findViewById<View>(R.id.contacts_list).setInvisible()
            requireView().findViewById<View>(R.id.no_data_stub).setVisible()
            // Each branch sets the subtext's visibility and yields the main stub text. A search
            // with no hits shows the not-found text, with the subtext shown only when
            // isPseudoContactAllowed is true. An empty non-search list shows the no-data text and
            // hides the subtext with GONE.
            requireView().findViewById<TextView>(R.id.no_data_stub_text).text = if (isResultFromSearch) {
                requireView().findViewById<TextView>(R.id.no_data_stub_subtext).visibility = if (isPseudoContactAllowed()) View.VISIBLE else View.GONE
                resourcesService.getString(R.string.contact_card_not_found_text)
            } else {
                requireView().findViewById<TextView>(R.id.no_data_stub_subtext).visibility = View.GONE
                resourcesService.getString(R.string.contact_card_no_data_text)
            }
        }
    }

    override fun setSwipeModeState(enabled: Boolean) {
        // Refreshing is cleared first, so a running spinner stops whether swiping is being enabled
        // or disabled.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_contacts_list).isRefreshing = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_contacts_list).isEnabled = enabled
    }

    override fun showErrorText(text: String) {
        commonUIHelper.showMessage(text, PopupMessageType.ERROR)
    }

    /**
     * Resolves the resource to a string and reuses the text overload, so both overloads show an
     * ERROR popup.
     */
    override fun showErrorText(resId: Int) = showErrorText(resourcesService.getString(resId))

      ///////////////////////////////////////////////////////////////////////////
     // Services
    ///////////////////////////////////////////////////////////////////////////

    abstract fun isPseudoContactAllowed(): Boolean

}
