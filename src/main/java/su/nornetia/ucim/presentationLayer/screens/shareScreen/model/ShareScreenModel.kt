/*
 * Share screen model that adds sending on top of ShareModelBase, which owns the room list and
 * search. It runs both of its operations through the coroutines UI manager and reports results
 * through callbacks. canSend asks key-value storage whether the user's password is stored. send
 * collects the checked chat rooms and passes them to the messages sender.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.model

import dagger.Lazy
import javax.inject.Inject
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto.SendResult
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto.SendResultCode
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.ShareModelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCoreInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.MessagesSenderInterface

@ActivityScope
class ShareScreenModel

/**
 * Most dependencies are forwarded to the base class. Only the sender and the storage service are
 * kept as fields here.
 */
@Inject constructor(
    coroutinesManager: CoroutinesUIManagerInterface,
    roomsDbService: RoomsDbServiceInterface,
    viewConverter: Lazy<ViewConvertersFacadeInterface>,
    searchingCore: SearchingCoreInterface,
    private val messagesSender: MessagesSenderInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface
) : ShareModelBase(coroutinesManager, roomsDbService, viewConverter, searchingCore, keyValueStorageService),
    ShareScreenModelInterface {

    // The boolean that isUserPasswordStored returns goes straight to the callback, and false is
    // the failValue given to launchFromUI.
    override fun canSend(resultCallback: (Boolean) -> Unit) {
        coroutinesManager.launchFromUI(
            resultCallback = resultCallback,
            failValue = false,
            action = { keyValueStorageService.isUserPasswordStored() }
        )
    }

    // Only ChatRoomListItem entries whose isChecked flag is set are sent, and any other item types
    // in roomsList are skipped. For example, with three rooms of which two are checked, the sender
    // gets those two rooms. The SendResult then carries the sender's code and those two
    // chatRoomIds.
    override fun send(completeCallback: (SendResult) -> Unit) {
        // The fallback given here is GENERAL_ERROR with an empty room id list.
        coroutinesManager.launchFromUI(
            resultCallback = completeCallback,
            failValue = SendResult(SendResultCode.GENERAL_ERROR, listOf()),
            action = {
                val roomsForSend =
                    roomsList.filter { it is ChatRoomListItem && it.isChecked }
                        .map { (it as ChatRoomListItem).room }
                val sendResult = messagesSender.send(roomsForSend)
                SendResult(sendResult, roomsForSend.map { it.chatRoomId })
            }
        )
    }
}
