package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import su.nornetia.mvvm.informer.Informer;
import su.nornetia.restapi.api.ChatCallApi;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallRegistrationInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.proximitySensor.ProximitySensorManager;
import su.nornetia.ucim.businessLogicLayer.device.proximitySensor.ProximitySensorManagerInterface;
import su.nornetia.ucim.businessLogicLayer.device.proximitySensor.ProximitySensorManager_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface;
import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.FileLoadingInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.downloading.FileDownloadingCore;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection.FileCardComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.model.FileCardModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.model.FileCardModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view.FileCardFragment;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection.UploadFileCardComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection.UploadFileCardModule;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection.UploadFileCardModule_ProvideFileInfo$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.model.UploadFileCardModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.model.UploadFileCardModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.model.UploadFileCardModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter.UploadFileCardPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter.UploadFileCardPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter.UploadFileCardPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.view.UploadFileCardFragment;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.view.UploadFileCardFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.animations.ForwardBackwardAnimation;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.animations.VideoPreviewAnimation;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.animations.VideoPreviewAnimation_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.chatButton.VideoChatButtonControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.chatButton.VideoChatButtonControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection.VideoCallComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection.VideoCallModule;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection.VideoCallModule_ProvideChatScreenCallParam$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.model.VideoCallModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.model.VideoCallModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.model.VideoCallModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModelImpl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModelImpl_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.view.VideoCallFragment;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.view.VideoCallFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToUploadFileCardInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToVideoInterface;

