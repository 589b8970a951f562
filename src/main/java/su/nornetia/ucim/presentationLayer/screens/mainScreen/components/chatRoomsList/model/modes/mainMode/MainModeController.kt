/*
 * Implements the main (non-search) mode of the chat rooms list by forwarding each request to the
 * injected RoomsListLoadingFacadeInterface, which owns all loading state; the controller itself
 * keeps no fields besides that facade and the ModeCode.Main passed to the base class. The update
 * and complete callbacks come in from the caller and are handed to the facade unchanged, so the
 * facade alone decides when list updates are pushed and when processing is reported finished. Most
 * of the logic sits in processComet, which maps each comet event type to a dedicated facade
 * handler. That method also turns a call transfer into a pair of synthetic call state events.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.CallState
import su.nornetia.ucim.modelLayer.eventBus.ChatRoomSyncFinishedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomClearHistoryEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomDeleteEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomLastReadAtChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomMessageEditEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomUpdateEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactOnlineStatusChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CreateChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.NeedRefreshEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveMessageFromChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.ChatRoomCallTransferredEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomOwnerChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomUsersChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.NewChatRoomAdminEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.typingUsers.TypingUsersInfoEvent
import su.nornetia.ucim.presentationLayer.common.ModeCode
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.ChatRoomsModeControllerBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.RoomsListLoadingFacadeInterface

/**
 * Класс контроллера основного режима списка комнат
 */
