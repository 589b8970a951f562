/*
 * Singleton enum factory with no dependencies; every get call builds a new
 * ConferencesListViewModelImpl, and create always returns the one INSTANCE.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.viewModel;

import dagger.internal.Factory;

public enum ConferencesListViewModelImpl_Factory implements Factory<ConferencesListViewModelImpl> {
  INSTANCE;

  @Override
  public ConferencesListViewModelImpl get() {
    return new ConferencesListViewModelImpl();
  }

  public static Factory<ConferencesListViewModelImpl> create() {
    return INSTANCE;
  }
}
