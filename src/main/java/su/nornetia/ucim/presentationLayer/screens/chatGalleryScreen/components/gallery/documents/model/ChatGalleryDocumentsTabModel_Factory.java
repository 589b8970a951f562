/*
 * Builds a ChatGalleryDocumentsTabModel on each get(). It reads the gallery screen params, the
 * coroutine UI manager and the gallery task-processing facade from their providers, passes them to
 * the model's constructor in that order, and then runs the members injector on the result.
 * Providers are stored rather than values, so every call asks them again. A presenter that asks
 * for ChatGalleryDocumentsTabModelInterface may be handed this model, depending on how the binding
 * is set up.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatGalleryScreenParams;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.GalleryTasksProcessingFacadeInterface;

public final class ChatGalleryDocumentsTabModel_Factory implements Factory<ChatGalleryDocumentsTabModel> {
  /**
   * Applied after the constructor to each new model, for injection the constructor does not cover.
   */
  private final MembersInjector<ChatGalleryDocumentsTabModel> chatGalleryDocumentsTabModelMembersInjector;

  private final Provider<ChatGalleryScreenParams> screenParamsProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  private final Provider<GalleryTasksProcessingFacadeInterface> tasksProcessingFacadeProvider;

  public ChatGalleryDocumentsTabModel_Factory(
      MembersInjector<ChatGalleryDocumentsTabModel> chatGalleryDocumentsTabModelMembersInjector,
      Provider<ChatGalleryScreenParams> screenParamsProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<GalleryTasksProcessingFacadeInterface> tasksProcessingFacadeProvider) {
    this.chatGalleryDocumentsTabModelMembersInjector = chatGalleryDocumentsTabModelMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
    this.tasksProcessingFacadeProvider = tasksProcessingFacadeProvider;
  }

  @Override
  public ChatGalleryDocumentsTabModel get() {
    // Argument order is params, coroutine manager, task facade. injectMembers returns the same
    // object it just injected, and two calls give two distinct models.
    return MembersInjectors.injectMembers(chatGalleryDocumentsTabModelMembersInjector, new ChatGalleryDocumentsTabModel(screenParamsProvider.get(), coroutinesManagerProvider.get(), tasksProcessingFacadeProvider.get()));
  }

  /**
   * Static entry point taking the constructor's arguments in the same order.
   */
  public static Factory<ChatGalleryDocumentsTabModel> create(
      MembersInjector<ChatGalleryDocumentsTabModel> chatGalleryDocumentsTabModelMembersInjector,
      Provider<ChatGalleryScreenParams> screenParamsProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<GalleryTasksProcessingFacadeInterface> tasksProcessingFacadeProvider) {
    return new ChatGalleryDocumentsTabModel_Factory(chatGalleryDocumentsTabModelMembersInjector, screenParamsProvider, coroutinesManagerProvider, tasksProcessingFacadeProvider);
  }
}
