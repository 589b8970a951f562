/*
 * Enum singleton factory: create() returns the shared INSTANCE, while get() builds a new
 * FileNameService on each call.
 */
package su.nornetia.ucim.businessLogicLayer.device.files.fileNameService;

import dagger.internal.Factory;

public enum FileNameService_Factory implements Factory<FileNameService> {
  INSTANCE;

  @Override
  public FileNameService get() {
    return new FileNameService();
  }

  public static Factory<FileNameService> create() {
    return INSTANCE;
  }
}
