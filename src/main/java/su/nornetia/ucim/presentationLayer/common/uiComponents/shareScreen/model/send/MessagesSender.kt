/*
 * Sends shared content to the chosen chat rooms, then makes sure a session is open. The injected
 * text and attachment processors are tried in order. The first one whose canSend accepts the
 * screen parameters queues the messages. Only after it reports SUCCESS does the sender check the
 * connection and, when offline, log in briefly with the stored credentials.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto.SendResultCode
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors.SendProcessor

@ActivityScope
class MessagesSender @Inject constructor(
    private val screenParams: ShareScreenParams,
    private val userSessionManager: UserSessionManagingInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    @Named("TEXT_MESSAGE") textMessageSendProcessor: SendProcessor,
    @Named("ATTACHMENT_MESSAGE") attachmentMessageSendProcessor: SendProcessor
): MessagesSenderInterface {

    private val sendProcessors =
        listOf(textMessageSendProcessor, attachmentMessageSendProcessor)

    override fun send(rooms: List<ChatRoom>): SendResultCode {
        // first throws NoSuchElementException when neither processor accepts the parameters; if
        // both would, the text processor wins because it is listed first.
        val processor = sendProcessors.first { it.canSend(screenParams) }
        val result = processor.send(rooms, screenParams)
        // A processor error is returned unchanged, and no login is attempted.
        if(result != SendResultCode.SUCCESS) return result

        if(!userSessionManager.isConnected()) {
            // Missing stored credentials turn a successful queueing into GENERAL_ERROR.
            val credentials = getCredentials() ?: return SendResultCode.GENERAL_ERROR
            val loginResult = userSessionManager.loginBrief(credentials)
            // Only these two login outcomes map to GENERAL_ERROR; every other result falls through
            // to the return below.
            when(loginResult) {
                in listOf(
                    LoginOperationResult.NETWORK_ERROR,
                    LoginOperationResult.EXCEEDED_MAX_COUNT_WEB_SESSION
                ) -> return SendResultCode.GENERAL_ERROR
                else -> {}
            }
        }
        // Here result is always SUCCESS, since any other code was returned above.
        return result
    }

    private fun getCredentials() = keyValueStorageService.getUserCredentials()
}
