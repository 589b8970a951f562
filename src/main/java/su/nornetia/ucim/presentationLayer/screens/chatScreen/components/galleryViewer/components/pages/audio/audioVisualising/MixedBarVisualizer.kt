/*
 * Draws 32 bars along the bottom edge from an Android Visualizer attached to an audio session.
 * setAudioSessionId drops any earlier visualizer and registers a listener that keeps the newest
 * waveform and FFT arrays and requests a redraw on each capture; release forgets both arrays and
 * the visualizer. onDraw samples one byte per bar from each array and averages the two levels into
 * the bar height.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioVisualising

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.media.audiofx.Visualizer
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import su.nornetia.ucim.R
import kotlin.math.abs

/**
 * Bar visualiser of the playing audio: each bar mixes the waveform and the FFT magnitude of its
 * slice of the captured data.
 */
class MixedBarVisualizer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barsCount = 32
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.commonControlsGreen)
    }
    private var visualizer: Visualizer? = null
    private var waveform: ByteArray? = null
    private var fft: ByteArray? = null

    /**
     * Attaches to the audio session; throws when the platform refuses the visualiser.
     */
    fun setAudioSessionId(audioSessionId: Int) {
        release()
        visualizer = Visualizer(audioSessionId).apply {
            // Index 1 of the returned range is the largest capture size the platform allows.
            captureSize = Visualizer.getCaptureSizeRange()[1]
            setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
                override fun onWaveFormDataCapture(v: Visualizer?, bytes: ByteArray?, samplingRate: Int) {
                    waveform = bytes
                    invalidate()
                }

                override fun onFftDataCapture(v: Visualizer?, bytes: ByteArray?, samplingRate: Int) {
                    fft = bytes
                    invalidate()
                }
            }, Visualizer.getMaxCaptureRate() / 2, true, true)
            enabled = true
        }
    }

    fun release() {
        visualizer?.release()
        visualizer = null
        waveform = null
        fft = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until a waveform arrives; when only the FFT is missing, the wave level
        // is used for both halves of the average.
        val wave = waveform ?: return
        val spectrum = fft
        val barWidth = width.toFloat() / barsCount
        for (i in 0 until barsCount) {
            // Waveform bytes are unsigned with silence at 128: a byte 0xC0 gives |192 - 128| / 128
            // = 0.5, and with 1024 bytes bar 5 reads index 5 * 1024 / 32 = 160.
            val waveLevel = abs((wave[i * wave.size / barsCount].toInt() and 0xFF) - 128) / 128f
            val fftLevel = spectrum?.let { abs(it[i * it.size / barsCount].toInt()) / 128f } ?: waveLevel
            // Averages the two levels and keeps at least 2 percent of the height, so silence still
            // leaves a thin bar.
            val barHeight = height * ((waveLevel + fftLevel) / 2).coerceIn(0.02f, 1f)
            val left = i * barWidth
            canvas.drawRect(left + barWidth * 0.15f, height - barHeight, left + barWidth * 0.85f, height.toFloat(), paint)
        }
    }
}
