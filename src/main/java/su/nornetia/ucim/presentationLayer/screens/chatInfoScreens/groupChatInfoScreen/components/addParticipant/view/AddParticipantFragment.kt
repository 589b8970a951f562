/*
 * Hosts the add-participant screen as a select-contacts fragment. newInstance packs the chat room
 * id and current participants into arguments, inject builds the screen's component from those
 * participants, setupView hands the id to the presenter, and back presses go to the presenter. The
 * host activity must be a GroupChatInfoScreenActivity, because it is cast to that type.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.view

import android.os.Bundle

import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view.SelectContactsFragment
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragment
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view.ContactsListAddParticipantFragment
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection.GroupChatAddParticipantComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.presenter.AddParticipantPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view.GroupChatInfoScreenActivity

class AddParticipantFragment :
    SelectContactsFragment<AddParticipantFragmentInterface, AddParticipantPresenterInterface>(),
    AddParticipantFragmentInterface, BackButtonListener {

    override fun inject() {
        // The participants argument is unwrapped with !!, so a fragment not created through
        // newInstance throws here.
        App.injections.getComponent(
            GroupChatAddParticipantComponent::class,
            arguments?.getParcelableArrayList<GroupChatParticipant>(ARG_CHAT_ROOM_PARTICIPANTS)!!,
            false
        )
            .inject(this)
    }

    override fun releaseInjection() {
        // Release dependency injection
        if (!isRemoving && (activity?.isFinishing != true)) {
            return
        }
        App.injections.releaseComponent(GroupChatAddParticipantComponent::class)
    }

    override fun createContactListFragment(): ContactsFragment = ContactsListAddParticipantFragment()

    /**
     * The id is passed before the base setup runs. When the argument is absent, the presenter
     * keeps a null id and Done returns without saving.
     */
    override fun setupView() {
        // Fetch chat room id in arguments and set it to the presenter
        arguments?.getString(ARG_CHAT_ROOM_ID)?.let { presenter.setChatRoomId(it) }
        // Ask super to set up its view's UI
        super.setupView()
    }

    override fun onBackPressed(): Boolean {
        // Go to chat info screen
        presenter.onBackButtonClick(activity as GroupChatInfoScreenActivity)
        // Returning true reports the back press as handled after the presenter has started closing
        // the screen.
        return true
    }

    /**
     * Throws ClassCastException if the fragment is attached to any other activity type.
     */
    override fun getHostActivity(): GroupChatInfoScreenActivity = activity as GroupChatInfoScreenActivity

    companion object {
        /**
         * Stores the log tag.
         */
        const val TAG = "AddParticipantFragment"

        /**
         * Argument key for the chat room id.
         */
        private const val ARG_CHAT_ROOM_ID = "CHAT_ROOM_ID"

        /**
         * Argument key for the chat group participants list.
         */
        private const val ARG_CHAT_ROOM_PARTICIPANTS = "CHAT_ROOM_PARTICIPANTS"

        /**
         * Creates new instance of AddParticipantFragment.
         */
        fun newInstance(
            chatRoomId: String,
            participants: ArrayList<GroupChatParticipant>
        ): AddParticipantFragment {
            val fragment = AddParticipantFragment()
            val bundle = Bundle()
            // These keys must match the ones read in inject and setupView.
            bundle.putString(ARG_CHAT_ROOM_ID, chatRoomId)
            bundle.putParcelableArrayList(ARG_CHAT_ROOM_PARTICIPANTS, participants)
            fragment.arguments = bundle
            return fragment
        }
    }
}
