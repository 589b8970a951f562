/*
 * Builds one shared WebRTC PeerConnectionFactory at construction and hands out RtcConnectionImpl
 * instances built on it. startConnection records each new connection with its SignalingProvider,
 * and stopConnection removes that entry and releases both. Renegotiation is a stop followed by a
 * fresh start. Construction also publishes the EGL context through the companion object, so a
 * manager must exist before eglBaseContext is read.
 */
package su.nornetia.rtc.connection

import android.content.Context

import java.util.Collections

import javax.inject.Inject

import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.voiceengine.WebRtcAudioUtils

import su.nornetia.rtc.ConnectionConstraints
import su.nornetia.rtc.Settings
import su.nornetia.rtc.signaling.SignalingProvider
import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface

class IvcsRtcConnectionManager @Inject constructor(val context: Context, val cManager: CoroutinesBackgroundManagerInterface): RtcConnectionManager {

    /**
     * Synchronized so that start and stop calls from different threads each update the map
     * atomically.
     */
    private val connections: MutableMap<RtcConnection, SignalingProvider> = Collections.synchronizedMap(LinkedHashMap())
    /**
     * A single Settings instance is passed to every connection this manager starts.
     */
    private val settings = Settings()
    private val peerConnectionFactory: PeerConnectionFactory

    init {
        peerConnectionFactory = EglBase.create().run {
            // Global WebRTC initialization happens before the factory builder is created.
            PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions
                    .builder(context).createInitializationOptions()
            )
            val options = PeerConnectionFactory.Options()
            val builder: PeerConnectionFactory.Builder = PeerConnectionFactory.builder()

            val audioDeviceModule: AudioDeviceModule
            audioDeviceModule = JavaAudioDeviceModule.builder(context).setUseHardwareAcousticEchoCanceler(false)
                .also {
                    // These calls set process-wide WebRTC audio flags, not options on this
                    // builder.
                    WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true)
                }
                .setUseHardwareNoiseSuppressor(false)
                .also {
                    WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true)
                }
                .createAudioDeviceModule()

            builder.setAudioDeviceModule(audioDeviceModule)
            builder.setOptions(options)

            val decoderFactory: VideoDecoderFactory
            val encoderFactory: VideoEncoderFactory
            // Overwrites the shared companion value each time a manager is constructed.
            IvcsRtcConnectionManager.eglBaseContext = this.eglBaseContext
            decoderFactory = SoftwareVideoDecoderFactory()
            encoderFactory = SoftwareVideoEncoderFactory()
            builder.setVideoDecoderFactory(decoderFactory)
            builder.setVideoEncoderFactory(encoderFactory)

            builder.createPeerConnectionFactory().also {
                audioDeviceModule.release()
            }
        }
    }

    override fun startConnection(constraints: ConnectionConstraints, signalingProvider: SignalingProvider) : RtcConnection {
        // Each connection gets its own ConnectionFactory wrapper around the one shared
        // PeerConnectionFactory.
        return RtcConnectionImpl(context, constraints, cManager, signalingProvider, ConnectionFactory(peerConnectionFactory), settings)
                .also { connections[it] = signalingProvider }
    }

    override fun stopConnection(rtcConnection: RtcConnection) {
        // For a connection not in the map, remove returns null, so only the connection itself is
        // released.
        connections.remove(rtcConnection)?.release()
        rtcConnection.release()
    }
    override fun renegotiateConnection(
        rtcConnection: RtcConnection,
        constraints: ConnectionConstraints,
        signalingProvider: SignalingProvider
    ): RtcConnection {
        return run {
            // The old connection is released before the new one starts, so callers must switch to
            // the returned instance.
            stopConnection(rtcConnection)
            startConnection(constraints, signalingProvider)
        }
    }

    companion object {
        /**
         * Reading this before any manager has been constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var eglBaseContext: EglBase.Context
        const val LOG_TAG = "IVCSRTC.RtcConnectionManager"
    }
}
