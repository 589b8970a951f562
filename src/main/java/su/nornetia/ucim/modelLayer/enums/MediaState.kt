/*
 * Which of audio and video are on, as byte codes 0 to 3, with helpers that change one medium while
 * keeping the other.
 */
package su.nornetia.ucim.modelLayer.enums

enum class MediaState(var value: Byte) {
    NONE(0),
    AUDIO(1),
    VIDEO(2),
    AUDIO_VIDEO(3);

    /**
     * Unmuting adds audio and muting drops it, leaving video as is: VIDEO with isMuted false gives
     * AUDIO_VIDEO.
     */
    fun updateAudio(isMuted: Boolean): MediaState {
        return when (this) {
            NONE -> if (isMuted.not()) AUDIO else NONE
            AUDIO -> if (isMuted.not()) AUDIO else NONE
            VIDEO -> if (isMuted.not()) AUDIO_VIDEO else VIDEO
            AUDIO_VIDEO -> if (isMuted.not()) AUDIO_VIDEO else VIDEO
        }
    }

    /**
     * Same rule for video: AUDIO_VIDEO with isMuted true gives AUDIO.
     */
    fun updateVideo(isMuted: Boolean): MediaState {
        return when (this) {
            NONE -> if (isMuted.not()) VIDEO else NONE
            AUDIO -> if (isMuted.not()) AUDIO_VIDEO else AUDIO
            VIDEO -> if (isMuted.not()) VIDEO else NONE
            AUDIO_VIDEO -> if (isMuted.not()) AUDIO_VIDEO else AUDIO
        }
    }

    companion object Create {
        fun from(sourceValue: Byte) = values().first { it.value == sourceValue }
        /**
         * Unlike the byte lookup, an unknown name yields NONE instead of throwing.
         */
        fun from(type: String) = values().firstOrNull { it.name == type } ?: NONE
    }
}
