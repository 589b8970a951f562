/*
 * Fills the injectable fields of an existing ChatRoomsListFragment instead of constructing one.
 * injectMembers rejects null, hands the presenter provider to the MVP fragment base class's
 * injector, and then assigns five fields straight from their providers. The providers are captured
 * once, through create or the constructor, and queried on every injectMembers call. Injecting the
 * same fragment twice therefore replaces its fields with newly resolved values.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenterInterface;

public final class ChatRoomsListFragment_MembersInjector
    implements MembersInjector<ChatRoomsListFragment> {
  /**
   * Unlike the other five providers, this one is passed on unresolved to the base class injector
   * instead of being read in this class.
   */
  private final Provider<ChatRoomsListPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  public ChatRoomsListFragment_MembersInjector(
      Provider<ChatRoomsListPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  public static MembersInjector<ChatRoomsListFragment> create(
      Provider<ChatRoomsListPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider) {
    return new ChatRoomsListFragment_MembersInjector(
        presenterProvider,
        commonUIHelperProvider,
        avatarsLoaderProvider,
        serverUrlServiceProvider,
        resourcesServiceProvider,
        userSessionManagerProvider);
  }

  @Override
  public void injectMembers(ChatRoomsListFragment instance) {
    // Throwing a descriptive NullPointerException here means a null fragment fails before any
    // provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes first, through the base class's injector, which receives the provider
    // itself; when and how it is resolved is decided there, not here.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // The remaining fields are direct assignments, each resolving its provider once per call;
    // because this class writes them directly, they must stay visible within this package and
    // cannot be made private.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.serverUrlService = serverUrlServiceProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    instance.userSessionManager = userSessionManagerProvider.get();
  }
}
