/*
 * Exchanges SDP descriptions and ICE candidates with a remote peer through a string channel,
 * running every operation on one background thread. Sending builds a single JSON object that holds
 * the offer and its candidate list, then writes it to the channel. Waiting reads chunks into a
 * buffer and splits out each complete JSON object. Objects with "sdp" go to the offer callback,
 * and objects with "candidate" go to the candidate callback. Any exception is logged and passed to
 * the caller's onError. Release shuts the thread down, and later calls are ignored.
 */
package su.nornetia.rtc.signaling

import java.util.concurrent.Executors

import kotlinx.serialization.json.Json

import org.json.JSONArray
import org.json.JSONObject

import su.nornetia.extensions.trimFirst
import su.nornetia.rtc.signaling.models.CandidateDto
import su.nornetia.rtc.signaling.models.IceCandidateDto
import su.nornetia.rtc.utils.JsonParser
import su.nornetia.rtc.utils.trying
import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface
import su.nornetia.services.logger.Logger

class IvcsSignalingProvider(
    url: String,
    val cManager: CoroutinesBackgroundManagerInterface,
    override val candidateGatheringTimeout: Long
) : SignalingProvider {
    /**
     * This is the only worker thread, so tasks run one at a time in the order they were submitted.
     * A running wait loop therefore delays every later send or release until its read returns an
     * empty chunk.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private val parser = JsonParser()

    private val httpChannel: RemoteChannel = HttpRemoteChannel(url, 1024)

    override fun sendOfferAndCandidates(
        offer: String,
        candidates: List<IceCandidateDto>,
        onError: (Throwable) -> Unit
    ) {
        execute({
            val localOffer = JSONObject().apply {
                put("sdp", offer)
                put("content", "PRIMARY")
            }
            val jCandidates = JSONArray()
            candidates.forEach { dto ->
                val iceJson = JSONObject().apply {
                    put("sdpMLineIndex", dto.sdpMLineIndex)
                    put("sdpMid", dto.sdpMid)
                    put("candidate", dto.candidate)
                }

                jCandidates.put(iceJson)
            }
            // The candidates travel inside the offer object, so one write carries the whole local
            // description.
            localOffer.put("candidates", jCandidates)

            httpChannel.write(localOffer.toString())
            Logger.log(LOG_TAG, "local offer and candidates sent")
        }) { onError(it) }
    }

    override fun waitAnswerAndCandidates(
        onOfferFound: (String) -> Unit,
        onCandidateFound: (IceCandidateDto) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        execute({
            // Reads chunks until the channel returns an empty one; every complete JSON
            // object found in the buffer is dispatched and then removed from the buffer.
            val buffer = StringBuffer()
            var input: String
            var jsons: List<String>
            while (true) {
                input = httpChannel.read()
                // An empty chunk ends both the loop and the task, and any incomplete JSON still in
                // the local buffer is dropped.
                if (input.length <= 0) break;
                buffer.append(input)

                input = buffer.toString()
                jsons = parser.splitJsonsFromString(input)
                if (jsons.isNotEmpty()) {
                    jsons.forEach { json ->
                        val jsonObject = JSONObject(json)
                        when {
                            // This check comes before the candidate check, so an object that has
                            // both "sdp" and "candidate" keys counts as an offer.
                            jsonObject.isOffer() -> {
                                onOfferFound(jsonObject.get("sdp").toString())
                            }

                            jsonObject.isIceCandidate() -> {
                                val dto: CandidateDto = Json.decodeFromString(json)
                                onCandidateFound(dto.candidate)
                            }

                            else -> {
                                Logger.log(LOG_TAG, "unknown json: $json")
                            }
                        }

                        buffer.trimFirst()
                        // Each pass reparses the whole buffer, so the dispatched text is removed
                        // here to keep it from being dispatched again.
                        if (!buffer.startsWith(json)) {
                            Logger.log(
                                LOG_TAG,
                                "start of the buffer doesn't match the processed json element. Further operation of the algorithm is broken. Buffer: $buffer"
                            )
                        } else {
                            buffer.delete(0, json.length)
                        }
                    }
                }
            }
        }) { onError(it) }
    }

    override fun release() {
        execute({ httpChannel.release() })
        // Shutdown still lets the channel release already queued above run, while new calls stop
        // at the isShutdown check.
        executor.shutdown()
    }

    private fun execute(action: () -> Unit, error: (Throwable) -> Unit = {}) {
        // Calls made after release return silently, and neither the action nor the error callback
        // runs.
        if (executor.isShutdown) return
        executor.execute {
            trying(
                action,
                {
                    Logger.logException(it)
                    error(it)
                }
            )
        }
    }

    private fun JSONObject.isOffer() = this.has("sdp")
    private fun JSONObject.isIceCandidate() = this.has("candidate")

    companion object {
        const val LOG_TAG = "IVCSRTC.IvcsSignalingProvider"
    }
}
