/*
 * Builds TextMessageSendProcessor objects from one stored provider of the messages synchronization
 * facade; each get call asks that provider once and wraps the result in a new processor.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface;

public final class TextMessageSendProcessor_Factory implements Factory<TextMessageSendProcessor> {
  private final Provider<MessagesSynchronizationFacadeInterface> messagesSynchronizationProvider;

  public TextMessageSendProcessor_Factory(
      Provider<MessagesSynchronizationFacadeInterface> messagesSynchronizationProvider) {
    this.messagesSynchronizationProvider = messagesSynchronizationProvider;
  }

  @Override
  public TextMessageSendProcessor get() {
    // Nothing is resolved when the factory is constructed, so the facade is requested only when a
    // processor is actually needed.
    return new TextMessageSendProcessor(messagesSynchronizationProvider.get());
  }

  public static Factory<TextMessageSendProcessor> create(
      Provider<MessagesSynchronizationFacadeInterface> messagesSynchronizationProvider) {
    return new TextMessageSendProcessor_Factory(messagesSynchronizationProvider);
  }
}
