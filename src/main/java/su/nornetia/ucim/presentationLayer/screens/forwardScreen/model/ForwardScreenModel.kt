/*
 * Forwards one message to the chat rooms the user ticked in the shared room list and reports the
 * outcome through a callback. The list, searching and storage come from ShareModelBase. This class
 * adds only send, which first checks that every target room and the source room still exist. It
 * then asks the synchronization facade to forward the message. The SendResult tells the presenter
 * which ids were used, or why nothing was sent.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.model

import dagger.Lazy

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForwardScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto.SendResult
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto.SendResultCode
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.ShareModelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCoreInterface

class ForwardScreenModel @Inject constructor(
    coroutinesManager: CoroutinesUIManagerInterface,
    roomsDbService: RoomsDbServiceInterface,
    viewConverter: Lazy<ViewConvertersFacadeInterface>,
    searchingCore: SearchingCoreInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
    private val messagesSynchronization: MessagesSynchronizationFacadeInterface,
    private val screenParams: ForwardScreenParams
): ShareModelBase(
    coroutinesManager,
    roomsDbService,
    viewConverter,
    searchingCore,
    keyValueStorageService
), ForwardScreenModelInterface {

    /**
     * A GENERAL_ERROR result with an empty id list is given to launchFromUI as the fail value, and
     * the block's returned SendResult is passed to completeCallback.
     */
    override fun send(completeCallback: (SendResult) -> Unit) = coroutinesManager.launchFromUI(
        completeCallback,
        failValue = SendResult(SendResultCode.GENERAL_ERROR, emptyList())
    ) {
        // The list can hold items of other types, so filter keeps only checked chat room items.
        // The map still needs the cast, because filter does not narrow the element type. For
        // example, checked room A, unchecked room B and one non-room item yield just A.
        val chatRoomsToSend = roomsList
            .filter { it is ChatRoomListItem && it.isChecked }
            .map { (it as ChatRoomListItem).room }
        val messageServerId = screenParams.messageServerId

        val ids = chatRoomsToSend.map { it.chatRoomId }
        // check if there are deleted chat rooms to forward
        ids.forEach {
            if (!roomsDbService.isChatRoomExist(it)) {
                return@launchFromUI SendResult(SendResultCode.CHATROOM_NOT_EXISTS_ERROR, emptyList())
            }
        }
        // check, if current chat screen is a deleted room
        if (!roomsDbService.isChatRoomExist(screenParams.messageChatRoomId)) {
            return@launchFromUI SendResult(SendResultCode.CHATROOM_NOT_EXISTS_ERROR, emptyList())
        }

        // A new ArrayList is built from ids, since the facade takes an ArrayList rather than a
        // read-only List.
        messagesSynchronization.forwardMessage(ArrayList(ids), messageServerId)

        // The SUCCESS result carries the target ids, which the presenter uses to decide which chat
        // to open next.
        return@launchFromUI SendResult(SendResultCode.SUCCESS, ids)
    }
}
