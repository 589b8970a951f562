/*
 * Keeps no state, so one enum constant serves as the factory: create always returns that constant,
 * and each get builds a new ViewConverter.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter;

import dagger.internal.Factory;

public enum ViewConverter_Factory implements Factory<ViewConverter> {
  INSTANCE;

  @Override
  public ViewConverter get() {
    return new ViewConverter();
  }

  public static Factory<ViewConverter> create() {
    return INSTANCE;
  }
}
