/*
 * Lifecycle stages of a conference session, from not started to stopped.
 */
package su.nornetia.ucim.modelLayer.enums

enum class ConferenceSessionState { NOT_STARTED, ACTIVE, PAUSE, STOPPED }
