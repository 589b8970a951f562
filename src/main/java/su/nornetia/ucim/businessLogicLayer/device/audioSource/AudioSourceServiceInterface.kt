package su.nornetia.ucim.businessLogicLayer.device.audioSource

import su.nornetia.ucim.modelLayer.enums.AudioSource

/**
 * In AudioSourceService, getCurrentSource never reports WIRED_HEADSET but getCurrentLogicalSource
 * can, and switchToSource ignores WIRED_HEADSET.
 */
interface AudioSourceServiceInterface {
    // Проверяем текущий источник аудио
    fun getCurrentSource(): AudioSource
    // Проверяем текущий логический источник аудио
    fun getCurrentLogicalSource(): AudioSource
    // Запрашиваем фокус аудио для воспроизведения через выбранный источник
    fun requestFocus()
    // Отпускаем фокус аудио
    fun abandonFocus()
    // Получаем список доступных источников аудио
    fun getAvailableSources(): List<AudioSource>
    // Возвращает список доступных источников аудио с информацией о статусе активности и имени Bluetooth-устройства
    fun getAvailableSourcesWithInfo(): List<AudioSourceItem>
    // Переключаем на заданный источник аудио
    fun switchToSource(source: AudioSource)

}
