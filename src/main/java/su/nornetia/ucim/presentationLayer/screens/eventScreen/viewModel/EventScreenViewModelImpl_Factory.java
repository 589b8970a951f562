/*
 * Creates a new EventScreenViewModelImpl on every get call through one enum constant, which create
 * returns as a shared, stateless factory.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel;

import dagger.internal.Factory;

public enum EventScreenViewModelImpl_Factory implements Factory<EventScreenViewModelImpl> {
  INSTANCE;

  @Override
  public EventScreenViewModelImpl get() {
    return new EventScreenViewModelImpl();
  }

  public static Factory<EventScreenViewModelImpl> create() {
    return INSTANCE;
  }
}
