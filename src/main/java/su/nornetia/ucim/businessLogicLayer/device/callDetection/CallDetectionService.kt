/*
 * Keeps a map of known calls keyed by call id and answers whether any call is in progress. Call
 * state change events from the event bus add, update or remove entries, and the incoming call
 * screen adds entries flagged as incoming. The map is guarded by the synchronized methods, so
 * event delivery and queries from other threads share one lock. Whether a call is in progress is
 * judged apart from the map, from the audio mode and a microphone probe.
 */
package su.nornetia.ucim.businessLogicLayer.device.callDetection

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.modelLayer.entities.IncomingCallInfo
import su.nornetia.ucim.modelLayer.enums.CallState
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent

@ApplicationScope
class CallDetectionService @Inject constructor(
    private val appContext: Context,
    eventBus: EventBusServiceInterface
):  CallDetectionServiceCallInfoInterface, CallDetectionServiceCallRegistrationInterface  {

    /**
     * Only stored here; no code in this class reads or sets it.
     */
    override var lastAcceptedCallId: String? = null

    private var currentCalls = HashMap<String, CallDetectionInfo>()

    init {
        eventBus.register(this)
    }

    override fun callExists(callId: String) = null != currentCalls[callId]

    @Synchronized
    override fun onCallCompleted(callId: String) {
        currentCalls.remove(callId)
    }

    /**
     * The call map plays no part, so a true result comes only from the audio mode or the
     * microphone probe.
     */
    override fun isCallInProgress() = isGSMCallInProgress() || isVoIPCallInProgress()

    @Synchronized
    override fun isIncomingCallInProgress(): Boolean {
        // A null or false flag counts as not incoming, so only entries added by the incoming call
        // screen make this true.
        return currentCalls.filter { it.value.isIncomingCall == true }.isNotEmpty()
    }

    @Synchronized
    override fun onStartingIncomingCallScreen(call: IncomingCallInfo) {
        if (!callExists(call.callId))
            // An existing entry is left as it is, so a call already reported by an event is not
            // flagged incoming.
            currentCalls[call.callId] = CallDetectionInfo(CallState.DIALING, true)
    }

    @Synchronized
    private fun isUCIMCallInProgress() = currentCalls.isNotEmpty()

    private fun isGSMCallInProgress() : Boolean {
        val audioManager: AudioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.mode == AudioManager.MODE_IN_CALL
    }

    private fun isVoIPCallInProgress(): Boolean {
        var result = false
        val audio = AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT, 44100)
        try {
            // A recorder not stopped before start, or one that fails to enter recording, counts as
            // a call; an exception keeps whatever was set so far.
            if (audio.recordingState != AudioRecord.RECORDSTATE_STOPPED)
                result = true

            audio.startRecording()
            if (audio.recordingState != AudioRecord.RECORDSTATE_RECORDING)
                result = true

            audio.stop()
        } catch (e: Exception) {
            // recording failures leave the result unchanged
        } finally {
            // Runs on every path so the microphone is freed even after an exception.
            audio.release()
        }
        return result
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    @Synchronized
    fun onCallEvent(event: CallEventBase) {
        if (event is CallStateChangeEvent) {
            if (event.state == CallState.INACTIVE) {
                currentCalls.remove(event.callId)
            } else {
                // Any non-inactive state overwrites the entry with incoming false, so a DIALING,
                // true entry becomes false on the next event.
                currentCalls[event.callId] = CallDetectionInfo(event.state, false)
            }
        }
    }
}
