/*
 * Loads and acts on one peer-to-peer chat room, identified by the id in the screen parameters.
 * getInitInfo reads the room from the local database, finds the other participant, resolves them
 * first as a saved contact and then through the user web service, and records both ids. The other
 * three methods send notification, delete and clear requests for that room id through the
 * messaging web service. Each method runs its work through the coroutine manager and reports back
 * through the callback it is given.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.model

import javax.inject.Inject
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.UserCardInfo
import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.P2PChatInfoScreenParam

@ActivityScope
class P2PChatInfoModel @Inject constructor(
    private val screenParams: P2PChatInfoScreenParam,
    private val contactsService: ContactFacadeServiceInterface,
    private val userService: UserWebServiceInterface,
    private val roomsDb: RoomsDbServiceInterface,
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface
): MvpCoroutinesModelBase(coroutinesManager), P2PChatInfoModelInterface {

    /**
     * Only getInitInfo sets this, from the room it loaded, and it stays null until then or when no
     * room was found.
     */
    override var chatRoomId: String? = null

    /**
     * Set only by getInitInfo; its value stays unchanged when no other participant is found.
     */
    @get:Synchronized
    override var contactProfileId: String? = null
        private set


    override fun getInitInfo(resultCallback: (Pair<ChatRoom?, UserCardInfo?>) -> Unit){
        coroutinesManager.launchFromUI(resultCallback, Pair(null, null)){
            // The database lookup uses the id from the screen parameters, not the chatRoomId
            // field.
            val chatRoom = roomsDb.getChatRoom(id = screenParams.chatRoomId)

            // the other participant of the p2p chat, i.e. not the current user
            val user = chatRoom?.users?.firstOrNull {
                // This compares each user to the stored profile id, so in a room holding only the
                // current user, user is null.
                it.profileId != keyValueStorageService.getProfileId()
            }

            // The web service is called only when the contacts lookup returns null.
            val contactInfo = user?.let {
                contactsService.getContactByProfileId(it.profileId) ?: userService.getUserProfile(it.profileId)
            }

            if (user != null) {
                // The id is recorded only if the lookup returned a Contact or a UserProfile. For
                // example, if both lookups produce nothing, contactInfo is null and
                // contactProfileId becomes null.
                contactProfileId = when (contactInfo){
                    is Contact -> user.profileId
                    is UserProfile -> user.profileId
                    else -> null
                }
            }

            chatRoomId = chatRoom?.chatRoomId

            chatRoom to contactInfo
        }
    }

    /**
     * Sends the setting for the id from the screen parameters, and the callback gets an Exception
     * or null.
     */
    override fun setNotificationsEnabled(enabled: Boolean, resultCallback: (Exception?) -> Unit){
        coroutinesManager.launchFromUIWithException(resultCallback){
            return@launchFromUIWithException instantMessagingService
                .setChatRoomNotificationsAllowed(
                    chatRoomId = screenParams.chatRoomId,
                    enabled = enabled)
        }
    }

    /**
     * Like clearChatRoom, this uses the screen-parameter id, so it works without getInitInfo
     * having run first.
     */
    override fun deleteChatRoom(resultCallback: (Exception?) -> Unit){
        coroutinesManager.launchFromUIWithException(resultCallback){
            return@launchFromUIWithException instantMessagingService.deleteChat(chatRoomId = screenParams.chatRoomId)
        }
    }

    override fun clearChatRoom(resultCallback: (Exception?) -> Unit){
        coroutinesManager.launchFromUIWithException(resultCallback){
            return@launchFromUIWithException instantMessagingService.clearChat(chatRoomId = screenParams.chatRoomId)
        }
    }
}
