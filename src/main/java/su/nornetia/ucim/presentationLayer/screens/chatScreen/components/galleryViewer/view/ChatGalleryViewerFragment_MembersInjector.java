/*
 * Fills the injectable fields of an existing ChatGalleryViewerFragment from three providers, for
 * callers that create the fragment themselves and then ask Dagger to inject it. The presenter goes
 * through MvpFragmentBase_MembersInjector.injectPresenter, which receives the provider itself
 * rather than a value. The helper and gallery context are read once per injection and written
 * straight into the fragment's fields.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter.ChatGalleryViewerPresenterInterface;

public final class ChatGalleryViewerFragment_MembersInjector
    implements MembersInjector<ChatGalleryViewerFragment> {
  private final Provider<ChatGalleryViewerPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ChatGalleryViewerContextInterface> galleryContextProvider;

  public ChatGalleryViewerFragment_MembersInjector(
      Provider<ChatGalleryViewerPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ChatGalleryViewerContextInterface> galleryContextProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.galleryContextProvider = galleryContextProvider;
  }

  public static MembersInjector<ChatGalleryViewerFragment> create(
      Provider<ChatGalleryViewerPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ChatGalleryViewerContextInterface> galleryContextProvider) {
    return new ChatGalleryViewerFragment_MembersInjector(
        presenterProvider, commonUIHelperProvider, galleryContextProvider);
  }

  @Override
  public void injectMembers(ChatGalleryViewerFragment instance) {
    // A null fragment is rejected up front, so no provider is queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected before the other two fields, which keeps the base class's
    // injection ahead of this class's own. commonUIHelper and galleryContext are assigned
    // directly, so those fields cannot be private.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.galleryContext = galleryContextProvider.get();
  }
}
