/*
 * Runs the offering side of a WebRTC pairing. pairing stores the peer connection and creates an
 * offer, and onCreateSuccess prepares that offer and sets it as the local description. Local ICE
 * candidates are collected into a list while gatheringCompleter is active. The completer's block
 * then sends the offer and candidates through signalingProvider and waits for the remote answer
 * and candidates. ICE state changes and failures become PairingEvent values for onEvent, and
 * terminal events clear connection so that later callbacks do nothing. Every peer connection call
 * goes through execute on peerConnectionExecutor.
 */
package su.nornetia.rtc

import java.util.Collections
import java.util.concurrent.ScheduledExecutorService
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import su.nornetia.rtc.connection.internal.PairingEvent
import su.nornetia.rtc.signaling.SignalingProvider
import su.nornetia.rtc.signaling.models.IceCandidateDto
import su.nornetia.rtc.utils.TimeLimitedCompleter
import su.nornetia.rtc.utils.extensions.toDto
import su.nornetia.rtc.utils.extensions.toEntry
import su.nornetia.rtc.utils.trying
import su.nornetia.services.logger.Logger

internal class PairingController(
    val settings: Settings,
    val constraints: ConnectionConstraints,
    val signalingProvider: SignalingProvider,
    val peerConnectionExecutor: ScheduledExecutorService,
    val onMediaStreamFound: (mediaStream: MediaStream) -> Unit,
    val onEvent: (PairingEvent) -> Unit = {}
) : SdpObserver, PeerConnection.Observer {

    companion object {
        const val LOG_TAG = "IVCSRTC.PairingController"
    }

    //region Fields
    @Volatile
    private var connection: PeerConnection? = null

    // Synchronized because observer callbacks append to this list while the completer block hands
    // the same list to the signaling provider.
    private val iceCandidates: MutableList<IceCandidateDto> = Collections.synchronizedList(mutableListOf())

    // Only a positive provider value is used. For example, 0 or -5 falls back to
    // Config.DEFAULT_CONNECTION_TIMEOUT. The value is read lazily when gatheringCompleter is
    // built.
    private val candidateGatheringTimeout: Long by lazy {
        if (signalingProvider.candidateGatheringTimeout > 0)
            signalingProvider.candidateGatheringTimeout
        else Config.DEFAULT_CONNECTION_TIMEOUT
    }

    private val gatheringCompleter = TimeLimitedCompleter(candidateGatheringTimeout) {
        // Does nothing once connection has been cleared by release or a terminal event. The offer
        // text is read from localDescription, so the local description must already be set when
        // this block runs.
        connection?.let {

            signalingProvider.sendOfferAndCandidates(
                offer = it.localDescription.description,
                candidates = iceCandidates,
                onError = { error -> onEventInternal(PairingEvent.SIGNALING_FAILED, error) }
            )

            signalingProvider.waitAnswerAndCandidates(
                onOfferFound = { desc ->
                    Logger.log(LOG_TAG, "RemoteOfferFound")
                    execute({
                        // The remote text is wrapped as an ANSWER and passed through settings with
                        // remote and answer set before it is applied. A failure reported through
                        // this observer arrives as SET_OFFER_FAILED.
                        val sdpAnswer = settings.prepareSdpDescription(
                            SessionDescription(SessionDescription.Type.ANSWER, desc),
                            remote = true,
                            answer = true
                        )
                        connection?.setRemoteDescription(this, sdpAnswer)
                    }, { error -> onEventInternal(PairingEvent.SIGNALING_FAILED, error) })
                },
                onCandidateFound = { candidate ->
                    Logger.log(LOG_TAG, "RemoteIceCandidateFound $candidate")
                    execute({
                        // Remote candidates are converted back with toEntry. If the connection is
                        // already gone, they are skipped without an event.
                        connection?.addIceCandidate(candidate.toEntry())
                    }, { error -> onEventInternal(PairingEvent.SIGNALING_FAILED, error) })
                },
                onError = { error -> onEventInternal(PairingEvent.SIGNALING_FAILED, error) }
            )
        }
    }
    //endregion

    fun release() {
        // After this call, the completer block and the executor tasks see null and skip their
        // work. onEventInternal also stops forwarding events.
        connection = null
    }

    fun pairing(peerConnection: PeerConnection) {
        Logger.log(LOG_TAG, "pairing")

        // Assigned before the task is queued; @Volatile makes the new value visible to the
        // executor thread.
        connection = peerConnection

        // Only a thrown exception lands here. A failure reported by WebRTC itself arrives through
        // onCreateFailure.
        execute({
            connection?.createOffer(
                this,
                settings.createOfferMediaConstraints(constraints)
            )
        }, { error -> onEventInternal(PairingEvent.CREATE_OFFER_FAILED, error) })
    }

    //region SdpObserver

    override fun onCreateSuccess(sdpDescription: SessionDescription?) {
        Logger.log(LOG_TAG, "onCreateSuccess: $sdpDescription")
        execute({
            // A null description is ignored without any event.
            sdpDescription?.let {
                val sdpOffer = settings.prepareSdpDescription(sdpDescription, remote = false, answer = false)
                connection?.setLocalDescription(this, sdpOffer)
            }
        }, { error -> onEventInternal(PairingEvent.SET_OFFER_FAILED, error) })
    }

    override fun onSetSuccess() {
        Logger.log(LOG_TAG, "onSetSuccess")
    }

    override fun onCreateFailure(error: String?) {
        Logger.log(LOG_TAG, "onCreateFailure: $error")
        // The error text is only logged; no Throwable reaches onEventInternal.
        onEventInternal(PairingEvent.CREATE_OFFER_FAILED)
    }

    override fun onSetFailure(error: String?) {
        Logger.log(LOG_TAG, "onSetFailure: $error")
        onEventInternal(PairingEvent.SET_OFFER_FAILED)
    }
    //endregion

    //region Observer
    override fun onSignalingChange(changeState: PeerConnection.SignalingState?) {
        Logger.log(LOG_TAG, "onSignalingChange: $changeState")
    }

    override fun onIceConnectionChange(connectionState: PeerConnection.IceConnectionState?) {
        Logger.log(LOG_TAG, "onIceConnectionChange: $connectionState")
        when (connectionState) {
            PeerConnection.IceConnectionState.FAILED -> {
                onEventInternal(PairingEvent.CONNECTION_FAILED)
            }
            PeerConnection.IceConnectionState.DISCONNECTED -> {
                onEventInternal(PairingEvent.DISCONNECTED)
            }
            PeerConnection.IceConnectionState.CLOSED -> {
                // On CLOSED, a peer state of DISCONNECTED is reported as a failure. Any other
                // state, including a null connection, is reported as a normal close.
                when (connection?.connectionState()) {
                    PeerConnection.PeerConnectionState.DISCONNECTED -> onEventInternal(PairingEvent.CONNECTION_FAILED)
                    else -> onEventInternal(PairingEvent.CONNECTION_CLOSED)
                }
            }
            PeerConnection.IceConnectionState.CONNECTED -> {
                onEventInternal(PairingEvent.CONNECTED)
            }
            else -> Unit
        }
    }

    override fun onIceConnectionReceivingChange(change: Boolean) {
        Logger.log(LOG_TAG, "onIceConnectionReceivingChange: $change")
    }

    override fun onIceGatheringChange(gatheringState: PeerConnection.IceGatheringState?) {
        Logger.log(LOG_TAG, "onIceGatheringChange: $gatheringState")
        when (gatheringState) {
            // Both NEW and GATHERING call start, so start can be called more than once in one
            // gathering cycle.
            PeerConnection.IceGatheringState.NEW, PeerConnection.IceGatheringState.GATHERING -> {
                gatheringCompleter.start()
            }
            PeerConnection.IceGatheringState.COMPLETE -> {
                gatheringCompleter.complete()
            }
            else -> Unit
        }
    }

    override fun onIceCandidate(candidate: IceCandidate?) {
        Logger.log(LOG_TAG, "onIceCandidate: $candidate")
        // Candidates that arrive after the completer has completed are dropped, because the list
        // has already been handed to signaling.
        if (!gatheringCompleter.isCompleted && candidate != null) {
            iceCandidates.add(candidate.toDto())
        }
    }

    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {
        Logger.log(LOG_TAG, "onIceCandidatesRemoved: ${candidates?.contentToString()}")
    }

    override fun onAddStream(mediaStream: MediaStream?) {
        Logger.log(LOG_TAG, "onAddStream: $mediaStream")
        // Remote media is delivered only through this callback; onAddTrack just logs.
        if (mediaStream != null) {
            onMediaStreamFound(mediaStream)
        }
    }

    override fun onRemoveStream(mediaStream: MediaStream?) {
        Logger.log(LOG_TAG, "onRemoveStream: $mediaStream")
    }

    override fun onDataChannel(dataChannel: DataChannel?) {
        Logger.log(LOG_TAG, "onDataChannel: $dataChannel")
    }

    override fun onRenegotiationNeeded() {
        Logger.log(LOG_TAG, "onRenegotiationNeeded")
    }

    override fun onAddTrack(
        rtpReceiver: RtpReceiver?,
        mediaStreams: Array<out MediaStream>?
    ) {
        Logger.log(LOG_TAG, "onAddTrack")
    }
    //endregion

    @Synchronized
    private fun onEventInternal(pairingEvent: PairingEvent, error: Throwable? = null) {
        // Synchronized so that events from different threads are applied one at a time. An event
        // is forwarded only while connection is set. For example, after CONNECTION_FAILED clears
        // it, a following CONNECTION_CLOSED is logged but never reaches onEvent.
        Logger.log(LOG_TAG, "onEventInternal: $pairingEvent $error")
        if (connection != null) {
            error?.let { Logger.logException(error) }
            onEvent(pairingEvent)
        }

        // CONNECTED and DISCONNECTED keep the connection, so later events are still delivered.
        // Every other listed event ends the pairing.
        when (pairingEvent) {
            PairingEvent.CONNECTION_CLOSED,
            PairingEvent.SIGNALING_FAILED,
            PairingEvent.CONNECTION_FAILED,
            PairingEvent.SET_OFFER_FAILED,
            PairingEvent.CREATE_OFFER_FAILED -> {
                connection = null
            }
            else -> {/*do nothing*/
            }
        }
    }

    // Every action runs on peerConnectionExecutor. Any throwable it raises is logged and then
    // passed to error, which by default does nothing.
    private fun execute(action: () -> Unit, error: (Throwable) -> Unit = {}) {
        peerConnectionExecutor.execute {
            trying(action) {
                Logger.logException(it)
                error(it)
            }
        }
    }
}
