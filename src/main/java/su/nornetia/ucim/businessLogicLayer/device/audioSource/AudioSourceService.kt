/*
 * Controls call audio routing through the system AudioManager. It requests and releases transient
 * exclusive audio focus for voice communication, and switches output between earpiece,
 * speakerphone and Bluetooth SCO. The current route is read from the SCO and speakerphone flags.
 * Available routes come from the Bluetooth headset state in SystemStateMonitoringService plus the
 * wired headset flag. requestFocus stores its request so that abandonFocus can release it later,
 * and focus callbacks arrive on a main-thread handler.
 */
package su.nornetia.ucim.businessLogicLayer.device.audioSource

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import javax.inject.Inject
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringService
import su.nornetia.ucim.modelLayer.enums.AudioSource

/**
 * Сервис для переключения источников аудио.
 * Управляет фокусом аудио и предоставляет методы для переключения источников аудио.
 */
class AudioSourceService @Inject constructor(
    private val appContext: Context,
    private val systemStateMonitoringService: SystemStateMonitoringService
) : AudioSourceServiceInterface, AudioManager.OnAudioFocusChangeListener {
    /**
     * Last focus request made; null means there is nothing for abandonFocus to release.
     */
    private var focusRequest: AudioFocusRequestCompat? = null
    /**
     * Main-looper handler on which onAudioFocusChange is delivered.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Проверяем текущий источник аудио
    override fun getCurrentSource(): AudioSource {
        val audioManager = getAudioManager()
        return getCurrentSource(audioManager)
    }
    // Проверяем текущий логический источник аудио
    override fun getCurrentLogicalSource(): AudioSource {
        val audioManager = getAudioManager()
        return getCurrentLogicalSource(audioManager)
    }

    // Запрашиваем фокус аудио для воспроизведения через выбранный источник
    override fun requestFocus() {
        // Releases any earlier request first, so at most one stored request exists at a time.
        abandonFocus()
        val audioManager = getAudioManager()

        // Transient exclusive gain, tagged with voice communication usage and speech content type.
        val audioFocusRequestBuilder = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
        val audioAttributes = AudioAttributesCompat.Builder()
        audioAttributes.setUsage(AudioAttributesCompat.USAGE_VOICE_COMMUNICATION)
        audioAttributes.setContentType(AudioAttributesCompat.CONTENT_TYPE_SPEECH)
        audioFocusRequestBuilder.setAudioAttributes(audioAttributes.build())
        audioFocusRequestBuilder.setOnAudioFocusChangeListener(this, handler)
        val audioFocusRequest = audioFocusRequestBuilder.build()
        focusRequest = audioFocusRequest

        AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest)
    }
    // Отпускаем фокус аудио
    override fun abandonFocus() {
        // The whole block is skipped when no request is stored, so mode and SCO stay untouched if
        // requestFocus never ran or focus was already abandoned.
        focusRequest?.let { request ->
            val audioManager = getAudioManager()
            AudioManagerCompat.abandonAudioFocusRequest(audioManager, request)
            focusRequest = null
            // Returning to normal mode and stopping SCO undoes the communication routing set by
            // switchToSource.
            audioManager.mode = AudioManager.MODE_NORMAL
            audioManager.stopBluetoothSco()
        }
    }
    // Получаем список доступных источников аудио
    override fun getAvailableSources(): List<AudioSource> {
        // Earpiece and speakerphone are always listed first, then Bluetooth and wired only when
        // present. For example, a connected Bluetooth headset with no wired headset gives
        // [EARPIECE, SPEAKERPHONE, BLUETOOTH].
        val result = mutableListOf<AudioSource>()
        result.add(AudioSource.EARPIECE)
        result.add(AudioSource.SPEAKERPHONE)
        if (systemStateMonitoringService.getBluetoothState().isHeadsetConnected)
            result.add(AudioSource.BLUETOOTH)
        if (getAudioManager().isWiredHeadsetOn)
            result.add(AudioSource.WIRED_HEADSET)
        return result
    }
    // Возвращает список доступных источников аудио с информацией о статусе активности и имени Bluetooth-устройства
    override fun getAvailableSourcesWithInfo(): List<AudioSourceItem> {
        val availableSources = getAvailableSources()
        // isActive compares each item with getCurrentSource, which never returns WIRED_HEADSET, so
        // a wired item is never marked active.
        return availableSources.map {
            AudioSourceItem(
                audioSource = it,
                isActive = getCurrentSource(getAudioManager()) == it,
                audioSourceName = if (it == AudioSource.BLUETOOTH) systemStateMonitoringService.getBluetoothState().headsetName else null
            )
        }
    }
    // Переключаем на заданный источник аудио
    override fun switchToSource(source: AudioSource) {
        val audioManager = getAudioManager()
        // Returns at once when the requested source is already current. For example, EARPIECE with
        // SCO and speakerphone both off changes nothing.
        if (source == getCurrentSource(audioManager)) return
        when (source) {
            AudioSource.EARPIECE -> {
                // Every handled branch switches to communication mode before changing the routing
                // flags.
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                // SCO is stopped before speakerphone is turned off, so audio falls back to the
                // earpiece.
                if (audioManager.isBluetoothScoOn) audioManager.stopBluetoothSco()
                audioManager.isSpeakerphoneOn = false
                audioManager.isBluetoothScoOn = false
            }
            AudioSource.SPEAKERPHONE -> {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                if (audioManager.isBluetoothScoOn) audioManager.stopBluetoothSco()
                audioManager.isSpeakerphoneOn = true
            }
            AudioSource.BLUETOOTH -> {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                // Starts the SCO link and marks SCO on. getCurrentSource then reports BLUETOOTH,
                // because SCO is checked before speakerphone.
                audioManager.startBluetoothSco()
                audioManager.isBluetoothScoOn = true
            }
            else -> {}
        }
    }

    /**
     * Focus changes are received but not acted on.
     */
    override fun onAudioFocusChange(focusChange: Int) {}

    // Возвращает текущий логический источник аудио
    private fun getCurrentLogicalSource(audioManager: AudioManager): AudioSource {
        return when {
            audioManager.isBluetoothScoOn -> AudioSource.BLUETOOTH
            audioManager.isSpeakerphoneOn -> AudioSource.SPEAKERPHONE
            getAudioManager().isWiredHeadsetOn -> AudioSource.WIRED_HEADSET
            else -> AudioSource.EARPIECE
        }
    }
    // Возвращает текущий источник аудио
    private fun getCurrentSource(audioManager: AudioManager): AudioSource {
        // Without a wired check, a plugged wired headset is reported as EARPIECE.
        return when {
            audioManager.isBluetoothScoOn -> AudioSource.BLUETOOTH
            audioManager.isSpeakerphoneOn -> AudioSource.SPEAKERPHONE
            else -> AudioSource.EARPIECE
        }
    }
    // Возвращает менеджер аудио
    private fun getAudioManager(): AudioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
