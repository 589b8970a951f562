/*
 * Distinguishes two stream kinds: speaker streams and screen-share streams.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

enum class StreamType {
    SPEAKER, SCREENSHARE
}
