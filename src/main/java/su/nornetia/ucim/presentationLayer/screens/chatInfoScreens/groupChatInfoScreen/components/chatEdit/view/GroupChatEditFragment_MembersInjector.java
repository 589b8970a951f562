/*
 * Fills the dependencies of an already created GroupChatEditFragment from five Dagger providers
 * that are passed in once and kept in final fields. On each injectMembers call it first rejects a
 * null target. It then hands the presenter provider to the MvpFragmentBase injector. Last, it asks
 * each of the other four providers for a value and assigns it to the matching fragment field.
 * Nothing is cached here, so every call queries the providers again.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.presenter.GroupChatEditPresenterInterface;

/**
 * Holds one provider per injected member; they are stored once and only read afterwards, so one
 * injector can serve many fragment instances.
 */
public final class GroupChatEditFragment_MembersInjector implements MembersInjector<GroupChatEditFragment> {
  private final Provider<GroupChatEditPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarLoaderProvider;

  private final Provider<PermissionManager> cameraPermissionManagerProvider;

  private final Provider<ImageLoadingFacadeInterface> imageLoaderProvider;

  public GroupChatEditFragment_MembersInjector(
      Provider<GroupChatEditPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider,
      Provider<PermissionManager> cameraPermissionManagerProvider,
      Provider<ImageLoadingFacadeInterface> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
    this.cameraPermissionManagerProvider = cameraPermissionManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the result as the
   * MembersInjector interface, so callers need not name this class.
   */
  public static MembersInjector<GroupChatEditFragment> create(
      Provider<GroupChatEditPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider,
      Provider<PermissionManager> cameraPermissionManagerProvider,
      Provider<ImageLoadingFacadeInterface> imageLoaderProvider) {
    return new GroupChatEditFragment_MembersInjector(presenterProvider, commonUIHelperProvider, avatarLoaderProvider, cameraPermissionManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GroupChatEditFragment instance) {
    // The check comes before any provider is touched, so a null target never triggers creation of
    // a presenter or helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes through the base-class injector and is passed as the provider itself, not
    // a resolved value, so that helper decides when get is called.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // These fields are assigned directly from this class, so they must stay non-private on the
    // fragment for this to compile.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarLoader = avatarLoaderProvider.get();
    instance.cameraPermissionManager = cameraPermissionManagerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
