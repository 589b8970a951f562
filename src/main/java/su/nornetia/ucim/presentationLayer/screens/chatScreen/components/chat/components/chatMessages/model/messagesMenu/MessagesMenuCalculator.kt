/*
 * Builds the context menu for one chat message from a MessagesMenuCalculationInfo snapshot.
 * getMessageMenuInfo first rejects system messages. It then calls one private predicate per item
 * and appends each item that passes, with its label from the resources service, in a fixed order:
 * reply, forward, info, copy, edit, view, cancel, remove. The predicates read only the snapshot
 * and the current clock, so calls share no mutable state, and isNotSent is the common test for
 * unsent own messages.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.messagesMenu

import java.util.Calendar

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenu
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenuItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenuItemType

/**
 * ActivityScope gives one instance per activity component, and the class keeps nothing between
 * calls in its fields.
 */
@ActivityScope
class MessagesMenuCalculator @Inject constructor(
    private val resourcesService: ResourcesServiceInterface,
    private val userSessionManaging: UserSessionManagingInterface
) : MessagesMenuCalculatorInterface {

    /**
     * Returns null only for system messages; any other type gets a menu, possibly with no items: a
     * removed message fails every predicate and yields an empty list.
     */
    override fun getMessageMenuInfo(calculationInfo: MessagesMenuCalculationInfo) : MessageMenu? {
        if (!isMenuNecessary(calculationInfo)) {
            return null
        }

        // The order of the blocks below is the order of items in the returned list.
        val menuItems = mutableListOf<MessageMenuItem>()

        if (isReplyMenuItemNecessary(calculationInfo)) {
            MessageMenuItem(
                text = resourcesService.getString(R.string.chat_screen_messages_area_menu_reply),
                type = MessageMenuItemType.REPLY
            ).also{
                menuItems.add(it)
            }
        }

        if (isForwardMenuItemNecessary(calculationInfo)) {
            MessageMenuItem(
                text = resourcesService.getString(R.string.chat_screen_messages_area_menu_forward),
                type = MessageMenuItemType.FORWARD
            ).also{
                menuItems.add(it)
            }
        }

        if (isInfoMenuItemNecessary(calculationInfo)) {
            MessageMenuItem(
                text = resourcesService.getString(R.string.common_info),
                type = MessageMenuItemType.INFO
            ).also{
                menuItems.add(it)
            }
        }

        if (isCopyMenuItemNecessary(calculationInfo)) {
            MessageMenuItem(
                text = resourcesService.getString(R.string.chat_screen_messages_area_menu_copy),
                type = MessageMenuItemType.COPY
            ).also{
                menuItems.add(it)
            }
        }

        // Edit needs an own, non-forwarded, non-quote message at most 3,600,000 ms old. A message
        // sent 59 minutes ago gives 3,540,000 and passes, while 61 minutes gives 3,660,000 and
        // fails. A message time in the future gives a negative difference and also passes.
        if (isEditMenuItemNecessary(calculationInfo)) {
            MessageMenuItem(
                text = resourcesService.getString(R.string.chat_screen_messages_area_menu_edit),
                type = MessageMenuItemType.EDIT
            ).also{
                menuItems.add(it)
            }
        }

        if (isViewMenuItemNecessary(calculationInfo)) {
            MessageMenuItem(
                text = resourcesService.getString(R.string.chat_screen_messages_area_menu_view),
                type = MessageMenuItemType.VIEW
            ).also{
                menuItems.add(it)
            }
        }

        // For unsent messages Cancel and Remove exclude each other: while an upload task runs only
        // Cancel is added, and once it stops only Remove is.
        if (isCancelMenuItemNecessary(calculationInfo)) {
            MessageMenuItem(
                text = resourcesService.getString(R.string.chat_screen_messages_area_menu_cancel),
                type = MessageMenuItemType.CANCEL
            ).also{
                menuItems.add(it)
            }
        }

        if (isRemoveMenuItemNecessary(calculationInfo)) {
            MessageMenuItem(
                text = resourcesService.getString(R.string.chat_screen_messages_area_menu_remove),
                type = MessageMenuItemType.REMOVE
            ).also{
                menuItems.add(it)
            }
        }

        // title is always null here.
        return MessageMenu(
            title = null,
            items = menuItems
        )
    }

    /**
     * Only SYSTEM_MESSAGE is rejected, so every other type, including removed and unsent ones,
     * reaches the item checks.
     */
    private fun isMenuNecessary(calculationInfo: MessagesMenuCalculationInfo): Boolean {
        return calculationInfo.messageType != ListItemType.SYSTEM_MESSAGE
    }

    private fun isCancelMenuItemNecessary(calculationInfo: MessagesMenuCalculationInfo) =
            isNotSent(calculationInfo) &&
            calculationInfo.isUploadingTaskExecuting

    // Editing is allowed within one hour after the message time
    private fun isEditMenuItemNecessary(calculationInfo: MessagesMenuCalculationInfo) =
            !calculationInfo.isForwarded &&
                    !calculationInfo.isQuote &&
            calculationInfo.messageType == ListItemType.CURRENT_USER_MESSAGE &&
            Calendar.getInstance().timeInMillis - calculationInfo.messageTime.time <= 60 * 60 * 1000

    /**
     * View requires an attachment on a sent own or interlocutor message and is withheld while an
     * upload task executes, so unsent and removed messages never get it.
     */
    private fun isViewMenuItemNecessary(calculationInfo: MessagesMenuCalculationInfo): Boolean {
        return (calculationInfo.messageType == ListItemType.CURRENT_USER_MESSAGE ||
                calculationInfo.messageType == ListItemType.INTERLOCUTOR_MESSAGE) &&
                calculationInfo.hasAttachment &&
                !calculationInfo.isUploadingTaskExecuting
    }

    /**
     * The early false returns must stay ahead of the true branch: without the quote check first, a
     * quoted own message would match the CURRENT_USER_MESSAGE test and get Remove.
     */
    private fun isRemoveMenuItemNecessary(calculationInfo: MessagesMenuCalculationInfo): Boolean {
        if (calculationInfo.isQuote) {
            return false
        }
        if (isNotSent(calculationInfo) && calculationInfo.isUploadingTaskExecuting) {
            return false
        }
        if (calculationInfo.messageType == ListItemType.CURRENT_USER_MESSAGE_REMOVED ||
            calculationInfo.messageType == ListItemType.INTERLOCUTOR_MESSAGE_REMOVED) {
            return false
        }
        if (calculationInfo.messageType == ListItemType.CURRENT_USER_MESSAGE ||
            isNotSent(calculationInfo) && !calculationInfo.isUploadingTaskExecuting) {
            return true
        }
        // Only interlocutor messages reach this point. They are removable only in a group chat
        // whose author profile id equals the current user's: a group authored by the current user
        // gives true, and the same message in a one-to-one chat gives false.
        return calculationInfo.isGroupChat &&
                calculationInfo.chatAuthorProfileId == calculationInfo.currentUserProfileId
    }

    /**
     * Copy needs text and a non-removed type. It does not check isQuote, so quoted text can still
     * be copied, and unsent messages with text qualify too.
     */
    private fun isCopyMenuItemNecessary(calculationInfo: MessagesMenuCalculationInfo): Boolean {
        return calculationInfo.hasText &&
                calculationInfo.messageType != ListItemType.CURRENT_USER_MESSAGE_REMOVED &&
                calculationInfo.messageType != ListItemType.INTERLOCUTOR_MESSAGE_REMOVED
    }

    /**
     * Info is offered only for the current user's own sent message outside a quote.
     */
    private fun isInfoMenuItemNecessary(calculationInfo: MessagesMenuCalculationInfo) =
            if (calculationInfo.isQuote) {
                false
            } else {
                calculationInfo.messageType == ListItemType.CURRENT_USER_MESSAGE
            }


    /**
     * Forward takes the same two sent types as Reply but is withheld while a call is active.
     */
    private fun isForwardMenuItemNecessary(calculationInfo: MessagesMenuCalculationInfo) =
            (calculationInfo.messageType == ListItemType.CURRENT_USER_MESSAGE
                    ||
             calculationInfo.messageType == ListItemType.INTERLOCUTOR_MESSAGE) &&
                    !calculationInfo.isCallActive

    /**
     * Reply accepts only sent own or interlocutor messages, so unsent and removed ones get no
     * reply item.
     */
    private fun isReplyMenuItemNecessary(calculationInfo: MessagesMenuCalculationInfo)
        = calculationInfo.messageType == ListItemType.CURRENT_USER_MESSAGE ||
            calculationInfo.messageType == ListItemType.INTERLOCUTOR_MESSAGE

    // Message types 1 and 2 are messages that have not been sent yet
    private fun isNotSent(calculationInfo: MessagesMenuCalculationInfo) =
        calculationInfo.messageType == ListItemType.CURRENT_USER_MESSAGE_NOT_SEND ||
                calculationInfo.messageType == ListItemType.CURRENT_USER_MESSAGE_NOT_SEND_ERROR
}
