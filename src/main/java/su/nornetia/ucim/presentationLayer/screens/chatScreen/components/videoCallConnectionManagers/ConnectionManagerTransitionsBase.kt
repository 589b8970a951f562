/*
 * Runs a table-driven state machine for a video call connection, in which each pair of current
 * state and incoming event maps to a handler that returns the next state. The constructor fills
 * the table once, and processTransition is then the single path that changes currentState: it
 * looks up the handler for the current state and event, runs it with the caller's arguments, and
 * stores the result. Subclasses supply the real transitions by implementing the abstract handlers.
 * The open handlers for participant events and the countdown tick return their own state by
 * default, so those events are ignored unless a subclass overrides them.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers

@Suppress("unused")
abstract class ConnectionManagerTransitionsBase {
    /**
     * Subclasses can read this but not assign it, so their handlers change state only through the
     * value they return to processTransition.
     */
    protected var currentState = State.Initial
        private set

    /**
     * Outer key is the current state and inner key is the event. Each value receives the vararg
     * array given to processTransition and returns the state to move to.
     */
    private val transitions: MutableMap<State, MutableMap<Event, (args: Array<out Any?>) -> State>> = mutableMapOf()

    /**
     * The lambdas stored here only capture this and defer the handler call, so no abstract method
     * runs while the base class is still being built. The handlers first run on a later
     * processTransition call, after the subclass is fully initialised.
     */
    init {
        // Every state that appears in the table gets its own inner map here first, so the `!!`
        // lookups below and in processTransition always find a row. A state with no row would make
        // processTransition throw instead of ignoring the event.
        transitions[State.Initial] = mutableMapOf<Event, (args: Array<out Any?>) -> State>()
        transitions[State.Opening] = mutableMapOf()
        transitions[State.Connected] = mutableMapOf()
        transitions[State.Reconnecting] = mutableMapOf()
        transitions[State.Failed] = mutableMapOf()
        transitions[State.WaitingForCallId] = mutableMapOf()

        // The lambda parameter named sender is the whole argument array, and it is passed through
        // unchanged. OpenCommand is registered only in Initial, so sending it in any other state
        // leaves the state as it is.
        transitions[State.Initial]!!.set(Event.OpenCommand) { sender ->
            fromInitialOnOpenCommand(
                sender
            )
        }

        // ParticipantJoin, ParticipantStateChange and ParticipantLeave are registered in all six
        // states. Their handlers are open rather than abstract, and by default they return the
        // current state.
        transitions[State.Initial]!!.set(Event.ParticipantJoin) { sender ->
            fromInitialOnParticipantJoin(
                sender
            )
        }
        transitions[State.Initial]!!.set(Event.ParticipantStateChange) { sender ->
            fromInitialOnParticipantStateChange(
                sender
            )
        }
        transitions[State.Initial]!!.set(Event.ParticipantLeave) { sender ->
            fromInitialOnParticipantLeave(
                sender
            )
        }

        // CloseCommand is handled in Opening, Connected, Reconnecting and Failed, but not in
        // Initial or WaitingForCallId, where it changes nothing.
        transitions[State.Opening]!!.set(Event.CloseCommand) { sender ->
            fromOpeningOnCloseCommand(
                sender
            )
        }
        transitions[State.Opening]!!.set(Event.VideoConnected) { sender ->
            fromOpeningOnVideoConnected(
                sender
            )
        }
        transitions[State.Opening]!!.set(Event.VideoFailed) { sender ->
            fromOpeningOnVideoFailed(
                sender
            )
        }

        transitions[State.Opening]!!.set(Event.ParticipantJoin) { sender ->
            fromOpeningOnParticipantJoin(
                sender
            )
        }
        transitions[State.Opening]!!.set(Event.ParticipantStateChange) { sender ->
            fromOpeningOnParticipantStateChange(
                sender
            )
        }
        transitions[State.Opening]!!.set(Event.ParticipantLeave) { sender ->
            fromOpeningOnParticipantLeave(
                sender
            )
        }

        transitions[State.Connected]!!.set(Event.CloseCommand) { sender ->
            fromConnectedOnCloseCommand(
                sender
            )
        }
        // UserSessionDropped and VideoIdle are registered only for Connected.
        transitions[State.Connected]!!.set(Event.UserSessionDropped) { sender ->
            fromConnectedOnUserSessionDropped(
                sender
            )
        }
        transitions[State.Connected]!!.set(Event.VideoFailed) { sender ->
            fromConnectedOnVideoFailed(
                sender
            )
        }
        transitions[State.Connected]!!.set(Event.VideoIdle) { sender ->
            fromConnectedOnVideoIdle(
                sender
            )
        }

        transitions[State.Connected]!!.set(Event.ParticipantJoin) { sender ->
            fromConnectedOnParticipantJoin(
                sender
            )
        }
        transitions[State.Connected]!!.set(Event.ParticipantStateChange) { sender ->
            fromConnectedOnParticipantStateChange(
                sender
            )
        }
        transitions[State.Connected]!!.set(Event.ParticipantLeave) { sender ->
            fromConnectedOnParticipantLeave(
                sender
            )
        }

        // Reconnecting has no entry for UserSessionDropped or VideoIdle, so those events keep it
        // in Reconnecting.
        transitions[State.Reconnecting]!!.set(Event.VideoConnected) { sender ->
            fromReconnectingOnVideoConnected(
                sender
            )
        }
        transitions[State.Reconnecting]!!.set(Event.VideoFailed) { sender ->
            fromReconnectingOnVideoFailed(
                sender
            )
        }

        transitions[State.Reconnecting]!!.set(Event.ParticipantJoin) { sender ->
            fromReconnectingOnParticipantJoin(
                sender
            )
        }
        transitions[State.Reconnecting]!!.set(Event.ParticipantStateChange) { sender ->
            fromReconnectingOnParticipantStateChange(
                sender
            )
        }
        transitions[State.Reconnecting]!!.set(Event.ParticipantLeave) { sender ->
            fromReconnectingOnParticipantLeave(
                sender
            )
        }

        transitions[State.Reconnecting]!!.set(Event.CloseCommand) { sender ->
            fromReconnectingOnCloseCommand(
                sender
            )
        }

        // Failed accepts the widest set of events, including reconnect commands and timer
        // completions. Each of these leads to an abstract handler except CountdownTimerTick and
        // the participant events.
        transitions[State.Failed]!!.set(Event.VideoConnected) { sender ->
            fromFailedOnVideoConnected(
                sender
            )
        }
        transitions[State.Failed]!!.set(Event.VideoFailed) { sender ->
            fromFailedOnVideoFailed(
                sender
            )
        }

        transitions[State.Failed]!!.set(Event.CloseCommand) { sender ->
            fromFailedOnCloseCommand(
                sender
            )
        }
        transitions[State.Failed]!!.set(Event.UserSessionEstablished) { sender ->
            fromFailedOnUserSessionEstablished(
                sender
            )
        }

        transitions[State.Failed]!!.set(Event.TryToReconnectCommand) { sender ->
            fromFailedOnTryToReconnectCommand(
                sender
            )
        }
        transitions[State.Failed]!!.set(Event.ReconnectSimulationTimerCompleted) { sender ->
            fromFailedOnReconnectSimulationTimerCompleted(
                sender
            )
        }
        transitions[State.Failed]!!.set(Event.CountdownTimerCompleted) { sender ->
            fromFailedOnCountdownTimerCompleted(
                sender
            )
        }
        // Because this maps to an open handler returning Failed, each countdown tick keeps the
        // machine in Failed unless a subclass overrides it.
        transitions[State.Failed]!!.set(Event.CountdownTimerTick) { sender ->
            fromFailedOnCountdownTimerTick(
                sender
            )
        }

        transitions[State.Failed]!!.set(Event.ParticipantJoin) { sender ->
            fromFailedOnParticipantJoin(
                sender
            )
        }
        transitions[State.Failed]!!.set(Event.ParticipantStateChange) { sender ->
            fromFailedOnParticipantStateChange(
                sender
            )
        }
        transitions[State.Failed]!!.set(Event.ParticipantLeave) { sender ->
            fromFailedOnParticipantLeave(
                sender
            )
        }


        // CallIdReceived is the only event from WaitingForCallId that leads to an abstract
        // handler. The other three events are the participant events, which stay put by default.
        transitions[State.WaitingForCallId]!!.set(Event.CallIdReceived) { sender ->
            fromWaitingForCallIdOnCallIdReceived(
                sender
            )
        }

        transitions[State.WaitingForCallId]!!.set(Event.ParticipantJoin) { sender ->
            fromWaitingForCallIdOnParticipantJoin(
                sender
            )
        }
        transitions[State.WaitingForCallId]!!.set(Event.ParticipantStateChange) { sender ->
            fromWaitingForCallIdOnParticipantStateChange(
                sender
            )
        }
        transitions[State.WaitingForCallId]!!.set(Event.ParticipantLeave) { sender ->
            fromWaitingForCallIdOnParticipantLeave(
                sender
            )
        }
    }

    // from Initial
    protected abstract fun fromInitialOnOpenCommand(args: Array<out Any?>): State

    // from Opening
    protected abstract fun fromOpeningOnCloseCommand(args: Array<out Any?>): State
    protected abstract fun fromOpeningOnVideoConnected(args: Array<out Any?>): State
    protected abstract fun fromOpeningOnVideoFailed(args: Array<out Any?>): State

    // from Connected
    protected abstract fun fromConnectedOnCloseCommand(args: Array<out Any?>): State
    abstract fun fromConnectedOnParticipantChangeClient(args: Array<out Any?>): State
    protected abstract fun fromConnectedOnUserSessionDropped(args: Array<out Any?>): State
    protected abstract fun fromConnectedOnVideoFailed(args: Array<out Any?>): State
    protected abstract fun fromConnectedOnVideoIdle(args: Array<out Any?>): State

    // from Reconnecting
    protected abstract fun fromReconnectingOnVideoConnected(args: Array<out Any?>): State
    protected abstract fun fromReconnectingOnVideoFailed(args: Array<out Any?>): State
    protected abstract fun fromReconnectingOnCloseCommand(args: Array<out Any?>): State

    // from Failed
    protected abstract fun fromFailedOnVideoConnected(args: Array<out Any?>): State
    protected abstract fun fromFailedOnVideoFailed(args: Array<out Any?>): State
    protected abstract fun fromFailedOnCountdownTimerCompleted(args: Array<out Any?>): State
    protected abstract fun fromFailedOnTryToReconnectCommand(args: Array<out Any?>): State
    protected abstract fun fromFailedOnCloseCommand(args: Array<out Any?>): State
    protected abstract fun fromFailedOnUserSessionEstablished(args: Array<out Any?>): State
    protected abstract fun fromFailedOnReconnectSimulationTimerCompleted(args: Array<out Any?>): State

    // from WaitingForCallId
    protected abstract fun fromWaitingForCallIdOnCallIdReceived(args: Array<out Any?>): State

    /**
     * The default participant handlers ignore args and return the state they are registered under,
     * so a default call to processTransition is a no-op on currentState.
     */
    protected open fun fromInitialOnParticipantJoin(
        args: Array<out Any?>
    ): State {
        return State.Initial
    }

    protected open fun fromInitialOnParticipantStateChange(
        args: Array<out Any?>
    ): State {
        return State.Initial
    }

    protected open fun fromInitialOnParticipantLeave(args: Array<out Any?>): State {
        return State.Initial
    }

    protected open fun fromOpeningOnParticipantJoin(
        args: Array<out Any?>
    ): State {
        return State.Opening
    }

    protected open fun fromOpeningOnParticipantStateChange(
        args: Array<out Any?>
    ): State {
        return State.Opening
    }

    protected open fun fromOpeningOnParticipantLeave(args: Array<out Any?>): State {
        return State.Opening
    }

    protected open fun fromConnectedOnParticipantJoin(
        args: Array<out Any?>
    ): State {
        return State.Connected
    }

    protected open fun fromConnectedOnParticipantStateChange(
        args: Array<out Any?>
    ): State {
        return State.Connected
    }

    protected open fun fromConnectedOnParticipantLeave(args: Array<out Any?>): State {
        return State.Connected
    }

    protected open fun fromReconnectingOnParticipantJoin(
        args: Array<out Any?>
    ): State {
        return State.Reconnecting
    }

    protected open fun fromReconnectingOnParticipantStateChange(
        args: Array<out Any?>
    ): State {
        return State.Reconnecting
    }

    protected open fun fromReconnectingOnParticipantLeave(args: Array<out Any?>): State {
        return State.Reconnecting
    }

    protected open fun fromFailedOnParticipantJoin(
        args: Array<out Any?>
    ): State {
        return State.Failed
    }

    protected open fun fromFailedOnParticipantStateChange(
        args: Array<out Any?>
    ): State {
        return State.Failed
    }

    protected open fun fromFailedOnParticipantLeave(args: Array<out Any?>): State {
        return State.Failed
    }

    /**
     * Leaves the state at Failed on every tick unless a subclass overrides it.
     */
    protected open fun fromFailedOnCountdownTimerTick(args: Array<out Any?>): State {
        return State.Failed
    }

    protected open fun fromWaitingForCallIdOnParticipantJoin(
        args: Array<out Any?>
    ): State {
        return State.WaitingForCallId
    }

    protected open fun fromWaitingForCallIdOnParticipantStateChange(
        args: Array<out Any?>
    ): State {
        return State.WaitingForCallId
    }

    protected open fun fromWaitingForCallIdOnParticipantLeave(args: Array<out Any?>): State {
        return State.WaitingForCallId
    }

    /**
     * True for Opening, Connected and Reconnecting. False for Initial, Failed and
     * WaitingForCallId.
     */
    fun isOpened() = listOf(State.Opening, State.Connected, State.Reconnecting).contains(currentState)

    /**
     * The vararg args arrive as an Array<out Any?>, and that same array reaches the handler.
     */
    protected fun processTransition(event : Event, vararg args: Any?) {
        // Example: in Connected with VideoIdle, the result of fromConnectedOnVideoIdle becomes the
        // new state. In Connected with OpenCommand, get returns null, so the elvis operator keeps
        // Connected and the event is silently dropped.
        currentState = transitions[currentState]!!.get(event)?.invoke(args) ?: currentState
    }
}
