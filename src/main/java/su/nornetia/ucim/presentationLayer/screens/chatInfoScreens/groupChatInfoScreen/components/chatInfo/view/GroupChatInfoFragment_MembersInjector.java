/*
 * Injects the dependencies of an existing GroupChatInfoFragment from four providers kept in final
 * fields. After the null check, the presenter provider goes to the MvpFragmentBase injector. The
 * helper, avatar loader and resources service are then read from their providers and written
 * straight into fragment fields. Each injectMembers call queries the providers again.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.presenter.GroupChatInfoPresenterInterface;

public final class GroupChatInfoFragment_MembersInjector implements MembersInjector<GroupChatInfoFragment> {
  private final Provider<GroupChatInfoPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarLoaderProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public GroupChatInfoFragment_MembersInjector(
      Provider<GroupChatInfoPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<GroupChatInfoFragment> create(
      Provider<GroupChatInfoPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new GroupChatInfoFragment_MembersInjector(presenterProvider, commonUIHelperProvider, avatarLoaderProvider, resourcesServiceProvider);
  }

  @Override
  public void injectMembers(GroupChatInfoFragment instance) {
    // Fails before any provider runs, so a null fragment causes no side effects in the dependency
    // graph.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helper receives the provider itself rather than a value, so it decides how
    // the presenter is obtained.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarLoader = avatarLoaderProvider.get();
    // Direct assignment means this field must stay non-private on the fragment for this class to
    // compile.
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
