/*
 * One audio route for display: the source, whether it is current, and an optional device name.
 */
package su.nornetia.ucim.businessLogicLayer.device.audioSource

import su.nornetia.ucim.modelLayer.enums.AudioSource

data class AudioSourceItem(
    val audioSource: AudioSource,
    val isActive: Boolean,
    val audioSourceName: String?
)
