/*
 * Abstract fragment that assembles the contact-selection screen: a horizontal panel of picked
 * contacts, a search header, a done button and a child contact-list fragment supplied by the
 * subclass through createContactListFragment. setupView wires every control to the presenter:
 * panel clicks, search text, back and done all call presenter methods, while the presenter drives
 * setDoneButtonVisibility in return. The panel adapter is built from the injected avatarsLoader
 * and checkedContactsStorage, so injection must finish before setupView runs. The child list calls
 * onContactListItemClick, which collapses the search header once a query is typed.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import android.animation.LayoutTransition
import android.view.View
import android.widget.EditText

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.view.OnContactListItemSelectedListener
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view.adapter.ContactsPanelAdapter
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragment
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ContactListItemClickInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.recyclerView.dataObserver.ScrollToEndDataObserver
import su.nornetia.ucim.presentationLayer.common.uiComponents.screenSearchHeader.ScreenSearchHeaderControl
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface

/**
 * Абстрактный фрагмент "выбор контактов" со списком контктов, поиском, презетером и ручками к нему.
 *
 */
abstract class SelectContactsFragment<TV, TP>() : MvpFragmentBase<TV, TP>(
    R.layout.common_contacts_with_panel_screen,
    false
), SelectContactsFragmentInterface, OnContactListItemSelectedListener, BackButtonListener
        where TV : SelectContactsFragmentInterface, TP : SelectContactPresenterInterface<in TV> {

    // lateinit, so reading it before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var avatarsLoader: AvatarsLoaderInterface

    @Inject
    lateinit var checkedContactsStorage: CheckedContactsStorageInterface

    //---------------------------------- Properties begin -------------------

    private var contactsPanelAdapter: ContactsPanelAdapter? = null

    // ---------------------------------- Lifecycle begin -------------------------

    /**
     * Настройка вью
     */
    override fun setupView() {
        // The safe call skips this when the root has no LayoutTransition. Enabling CHANGING also
        // animates children whose bounds shift, such as when the done button appears or goes away.
        requireView().findViewById<ConstraintLayout>(R.id.root).layoutTransition?.apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }

        // The adapter is built once per fragment instance and reused when setupView runs again for
        // a new view, so the panel keeps its adapter.
        if (contactsPanelAdapter == null) {
            // The profile id is null when the arguments lack "PROFILE_ID". Panel item clicks go to
            // the presenter the same way as list clicks.
            contactsPanelAdapter = ContactsPanelAdapter(
                avatarsLoader,
                checkedContactsStorage,
                arguments?.getString("PROFILE_ID"),
                { contactListItemClickInfo: ContactListItemClickInfo ->
                    presenter.onContactListItemClick(
                        contactListItemClickInfo
                    )
                }
            )
        }

        // Horizontal and not reversed, so new items are placed at the right-hand end.
        val linearLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.new_participants_recycler).apply {
            layoutManager = linearLayoutManager
            adapter = contactsPanelAdapter
        }
        // Registers an observer built from this layout manager and recycler so it can move the
        // panel when adapter data changes. Each setupView call registers a further observer on the
        // same adapter.
        contactsPanelAdapter?.apply {
            requireView().findViewById<RecyclerView>(R.id.new_participants_recycler)
                .also { recyclerView ->
                    registerAdapterDataObserver(
                        ScrollToEndDataObserver(
                            linearLayoutManager,
                            recyclerView
                        )
                    )
                }
        }
        requireView().findViewById<View>(R.id.done_fab).apply {
            setOneClickListener {
                presenter.onDoneButtonClick()
            }
        }

        // The header back arrow goes through onBackPressed, so it and the system back share one
        // presenter call.
        requireView().findViewById<ScreenSearchHeaderControl>(R.id.search_header).setOnBackButtonClickListener {
            onBackPressed()
        }
        requireView().findViewById<ScreenSearchHeaderControl>(R.id.search_header).setOnSearchTextListener {
            presenter.onSearchTextChange(it)
        }
        requireView().findViewById<ScreenSearchHeaderControl>(R.id.search_header)
            .setHeaderText(R.string.group_chat_add_participants_screen_title)
        requireView().findViewById<ScreenSearchHeaderControl>(R.id.search_header)
            .setSearchHint(R.string.group_chat_add_participants_search_hint)

        // After recreation the fragment manager restores the child itself, and this check keeps a
        // second list fragment from being added on top.
        if (childFragmentManager.findFragmentById(R.id.contact_list_container) == null) {
            childFragmentManager.beginTransaction().apply {
                add(R.id.contact_list_container, createContactListFragment())
                commit()
            }
            // Runs the commit at once, so the child exists (and can attach its presenter) before
            // setupView returns.
            childFragmentManager.executePendingTransactions()
        }
    }

    // ---------------------------------- OnContactListItemSelectedListener -------------------------

    override fun onContactListItemClick() {
        // Reads the EditText inside the header. With "ab" (length 2) it switches to header mode;
        // with "a", empty text or no EditText found, nothing happens.
        requireView().findViewById<ScreenSearchHeaderControl>(R.id.search_header)
            .findViewById<EditText>(R.id.search_text)
            ?.text
            ?.takeIf { text -> text.length > 1 }
            ?.also {
                requireView().findViewById<ScreenSearchHeaderControl>(R.id.search_header)
                    .switchToHeaderMode()
            }
    }

    // ---------------------------------- BackButtonListener -------------------------

    override fun onBackPressed(): Boolean {
        // Always reports the press as consumed; whether to leave the screen is up to the
        // presenter.
        presenter.onBackButtonClick(requireActivity())
        return true
    }

    // ---------------------------------- SelectContactsFragmentInterface -------------------------

    override fun setDoneButtonVisibility(isAnyContactChecked: Boolean) {
        val doneButton = requireView().findViewById<View>(R.id.done_fab)
        // setGone frees the button's space, unlike merely hiding it, so the layout reflows.
        if (isAnyContactChecked) {
            doneButton.setVisible()
        } else {
            doneButton.setGone()
        }
    }

    // ---------------------------------- Abstract parts -------------------------

    /**
     * Создать фрагмент списка контактов
     */
    abstract fun createContactListFragment(): ContactsFragment

}
