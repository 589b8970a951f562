/*
 * Audio output routes that call sound can be sent through.
 */
package su.nornetia.ucim.modelLayer.enums

enum class AudioSource { EARPIECE, SPEAKERPHONE, BLUETOOTH, WIRED_HEADSET }
