/*
 * Enum singleton factory for UploadingTokensStorageService. get() builds a new instance each time,
 * so any sharing of one storage has to come from outside this factory.
 */
package su.nornetia.ucim.businessLogicLayer.network.uploadingTokensStorage;

import dagger.internal.Factory;

public enum UploadingTokensStorageService_Factory implements Factory<UploadingTokensStorageService> {
  INSTANCE;

  @Override
  public UploadingTokensStorageService get() {
    return new UploadingTokensStorageService();
  }

  public static Factory<UploadingTokensStorageService> create() {
    return INSTANCE;
  }
}
