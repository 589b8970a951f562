/*
 * Contact picker fragment for this screen. It gives the base SelectContactsFragment its contact
 * list subfragment and exposes its activity to the presenter for routing. It also turns every back
 * press into the presenter's back action. The activity creates it through newInstance, which
 * stores the already added user's profile id and name in its arguments.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view

import android.app.Activity
import android.os.Bundle

import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view.SelectContactsFragment
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragment
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUserParams
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.components.contactsList.view.ContactsListAddParticipantToNewGroupChatFromP2PFragment
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PComponent
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PFragmentPresenterInterface

class CreateChatFromP2PFragment : SelectContactsFragment<
        CreateChatFromP2PFragmentInterface,
        CreateChatFromP2PFragmentPresenterInterface
        >(), CreateChatFromP2PFragmentInterface, BackButtonListener {

    override fun createContactListFragment(): ContactsFragment {
        return ContactsListAddParticipantToNewGroupChatFromP2PFragment()
    }

    // Left empty because the host activity releases the shared CreateChatFromP2PComponent.
    override fun releaseInjection() {}

    // requireActivity throws IllegalStateException if the fragment is not attached to an activity.
    override fun getHostActivity(): Activity =
        requireActivity()

    override fun inject() {
        // Asks for the component by class alone, unlike the activity, which also passes the
        // decoded profile params.
        App.injections.getComponent(CreateChatFromP2PComponent::class).inject(this)
    }

    // Closing goes through the presenter and router instead of the system back, and the true
    // result stops the activity from also running its default handling.
    override fun onBackPressed(): Boolean {
        presenter.onBackButtonClick(requireActivity())
        return true
    }

    companion object {
        const val TAG = "CreateChatFromP2PFragment"

        fun newInstance(alreadyAddedUserProfileId: AlreadyAddedUserParams): CreateChatFromP2PFragment {
            return CreateChatFromP2PFragment().apply {
                // The fragment manager keeps arguments across recreation, so both strings are
                // still there after a configuration change.
                arguments = Bundle().apply {
                    putString("PROFILE_ID", alreadyAddedUserProfileId.profileId)
                    putString("NAME", alreadyAddedUserProfileId.name)
                }
            }
        }
    }
}
