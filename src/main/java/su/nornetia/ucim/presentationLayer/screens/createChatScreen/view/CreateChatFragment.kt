/*
 * Fragment for picking chat members, built on the shared contact selection fragment. It injects
 * itself from the screen's component, supplies its own contact list fragment and host activity to
 * the base class, and turns back presses into presenter calls. The activity forwards back presses
 * here because this fragment is a BackButtonListener.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.view

import android.app.Activity

import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view.SelectContactsFragment
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragment
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.view.ContactsListCreateChatFragment
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection.CreateChatScreenComponent
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatFragmentPresenterInterface

/**
 * Фрагмент выбора участников нового чата; нажатие кнопки "назад" передаётся презентеру.
 */
class CreateChatFragment : SelectContactsFragment<CreateChatFragmentInterface, CreateChatFragmentPresenterInterface>(),
    BackButtonListener, CreateChatFragmentInterface {

    // ==============================
    // Инжекция
    // ==============================

    override fun inject() {
        App.injections.getComponent(CreateChatScreenComponent::class).inject(this)
    }

    override fun releaseInjection() {
        // Releases the same component class that inject() obtained, and the activity releases it
        // as well.
        App.injections.releaseComponent(CreateChatScreenComponent::class)
    }

    // ==============================
    // Создание подкомпонента
    // ==============================

    override fun createContactListFragment(): ContactsFragment {
        // Returns a new list fragment instance on every call.
        return ContactsListCreateChatFragment()
    }

    // ==============================
    // Доступ к активити
    // ==============================

    override fun getHostActivity(): Activity {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return requireActivity()
    }

    // ==============================
    // Действия пользователя
    // ==============================

    override fun onBackPressed(): Boolean {
        presenter.onBackButtonClick(requireActivity())
        // Returning true consumes the press, so the activity skips its default back handling and
        // leaves closing to the presenter and router.
        return true
    }
}
