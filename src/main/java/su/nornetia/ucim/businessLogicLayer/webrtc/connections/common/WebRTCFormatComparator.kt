/*
 * Orders capture formats so that the largest pixel area comes first, with ties going to the higher
 * minimum frame rate.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections.common

import su.nornetia.rtc.VideoCapture

class WebRTCFormatComparator : Comparator<VideoCapture.Format> {
    override fun compare(format1: VideoCapture.Format, format2: VideoCapture.Format): Int {
        val resolution1 = format1.width * format1.height
        val resolution2 = format2.width * format2.height

        if (resolution1 > resolution2) {
            return -1
        } else if (resolution1 < resolution2) {
            return 1
        }
        // With equal area, minFps 30 against 15 gives -15, so the 30 fps format comes first.
        return format2.minFps - format1.minFps
    }
}
