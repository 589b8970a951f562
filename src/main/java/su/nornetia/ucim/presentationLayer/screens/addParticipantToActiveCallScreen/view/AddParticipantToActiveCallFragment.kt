/*
 * Contact-selection fragment for adding participants to an active call, built on the shared
 * SelectContactsFragment. newInstance stores the already-added users' profile ids and names in its
 * arguments. inject reuses the component that the host activity created. A screen-specific
 * ContactsFragment supplies the contact list, and back presses are handed to the presenter, which
 * closes the screen.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view

import android.app.Activity
import android.os.Bundle
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view.SelectContactsFragment
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragment
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUsersParams
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.contactsList.view.ContactsListAddParticipantToActiveCallFragment
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallComponent
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.presenter.AddParticipantToActiveCallFragmentPresenterInterface

class AddParticipantToActiveCallFragment
: SelectContactsFragment<AddParticipantToActiveCallFragmentInterface, AddParticipantToActiveCallFragmentPresenterInterface>(),
    AddParticipantToActiveCallFragmentInterface,
    BackButtonListener {
    companion object {
        const val TAG: String = "AddParticipantToActiveCallFragment"

        /**
         * Packs the already-added users into the arguments bundle, so they are still there when
         * the system recreates the fragment.
         */
        fun newInstance(
            alreadyAddedUserProfileId: AlreadyAddedUsersParams
        ): AddParticipantToActiveCallFragment {
            val fragment = AddParticipantToActiveCallFragment()

            fragment.arguments = Bundle().apply {
                putStringArrayList(
                    "LIST_OF_PROFILE_IDS",
                    alreadyAddedUserProfileId.profileIds
                )
                putStringArrayList(
                    "LIST_OF_NAMES",
                    alreadyAddedUserProfileId.names
                )
            }
            return fragment
        }
    }

    override fun inject() {
        // Gets the component without parameters, so it relies on the activity having created it in
        // onCreate. Release is left to the activity's onDestroy, which is why releaseInjection
        // below is empty.
        App.injections.getComponent<AddParticipantToActiveCallComponent>().inject(this)
    }

    override fun releaseInjection() {
    }

    override fun createContactListFragment(): ContactsFragment {
        return ContactsListAddParticipantToActiveCallFragment()
    }

    override fun getHostActivity(): Activity {
        return requireActivity()
    }

    // Always reports the back press as handled, so the activity never falls through to its default
    // back handling.
    override fun onBackPressed(): Boolean {
        presenter.onBackButtonClick(requireActivity())

        return true
    }
}
