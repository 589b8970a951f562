/*
 * Fills the dependency fields of an AudioPageFragment from six providers held by the injector.
 * create() and the constructor only store the providers, and nothing is resolved until
 * injectMembers is called on a fragment. The three dependencies declared on the shared page base
 * are passed on, as providers, to PageFragmentBase_MembersInjector's static helpers. The three
 * audio-specific fields are then assigned directly from their providers. Base-class fields are
 * filled before subclass fields, so by the time the audio fields are set, the base part of the
 * fragment is already populated.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.PageFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage.AudioClipStorageInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.viewState.AudioPageFragmentViewStateInterface;

/**
 * Holds no mutable state beyond the final providers, so one injector can be reused for any number
 * of fragments.
 */
public final class AudioPageFragment_MembersInjector
    implements MembersInjector<AudioPageFragment> {
  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<AudioClipStorageInterface> clipStorageProvider;

  private final Provider<AudioPageFragmentViewStateInterface> viewStateProvider;

  /**
   * Parameter order is significant: the first three are base-page dependencies and the last three
   * are audio-page dependencies, matching how injectMembers splits them.
   */
  public AudioPageFragment_MembersInjector(
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AudioClipStorageInterface> clipStorageProvider,
      Provider<AudioPageFragmentViewStateInterface> viewStateProvider) {
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.galleryViewerContextProvider = galleryViewerContextProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.clipStorageProvider = clipStorageProvider;
    this.viewStateProvider = viewStateProvider;
  }

  /**
   * Static entry point that simply wraps the constructor.
   */
  public static MembersInjector<AudioPageFragment> create(
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AudioClipStorageInterface> clipStorageProvider,
      Provider<AudioPageFragmentViewStateInterface> viewStateProvider) {
    return new AudioPageFragment_MembersInjector(serverUrlServiceProvider, commonUIHelperProvider, galleryViewerContextProvider, resourcesServiceProvider, clipStorageProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(AudioPageFragment instance) {
    // A null target fails immediately with a descriptive exception instead of a less clear failure
    // on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These helpers receive the provider itself rather than a resolved value, so resolving it is
    // left to the base-class injector.
    PageFragmentBase_MembersInjector.injectServerUrlService(instance, serverUrlServiceProvider);
    PageFragmentBase_MembersInjector.injectCommonUIHelper(instance, commonUIHelperProvider);
    PageFragmentBase_MembersInjector.injectGalleryViewerContext(instance, galleryViewerContextProvider);
    // Each call to get() happens once per injectMembers call, so whether two fragments share an
    // instance depends on how each provider is scoped.
    instance.resourcesService = resourcesServiceProvider.get();
    instance.clipStorage = clipStorageProvider.get();
    instance.viewState = viewStateProvider.get();
  }
}
