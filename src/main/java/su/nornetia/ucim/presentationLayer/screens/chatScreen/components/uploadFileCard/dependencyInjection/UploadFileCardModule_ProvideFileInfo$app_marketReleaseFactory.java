/*
 * Supplies an UploadingFileInfo through the Dagger Factory interface by calling the module's
 * provideFileInfo$app_marketRelease method on each get() call and refusing a null result.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo;

public final class UploadFileCardModule_ProvideFileInfo$app_marketReleaseFactory implements Factory<UploadingFileInfo> {
  private final UploadFileCardModule module;

  public UploadFileCardModule_ProvideFileInfo$app_marketReleaseFactory(UploadFileCardModule module) {
    this.module = module;
  }

  @Override
  public UploadingFileInfo get() {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers of get() never receive a null file info.
    return Preconditions.checkNotNull(
        module.provideFileInfo$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadingFileInfo> create(UploadFileCardModule module) {  
    return new UploadFileCardModule_ProvideFileInfo$app_marketReleaseFactory(module);
  }
}
