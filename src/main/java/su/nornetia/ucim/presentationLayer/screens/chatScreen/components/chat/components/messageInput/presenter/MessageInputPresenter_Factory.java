/*
 * Builds MessageInputPresenter objects in two phases: get() first calls the presenter's
 * constructor with one value from each of seven providers, then hands the new object to the stored
 * MembersInjector so any field injection happens afterwards. Nothing is cached, so every get()
 * yields a new presenter and queries every provider again. create and the constructor only store
 * their arguments and resolve nothing.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.UserIsPrintingFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToInputInterface;

public final class MessageInputPresenter_Factory implements Factory<MessageInputPresenter> {
  /**
   * Runs after the constructor, so constructor code of MessageInputPresenter cannot rely on fields
   * this injector fills.
   */
  private final MembersInjector<MessageInputPresenter> messageInputPresenterMembersInjector;

  /**
   * The room id is bound as a plain String and is read anew on each get(), so each presenter keeps
   * whatever id the provider returned at the moment it was built.
   */
  private final Provider<String> chatRoomIdProvider;

  private final Provider<UploadingFileGetterStartInterface> uploadingFileGetterProvider;

  private final Provider<ChatPresenterLinkToInputInterface> chatPresenterProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider;

  private final Provider<UserIsPrintingFacadeServiceInterface> userIsPrintingFacadeServiceProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  public MessageInputPresenter_Factory(
      MembersInjector<MessageInputPresenter> messageInputPresenterMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<UploadingFileGetterStartInterface> uploadingFileGetterProvider,
      Provider<ChatPresenterLinkToInputInterface> chatPresenterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider,
      Provider<UserIsPrintingFacadeServiceInterface> userIsPrintingFacadeServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider) {
    this.messageInputPresenterMembersInjector = messageInputPresenterMembersInjector;
    this.chatRoomIdProvider = chatRoomIdProvider;
    this.uploadingFileGetterProvider = uploadingFileGetterProvider;
    this.chatPresenterProvider = chatPresenterProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.messageCheckingServiceProvider = messageCheckingServiceProvider;
    this.userIsPrintingFacadeServiceProvider = userIsPrintingFacadeServiceProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
  }

  @Override
  public MessageInputPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in the
    // constructor's parameter order: chatRoomId, uploadingFileGetter, chatPresenter,
    // resourcesService, messageCheckingService, userIsPrintingFacadeService, eventBusService. If
    // one of them throws, the presenter is never constructed and the members injector is never
    // reached.
    return MembersInjectors.injectMembers(messageInputPresenterMembersInjector, new MessageInputPresenter(chatRoomIdProvider.get(), uploadingFileGetterProvider.get(), chatPresenterProvider.get(), resourcesServiceProvider.get(), messageCheckingServiceProvider.get(), userIsPrintingFacadeServiceProvider.get(), eventBusServiceProvider.get()));
  }

  /**
   * Static shortcut that returns the factory typed as Factory<MessageInputPresenter>, keeping the
   * concrete class out of callers' view; no provider is called here.
   */
  public static Factory<MessageInputPresenter> create(
      MembersInjector<MessageInputPresenter> messageInputPresenterMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<UploadingFileGetterStartInterface> uploadingFileGetterProvider,
      Provider<ChatPresenterLinkToInputInterface> chatPresenterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider,
      Provider<UserIsPrintingFacadeServiceInterface> userIsPrintingFacadeServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider) {
    return new MessageInputPresenter_Factory(messageInputPresenterMembersInjector, chatRoomIdProvider, uploadingFileGetterProvider, chatPresenterProvider, resourcesServiceProvider, messageCheckingServiceProvider, userIsPrintingFacadeServiceProvider, eventBusServiceProvider);
  }
}
