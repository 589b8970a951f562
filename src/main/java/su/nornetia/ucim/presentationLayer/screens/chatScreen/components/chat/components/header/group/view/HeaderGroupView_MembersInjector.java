/*
 * Fills the injectable fields of an existing HeaderGroupView from five providers: presenter,
 * resources service, avatar loader, server URL service and a common UI helper. Unlike the
 * factories in this document, it does not construct the object. The caller creates the
 * HeaderGroupView and then passes it to injectMembers, so the fields stay unset until that call.
 * The fields are assigned directly, which by Java access rules means they cannot be private to
 * HeaderGroupView.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.presenter.HeaderGroupPresenterInterface;

public final class HeaderGroupView_MembersInjector implements MembersInjector<HeaderGroupView> {
  private final Provider<HeaderGroupPresenterInterface> presenterProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<CommonUIHelperInterface> uiHelperProvider;

  public HeaderGroupView_MembersInjector(
      Provider<HeaderGroupPresenterInterface> presenterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<CommonUIHelperInterface> uiHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.uiHelperProvider = uiHelperProvider;
  }

  public static MembersInjector<HeaderGroupView> create(
      Provider<HeaderGroupPresenterInterface> presenterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<CommonUIHelperInterface> uiHelperProvider) {
return new HeaderGroupView_MembersInjector(
        presenterProvider,
        resourcesServiceProvider,
        avatarsLoaderProvider,
        serverUrlServiceProvider,
        uiHelperProvider);
  }

  @Override
  public void injectMembers(HeaderGroupView instance) {
    // A null view is rejected before any provider is touched, so no dependency is requested for a
    // call that would fail anyway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again and overwrites whatever the fields held. Injecting the
    // same view twice therefore replaces its presenter and helpers rather than keeping the first
    // set. The assignment order here has no effect on the result, since no field depends on
    // another.
    instance.presenter = presenterProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.serverUrlService = serverUrlServiceProvider.get();
    instance.uiHelper = uiHelperProvider.get();
  }
}
