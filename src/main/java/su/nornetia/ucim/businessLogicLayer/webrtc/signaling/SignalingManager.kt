/*
 * Creates signaling providers for WebRTC after rewriting the media URI against the session's media
 * server address map. The URI is first rewritten by replacing a matched key with its mapped
 * address, where any host placeholder is filled with the session server. If the URI still has no
 * scheme, it is then prefixed with https and the server. When the session has no address map, the
 * URI is passed through unchanged.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.signaling

import javax.inject.Inject

import su.nornetia.rtc.signaling.IvcsSignalingProvider
import su.nornetia.rtc.signaling.SignalingProvider
import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface

/**
 * Signaling management class for WebRTC
 *
 * @property cManager                   coroutine context manager
 */
class SignalingManager @Inject constructor(
    val cManager: CoroutinesBackgroundManagerInterface,
    val userSessionParams: UserSessionParamsStorageReadInterface,
) : SignalingManagerInterface {
    override fun createSignalingProvider(
        uri: String,
        candidateGatheringTimeout: Long
    ): SignalingProvider {
        return IvcsSignalingProvider(
            url = correctMediaUri(uri) ?: uri,
            cManager = cManager,
            candidateGatheringTimeout = candidateGatheringTimeout
        )
    }

    private fun correctMediaUri(mediaURI: String?): String? {
        var resultMediaURI = mediaURI
        if (resultMediaURI != null) {
            val mediaServerAddressMap = userSessionParams.mediaServerAddressMap
            if (mediaServerAddressMap != null) {
                val server = userSessionParams.server
                var addrKey: String? = null
                var newAddr: String? = null
                // The loop does not stop at the first match, so when several keys occur in the
                // URI, the last one iterated wins.
                for ((key, value) in mediaServerAddressMap) {
                    if (resultMediaURI.contains(key)) {
                        addrKey = key
                        // The second element of the pair is preferred, and the first is used only
                        // when the second is empty.
                        newAddr = if (value.second.isNotEmpty()) {
                            value.second
                        } else {
                            value.first
                        }
                    }
                }
                if (addrKey != null && newAddr != null) {
                    // checkNotNull throws IllegalStateException if the session server is null
                    // while a key matched. Every occurrence of the key is replaced.
                    newAddr = newAddr.replace("<host>", checkNotNull(server))
                    resultMediaURI = resultMediaURI.replace(addrKey, newAddr)
                }
                if (!resultMediaURI.contains("://")) {
                    resultMediaURI = String.format("https://%s%s", server, resultMediaURI)
                }
            }
        }
        return resultMediaURI
    }
}
