package su.nornetia.ucim.presentationLayer.screens.eventScreen.dto

// статусы участия в событии
enum class ParticipationState{
    // событие не началось
    NOT_STARTED,

    // слушатель без аудио и видео
    LISTENER_NO_AUDIO_VIDEO,

    // участник без аудио и видео
    PARTICIPANT_NO_AUDIO_VIDEO,

    // участник включил аудио, но не включил видео
    PARTICIPANT_AUDIO_ONLY,

    // участник включил аудио и видео
    PARTICIPANT_AUDIO_VIDEO,
}
