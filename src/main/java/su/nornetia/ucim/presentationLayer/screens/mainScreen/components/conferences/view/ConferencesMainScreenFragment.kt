/*
 * Hosts the conferences tab of the main screen and serves as the view its ConferencesPresenter
 * drives. It also owns two dialogs for joining a conference by identifier. The join dialog's
 * accept listener sends the entered id to the presenter. The presenter may then open the passcode
 * dialog for a given conference and token, and that dialog's listener sends the passcode back with
 * both values. The loader and error calls only forward to whichever dialog they name.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.view

import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import java.util.UUID

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.databinding.MainScreenConferencesBinding
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.JoinToEventDialogFragment
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.JoinToEventEnterPasswordDialogFragment
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.di.ConferencesListComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.ConferencesListAdapter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter.ConferencesPresenter

class ConferencesMainScreenFragment
    :
    MvpFragmentBase<ConferencesMainScreenFragmentMvpView, ConferencesPresenter>(
        R.layout.main_screen_conferences,
        false
    ),
    ConferencesMainScreenFragmentMvpView
{
    private val binding by viewBinding(MainScreenConferencesBinding::bind)

    private var conferencesListAdapter: ConferencesListAdapter? = null

    private var eventsListLayoutManager: LinearLayoutManager? = null

    private var state: Parcelable? = null

    // One instance is reused every time the join dialog is shown, so the loader and error calls
    // always reach the dialog the user is looking at.
    var joinFragment = JoinToEventDialogFragment()
    var passcodeFragment = JoinToEventEnterPasswordDialogFragment()

    override fun inject() {
        // Resolves the component by its class key; releaseInjection must release the same key so
        // the component does not outlive the fragment.
        App.injections.getComponent(ConferencesListComponent::class).inject(this)
    }

    override fun releaseInjection() {
        App.injections.releaseComponent(ConferencesListComponent::class)
    }

    override fun initChilds() {

        // Registered once here, because the join dialog instance is never replaced and the
        // listener needs no per-call data.
        joinFragment.setOnAcceptListener { eventId ->
            presenter.onConferenceIdEntered(eventId)
        }

        // The embedded conferences list sets itself up only after the join listener is in place.
        binding.listOfConferencesView.onInit()
    }

    override fun isViewVisible(): Boolean {
        // Fragment visibility is true only when the fragment is added, not hidden and its view is
        // attached and shown.
        return isVisible
    }

    override fun showJoinFragmentError(error: String) {
        joinFragment.showError(error)
    }

    override fun showJoinFragmentLoader(visible: Boolean) {
        joinFragment.setLoaderVisible(visible)
    }

    override fun showPasscodeFragmentLoader(visible: Boolean) {
        passcodeFragment.setLoaderVisible(visible)
    }

    override fun showJoinPasswordFragmentError(error: String) {
        passcodeFragment.showError(error)
    }

    override fun showEnterConferenceByIdDialog() {
        joinFragment.show(
            requireActivity().supportFragmentManager,
            "join_dialog"
        )
    }

    override fun showEnterConferenceByIdPasscodeDialog(conferenceId: UUID, conferenceSystemToken: String) {

        // Reset on every call so the closure captures this request's conferenceId and token,
        // replacing any listener from an earlier request.
        passcodeFragment.setOnAcceptListener { passcode ->
            presenter.onConferencePasscodeEntered(passcode, conferenceId, conferenceSystemToken)
        }

        passcodeFragment.show(
            requireActivity().supportFragmentManager,
            "passcode_dialog"
        )
    }
}
