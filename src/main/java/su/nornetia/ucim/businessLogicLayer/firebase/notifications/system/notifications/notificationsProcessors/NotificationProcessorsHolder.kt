/*
 * Gathers one processor per notification kind into a single application-scoped object, taking each
 * one by its name qualifier from the bindings module.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.dependencyInjection.FirebaseNotificationsServiceClarifications

@ApplicationScope
class NotificationProcessorsHolder @Inject constructor(
    @Named(FirebaseNotificationsServiceClarifications.INCOMING_MESSAGE)
    var incomingMessageProcessor: NotificationProcessor,
    @Named(FirebaseNotificationsServiceClarifications.INCOMING_CALL)
    var incomingCallProcessor: NotificationProcessor,
    @Named(FirebaseNotificationsServiceClarifications.END_INCOMING_CALL)
    var endIncomingCallProcessor: NotificationProcessor,
    @Named(FirebaseNotificationsServiceClarifications.CONTACT_INVITATION)
    var contactInvitationProcessor: NotificationProcessor,
    @Named(FirebaseNotificationsServiceClarifications.LAST_READ_AT)
    var lastReadAtProcessor: NotificationProcessor,
    @Named(FirebaseNotificationsServiceClarifications.INVITE_CONFERENCE)
    var inviteConferenceProcessor: NotificationProcessor,
    @Named(FirebaseNotificationsServiceClarifications.START_CONFERENCE)
    var startConferenceProcessor: NotificationProcessor,
)
