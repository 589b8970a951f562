/*
 * Runs a table-driven state machine for a call connection, where each (state, event) pair maps to
 * a handler that returns the next state. The constructor fills the table once with lambdas that
 * forward to protected hook methods. Subclasses drive it by calling processTransition with an
 * event and any arguments, and the returned state is stored in currentState. Abstract hooks must
 * be written by a subclass. Open participant hooks default to keeping the current state.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.Event
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.State

abstract class ConnectionManagerTransitionsBase {
    /**
     * The outer key is the current state and the inner key is the incoming event. Each value takes
     * the event's arguments and returns the next state. A missing inner entry means that event is
     * ignored in that state.
     */
    private val transitions : MutableMap<State, MutableMap<Event, (arguments : Array<out Any>)->State>>
    /**
     * Starts at Initial and has a private setter, so only processTransition can move it.
     */
    protected var currentState : State = State.Initial
        private set

    /**
     * Each lambda only captures this and calls its hook when the lambda runs, not while the table
     * is built. So subclass overrides are not run during base construction, before subclass fields
     * are set.
     */
    init {
        transitions = mutableMapOf(
            State.Initial to mutableMapOf(),
            State.Opening to mutableMapOf(),
            State.Failed to mutableMapOf(),
            State.Reconnecting to mutableMapOf(),
            State.Connected to mutableMapOf(),
            State.WaitingForCallId to mutableMapOf(),
        )

        //Initial
        transitions[State.Initial]!![Event.OpenCommand] = { fromInitialOnOpenCommand(it) }
        // In Initial, only OpenCommand and the participant events have entries, so close and video
        // events received here leave the state unchanged.
        transitions[State.Initial]!![Event.ParticipantJoin] = { fromInitialOnParticipantJoin(it) }
        transitions[State.Initial]!![Event.ParticipantStateChange] = { fromInitialOnParticipantStateChange(it) }
        transitions[State.Initial]!![Event.ParticipantLeave] = { fromInitialOnParticipantLeave(it) }

        //Opening
        transitions[State.Opening]!![Event.CloseCommand] = { fromOpeningOnCloseCommand(it) }
        transitions[State.Opening]!![Event.VideoConnected] = { fromOpeningOnVideoConnected(it) }
        transitions[State.Opening]!![Event.VideoFailed] = { fromOpeningOnVideoFailed(it) }
        transitions[State.Opening]!![Event.ParticipantJoin] = { fromOpeningOnParticipantJoin(it) }
        transitions[State.Opening]!![Event.ParticipantStateChange] = { fromOpeningOnParticipantStateChange(it) }
        transitions[State.Opening]!![Event.ParticipantLeave] = { fromOpeningOnParticipantLeave(it) }

        //Connected
        transitions[State.Connected]!![Event.CloseCommand] = { fromConnectedOnCloseCommand(it) }
        // UserSessionDropped and VideoIdle are handled only in Connected. In every other state
        // they fall through to the missing-entry path and change nothing.
        transitions[State.Connected]!![Event.UserSessionDropped] = { fromConnectedOnUserSessionDropped(it) }
        transitions[State.Connected]!![Event.VideoFailed] = { fromConnectedOnVideoFailed(it) }
        transitions[State.Connected]!![Event.VideoIdle] = { fromConnectedOnVideoIdle(it) }
        transitions[State.Connected]!![Event.ParticipantJoin] = { fromConnectedOnParticipantJoin(it) }
        transitions[State.Connected]!![Event.ParticipantStateChange] = { fromConnectedOnParticipantStateChange(it) }
        transitions[State.Connected]!![Event.ParticipantLeave] = { fromConnectedOnParticipantLeave(it) }


        //Reconnecting
        transitions[State.Reconnecting]!![Event.VideoConnected] = { fromReconnectingOnVideoConnected(it) }
        // Reconnecting has no entry for UserSessionDropped or VideoIdle, unlike Connected.
        transitions[State.Reconnecting]!![Event.VideoFailed] = { fromReconnectingOnVideoFailed(it) }
        transitions[State.Reconnecting]!![Event.ParticipantJoin] = { fromReconnectingOnParticipantJoin(it) }
        transitions[State.Reconnecting]!![Event.ParticipantStateChange] = { fromReconnectingOnParticipantStateChange(it) }
        transitions[State.Reconnecting]!![Event.ParticipantLeave] = { fromReconnectingOnParticipantLeave(it) }
        transitions[State.Reconnecting]!![Event.CloseCommand] = { fromReconnectingOnCloseCommand(it) }


        //Failed
        transitions[State.Failed]!![Event.VideoConnected] = { fromFailedOnVideoConnected(it) }
        // Failed is the only state with entries for UserSessionEstablished, TryToReconnectCommand
        // and the two timer-completed events and timer tick, so those events do nothing in other
        // states.
        transitions[State.Failed]!![Event.VideoFailed] = { fromFailedOnVideoFailed(it) }
        transitions[State.Failed]!![Event.CloseCommand] = { fromFailedOnCloseCommand(it) }
        transitions[State.Failed]!![Event.UserSessionEstablished] = { fromFailedOnUserSessionEstablished(it) }
        transitions[State.Failed]!![Event.TryToReconnectCommand] = { fromFailedOnTryToReconnectCommand(it) }
        transitions[State.Failed]!![Event.ReconnectSimulationTimerCompleted] = { fromFailedOnReconnectSimulationTimerCompleted(it) }
        transitions[State.Failed]!![Event.CountdownTimerCompleted] = { fromFailedOnCountdownTimerCompleted(it) }
        transitions[State.Failed]!![Event.CountdownTimerTick] = { fromFailedOnCountdownTimerTick(it) }
        transitions[State.Failed]!![Event.ParticipantJoin] = { fromFailedOnParticipantJoin(it) }
        transitions[State.Failed]!![Event.ParticipantStateChange] = { fromFailedOnParticipantStateChange(it) }
        transitions[State.Failed]!![Event.ParticipantLeave] = { fromFailedOnParticipantLeave(it) }

        //WaitingForCallId
        transitions[State.WaitingForCallId]!![Event.CallIdReceived] = { fromWaitingForCallIdOnCallIdReceived(it) }
        // CallIdReceived has an entry only here. No table entry names a target state, so reaching
        // WaitingForCallId depends entirely on what some handler returns.
        transitions[State.WaitingForCallId]!![Event.ParticipantJoin] = { fromWaitingForCallIdOnParticipantJoin(it) }
        transitions[State.WaitingForCallId]!![Event.ParticipantStateChange] = { fromWaitingForCallIdOnParticipantStateChange(it) }
        transitions[State.WaitingForCallId]!![Event.ParticipantLeave] = { fromWaitingForCallIdOnParticipantLeave(it) }
    }

    /**
     * True for Opening, Connected and Reconnecting. False for Initial, Failed and
     * WaitingForCallId.
     */
    val isOpened : Boolean get() =
        listOf(State.Opening, State.Connected, State.Reconnecting).contains(currentState)

    /**
     * The vararg args reach the handler as one Array<out Any>, the same array each hook receives
     * as args. Hooks must check its length and cast elements themselves, since nothing here checks
     * them.
     */
    protected fun processTransition(event: Event, vararg args: Any) {
        // The state is looked up with !!, so every state a handler returns must be one of the six
        // keys, or the next call throws. Example: in Connected with CallIdReceived, the inner map
        // has no entry, the safe call yields null, and the elvis operator keeps Connected.
        currentState = transitions[currentState]!![event]?.invoke(args) ?: currentState
    }

    //Initial
    protected abstract fun fromInitialOnOpenCommand(args: Array<out Any>): State
    /**
     * Participant hooks default to returning the state they are called from, so participant events
     * cause no transition unless a subclass overrides them.
     */
    protected open fun fromInitialOnParticipantJoin(args: Array<out Any>) : State = State.Initial
    protected open fun fromInitialOnParticipantStateChange(args: Array<out Any>) : State = State.Initial
    protected open fun fromInitialOnParticipantLeave(args: Array<out Any>) : State = State.Initial

    //Opening
    protected abstract fun fromOpeningOnCloseCommand(args: Array<out Any>): State
    /**
     * Abstract hooks give no default and must decide the next state. Returning State.Opening from
     * one of them keeps the machine in Opening.
     */
    protected abstract fun fromOpeningOnVideoConnected(args: Array<out Any>) : State
    protected abstract fun fromOpeningOnVideoFailed(args: Array<out Any>) : State
    protected open fun fromOpeningOnParticipantJoin(args: Array<out Any>) : State = State.Opening
    protected open fun fromOpeningOnParticipantStateChange(args: Array<out Any>) : State = State.Opening
    protected open fun fromOpeningOnParticipantLeave(args: Array<out Any>) : State = State.Opening

    //Connected
    protected abstract fun fromConnectedOnCloseCommand(args: Array<out Any>): State
    /**
     * These three abstract hooks decide where a live connection goes when the session drops, video
     * fails or video goes idle.
     */
    protected abstract fun fromConnectedOnUserSessionDropped(args: Array<out Any>) : State
    protected abstract fun fromConnectedOnVideoFailed(args: Array<out Any>) : State
    protected abstract fun fromConnectedOnVideoIdle(args: Array<out Any>) : State
    protected open fun fromConnectedOnParticipantJoin(args: Array<out Any>) : State = State.Connected
    abstract fun fromConnectedOnParticipantChangeClient(args: Array<out Any>) : State
    protected open fun fromConnectedOnParticipantStateChange(args: Array<out Any>) : State = State.Connected
    protected open fun fromConnectedOnParticipantLeave(args: Array<out Any>) : State = State.Connected

    //Reconnecting
    protected abstract fun fromReconnectingOnVideoConnected(args: Array<out Any>): State
    /**
     * These hooks handle the outcome of a reconnect attempt and a close request while
     * reconnecting.
     */
    protected abstract fun fromReconnectingOnVideoFailed (args: Array<out Any>): State
    protected abstract fun fromReconnectingOnCloseCommand (args: Array<out Any>): State
    protected open fun fromReconnectingOnParticipantJoin(args: Array<out Any>) : State = State.Reconnecting
    protected open fun fromReconnectingOnParticipantStateChange(args: Array<out Any>) : State = State.Reconnecting
    protected open fun fromReconnectingOnParticipantLeave(args: Array<out Any>) : State = State.Reconnecting

    //Failed
    protected abstract fun fromFailedOnVideoConnected(args: Array<out Any>): State
    /**
     * These seven hooks are all abstract. Failed has the most entries in the table, and each must
     * return a state that is a table key.
     */
    protected abstract fun fromFailedOnVideoFailed(args: Array<out Any>): State
    protected abstract fun fromFailedOnCloseCommand(args: Array<out Any>): State
    protected abstract fun fromFailedOnUserSessionEstablished(args: Array<out Any>): State
    protected abstract fun fromFailedOnTryToReconnectCommand(args: Array<out Any>): State
    protected abstract fun fromFailedOnReconnectSimulationTimerCompleted(args: Array<out Any>) : State
    protected abstract fun fromFailedOnCountdownTimerCompleted(args: Array<out Any>) : State

    /**
     * Each countdown tick stays in Failed by default. A subclass can override this to react per
     * tick without changing state.
     */
    protected open fun fromFailedOnCountdownTimerTick(args: Array<out Any>) : State = State.Failed
    protected open fun fromFailedOnParticipantJoin(args: Array<out Any>) : State = State.Failed
    protected open fun fromFailedOnParticipantStateChange(args: Array<out Any>) : State = State.Failed
    protected open fun fromFailedOnParticipantLeave(args: Array<out Any>) : State = State.Failed

    //WaitingForCallId
    protected abstract fun fromWaitingForCallIdOnCallIdReceived(args: Array<out Any>): State
    /**
     * As in the other states, participant events here default to staying in WaitingForCallId.
     */
    protected open fun fromWaitingForCallIdOnParticipantJoin(args: Array<out Any>) : State = State.WaitingForCallId
    protected open fun fromWaitingForCallIdOnParticipantStateChange(args: Array<out Any>) : State = State.WaitingForCallId
    protected open fun fromWaitingForCallIdOnParticipantLeave(args: Array<out Any>) : State = State.WaitingForCallId
}
