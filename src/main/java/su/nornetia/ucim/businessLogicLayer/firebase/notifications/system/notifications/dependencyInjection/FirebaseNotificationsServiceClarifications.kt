/*
 * String keys for each notification processor binding; the bindings module and the holder both use
 * these constants, so their names always match.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.dependencyInjection

object FirebaseNotificationsServiceClarifications {
    const val INCOMING_MESSAGE = "INCOMING_MESSAGE"
    const val INCOMING_CALL = "INCOMING_CALL"
    const val END_INCOMING_CALL = "END_INCOMING_CALL"
    const val CONTACT_INVITATION = "CONTACT_INVITATION"
    const val LAST_READ_AT = "LAST_READ_AT"
    const val INVITE_CONFERENCE = "INVITE_CONFERENCE"
    const val START_CONFERENCE = "START_CONFERENCE"
}
