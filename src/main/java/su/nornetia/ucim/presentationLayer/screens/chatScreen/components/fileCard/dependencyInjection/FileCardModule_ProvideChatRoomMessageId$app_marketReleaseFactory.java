/*
 * Exposes the module's message id as a Dagger Factory<Long>, calling the module method on every
 * get() and refusing a null result.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileCardModule_ProvideChatRoomMessageId$app_marketReleaseFactory
    implements Factory<Long> {
  private final FileCardModule module;

  public FileCardModule_ProvideChatRoomMessageId$app_marketReleaseFactory(FileCardModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // Throws a NullPointerException with this message if the module returns null, so consumers of
    // this Long never see null.
    return Preconditions.checkNotNull(
        module.provideChatRoomMessageId$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Long> create(FileCardModule module) {
    return new FileCardModule_ProvideChatRoomMessageId$app_marketReleaseFactory(module);
  }
}
