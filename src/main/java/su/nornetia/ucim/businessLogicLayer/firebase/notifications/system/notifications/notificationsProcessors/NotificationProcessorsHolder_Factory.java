/*
 * Assembles a NotificationProcessorsHolder from seven NotificationProcessor objects, one from each
 * provider kept at construction. Each get() call reads every provider once and passes the seven
 * results to the holder's constructor in a fixed position order. One call therefore yields a
 * holder with its complete set of processors.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationProcessorsHolder_Factory implements Factory<NotificationProcessorsHolder> {
  /**
   * All seven providers share the type Provider<NotificationProcessor>, so only their position
   * tells them apart, and the compiler cannot catch two of them being swapped.
   */
  private final Provider<NotificationProcessor> incomingMessageProcessorProvider;

  private final Provider<NotificationProcessor> incomingCallProcessorProvider;

  private final Provider<NotificationProcessor> endIncomingCallProcessorProvider;

  private final Provider<NotificationProcessor> contactInvitationProcessorProvider;

  private final Provider<NotificationProcessor> lastReadAtProcessorProvider;

  private final Provider<NotificationProcessor> inviteConferenceProcessorProvider;

  private final Provider<NotificationProcessor> startConferenceProcessorProvider;

  /**
   * Parameters here, in create and in get must stay in the same order. A mismatch silently places
   * one processor in another processor's slot of the holder.
   */
  public NotificationProcessorsHolder_Factory(
      Provider<NotificationProcessor> incomingMessageProcessorProvider,
      Provider<NotificationProcessor> incomingCallProcessorProvider,
      Provider<NotificationProcessor> endIncomingCallProcessorProvider,
      Provider<NotificationProcessor> contactInvitationProcessorProvider,
      Provider<NotificationProcessor> lastReadAtProcessorProvider,
      Provider<NotificationProcessor> inviteConferenceProcessorProvider,
      Provider<NotificationProcessor> startConferenceProcessorProvider) {
    this.incomingMessageProcessorProvider = incomingMessageProcessorProvider;
    this.incomingCallProcessorProvider = incomingCallProcessorProvider;
    this.endIncomingCallProcessorProvider = endIncomingCallProcessorProvider;
    this.contactInvitationProcessorProvider = contactInvitationProcessorProvider;
    this.lastReadAtProcessorProvider = lastReadAtProcessorProvider;
    this.inviteConferenceProcessorProvider = inviteConferenceProcessorProvider;
    this.startConferenceProcessorProvider = startConferenceProcessorProvider;
  }

  @Override
  public NotificationProcessorsHolder get() {
    // Order passed: incoming message, incoming call, end of incoming call, contact invitation,
    // last read at, conference invite, conference start. It has to mirror the holder's constructor
    // parameters, since each argument is typed only as NotificationProcessor.
    return new NotificationProcessorsHolder(incomingMessageProcessorProvider.get(), incomingCallProcessorProvider.get(), endIncomingCallProcessorProvider.get(), contactInvitationProcessorProvider.get(), lastReadAtProcessorProvider.get(), inviteConferenceProcessorProvider.get(), startConferenceProcessorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the seven providers in the same positions.
   */
  public static Factory<NotificationProcessorsHolder> create(
      Provider<NotificationProcessor> incomingMessageProcessorProvider,
      Provider<NotificationProcessor> incomingCallProcessorProvider,
      Provider<NotificationProcessor> endIncomingCallProcessorProvider,
      Provider<NotificationProcessor> contactInvitationProcessorProvider,
      Provider<NotificationProcessor> lastReadAtProcessorProvider,
      Provider<NotificationProcessor> inviteConferenceProcessorProvider,
      Provider<NotificationProcessor> startConferenceProcessorProvider) {
    return new NotificationProcessorsHolder_Factory(incomingMessageProcessorProvider, incomingCallProcessorProvider, endIncomingCallProcessorProvider, contactInvitationProcessorProvider, lastReadAtProcessorProvider, inviteConferenceProcessorProvider, startConferenceProcessorProvider);
  }
}