/**
 * App-wide providers are kept as fields so that the non-static nested components below can read
 * them directly. Every subcomponent built from one instance of this class therefore shares the
 * same app-level providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<ContactsDbServiceInterface> providePersistentStorageContactsServiceProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<WebRTCServiceInterface> provideWebrtcServiceProvider;

  private Provider<UserSessionParamsStorageReadInterface> provideUserSessionParamsReadStorageProvider;

  private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

  private Provider<ChatCallApi> provideChatCallApi$app_marketReleaseProvider;

  private Provider<CallDetectionServiceCallRegistrationInterface> provideCallDetectionServiceVideoCallRegistrationProvider;

  private Provider<Informer> provideInformerProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

  private Provider<AudioSourceServiceInterface> provideAudioServiceProvider;

  private Provider<CoroutineContext> provideIoContextProvider;

  private Provider<MessagesDbService> messagesDbServiceProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<DocumentsWebServiceInterface> provideDocumentsServiceProvider;

  private Provider<BitmapsServiceInterface> provideBitmapsServiceProvider;

  private Provider<FilesInUseServiceInterface> provideFilesInUseServiceProvider;

  /**
   * Non-static so it can reach the outer component's providers. Its own fields hold the
   * presentation-level providers that the chat screen parts reuse.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<ImageLoadingFacadeInterface> provideImageLoaderConfiguratorProvider;

    /**
     * Nested subcomponents read both this class's fields and the outer classes' fields when they
     * initialize. So chatScreenPresenterProvider and the connection manager providers must already
     * be assigned before any nested builder's build() is called.
     */
    private final class ChatScreenComponentImpl implements ChatScreenComponent {
      private Provider<ChatScreenPresenterInterface> providePresenterProvider;

      private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManagerInterface> provideSubscribeConnectionManager$app_marketReleaseProvider;

      private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.additional.AdditionalSubscribeConnectionManager> provideAdditionalSubscribeConnectionManager$app_marketReleaseProvider;

      private Provider<ChatScreenPresenter> chatScreenPresenterProvider;

      /**
       * A video call component cannot be built without a VideoCallModule, which supplies the
       * ChatScreenCallParams for this call.
       */
      private final class VideoCallComponentBuilder implements VideoCallComponent.Builder {
        private VideoCallModule videoCallModule;

        @Override
        public VideoCallComponent build() {
          // Without this check a missing module would only surface later as a null passed to the
          // call params factory.
          if (videoCallModule == null) {
            throw new IllegalStateException(VideoCallModule.class.getCanonicalName() + " must be set");
          }
          return new VideoCallComponentImpl(this);
        }

        @Override
        public VideoCallComponentBuilder init(VideoCallModule module) {
          // A null module is rejected here with a NullPointerException, so build() only ever sees
          // a module that was set.
          this.videoCallModule = Preconditions.checkNotNull(module);
          return this;
        }
      }

      /**
       * Each instance owns its own double-checked providers. A new component means a new call
       * params object, model, publish manager and view model, while app-level services stay
       * shared.
       */
      private final class VideoCallComponentImpl implements VideoCallComponent {
        private Provider<ProximitySensorManager> proximitySensorManagerProvider;

        private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.publish.PublishConnectionManager> publishConnectionManagerProvider;

        private Provider<ChatScreenCallParams> provideChatScreenCallParam$app_marketReleaseProvider;

        private Provider<VideoCallModel> videoCallModelProvider;

        private Provider<VideoCallModelInterface> provideModelProvider;

        private Provider<ChatScreenPresenterLinkToVideoInterface> providePresenterForVideoProvider;

        private Provider<ProximitySensorManagerInterface> provideProximitySensorManagerProvider;

        private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.publish.PublishConnectionManagerInterface> providePublishConnectionManagerProvider;

        private Provider<VideoContentViewModelImpl> videoContentViewModelImplProvider;

        private Provider<VideoContentViewModel> bindViewContentViewModelProvider;

        private Provider<ForwardBackwardAnimation> provideVideoPreviewAnimationProvider;

        private Provider<VideoPreviewAnimation> videoPreviewAnimationProvider;

        private MembersInjector<VideoCallFragment> videoCallFragmentMembersInjector;

        private MembersInjector<VideoChatButtonControl> videoChatButtonControlMembersInjector;

        /**
         * All providers are assigned before the constructor returns, so inject() can be called as
         * soon as build() hands back the component.
         */
        private VideoCallComponentImpl(VideoCallComponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final VideoCallComponentBuilder builder) {
          // Assigned first because the model and view model factories below capture this provider
          // object when they are created. Moving it later would hand them a null.
          this.provideChatScreenCallParam$app_marketReleaseProvider = DoubleCheck.provider(VideoCallModule_ProvideChatScreenCallParam$app_marketReleaseFactory.create(builder.videoCallModule));
          // Wrapped so one VideoCallModel exists per video call component, however many times it
          // is requested.
          this.videoCallModelProvider = DoubleCheck.provider(VideoCallModel_Factory.create(providePersistentStorageContactsServiceProvider, provideChatScreenCallParam$app_marketReleaseProvider, providePersistentStorageRoomsServiceProvider, provideResourcesServiceProvider, provideAudioServiceProvider, provideChatCallApi$app_marketReleaseProvider, provideInstantMessagingServiceProvider, provideIoContextProvider));
          // DoubleCheck.provider returns an already double-checked provider as is, so the model
          // interface and the concrete model resolve to the same object.
          this.provideModelProvider = DoubleCheck.provider(videoCallModelProvider);
          // Reads the chat screen's presenter provider at this moment. If that field were still
          // unassigned, null would be captured and fail only on first use.
          this.providePresenterForVideoProvider = DoubleCheck.provider(chatScreenPresenterProvider);
          // Not wrapped: every get() constructs a new ProximitySensorManager from the context.
          this.proximitySensorManagerProvider = ProximitySensorManager_Factory.create(provideContext$app_marketReleaseProvider);
          // Plain alias, so the interface binding is also unscoped and yields a fresh manager per
          // request.
          this.provideProximitySensorManagerProvider = proximitySensorManagerProvider;
          // The no-op members injector means the publish manager gets no field injection after
          // construction. Everything it needs comes through these constructor providers.
          this.publishConnectionManagerProvider = DoubleCheck.provider(su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.publish.PublishConnectionManager_Factory.create(MembersInjectors.<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.publish.PublishConnectionManager>noOp(), provideEventBusServiceProvider, provideWebrtcServiceProvider, provideUserSessionParamsReadStorageProvider, provideInstantMessagingServiceProvider, provideChatCallApi$app_marketReleaseProvider, provideKeyValueStorageServiceProvider));
          this.providePublishConnectionManagerProvider = DoubleCheck.provider(publishConnectionManagerProvider);
          // The raw factory creates a new view model on every get(). Only the double-checked
          // wrapper below is handed to consumers.
          this.videoContentViewModelImplProvider = VideoContentViewModelImpl_Factory.create(MembersInjectors.<VideoContentViewModelImpl>noOp(), provideChatScreenCallParam$app_marketReleaseProvider, provideModelProvider, providePresenterForVideoProvider, provideEventBusServiceProvider, provideProximitySensorManagerProvider, provideKeyValueStorageServiceProvider, provideCallDetectionServiceVideoCallRegistrationProvider, provideSubscribeConnectionManager$app_marketReleaseProvider, providePublishConnectionManagerProvider, provideAdditionalSubscribeConnectionManager$app_marketReleaseProvider, provideInformerProvider, providePersistentStorageContactsServiceProvider, provideResourcesServiceProvider, provideCoroutinesUIManagerProvider);
          // One view model per video call component. It therefore receives exactly one proximity
          // manager, taken when it is first created.
          this.bindViewContentViewModelProvider = DoubleCheck.provider(videoContentViewModelImplProvider);
          // Unscoped: each fragment injection gets its own animation instance.
          this.videoPreviewAnimationProvider = VideoPreviewAnimation_Factory.create(provideResourcesServiceProvider);
          this.provideVideoPreviewAnimationProvider = videoPreviewAnimationProvider;
          // The fragment injector receives the scoped view model provider, so repeated inject()
          // calls on fragments of this component share one view model but get new animations.
          this.videoCallFragmentMembersInjector = VideoCallFragment_MembersInjector.create(provideResourcesServiceProvider, bindViewContentViewModelProvider, provideVideoPreviewAnimationProvider, provideCommonUIHelperProvider);
          this.videoChatButtonControlMembersInjector = VideoChatButtonControl_MembersInjector.create(provideResourcesServiceProvider);
        }

        /**
         * Sets the fragment's injected fields. It can be called again for a recreated fragment,
         * and the result reuses this component's scoped objects.
         */
        @Override
        public void inject(VideoCallFragment fragment) {
          videoCallFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(VideoChatButtonControl videoButtonControl) {
          videoChatButtonControlMembersInjector.injectMembers(videoButtonControl);
        }
      }

      /**
       * Same contract as the video call builder: the UploadFileCardModule is mandatory and
       * supplies the file being uploaded.
       */
      private final class UploadFileCardComponentBuilder implements UploadFileCardComponent.Builder {
        private UploadFileCardModule uploadFileCardModule;

        @Override
        public UploadFileCardComponent build() {
          if (uploadFileCardModule == null) {
            throw new IllegalStateException(UploadFileCardModule.class.getCanonicalName() + " must be set");
          }
          return new UploadFileCardComponentImpl(this);
        }

        @Override
        public UploadFileCardComponentBuilder init(UploadFileCardModule module) {
          // Null is refused here, so build() only has to check whether init was called at all.
          this.uploadFileCardModule = Preconditions.checkNotNull(module);
          return this;
        }
      }

      /**
       * One instance per upload card. The file info, model and presenter are singletons within it,
       * and services come from the outer components.
       */
      private final class UploadFileCardComponentImpl implements UploadFileCardComponent {
        private Provider<UploadFileCardModel> uploadFileCardModelProvider;

        private Provider<UploadingFileInfo> provideFileInfo$app_marketReleaseProvider;

        private Provider<UploadFileCardModelInterface> provideModelProvider;

        private Provider<UploadFileCardPresenter> uploadFileCardPresenterProvider;

        private Provider<ChatScreenPresenterLinkToUploadFileCardInterface> providePresenterForUploadFileCardProvider;

        private Provider<UploadFileCardPresenterInterface> providePresenterProvider;

        private MembersInjector<UploadFileCardFragment> uploadFileCardFragmentMembersInjector;

        private UploadFileCardComponentImpl(UploadFileCardComponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final UploadFileCardComponentBuilder builder) {
          // Assigned first because the model factory captures this provider, and with it the file
          // info for this card.
          this.provideFileInfo$app_marketReleaseProvider = DoubleCheck.provider(UploadFileCardModule_ProvideFileInfo$app_marketReleaseFactory.create(builder.uploadFileCardModule));
          // The model receives no field injection, and all its dependencies come through the
          // constructor. It is scoped so the presenter and any other consumer share one model per
          // card.
          this.uploadFileCardModelProvider = DoubleCheck.provider(UploadFileCardModel_Factory.create(MembersInjectors.<UploadFileCardModel>noOp(), provideFileInfo$app_marketReleaseProvider, messagesDbServiceProvider, provideFileSystemServiceProvider, provideDocumentsServiceProvider, provideBitmapsServiceProvider, provideCoroutinesUIManagerProvider, provideFilesInUseServiceProvider));
          this.provideModelProvider = DoubleCheck.provider(uploadFileCardModelProvider);
          // Ties the card to the chat screen's presenter provider, read now.
          // ChatScreenComponentImpl must have set that field before this component is built.
          this.providePresenterForUploadFileCardProvider = DoubleCheck.provider(chatScreenPresenterProvider);
          // Depends on the two providers above, so it has to follow them. Otherwise it would
          // capture nulls.
          this.uploadFileCardPresenterProvider = DoubleCheck.provider(UploadFileCardPresenter_Factory.create(MembersInjectors.<UploadFileCardPresenter>noOp(), provideModelProvider, providePresenterForUploadFileCardProvider));
          // Wrapping an already double-checked provider yields that same provider, so both
          // presenter types give one object.
          this.providePresenterProvider = DoubleCheck.provider(uploadFileCardPresenterProvider);
          this.uploadFileCardFragmentMembersInjector = UploadFileCardFragment_MembersInjector.create(providePresenterProvider, provideCommonUIHelperProvider, provideResourcesServiceProvider, provideImageLoaderConfiguratorProvider);
        }

        /**
         * Fills the upload card fragment's fields from this card's scoped presenter and the shared
         * UI helpers.
         */
        @Override
        public void inject(UploadFileCardFragment fragment) {
          uploadFileCardFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Per-file-card component that holds paired concrete and interface providers for the model,
       * presenter and downloading core, plus the message id.
       */
      private final class FileCardComponentImpl implements FileCardComponent {
        private Provider<FileCardModel> fileCardModelProvider;

        private Provider<FileCardModelInterface> provideModelProvider;

        private Provider<FileCardPresenter> fileCardPresenterProvider;

        private Provider<FileCardPresenterInterface> providePresenterProvider;

        private Provider<FileDownloadingCore> fileDownloadingCoreProvider;

        private Provider<FileLoadingInterface> provideFileDownloadCoreProvider;

        /**
         * The message id is provided boxed as a Long.
         */
        private Provider<Long> provideChatRoomMessageId$app_marketReleaseProvider;

        private MembersInjector<FileCardFragment> fileCardFragmentMembersInjector;

        private FileCardComponentImpl(FileCardComponentBuilder builder) {
          initialize(builder);
        }

      }
    }
  }
}
