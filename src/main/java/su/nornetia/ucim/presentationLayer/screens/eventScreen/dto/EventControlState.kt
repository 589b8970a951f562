package su.nornetia.ucim.presentationLayer.screens.eventScreen.dto

/**
 * Each value sets how one on/off control is shown; HIDDEN shows nothing.
 */
enum class EventControlState {
    // доступно включить
    ALLOWED_ON,

    // доступно выключить
    ALLOWED_OFF,

    // включение недоступно
    FORBIDDEN_ON,

    // выключение недоступно
    FORBIDDEN_OFF,

    // устройство недоступно
    UNREACHABLE,

    // не показываем
    HIDDEN,
}
