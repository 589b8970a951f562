package su.nornetia.ucim.modelLayer.enums

/**
 * Unlike the byte-coded enums here, entries carry no explicit value of their own.
 */
enum class SoundChannel {
    SPEAKERPHONE_MEDIA,    // Использовать динамик (медиа-канал): звуковые эффекты, аудиозапись разговора
    SPEAKERPHONE_RINGTONE, // Использовать динамик (телефония): голосовые уведомления, мелодию вызова, гудки
    EARPIECE,              // Использовать телефон, когда подключена гарнитура
}
