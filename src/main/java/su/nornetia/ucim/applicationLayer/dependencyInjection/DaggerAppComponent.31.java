package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationSenderInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.FileLoadingInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.downloading.FileDownloadingCore;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.downloading.FileDownloadingCore_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.ChatGalleryDocumentsTabModel;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter.ChatGalleryDocumentsTabPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.ChatGalleryDocumentsTabFragment;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.model.ChatGalleryMediaTabModel;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter.ChatGalleryMediaTabPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.ChatGalleryMediaTabFragment;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.ChatGalleryModel;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.view.ChatGalleryFragment;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContext;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContext_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.footer.ChatGalleryViewerPagerFooterControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.footer.ChatGalleryViewerPagerFooterControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.header.ChatGalleryViewerPagerHeaderControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.header.ChatGalleryViewerPagerHeaderControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.MultitouchViewPager;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.MultitouchViewPager_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.AudioPageFragment;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.AudioPageFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.viewState.AudioPageFragmentViewStateInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.viewState.AudioPageFragmentViewState_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images.ImagePageFragment;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images.ImagePageFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images.MultitouchPhotoView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images.MultitouchPhotoView_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.VideoPageFragment;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.VideoPageFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage.VideoClipStorage;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage.VideoClipStorageInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage.VideoClipStorage_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.viewState.VideoPageFragmentViewStateInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.viewState.VideoPageFragmentViewState_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerModule;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerModule_ProvideChatRoomId$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerModule_ProvideChatRoomMessageId$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.model.ChatGalleryViewerModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.model.ChatGalleryViewerModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.model.ChatGalleryViewerModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter.ChatGalleryViewerPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter.ChatGalleryViewerPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter.ChatGalleryViewerPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.ChatGalleryViewerFragment;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.ChatGalleryViewerFragment_MembersInjector;

