/*
 * Creates a new CheckedItemsStorage on each get() call, through one enum instance shared by every
 * element type T.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.checkedItemsStorage;

import dagger.internal.Factory;

public enum CheckedItemsStorage_Factory implements Factory<CheckedItemsStorage> {
  INSTANCE;

  @Override
  public CheckedItemsStorage get() {
    return new CheckedItemsStorage();
  }

  public static <T> Factory<CheckedItemsStorage<T>> create() {
    return (Factory) INSTANCE;
  }
}
