/*
 * Fills four fields of a ChatMessagesView that already exists, taking one value from each stored
 * provider on every call. The view is constructed elsewhere and passed in, so injectMembers must
 * run before the view reads any of those fields. create and the constructor only keep the
 * providers and fetch nothing.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterInterface;

public final class ChatMessagesView_MembersInjector implements MembersInjector<ChatMessagesView> {
  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<ChatMessagesPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider;

  public ChatMessagesView_MembersInjector(Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ChatMessagesPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider) {
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.mediaPlayingServiceProvider = mediaPlayingServiceProvider;
  }

  /**
   * Does the same as the constructor and exposes the result only as a MembersInjector.
   */
  public static MembersInjector<ChatMessagesView> create(
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ChatMessagesPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider) {
    return new ChatMessagesView_MembersInjector(
        avatarsLoaderProvider,
        presenterProvider,
        commonUIHelperProvider,
        mediaPlayingServiceProvider);
  }

  @Override
  public void injectMembers(ChatMessagesView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.presenter = presenterProvider.get();
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.mediaPlayingService = mediaPlayingServiceProvider.get();
  }
}
