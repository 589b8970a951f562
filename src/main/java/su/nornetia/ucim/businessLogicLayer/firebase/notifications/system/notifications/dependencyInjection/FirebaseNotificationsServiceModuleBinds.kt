/*
 * Binds each concrete notification processor to the shared NotificationProcessor interface under
 * its own name qualifier. This lets the holder take seven parameters of the same type while Dagger
 * still tells them apart. Each method is abstract and only maps a type, and Dagger builds each
 * concrete class through that class's own injectable constructor.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.dependencyInjection

import dagger.Binds
import dagger.Module

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.lastReadAtProcessor.LastReadAtProcessor
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessor
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.conferences.InviteConferenceProcessor
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.conferences.StartConferenceProcessor
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.contactInvitation.ContactInvitationProcessor
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.endIncomingCall.EndIncomingCallProcessor
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingCall.IncomingCallProcessor
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingMessage.IncomingMessageProcessor

@Module
abstract class FirebaseNotificationsServiceModuleBinds {

    @Binds
    @ApplicationScope
    @Named(FirebaseNotificationsServiceClarifications.INCOMING_MESSAGE)
    abstract fun provideIncomingMessageProcessor(
        processor: IncomingMessageProcessor
    ): NotificationProcessor

    @Binds
    @ApplicationScope
    @Named(FirebaseNotificationsServiceClarifications.INCOMING_CALL)
    abstract fun provideIncomingCallProcessor(
        processor: IncomingCallProcessor
    ): NotificationProcessor

    /**
     * The end-of-call processor is bound separately from the incoming-call one, so the holder gets
     * two distinct objects for the start and end of a call.
     */
    @Binds
    @ApplicationScope
    @Named(FirebaseNotificationsServiceClarifications.END_INCOMING_CALL)
    abstract fun provideEndIncomingCallProcessor(
        processor: EndIncomingCallProcessor
    ): NotificationProcessor

    @Binds
    @ApplicationScope
    @Named(FirebaseNotificationsServiceClarifications.CONTACT_INVITATION)
    abstract fun provideContactInvitationProcessor(
        processor: ContactInvitationProcessor
    ): NotificationProcessor

    /**
     * The last-read-at processor posts nothing. It only cancels message notifications already
     * shown, yet it is bound under the same interface as the others.
     */
    @Binds
    @ApplicationScope
    @Named(FirebaseNotificationsServiceClarifications.LAST_READ_AT)
    abstract fun provideLastReadAtProcessor(
        processor: LastReadAtProcessor
    ): NotificationProcessor

    /**
     * The two conference processors have separate keys, so each is injected on its own even though
     * they share a package.
     */
    @Binds
    @ApplicationScope
    @Named(FirebaseNotificationsServiceClarifications.INVITE_CONFERENCE)
    abstract fun provideInviteConferenceProcessor(
        processor: InviteConferenceProcessor
    ): NotificationProcessor

    @Binds
    @ApplicationScope
    @Named(FirebaseNotificationsServiceClarifications.START_CONFERENCE)
    abstract fun provideStartConferenceProcessor(
        processor: StartConferenceProcessor
    ): NotificationProcessor
}
