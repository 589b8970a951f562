/*
 * Drives a connection indicator with a small state machine that combines two kinds of input:
 * session notifications from the app event bus and calls from screens about display permission,
 * call-screen visibility and data loading. Every input becomes an Event and goes through
 * processTransition. That method picks a handler based on the current State, and the handler may
 * show or hide the indicator and returns the next state. The canShow, isDataLoading,
 * callIsOnScreen and isNarrowHeader flags persist across transitions and decide whether the
 * updating or waiting indicator is shown. Bus registration is reference-counted, so setUp and
 * cleanUp must be called in pairs.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceReceiveInterface
import su.nornetia.ucim.modelLayer.enums.UserSessionNotification
import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.ConnectionIndicatorManager

@ApplicationScope
class ConnectionPanelController @Inject constructor(
    private val connectionIndicatorManager: ConnectionIndicatorManager,
    private val eventBus: EventBusServiceReceiveInterface
) : ConnectionPanelControllerInterface {

    /**
     * Counts outstanding setUp calls, so that several owners can share this application-scoped
     * instance. For example, setUp, setUp, cleanUp leaves 1 and stays registered; the next cleanUp
     * reaches 0 and unregisters.
     */
    private var setUpCounter = 0
    /**
     * Replaced only by the return value of processTransition; handlers that merely update a flag
     * return this same value, so the state does not change.
     */
    private var currentState: State = State.Initial

    private var canShow = true // Если этот флаг установлен в "false", индикация подключения не отображается
    /**
     * Set by DataLoadingStarted and cleared by DataLoadingCompleted. While connected, it decides
     * whether CanShow or CanNotShow touches the indicator and whether reaching Connected hides it.
     */
    private var isDataLoading = false
    /**
     * While true, NoConnection moves to Disconnected without showing the waiting indicator.
     */
    private var callIsOnScreen = false
    /**
     * Passed to every show call and kept until the next canShow(Boolean). The other inputs never
     * reset it.
     */
    private var isNarrowHeader = false

    override fun setUp() {
        // Registers on the first setUp only, so repeated setUp calls do not subscribe twice.
        if (setUpCounter == 0) {
            // Подписка на события шины событий приложения
            eventBus.register(this)
        }
        ++setUpCounter
    }

    override fun cleanUp() {
        // Decrements first, so unregistering happens only when the last paired cleanUp brings the
        // count back to zero.
        if (--setUpCounter == 0) {
            // Отписка от событий шины событий приложения
            eventBus.unregister(this)
        }
    }

    override fun canShow() {
        processTransition(Event.CanShow)
    }

    override fun canShow(isNarrowHeader: Boolean) {
        // Stores the header width before dispatching CanShow, so any indicator shown by that
        // transition already uses the new value.
        this.isNarrowHeader = isNarrowHeader
        this.canShow()
    }

    override fun canNotShow() {
        processTransition(Event.CanNotShow)
    }

    override fun setCallScreenVisibility(isVisible: Boolean) {
        if (isVisible) {
            processTransition(Event.CallScreenIsShown)
        } else {
            processTransition(Event.CallScreenIsHidden)
        }
    }

    override fun dataLoadingStarted() {
        processTransition(Event.DataLoadingStarted)
    }

    override fun dataLoadingCompleted() {
        processTransition(Event.DataLoadingCompleted)
    }

    // Обработчики событий шины событий приложения

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSessionEventReceived(event: UserSessionEvent) {
        // CONNECTING and CONNECTED map one to one. Three different failure notifications all
        // collapse into NoConnection, and any other notification leaves the state machine
        // untouched.
        when (event.notification) {

            UserSessionNotification.CONNECTING -> {
                processTransition(Event.Connecting)
            }

            UserSessionNotification.CONNECTED -> {
                processTransition(Event.Connected)
            }

            UserSessionNotification.NO_CONNECTION,
            UserSessionNotification.APP_STOPPED,
            UserSessionNotification.SERVER_UNAVAILABLE -> {
                processTransition(Event.NoConnection)
            }

            else -> {
                // Эти уведомления не обрабатываются данным менеджером
            }

        }
    }

    // Методы обработки переходов по событиям
    /**
     * Основной метод конечного автомата. Вызывает для каждого события
     * соответствующий обработчик, зависящий от текущего состояния.
     *
     * @param event Событие (значение перечисления Event)
     */
    private fun processTransition(event: Event) {
        Logger.log("RECONNECT_UI", "processTransition(). From: @$currentState; on: $event")
        // The when expression yields the handler's result, and that result becomes the new state
        // in a single assignment.
        currentState = when (currentState) {

            // In Initial, CanShow and CanNotShow only record the flag without touching the
            // indicator. Connected reuses the Connecting handler, so the indicator is hidden
            // unless data is still loading.
            State.Initial -> {
                when (event) {
                    Event.DataLoadingStarted ->    processFromInitialOnDataLoadingStarted()
                    Event.CanShow ->               updateCanShowFlag(true)
                    Event.CanNotShow ->            updateCanShowFlag(false)
                    Event.DataLoadingCompleted ->  updateDataLoadingFlag(false)
                    Event.Connected ->             processFromConnectingOnConnected()
                    Event.NoConnection ->          processFromInitialOnNoConnection()
                    Event.Connecting ->            processFromInitialOnConnecting()
                    Event.CallScreenIsShown ->     updateCallIsOnScreenFlag(true)
                    Event.CallScreenIsHidden ->    updateCallIsOnScreenFlag(false)
                    else ->                        currentState
                }
            }

            State.Connecting -> {
                when (event) {
                    Event.DataLoadingStarted ->    updateDataLoadingFlag(true)
                    Event.CanShow ->               processFromConnectingOnCanShow()
                    Event.CanNotShow ->            processFromConnectingOnCanNotShow()
                    Event.Connected ->             processFromConnectingOnConnected()
                    Event.NoConnection ->          processFromConnectingOnNoConnection()
                    Event.CallScreenIsShown ->     updateCallIsOnScreenFlag(true)
                    Event.CallScreenIsHidden ->    updateCallIsOnScreenFlag(false)
                    Event.DataLoadingCompleted ->  updateDataLoadingFlag(false)
                    else ->                        currentState
                }
            }

            // Connecting and Connected fall to else here, so repeated or late session
            // notifications keep the state and the indicator as they are.
            State.Connected -> {
                when (event) {
                    Event.DataLoadingStarted ->    processFromConnectedOnDataLoadingStarted()
                    Event.CanShow ->               processFromConnectedOnCanShow()
                    Event.CanNotShow ->            processFromConnectedOnCanNotShow()
                    Event.NoConnection ->          processFromConnectedOnNoConnection()
                    Event.CallScreenIsShown ->     updateCallIsOnScreenFlag(true)
                    Event.CallScreenIsHidden ->    updateCallIsOnScreenFlag(false)
                    Event.DataLoadingCompleted ->  processFromConnectedOnDataLoadingCompleted()
                    else ->                        currentState
                }
            }

            // Only Connecting leaves Disconnected; for example, a Connected notification arriving
            // here keeps the state Disconnected.
            State.Disconnected -> {
                when (event) {
                    Event.DataLoadingStarted ->    updateDataLoadingFlag(true)
                    Event.CanShow ->               processFromDisconnectedOnCanShow()
                    Event.CanNotShow ->            processFromDisconnectedOnCanNotShow()
                    Event.Connecting ->            processFromDisconnectedOnConnecting()
                    Event.CallScreenIsShown ->     updateCallIsOnScreenFlag(true)
                    Event.CallScreenIsHidden ->    updateCallIsOnScreenFlag(false)
                    Event.DataLoadingCompleted ->  updateDataLoadingFlag(false)
                    else ->                        currentState
                }
            }

        }
    }

    // Обработчики переходов

    // На все события
    private fun updateCanShowFlag(value: Boolean): State { canShow = value; return currentState }
    private fun updateCallIsOnScreenFlag(value: Boolean): State { callIsOnScreen = value; return currentState }
    private fun updateDataLoadingFlag(value: Boolean): State { isDataLoading = value; return currentState }

    // При "загрузка данных" (DataLoadingStarted)
    private fun processFromInitialOnDataLoadingStarted(): State {
        isDataLoading = true
        // The updating indicator can appear before any session notification, but the state stays
        // Initial.
        if (canShow) { connectionIndicatorManager.showUpdatingIndicator(isNarrowHeader) }
        return State.Initial
    }

    // При "нет соединения" (NoConnection)
    private fun processFromInitialOnNoConnection(): State {
        // The waiting indicator is shown only when showing is allowed and no call screen covers
        // it. The move to Disconnected happens either way.
        if (canShow && !callIsOnScreen) { connectionIndicatorManager.showWaitingIndicator(isNarrowHeader) }
        return State.Disconnected
    }
    // При "соединение" (Connecting)
    private fun processFromInitialOnConnecting(): State {
        if (canShow) { connectionIndicatorManager.showUpdatingIndicator(isNarrowHeader) }
        return State.Connecting
    }

    // При "можно показать" (CanShow)
    private fun processFromConnectingOnCanShow(): State {
        // Shows the indicator even if canShow was already true, which redraws it with the current
        // isNarrowHeader.
        connectionIndicatorManager.showUpdatingIndicator(isNarrowHeader)
        canShow = true
        return State.Connecting
    }
    // При "нельзя показать" (CanNotShow)
    private fun processFromConnectingOnCanNotShow(): State {
        // Hides only on a change from allowed to forbidden, so repeated CanNotShow calls do not
        // hide again.
        if (canShow) {
            connectionIndicatorManager.hideIndicator()
            canShow = false
        }
        return State.Connecting
    }
    // При "соединение установлено" (Connected)
    private fun processFromConnectingOnConnected(): State {
        // While loading continues, the updating indicator stays on screen and is removed later by
        // DataLoadingCompleted in Connected.
        if (isDataLoading == false) {
            connectionIndicatorManager.hideIndicator()
        }
        return State.Connected
    }
    // При "нет соединения" (NoConnection)
    private fun processFromConnectingOnNoConnection(): State {
        if (canShow && !callIsOnScreen) {
            connectionIndicatorManager.showWaitingIndicator(isNarrowHeader)
        }
        return State.Disconnected
    }

    // При "загрузка данных" (DataLoadingStarted)
    private fun processFromConnectedOnDataLoadingStarted(): State {
        isDataLoading = true
        if (canShow) { connectionIndicatorManager.showUpdatingIndicator(isNarrowHeader) }
        return State.Connected
    }
    // При "данные загружены" (DataLoadingCompleted)
    private fun processFromConnectedOnDataLoadingCompleted(): State {
        isDataLoading = false
        // Hides without checking canShow; hiding when forbidden only repeats the earlier hide done
        // by CanNotShow.
        connectionIndicatorManager.hideIndicator()
        return State.Connected
    }
    // При "можно показать" (CanShow)
    private fun processFromConnectedOnCanShow(): State {
        canShow = true
        // When connected, the updating indicator is needed only while data is loading, so
        // permission alone shows nothing.
        if (isDataLoading) {
            connectionIndicatorManager.showUpdatingIndicator(isNarrowHeader)
        }
        return State.Connected
    }
    // При "нельзя показать" (CanNotShow)
    private fun processFromConnectedOnCanNotShow(): State {
        canShow = false
        // Hides only if loading was in progress, since otherwise nothing is shown in this state.
        if (isDataLoading) {
            connectionIndicatorManager.hideIndicator()
        }
        return State.Connected
    }
    // При "нет соединения" (NoConnection)
    private fun processFromConnectedOnNoConnection(): State {
        if (canShow && !callIsOnScreen) {
            connectionIndicatorManager.showWaitingIndicator(isNarrowHeader)
        }
        return State.Disconnected
    }

    // При "можно показать" (CanShow)
    private fun processFromDisconnectedOnCanShow(): State {
        // Shows the waiting indicator without checking callIsOnScreen, unlike the NoConnection
        // handlers.
        connectionIndicatorManager.showWaitingIndicator(isNarrowHeader)
        canShow = true
        return State.Disconnected
    }
    // При "нельзя показать" (CanNotShow)
    private fun processFromDisconnectedOnCanNotShow(): State {
        if (canShow) {
            connectionIndicatorManager.hideIndicator()
            canShow = false
        }
        return State.Disconnected
    }
    // При "соединение" (Connecting)
    private fun processFromDisconnectedOnConnecting(): State {
        // Switches from the waiting indicator to the updating indicator; when showing is
        // forbidden, only the state changes.
        if (canShow) {
            connectionIndicatorManager.showUpdatingIndicator(isNarrowHeader)
        }
        return State.Connecting
    }
    // При "экран входящего вызова поверх" (CallScreenIsShown)
    private fun processFromDisconnectedOnCallScreenIsShown(): State {
        callIsOnScreen = true
        connectionIndicatorManager.hideIndicator()
        return State.Disconnected
    }
    // При "экран входящего вызова скрыт" (CallScreenIsHidden)
    private fun processFromDisconnectedOnCallScreenIsHided(): State {
        callIsOnScreen = false
        if (canShow) {
            connectionIndicatorManager.showWaitingIndicator(isNarrowHeader)
        }
        return State.Connecting
    }

}