/**
 * Root component. Nested components read these provider fields while they are being built, so the
 * fields must be assigned before any nested builder's build() runs.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<TasksCancellationSenderInterface> provideCancellationForSenderProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<MessagesDbServiceInterface> providePersistentStorageMessagesServiceProvider;

  private Provider<MediaPlayingServiceInterface> providePlaySoundServiceProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<ServerUrlServiceInterface> provideServerResourcesServiceProvider;

  private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

  /**
   * Presentation-level component. ChatGalleryViewerComponentImpl also reads its three providers
   * during initialize, so the same ordering rule applies to them.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<ImageLoadingFacadeInterface> provideImageLoaderConfiguratorProvider;

    /**
     * Component for one gallery viewer. Each provider wrapped in DoubleCheck keeps one instance
     * per object of this class. A viewer built from a new builder therefore gets its own context,
     * model, downloading core and presenter.
     */
    private final class ChatGalleryViewerComponentImpl implements ChatGalleryViewerComponent {
      private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage.AudioClipStorage> audioClipStorageProvider;

      private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage.AudioClipStorageInterface> provideAudioClipStorageProvider;

      private Provider<VideoClipStorage> videoClipStorageProvider;

      private Provider<VideoClipStorageInterface> provideVideoClipStorageProvider;

      private Provider<ChatGalleryViewerContext> chatGalleryViewerContextProvider;

      private Provider<ChatGalleryViewerContextReadInterface> provideChatGalleryReadContextProvider;

      private Provider<ChatGalleryViewerContextInterface> provideChatGalleryContextProvider;

      private MembersInjector<ChatGalleryViewerPagerFooterControl> chatGalleryViewerPagerFooterControlMembersInjector;

      private MembersInjector<ChatGalleryViewerPagerHeaderControl> chatGalleryViewerPagerHeaderControlMembersInjector;

      private MembersInjector<ChatGalleryViewerFragment> chatGalleryViewerFragmentMembersInjector;

      private Provider<AudioPageFragmentViewStateInterface> provideAudioPageFragmentViewStateProvider;

      private MembersInjector<AudioPageFragment> audioPageFragmentMembersInjector;

      private Provider<VideoPageFragmentViewStateInterface> provideVideoPageFragmentViewStateProvider;

      private MembersInjector<VideoPageFragment> videoPageFragmentMembersInjector;

      private MembersInjector<ImagePageFragment> imagePageFragmentMembersInjector;

      private Provider<String> provideChatRoomId$app_marketReleaseProvider;

      private Provider<Long> provideChatRoomMessageId$app_marketReleaseProvider;

      private Provider<ChatGalleryViewerModel> chatGalleryViewerModelProvider;

      private Provider<ChatGalleryViewerModelInterface> provideGalleryModelProvider;

      private Provider<FileDownloadingCore> fileDownloadingCoreProvider;

      private Provider<FileLoadingInterface> provideFileDownloadCoreProvider;

      private Provider<ChatGalleryViewerPresenter> chatGalleryViewerPresenterProvider;

      private Provider<ChatGalleryViewerPresenterInterface> provideGalleryPresenterProvider;

      private MembersInjector<MultitouchViewPager> multitouchViewPagerMembersInjector;

      private MembersInjector<MultitouchPhotoView> multitouchPhotoViewMembersInjector;

      /**
       * initialize must finish before any inject call, because every injector and provider field
       * stays null until it has run.
       */
      private ChatGalleryViewerComponentImpl(ChatGalleryViewerComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order matters here. Each create call takes the provider values as they are at that moment,
       * so a field must be assigned before it is passed on, or null is handed over instead. For
       * example, both chat room providers must come before the model, the model before the
       * presenter, and the presenter before the fragment injector.
       */
      private void initialize(final ChatGalleryViewerComponentBuilder builder) {
        this.chatGalleryViewerPagerFooterControlMembersInjector = ChatGalleryViewerPagerFooterControl_MembersInjector.create(provideResourcesServiceProvider);
        this.chatGalleryViewerPagerHeaderControlMembersInjector = ChatGalleryViewerPagerHeaderControl_MembersInjector.create(provideResourcesServiceProvider);
        // The context is memoized, so the read-only and writable providers below both resolve to
        // this one object. The viewer fragment gets the writable interface. The page fragments,
        // the pager and the photo view read the same state through the read interface.
        this.chatGalleryViewerContextProvider = DoubleCheck.provider(ChatGalleryViewerContext_Factory.create());
        // This raw cast relies on ChatGalleryViewerContext implementing the read interface, and
        // the compiler does not check it. Wrapping an already memoized provider still yields the
        // same single context instance.
        this.provideChatGalleryReadContextProvider = DoubleCheck.<ChatGalleryViewerContextReadInterface>provider((Provider) chatGalleryViewerContextProvider);
        this.imagePageFragmentMembersInjector = ImagePageFragment_MembersInjector.create(provideServerResourcesServiceProvider, provideCommonUIHelperProvider, provideChatGalleryReadContextProvider, provideImageLoaderConfiguratorProvider, provideFileSystemServiceProvider);
        // This provider is not wrapped in DoubleCheck, so every get() builds a new
        // AudioClipStorage and each injected audio page gets its own. noOp means no fields are
        // injected after construction; every dependency arrives through the constructor.
        this.audioClipStorageProvider = su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage.AudioClipStorage_Factory.create(MembersInjectors.<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage.AudioClipStorage>noOp(), providePersistentStorageMessagesServiceProvider, provideUserSessionServicePresentationProvider, provideServerResourcesServiceProvider, providePlaySoundServiceProvider);
        // Unchecked cast; it relies on AudioClipStorage implementing AudioClipStorageInterface.
        this.provideAudioClipStorageProvider = (Provider) audioClipStorageProvider;
        // This one is unscoped too, so each injected audio page receives a fresh view state.
        this.provideAudioPageFragmentViewStateProvider = (Provider<AudioPageFragmentViewStateInterface>) (Provider) AudioPageFragmentViewState_Factory.create();
        this.audioPageFragmentMembersInjector = AudioPageFragment_MembersInjector.create(provideServerResourcesServiceProvider, provideCommonUIHelperProvider, provideChatGalleryReadContextProvider, provideResourcesServiceProvider, provideAudioClipStorageProvider, provideAudioPageFragmentViewStateProvider);
        // Same pattern as audio: unscoped, so there is one VideoClipStorage per injected video
        // page, with constructor-only dependencies.
        this.videoClipStorageProvider = VideoClipStorage_Factory.create(MembersInjectors.<VideoClipStorage>noOp(), providePersistentStorageMessagesServiceProvider, provideUserSessionServicePresentationProvider, provideServerResourcesServiceProvider, providePlaySoundServiceProvider);
        this.provideVideoClipStorageProvider = (Provider) videoClipStorageProvider;
        this.provideVideoPageFragmentViewStateProvider = (Provider<VideoPageFragmentViewStateInterface>) (Provider) VideoPageFragmentViewState_Factory.create();
        this.videoPageFragmentMembersInjector = VideoPageFragment_MembersInjector.create(provideServerResourcesServiceProvider, provideCommonUIHelperProvider, provideChatGalleryReadContextProvider, provideResourcesServiceProvider, provideVideoClipStorageProvider, provideVideoPageFragmentViewStateProvider, provideImageLoaderConfiguratorProvider);
        // Memoized, so the module method runs at most once per component and the id stays fixed
        // for the component's lifetime. It reads builder.chatGalleryViewerModule, which build()
        // guarantees is non-null.
        this.provideChatRoomId$app_marketReleaseProvider = DoubleCheck.provider(ChatGalleryViewerModule_ProvideChatRoomId$app_marketReleaseFactory.create(builder.chatGalleryViewerModule));
        this.provideChatRoomMessageId$app_marketReleaseProvider = DoubleCheck.provider(ChatGalleryViewerModule_ProvideChatRoomMessageId$app_marketReleaseFactory.create(builder.chatGalleryViewerModule));
        // There is one model per viewer component. The presenter receives it through
        // provideGalleryModelProvider and sees the same instance.
        this.chatGalleryViewerModelProvider = DoubleCheck.provider(ChatGalleryViewerModel_Factory.create(MembersInjectors.<ChatGalleryViewerModel>noOp(), provideChatRoomId$app_marketReleaseProvider, provideChatRoomMessageId$app_marketReleaseProvider, providePersistentStorageMessagesServiceProvider, provideKeyValueStorageServiceProvider, provideResourcesServiceProvider, provideCoroutinesUIManagerProvider));
        this.provideGalleryModelProvider = DoubleCheck.provider((Provider) chatGalleryViewerModelProvider);
        // There is one downloading core per viewer component. noOp again means constructor
        // injection only.
        this.fileDownloadingCoreProvider = DoubleCheck.provider(FileDownloadingCore_Factory.create(MembersInjectors.<FileDownloadingCore>noOp(), provideCancellationForSenderProvider));
        this.provideFileDownloadCoreProvider = DoubleCheck.<FileLoadingInterface>provider((Provider) fileDownloadingCoreProvider);
        // The presenter is memoized, so the fragment injector below hands the same presenter to
        // every fragment injected by this component.
        this.chatGalleryViewerPresenterProvider = DoubleCheck.provider(ChatGalleryViewerPresenter_Factory.create(MembersInjectors.<ChatGalleryViewerPresenter>noOp(), provideGalleryModelProvider, provideEventBusServiceProvider, provideFileDownloadCoreProvider, provideFileSystemServiceProvider, provideConnectionPanelControllerProvider));
        this.provideGalleryPresenterProvider = DoubleCheck.<ChatGalleryViewerPresenterInterface>provider((Provider) chatGalleryViewerPresenterProvider);
        // This is the writable view of the same memoized context as
        // provideChatGalleryReadContextProvider, so writes here are what the page readers see.
        this.provideChatGalleryContextProvider = DoubleCheck.provider((Provider) chatGalleryViewerContextProvider);
        this.chatGalleryViewerFragmentMembersInjector = ChatGalleryViewerFragment_MembersInjector.create(provideGalleryPresenterProvider, provideCommonUIHelperProvider, provideChatGalleryContextProvider);
        this.multitouchViewPagerMembersInjector = MultitouchViewPager_MembersInjector.create(provideChatGalleryReadContextProvider);
        this.multitouchPhotoViewMembersInjector = MultitouchPhotoView_MembersInjector.create(provideChatGalleryReadContextProvider);
      }

      /**
       * Each inject fills the target's injected members through the injector built in initialize.
       * Calling it again on the same object sets those members again. Memoized dependencies return
       * the same instances, while the unscoped clip storages and view states are created anew.
       */
      @Override
      public void inject(ChatGalleryViewerPagerFooterControl chatGalleryViewerPagerFooterControl) {
        chatGalleryViewerPagerFooterControlMembersInjector.injectMembers(chatGalleryViewerPagerFooterControl);
      }

      @Override
      public void inject(ChatGalleryViewerPagerHeaderControl chatGalleryViewerPagerHeaderControl) {
        chatGalleryViewerPagerHeaderControlMembersInjector.injectMembers(chatGalleryViewerPagerHeaderControl);
      }

      /**
       * Image pages get no clip storage, only the shared read context and the image loader.
       */
      @Override
      public void inject(ImagePageFragment imagePageFragment) {
        imagePageFragmentMembersInjector.injectMembers(imagePageFragment);
      }

      @Override
      public void inject(AudioPageFragment audioPageFragment) {
        // Each audio page gets its own storage and view state but shares the read context with the
        // other pages.
        audioPageFragmentMembersInjector.injectMembers(audioPageFragment);
      }

      @Override
      public void inject(VideoPageFragment videoPageFragment) {
        // Like audio, but the video page also gets the image loader.
        videoPageFragmentMembersInjector.injectMembers(videoPageFragment);
      }

      @Override
      public void inject(ChatGalleryViewerFragment chatGalleryViewerFragment) {
        // This is the only injection target that receives the presenter and the writable context.
        chatGalleryViewerFragmentMembersInjector.injectMembers(chatGalleryViewerFragment);
      }

      @Override
      public void inject(MultitouchViewPager multitouchViewPager) {
        multitouchViewPagerMembersInjector.injectMembers(multitouchViewPager);
      }

      @Override
      public void inject(MultitouchPhotoView multitouchPhotoView) {
        multitouchPhotoViewMembersInjector.injectMembers(multitouchPhotoView);
      }
    }

    /**
     * This builder must receive a module before build(), because the module is the only source of
     * the chat room id and message id.
     */
    private final class ChatGalleryViewerComponentBuilder implements ChatGalleryViewerComponent.Builder {
      private ChatGalleryViewerModule chatGalleryViewerModule;

      @Override
      public ChatGalleryViewerComponentBuilder init(ChatGalleryViewerModule module) {
        // checkNotNull throws NullPointerException on null, so a null module fails here instead of
        // being stored.
        this.chatGalleryViewerModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public ChatGalleryViewerComponent build() {
        // This check catches a missing init call. Without it, initialize would pass null to both
        // id factories.
        if (chatGalleryViewerModule == null) {
          throw new IllegalStateException(ChatGalleryViewerModule.class.getCanonicalName() + " must be set");
        }
        return new ChatGalleryViewerComponentImpl(this);
      }
    }

    private final class ChatGalleryScreenComponentImpl implements ChatGalleryScreenComponent {
      private Provider<ChatGalleryModel> chatGalleryModelProvider;

      private MembersInjector<ChatGalleryFragment> chatGalleryFragmentMembersInjector;

      private Provider<ChatGalleryMediaTabModel> chatGalleryMediaTabModelProvider;

      private Provider<ChatGalleryMediaTabPresenter> chatGalleryMediaTabPresenterProvider;

      private MembersInjector<ChatGalleryMediaTabFragment> chatGalleryMediaTabFragmentMembersInjector;

      private Provider<ChatGalleryDocumentsTabModel> chatGalleryDocumentsTabModelProvider;

      private Provider<ChatGalleryDocumentsTabPresenter> chatGalleryDocumentsTabPresenterProvider;

      private MembersInjector<ChatGalleryDocumentsTabFragment> chatGalleryDocumentsTabFragmentMembersInjector;
    }
  }
}
