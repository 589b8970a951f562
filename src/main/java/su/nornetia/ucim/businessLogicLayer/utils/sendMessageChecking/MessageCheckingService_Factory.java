/*
 * The single enum INSTANCE, returned by create, constructs a fresh dependency-free
 * MessageCheckingService on every get().
 */
package su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking;

import dagger.internal.Factory;

public enum MessageCheckingService_Factory implements Factory<MessageCheckingService> {
  INSTANCE;

  @Override
  public MessageCheckingService get() {
    return new MessageCheckingService();
  }

  public static Factory<MessageCheckingService> create() {
    return INSTANCE;
  }
}
