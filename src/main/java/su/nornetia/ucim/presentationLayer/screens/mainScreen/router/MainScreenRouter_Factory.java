/*
 * Stateless singleton factory: create always returns INSTANCE, and each get constructs a new
 * MainScreenRouter.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.router;

import dagger.internal.Factory;

public enum MainScreenRouter_Factory implements Factory<MainScreenRouter> {
  INSTANCE;

  @Override
  public MainScreenRouter get() {
      return new MainScreenRouter();
  }

  public static Factory<MainScreenRouter> create() {
    return INSTANCE;
  }
}
