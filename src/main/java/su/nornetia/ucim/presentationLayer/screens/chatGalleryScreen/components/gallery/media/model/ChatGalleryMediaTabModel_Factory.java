/*
 * Builds a ChatGalleryMediaTabModel on each get(). It reads the gallery screen params, the
 * coroutine UI manager and the gallery task-processing facade from their providers, passes them to
 * the constructor in that order, and then runs the members injector on the result. This model
 * takes the same three dependency types as the documents tab model, so the two tabs can share one
 * params object and one task facade when those bindings are scoped. Every call yields a new model.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatGalleryScreenParams;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.GalleryTasksProcessingFacadeInterface;

public final class ChatGalleryMediaTabModel_Factory implements Factory<ChatGalleryMediaTabModel> {
  /**
   * Applied to each new model after construction, covering injection beyond the constructor.
   */
  private final MembersInjector<ChatGalleryMediaTabModel> chatGalleryMediaTabModelMembersInjector;

  private final Provider<ChatGalleryScreenParams> screenParamsProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  private final Provider<GalleryTasksProcessingFacadeInterface> tasksProcessingFacadeProvider;

  public ChatGalleryMediaTabModel_Factory(
      MembersInjector<ChatGalleryMediaTabModel> chatGalleryMediaTabModelMembersInjector,
      Provider<ChatGalleryScreenParams> screenParamsProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<GalleryTasksProcessingFacadeInterface> tasksProcessingFacadeProvider) {
    this.chatGalleryMediaTabModelMembersInjector = chatGalleryMediaTabModelMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
    this.tasksProcessingFacadeProvider = tasksProcessingFacadeProvider;
  }

  @Override
  public ChatGalleryMediaTabModel get() {
    // Order is params, coroutine manager, task facade. injectMembers returns the object it
    // injected, so construction and injection happen in one step.
    return MembersInjectors.injectMembers(chatGalleryMediaTabModelMembersInjector, new ChatGalleryMediaTabModel(screenParamsProvider.get(), coroutinesManagerProvider.get(), tasksProcessingFacadeProvider.get()));
  }

  /**
   * Static entry point with the constructor's arguments in the same order.
   */
  public static Factory<ChatGalleryMediaTabModel> create(
      MembersInjector<ChatGalleryMediaTabModel> chatGalleryMediaTabModelMembersInjector,
      Provider<ChatGalleryScreenParams> screenParamsProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<GalleryTasksProcessingFacadeInterface> tasksProcessingFacadeProvider) {
    return new ChatGalleryMediaTabModel_Factory(chatGalleryMediaTabModelMembersInjector, screenParamsProvider, coroutinesManagerProvider, tasksProcessingFacadeProvider);
  }
}
