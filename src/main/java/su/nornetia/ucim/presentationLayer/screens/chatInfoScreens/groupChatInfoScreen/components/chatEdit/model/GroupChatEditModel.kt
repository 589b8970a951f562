/*
 * Data side of the group chat edit screen: it reads the room from the local rooms database, and it
 * sends name or avatar changes first to the instant messaging web service and then to the
 * database. Each operation is handed to coroutinesManager together with the caller's callback, so
 * results arrive through callbacks rather than return values. Avatar uploads are passed straight
 * to avatarUploader.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.model

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderCallbacksInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderInterface

@ActivityScope
class GroupChatEditModel @Inject constructor(
        private val avatarUploader: AvatarUploaderInterface,
        private val roomsDb: RoomsDbServiceInterface,
        private val instantMessagingService: InstantMessagingWebServiceInterface,
        private val coroutinesManager: CoroutinesUIManagerInterface,
        @Named("CHAT_ROOM_ID") private val chatRoomId: String
) : GroupChatEditModelInterface {

    /*===== CommonDataWithAvatarEditModelInterface =====*/

    private var newAvatarFileInfo : UploadingFileInfo? = null

    override fun startUploadingAvatar(
            fileInfo: UploadingFileInfo,
            callbacks: AvatarUploaderCallbacksInterface
    ) {
        // Records the latest file before the upload starts; each call replaces it, and nothing
        // here clears it.
        newAvatarFileInfo = fileInfo
        avatarUploader.startUploading(fileInfo, callbacks)
    }

    override fun stopUploadingAvatar() {
        avatarUploader.stopUploading()
    }

    /**
     * Always loads the room for the injected chatRoomId; the callback receives a ChatRoom? that
     * callers must handle as possibly null.
     */
    override fun getChatRoom(resultCallback: (ChatRoom?) -> Unit) {
        coroutinesManager.launchFromUI(
                action = { roomsDb.getChatRoom(chatRoomId) },
                resultCallback = resultCallback
        )
    }

    /**
     * Uses its own chatRoomId parameter, which shadows the injected field, so the caller decides
     * which room is renamed.
     */
    override fun setChatRoomName(
            chatRoomId: String,
            newName: String,
            resultCallback: (Exception?) -> Unit
    ) {
        // The web service call runs before the database update inside one action, so if it throws,
        // the exception leaves the action before the local name is changed.
        coroutinesManager.launchFromUIWithException(
                action = {
                    instantMessagingService.setChatRoomName(chatRoomId, newName)
                    roomsDb.updateChatRoom(
                            id = chatRoomId,
                            name = newName,
                            avatarId = null
                    )
                },
                resultCallback = resultCallback
        )
    }

    override fun setUploadedAvatar(
            resourceId: String,
            resultCallback: (Exception?) -> Unit
    ) {
        // Same order as renaming: the server first, then the stored avatarId, always for the
        // injected chatRoomId.
        coroutinesManager.launchFromUIWithException(
                action = {
                    instantMessagingService.setChatRoomAvatar(chatRoomId, resourceId)
                    roomsDb.updateChatRoom(
                            id = chatRoomId,
                            name = null,
                            avatarId = resourceId
                    )
                },
                resultCallback = resultCallback
        )
    }

}
