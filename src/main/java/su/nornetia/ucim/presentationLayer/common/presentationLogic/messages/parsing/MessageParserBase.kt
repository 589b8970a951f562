/*
 * Holds the message-to-text logic shared by the concrete parsers. At construction it reads the
 * current user's name and profile id once from key-value storage, using empty strings when a
 * lookup throws NullPointerException. These cached values are later handed to
 * SystemMessageTextParser. Subclasses choose in parseMessage between two protected paths: plain
 * text with URL ranges marked as links, or system messages, where the system type selects a
 * calculator that builds the final text.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing

import android.util.Patterns

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.SystemMessageType
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageArea
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageAreaType
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.SystemMessageTextParser
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators.CallTransferredFromP2PChatTextCalculator
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators.CallTransferredToGroupChatTextCalculator
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators.ChatCallDeclinedTextCalculator
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators.ChatCallEndedTextCalculator
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators.MessagesWithAuthorTextCalculator
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators.MessagesWithUsersTextCalculator
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators.SystemMessageTextCalculatorInterface
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators.UnknownMessageTextCalculator

abstract class MessageParserBase(
    private val resourcesService: ResourcesServiceInterface,
    private val contactFacadeService: ContactFacadeServiceInterface,
    keyValueStorageService: KeyValueStorageServiceInterface
) : MessageParserInterface {

    /**
     * Cached once, so changes to the stored user info after construction are not seen by this
     * instance.
     */
    private val currentUserName : String
    private val currentUserProfileId : String

    init {
        // getCurrentUserInfo is called separately for each field, so a failed name lookup does not
        // stop the profile id lookup; each falls back to an empty string on its own.
        currentUserName = try {
            keyValueStorageService.getCurrentUserInfo().name
        } catch (e: NullPointerException) {
            Logger.logException(e)
            ""
        }
        currentUserProfileId = try {
            keyValueStorageService.getCurrentUserInfo().profileId
        } catch (e: NullPointerException) {
            Logger.logException(e)
            ""
        }
    }

    abstract override fun parseMessage(message: ChatRoomMessage): MessageText

    protected fun getNormalMessageText(message: ChatRoomMessage): MessageText {
        // every URL found in the text becomes a link area
        val matcher = Patterns.WEB_URL.matcher(message.text)
        val areas = mutableListOf<MessageArea>()
        // find resumes after the previous match, so areas are added in text order and never
        // overlap.
        while (matcher.find()) {
            areas.add(MessageArea(matcher.start(), matcher.end(), MessageAreaType.LINK))
        }
        return MessageText(message.text, areas)
    }

    protected fun getSystemMessageText(message: ChatRoomMessage): MessageText {

        // Lazy, so the parser is built only when the chosen branch reads it; the NONE, declined
        // and both transferred branches never construct it.
        val messageTextParser by lazy { SystemMessageTextParser(contactFacadeService, resourcesService,
            currentUserName, currentUserProfileId, message) }
        // The !! throws for a message without a system type, so callers must check first, as both
        // subclasses here do. Because the when is an exhaustive expression with no else, a new
        // SystemMessageType value will not compile until it gets a branch.
        val smtci: SystemMessageTextCalculatorInterface = when(message.systemMessageType!!) {
            SystemMessageType.NONE ->
                UnknownMessageTextCalculator(resourcesService)
            // Create, add and remove participant messages share one calculator class and differ
            // only in the string resource passed in.
            SystemMessageType.CREATE_CHAT ->
                MessagesWithUsersTextCalculator(messageTextParser, resourcesService,
                    R.string.chat_screen_messages_area_sys_create_group)
            SystemMessageType.ADD_PARTICIPANTS ->
                MessagesWithUsersTextCalculator(messageTextParser, resourcesService,
                    R.string.chat_screen_messages_area_sys_add_participant)
            SystemMessageType.REMOVE_PARTICIPANTS ->
                MessagesWithUsersTextCalculator(messageTextParser, resourcesService,
                    R.string.chat_screen_messages_area_sys_remove_participant)
            // Leave, clear and call-started messages share MessagesWithAuthorTextCalculator and
            // differ only in the string resource.
            SystemMessageType.LEAVE_CHAT ->
                MessagesWithAuthorTextCalculator(messageTextParser, resourcesService,
                    R.string.chat_screen_messages_area_sys_left_group)
            SystemMessageType.CLEAR_CHAT ->
                MessagesWithAuthorTextCalculator(messageTextParser, resourcesService,
                    R.string.clear_chat_system_message)
            SystemMessageType.CHAT_CALL_STARTED ->
                MessagesWithAuthorTextCalculator(messageTextParser, resourcesService,
                    R.string.chat_screen_messages_area_sys_call_started)
            SystemMessageType.CHAT_CALL_DECLINED ->
                ChatCallDeclinedTextCalculator(resourcesService)
            SystemMessageType.CHAT_CALL_ENDED ->
                ChatCallEndedTextCalculator(messageTextParser, resourcesService)
            SystemMessageType.CALL_TRANSFERRED_FROM_P2P_CHAT ->
                CallTransferredFromP2PChatTextCalculator(resourcesService)
            SystemMessageType.CALL_TRANSFERRED_TO_GROUP_CHAT ->
                CallTransferredToGroupChatTextCalculator(resourcesService)
        }
        // The returned MessageText comes entirely from the chosen calculator.
        return smtci.getMessageText(message)
    }
}
