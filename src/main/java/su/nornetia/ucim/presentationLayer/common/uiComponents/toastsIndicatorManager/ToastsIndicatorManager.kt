/*
 * Keeps a single app-wide toast that can carry a short-lived popup message, a connection
 * indicator, or both, all held in currentState. Every change cancels the shown toast and shows a
 * new one built by ToastViewFactory. A one-second timer starts when the state goes from null to
 * set. It drops the message after three ticks and re-shows the toast every third tick, and stopAll
 * stops it and clears the state.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.helpers.timers.InfiniteIntervalTimer
import su.nornetia.ucim.helpers.timers.Timer
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.state.ConnectionState
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.state.PopupMessageState
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.state.ToastState
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType

@ApplicationScope
class ToastsIndicatorManager @Inject constructor(
    private val appContext: Context,
    resourcesService: ResourcesServiceInterface
) : MessagesIndicatorManager, ConnectionIndicatorManager {

    private val viewFactory = ToastViewFactory(appContext, resourcesService)

    /**
     * A message lasts this many ticks. For example, a message shown just before a tick is removed
     * on the third tick after it.
     */
    private val messageLifetimeValue = 3

    /**
     * showToast resets this count, so any re-show, whatever its cause, restarts it.
     */
    private val refreshCounterValue = 3

    private var currentToast: Toast? = null
    private var currentState: ToastState? = null

    private var timer: Timer? = null
    private var messageLifetimeCounter = 0
    private var refreshCounter = 0

    override fun showMessage(text: String, messageType: PopupMessageType) {
        val newState = currentState?.copy(
            popupMessageState = PopupMessageState(
                text = text,
                type = messageType,
            )
        ) ?: ToastState(
            popupMessageState = PopupMessageState(
                text = text,
                type = messageType,
            ),
            connectionState = null,
            isNarrowHeader = true
        )
        messageLifetimeCounter = 0
        showToast(newState)
        // The timer starts only on the first show. This check reads currentState before it is
        // replaced.
        if (currentState == null) startTimer()
        currentState = newState
    }

    override fun showUpdatingIndicator(isNarrowHeader: Boolean) =
        showIndicator(ConnectionState.UPDATING, isNarrowHeader)

    override fun showWaitingIndicator(isNarrowHeader: Boolean) =
        showIndicator(ConnectionState.WAITING, isNarrowHeader)

    /**
     * Nothing happens when no state is held. If no message remains, the whole toast is torn down.
     */
    override fun hideIndicator() {
        currentState?.copy(connectionState = null)?.let {
            if (it.popupMessageState == null) {
                stopAll()
            } else {
                currentState = it
                showToast(it)
            }
        }
    }

    private fun showToast(state: ToastState) {
        // Cancelling the previous toast makes the new one replace it rather than queue behind it.
        currentToast?.cancel()
        val view = viewFactory.getView(state)
        refreshCounter = 0
        currentToast = Toast(appContext).apply {
            setGravity(
                Gravity.CENTER_HORIZONTAL or Gravity.TOP,
                0,
                viewFactory.getTopOffset(state)
            )
            duration = Toast.LENGTH_LONG
            this.view = view
        }.also { it.show() }
    }

    private fun startTimer() {
        timer = InfiniteIntervalTimer(
            TimeUnit.SECONDS.toMillis(1),
            TimeUnit.SECONDS.toMillis(1)
        ).setTickListener { _, _, _ ->
            currentState?.let { state ->
                if (state.popupMessageState != null) {
                    // When the message expires, the tick returns early, so refreshCounter is not
                    // advanced on that tick.
                    if (++messageLifetimeCounter == messageLifetimeValue) {
                        if (state.connectionState == null) {
                            stopAll()
                        } else {
                            state.copy(popupMessageState = null)
                                .also { showToast(it) }
                                .also { currentState = it }
                        }
                        return@setTickListener
                    }
                }
                // Re-shows the same state so that a new toast replaces the old one before its long
                // duration runs out.
                if (++refreshCounter == refreshCounterValue) showToast(state)
            }
        }.start()
    }

    private fun showIndicator(state: ConnectionState, isNarrowHeader: Boolean) {
        val newState = currentState?.copy(
            connectionState = state,
            isNarrowHeader = isNarrowHeader
        ) ?: ToastState(
            popupMessageState = null,
            connectionState = state,
            isNarrowHeader = isNarrowHeader
        )
        // ToastState is compared by value, so a repeated identical request neither rebuilds the
        // toast nor resets refreshCounter.
        if (newState == currentState) return
        showToast(newState)
        if (currentState == null) startTimer()
        currentState = newState
    }

    private fun stopAll() {
        // stopAll runs only while a state is held, and the timer was started when that state was
        // first set.
        timer!!.stop()
        // Shows an empty toast, with no message and no connection, in place of the visible one.
        showToast(ToastState(null, null, false))
        currentState = null
    }

}
