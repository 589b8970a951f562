/*
 * Contract for sending a local offer with ICE candidates and receiving the remote answer and
 * candidates through callbacks; release ends the provider.
 */
package su.nornetia.rtc.signaling

import su.nornetia.rtc.signaling.models.IceCandidateDto

interface SignalingProvider {
    val candidateGatheringTimeout: Long

    fun sendOfferAndCandidates(offer: String, candidates: List<IceCandidateDto>, onError: (Throwable) -> Unit)

    fun waitAnswerAndCandidates(
        onOfferFound: (String) -> Unit = {},
        onCandidateFound: (IceCandidateDto) -> Unit = {},
        onError: (Throwable) -> Unit
    )

    fun release()
}