@ActivityScope
class MainModeController @Inject constructor(private val roomsLoader: RoomsListLoadingFacadeInterface)
: ChatRoomsModeControllerBase(ModeCode.Main) {

    /**
     * Delegates with no checks of its own, so any start-up order the loader requires applies to
     * callers of this controller as well.
     */
    override fun startTasksProcessing() {
        roomsLoader.startTasksProcessing()
    }

    override fun processOnSendMessageCompletedEvent(chatRoomId: String,
                                           message: ChatRoomMessage,
                                           updateCallback: (updateData: UpdateListData) -> Unit,
                                           completeCallback: () -> Unit)
    {
        // The chat room id and message are forwarded unchanged; the controller does not check that
        // they belong to a room already in the list.
        roomsLoader.updateOnSendMessageCompletedEventReceived(chatRoomId, message, updateCallback, completeCallback)
    }

    override fun processRemoveMessageCompletedEvent(event: RemoveTextMessageCompletedEvent,
                                           updateCallback: (updateData: UpdateListData) -> Unit,
                                           completeCallback: () -> Unit
    ) {
        // This is the local-repository removal path; the comet-driven removal of a message goes
        // through processComet to a different facade method,
        // updateOnRemoveMessageFromChatRoomEventReceived.
        roomsLoader.updateOnRemoveMessageFromChatRoomLocalEventReceived(event, updateCallback, completeCallback)
    }


    /**
     * Dispatch is a plain if/else-if chain on runtime type, so only the first matching branch
     * runs; if one event class is a subclass of another, the earlier branch takes it. Most
     * branches make exactly one facade call. ChatRoomUsersChangedEvent and
     * ChatRoomCallTransferredEvent are the exceptions and may make several.
     */
    override fun processComet(event: CometEventBase,
                              updateCallback: (updateData: UpdateListData) -> Unit,
                              completeCallback: () -> Unit
    ) {

        // A refresh request and a cleared history are both handled by reloading the whole list
        // rather than patching a single room.
        if (event is NeedRefreshEvent) {
            // обновить полностью весь список
            roomsLoader.reloadAll(updateCallback, completeCallback)
        }
        else if (event is ChatRoomClearHistoryEvent) {
            // история сообщений в чате очищена - обновляем список целиком
            roomsLoader.reloadAll(updateCallback, completeCallback)
        }
        else if (event is CreateChatRoomEvent) {
            // добавить комнату в список
            roomsLoader.updateOnCreateChatRoomEventReceived(event, updateCallback, completeCallback)
        }
        else if (event is RemoveChatRoomEvent) {
            // удалить из ленты
            roomsLoader.updateOnRemoveChatRoomEventReceived(event, updateCallback, completeCallback)
        }
        else if (event is ChatRoomMessageEditEvent) {
            // изменено сообщение в комнате
            roomsLoader.updateOnEditChatRoomMessageEventReceived(event, updateCallback, completeCallback)
        }
        else if (event is ChatRoomDeleteEvent) {
            // удаление комнаты
            roomsLoader.updateOnChatRoomDeleteEventReceived(event, updateCallback, completeCallback)
        }
        else if (event is AddMessageToChatRoomEvent) {
            // добавляем сообщение к комнате
            roomsLoader.updateOnAddMessageToChatRoomEventReceived(event, updateCallback, completeCallback)
        }
        else if (event is ChatRoomLastReadAtChangeEvent) {
            // изменилось время последнего прочтения
            roomsLoader.updateOnChatRoomLastReadAtChangeEventReceived(event, updateCallback, completeCallback)
        }
        else if (event is RemoveMessageFromChatRoomEvent) {
            // удаление сообщения из комнаты
            roomsLoader.updateOnRemoveMessageFromChatRoomEventReceived(event, updateCallback, completeCallback)
        }
        else if (event is ChatRoomUpdateEvent) {
            // изменились данные комнаты
            roomsLoader.updateOnChatRoomUpdateEventReceived(event, updateCallback, completeCallback)
        }
        else if (event is ChatRoomUsersChangedEvent) {
            // событие хранит несколько групп изменений
            // добавлены пользователи в комнату
            if (!event.addedUsers.isEmpty()) {
                // The three user groups are checked with independent ifs, not else-if, so one
                // event can trigger several facade calls in a fixed order: added, then updated,
                // then removed. For example, an event with two added users and one removed user
                // calls the add handler and then the remove handler, both with the same callbacks.
                roomsLoader.updateOnAddUserToChatRoomEventReceived(event, updateCallback, completeCallback)
            }
            // Runs whether or not the added-users branch ran above.
            if (!event.updatedUsers.isEmpty()) {
                // изменился пользователь
                roomsLoader.updateOnChatRoomUserChangeEventReceived(
                    event, updateCallback, completeCallback)
            }
            // Checked last, so for a mixed event removals are applied after additions and updates.
            if (!event.removedUsers.isEmpty()) {
                // пользователь исключен из комнаты либо сам вышел из комнаты
                roomsLoader.updateOnRemoveUserFromChatRoomEventReceived(
                    event, updateCallback, completeCallback)
            }
        }
        else if (event is ContactChangedEvent) {
            // изменились данные контакта
            roomsLoader.updateOnContactChangedEventReceived(event, updateCallback, completeCallback)
        }
        else if (event is ContactOnlineStatusChangedEvent) {
            // изменился онлайн-статус контакта
            roomsLoader.updateOnContactOnlineStatusChangedEventReceived(event, updateCallback, completeCallback)
        }
        else if (event is CallStateChangeEvent) {
            // обработка события изменении состояния звонка
           roomsLoader.updateOnCallChangedToActiveEventReceived(event, updateCallback, completeCallback)
        }
        else if (event is ChatRoomCallTransferredEvent) {
            // звонок переключается с одной комнаты на другую
            roomsLoader.updateOnCallChangedToActiveEventReceived(
                CallStateChangeEvent(
                    "",
                    event.callId,
                    CallState.INACTIVE,
                    event.fromChatRoomId,
                    null), updateCallback, completeCallback) // событие деактивации -fromChatRoomId
            // The transfer is expressed as two ordinary call state changes on the same call id:
            // first INACTIVE for fromChatRoomId, then ACTIVE for toChatRoomId. Both go to
            // updateOnCallChangedToActiveEventReceived with the same callbacks, and the
            // deactivation is issued before the activation.
            roomsLoader.updateOnCallChangedToActiveEventReceived(
                CallStateChangeEvent(
                    "",
                    event.callId,
                    CallState.ACTIVE,
                    event.toChatRoomId,
                    null), updateCallback, completeCallback) // событие активации toChatRoomId
        }
        else if (event is NewChatRoomAdminEvent) {
            // Admin changes get their own facade handler instead of going through
            // ChatRoomUsersChangedEvent.
            roomsLoader.updateOnChatRoomAdminChangedEventReceived(
                event, updateCallback, completeCallback)
        }
        else if (event is ChatRoomOwnerChangedEvent) {
            // Owner changes are routed separately from admin changes, although both only forward
            // the event.
            roomsLoader.updateOnChatRoomOwnerChangedEventReceived(
                event, updateCallback, completeCallback)
        }
        else {
            // неизвестное событие - просто завершаем обработку, чтобы не зависнуть
            completeCallback()
        }
    }

    // Обработать событие списка печатающих пользователей в комнатах
    override fun processTypingUsersInfoEvent(event: TypingUsersInfoEvent,
                                             updateCallback: (updateData: UpdateListData) -> Unit,
                                             completeCallback: () -> Unit)
    {
        // Typing-users events are forwarded as they are; any per-room filtering happens in the
        // facade.
        roomsLoader.updateOnTypingUsersInfoEventReceived(event, updateCallback, completeCallback)
    }

    // Обработать событие завершения фоновой синхронизации списка комнат
    override fun processChatRoomSyncFinishedEvent(event: ChatRoomSyncFinishedEvent,
                                             updateCallback: (updateData: UpdateListData) -> Unit,
                                             completeCallback: () -> Unit)
    {
        // Background sync completion is forwarded as it is, so the facade decides how much of the
        // list to refresh.
        roomsLoader.updateOnChatRoomSyncFinishedEventReceived(event, updateCallback, completeCallback)
    }

    // Загрузить первую страницу отображения списка комнат
    override fun loadFirstPage(arg: Any?,
                               updateCallback: (updateData: UpdateListData) -> Unit,
                               completeCallback: () -> Unit
    ) {
        // The base signature takes Any?, but this mode accepts only a non-null Boolean; after this
        // check the smart cast lets arg be used as a Boolean. For example, passing "true" as a
        // String or null throws IllegalArgumentException before any loading starts.
        if (arg == null || arg !is Boolean) {
            throw IllegalArgumentException("Argument must be a boolean value")
        }
        // A true argument makes the first load use the same facade call as loadNextPage
        // (loadPage). A false argument uses the facade's dedicated loadFirstPage instead.
        if (arg) {
            roomsLoader.loadPage(updateCallback, completeCallback)
        }
        else {
            roomsLoader.loadFirstPage(updateCallback, completeCallback)
        }
    }

    // Загрузить страницу
    override fun loadNextPage(updateCallback: (updateData: UpdateListData) -> Unit,
                              completeCallback: () -> Unit)
    {
        // Identical to the true branch of loadFirstPage, so the facade's own paging position
        // decides which page is fetched.
        roomsLoader.loadPage(updateCallback, completeCallback)
    }

    // Признак того, что необходимо догрузить следующую страницу комнат
    override fun canLoadNextPage(lastVisiblePosition: Int): Boolean {
        // The decision is left entirely to the facade, and lastVisiblePosition is passed
        // unchanged.
        return roomsLoader.canLoadNextPage(lastVisiblePosition)
    }

    // Остановка всех текущих заданий
    override fun cancelAll(stopQueue: Boolean) {
        // The stopQueue flag is forwarded to the facade's cancelLoading, which is named
        // differently from the base method.
        roomsLoader.cancelLoading(stopQueue)
    }

    // Перезагрузить список комнат
    override fun reloadAll(updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit) {
        // Same facade call as the NeedRefreshEvent and ChatRoomClearHistoryEvent branches of
        // processComet.
        roomsLoader.reloadAll(updateCallback, completeCallback)
    }

    // Обновить состояние комнат
    override fun updateRoomsState(chatRoomIds: List<String>,
                                  updateCallback: (updateData: UpdateListData) -> Unit,
                                  completeCallback: () -> Unit)
    {
        // The list of room ids is forwarded as given, including empty or duplicate ids; how those
        // are handled is up to the facade.
        roomsLoader.updateRoomsState(chatRoomIds, updateCallback, completeCallback)
    }
}
