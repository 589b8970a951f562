/*
 * Adds chosen contacts to a group chat room by running the instant messaging service call through
 * the coroutines manager, which reports the outcome to the caller's callback.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.model

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase

@ActivityScope
class AddParticipantModel @Inject constructor(
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface
) : MvpCoroutinesModelBase(coroutinesManager), AddParticipantModelInterface {

    override fun addUsersToChat(
        chatRoomId: String,
        contacts: List<Contact>,
        resultCallback: (Exception?) -> Unit
    ) {
        // The callback goes to the coroutines manager together with the suspending service call.
        // The presenter reads a null argument as success and a non-null one as failure.
        coroutinesManager.launchFromUIWithException(resultCallback) {
            instantMessagingService.addUsersToChat(chatRoomId, contacts)
        }
    }
}
