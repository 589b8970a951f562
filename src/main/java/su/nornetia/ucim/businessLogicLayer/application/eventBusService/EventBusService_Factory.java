/*
 * Hands Dagger a new EventBusService on each get(), while create() always returns the single
 * stateless INSTANCE factory.
 */
package su.nornetia.ucim.businessLogicLayer.application.eventBusService;

import dagger.internal.Factory;

public enum EventBusService_Factory implements Factory<EventBusService> {
  INSTANCE;

  @Override
  public EventBusService get() {  
    return new EventBusService();
  }

  public static Factory<EventBusService> create() {  
    return INSTANCE;
  }
}
