/*
 * Inputs to the connection state machine: commands, video connection results, user session
 * changes, timer signals, participant updates and call id arrival.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers

enum class Event {
    OpenCommand,
    CloseCommand,
    TryToReconnectCommand,

    VideoConnected,
    VideoFailed,
    VideoIdle,

    UserSessionEstablished,
    UserSessionDropped,

    ReconnectSimulationTimerCompleted,
    CountdownTimerCompleted,
    CountdownTimerTick,

    ParticipantJoin,
    ParticipantLeave,
    ParticipantStateChange,

    CallIdReceived
}
