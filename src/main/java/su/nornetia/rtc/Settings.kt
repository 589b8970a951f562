/*
 * Turns ConnectionConstraints into WebRTC offer constraints and holds helpers that edit raw SDP
 * text. prepareSdpDescription passes its description through as is. The private helpers split SDP
 * on CRLF, rewrite or insert lines, and rejoin with CRLF after every line, returning a new string.
 */
package su.nornetia.rtc

import java.util.regex.Matcher
import java.util.regex.Pattern

import org.webrtc.MediaConstraints
import org.webrtc.SessionDescription

class Settings {
    /**
     * Encoding names as written in a=rtpmap lines, usable as the codec argument of preferCodec.
     */
    companion object {
        const val AUDIO_CODEC_OPUS = "opus"
        const val AUDIO_CODEC_ISAC = "ISAC"

        const val VIDEO_CODEC_VP8 = "VP8"
        const val VIDEO_CODEC_VP9 = "VP9"
        const val VIDEO_CODEC_H264 = "H264"
    }

    fun prepareSdpDescription(
        description: SessionDescription,
        remote: Boolean,
        answer: Boolean,
    ): SessionDescription {
        return description
    }


    /**
     * Only the video direction is read. SEND_ONLY asks to receive neither audio nor video,
     * RECEIVE_ONLY asks to receive both, and NONE or SEND_RECEIVE leave the constraints empty.
     */
    fun createOfferMediaConstraints(constraints: ConnectionConstraints): MediaConstraints {
        val mediaConstraints = MediaConstraints()

        when (constraints.video) {
            RtcConnectionDirection.SEND_ONLY -> {
                mediaConstraints.mandatory.add(
                    MediaConstraints.KeyValuePair(
                        "OfferToReceiveAudio",
                        "false"
                    )
                )
                mediaConstraints.mandatory.add(
                    MediaConstraints.KeyValuePair(
                        "OfferToReceiveVideo",
                        "false"
                    )
                )
            }

            RtcConnectionDirection.RECEIVE_ONLY -> {
                mediaConstraints.mandatory.add(
                    MediaConstraints.KeyValuePair(
                        "OfferToReceiveAudio",
                        "true"
                    )
                )
                mediaConstraints.mandatory.add(
                    MediaConstraints.KeyValuePair(
                        "OfferToReceiveVideo",
                        "true"
                    )
                )
            }

            else -> {}
        }

        return mediaConstraints
    }

    /**
     * Moves the codec's payload type to the front of an m= line of the requested kind so it
     * becomes the preferred codec; if no such m= line or matching rtpmap exists, the input comes
     * back unchanged.
     */
    private fun preferCodec(
        sdpDescription: String, codec: String, isAudio: Boolean,
    ): String {
        val lines: Array<String> = sdpDescription.split("\r\n").toTypedArray()
        var mLineIndex = -1
        var codecRtpMap: String? = null
        // a=rtpmap:<payload type> <encoding name>/<clock rate>
        // [/<encoding parameters>]
        val regex = "^a=rtpmap:(\\d+) $codec(/\\d+)+[\r]?$"
        // Example: "a=rtpmap:111 opus/48000/2" matches for opus with group 1 = "111"; the optional
        // CR tolerates a stray carriage return.
        val pattern: Pattern = Pattern.compile(regex)
        val mediaDescription = if (isAudio) {
            "m=audio "
        } else {
            "m=video "
        }
        run {
            var i = 0
            // Scanning stops once both an m= line of this kind and a matching rtpmap have been
            // seen; the rtpmap may come from any section, not only that one.
            while (i < lines.size && (mLineIndex == -1 || codecRtpMap == null)) {
                if (lines[i].startsWith(mediaDescription)) {
                    mLineIndex = i
                    i++
                    continue
                }
                val codecMatcher: Matcher = pattern.matcher(lines[i])
                if (codecMatcher.matches()) {
                    codecRtpMap = codecMatcher.group(1)
                }
                i++
            }
        }
        if (mLineIndex == -1) {
            return sdpDescription
        }
        if (codecRtpMap == null) {
            return sdpDescription
        }
        val origLineParts: Array<String> = lines[mLineIndex].split(" ").toTypedArray()
        // Needs at least one format after m=<media> <port> <proto>. Example: "m=audio 9
        // UDP/TLS/RTP/SAVPF 103 111 9" with 111 becomes "m=audio 9 UDP/TLS/RTP/SAVPF 111 103 9";
        // the old entry is skipped so it is not listed twice.
        if (origLineParts.size > 3) {
            val newMLine = StringBuilder()
            var origPartIndex = 0
            // Format is: m=<media> <port> <proto> <fmt> ...
            newMLine.append(origLineParts[origPartIndex++]).append(" ")
            newMLine.append(origLineParts[origPartIndex++]).append(" ")
            newMLine.append(origLineParts[origPartIndex++]).append(" ")
            newMLine.append(codecRtpMap)
            while (origPartIndex < origLineParts.size) {
                if (origLineParts[origPartIndex] != codecRtpMap) {
                    newMLine.append(" ").append(origLineParts[origPartIndex])
                }
                origPartIndex++
            }
            lines[mLineIndex] = newMLine.toString()
        }
        val newSdpDescription = StringBuilder()
        for (line in lines) {
            newSdpDescription.append(line).append("\r\n")
        }
        return newSdpDescription.toString()
    }

    /**
     * Inserts bandwidth lines right after each m=video line. For 500 it emits b=AS:500 and
     * b=TIAS:500000, the bit/s value made by appending three zeros as text.
     */
    private fun setBandwidth(sdpDescription: String, maxBitrateKbps: Int): String {
        val lines: Array<String> = sdpDescription.split("\r\n").toTypedArray()
        val sb = StringBuilder()
        for (line in lines) {
            sb.append(line).append("\r\n")
            if (line.startsWith("m=video ")) {
                // Ограничение битрейта видео: b=AS в кбит/с
                sb.append("b=AS:").append(maxBitrateKbps).append("\r\n")

                // b=TIAS в бит/с
                sb.append("b=TIAS:").append(maxBitrateKbps).append("000\r\n")
            }
        }
        return sb.toString()
    }
}
