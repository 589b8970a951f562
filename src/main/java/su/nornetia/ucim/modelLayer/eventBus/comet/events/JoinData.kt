/*
 * Value holder for the ways to join a conference: numbers, role links, passcodes, phone and
 * address.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

/**
 * Each of the twelve fields is nullable and defaults to null, so any subset may be given; as a
 * data class, instances compare by all fields and copy() can change some.
 */
data class JoinData(
    val conferenceNumber: Long? = null,
    val previousConferenceNumber: Long? = null,
    val joinByIdLink: String? = null,
    val guestLink: String? = null,
    val speakerLink: String? = null,
    val moderatorLink: String? = null,
    val guestPasscode: String? = null,
    val speakerPasscode: String? = null,
    val frameLink: String? = null,
    val selfRegistrationUrl: String? = null,
    val phoneNumber: String? = null,
    val vvoipAddress: String? = null,
)
