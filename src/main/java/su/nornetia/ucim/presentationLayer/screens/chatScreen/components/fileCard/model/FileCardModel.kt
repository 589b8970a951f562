/*
 * Loads the card's chat room message from the local database by its local id and reports the
 * outcome to the caller as a GetMessageResult. The query runs through the coroutines manager from
 * the MVP base class. The callback then receives either the message or one of two kinds of
 * failure.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.model

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dto.GetMessageResult
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dto.GetMessageResultFail
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dto.GetMessageResultSuccess

@ActivityScope
class FileCardModel @Inject constructor(
    @Named("CHAT_ROOM_MESSAGE_ID") private var chatRoomMessageLocalId: Long,
    private val messagesDb: MessagesDbServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface
) : MvpCoroutinesModelBase(coroutinesManager), FileCardModelInterface {
    override fun getMessage(resultCallback: (GetMessageResult) -> Unit) {
         // The result callback is given both the query's result and any exception, and the
         // exception is checked first.
         coroutinesManager
             .launchFromUIWithException(
                 action = { messagesDb.getMessageByLocalId(chatRoomMessageLocalId) },
                 resultCallback = { message, exception ->
                     if (exception != null) {
                         // Any exception from the query is reported as a general error, whatever
                         // the message value is.
                         resultCallback(GetMessageResultFail(isGeneralError = true, isMessageNotFound = false))
                     } else {
                         if (message != null) {
                             resultCallback(GetMessageResultSuccess(message))
                         } else {
                             // A null message with no exception means no message matched the local
                             // id, so it is reported as not found.
                             resultCallback(GetMessageResultFail(isGeneralError = false, isMessageNotFound = true))
                         }
                     }
                 }
             )
    }
}
