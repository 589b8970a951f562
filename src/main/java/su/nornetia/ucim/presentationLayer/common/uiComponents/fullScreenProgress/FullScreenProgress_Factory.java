/*
 * Holds no state, so the single enum constant serves as the factory, and every get returns a new
 * FullScreenProgress built without dependencies.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.fullScreenProgress;

import dagger.internal.Factory;

public enum FullScreenProgress_Factory implements Factory<FullScreenProgress> {
  INSTANCE;

  @Override
  public FullScreenProgress get() {
    return new FullScreenProgress();
  }

  public static Factory<FullScreenProgress> create() {
    return INSTANCE;
  }
}
