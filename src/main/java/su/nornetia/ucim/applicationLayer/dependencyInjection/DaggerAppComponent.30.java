package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.FileLoadingInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.downloading.FileDownloadingCore;
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentUploadingControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.FileAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.ImageAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.VideoAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dependencyInjection.ChatMessagesModule;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.ChatMessagesView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteInMessageView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewModule;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.view.HeaderGroupView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.view.HeaderP2PView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.view.MessageInputView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.dependencyInjection.ChatComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContext;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.footer.ChatGalleryViewerPagerFooterControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.header.ChatGalleryViewerPagerHeaderControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.MultitouchViewPager;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.AudioPageFragment;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.viewState.AudioPageFragmentViewStateInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images.ImagePageFragment;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images.MultitouchPhotoView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.VideoPageFragment;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage.VideoClipStorage;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage.VideoClipStorageInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.viewState.VideoPageFragmentViewStateInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.model.ChatGalleryViewerModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.model.ChatGalleryViewerModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter.ChatGalleryViewerPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter.ChatGalleryViewerPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.ChatGalleryViewerFragment;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenModule;

/**
 * Subcomponents are non-static inner classes, so each one can read the bindings of the component
 * that encloses it without passing them along.
 */
public final class DaggerAppComponent implements AppComponent {
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {

    private final class ChatScreenComponentImpl implements ChatScreenComponent {

      private final class ChatComponentImpl implements ChatComponent {
        /**
         * This is kept at the chat level rather than in the view component, so every view
         * component built from this chat component shares one injector for QuoteView.
         */
        private MembersInjector<QuoteView> quoteViewMembersInjector;

        /**
         * This class is nested inside ChatComponentImpl, so it can use the chat component's quote
         * view injector as well as its own injectors.
         */
        private final class ChatViewComponentImpl implements ChatViewComponent {
          /**
           * These injectors are not final because they are assigned after construction. The inject
           * methods call them without a null check, so one that was never assigned fails with a
           * NullPointerException when its inject method is called.
           */
          private MembersInjector<AudioAttachmentControl> audioAttachmentControlMembersInjector;

          private MembersInjector<AudioAttachmentUploadingControl> audioAttachmentUploadingControlMembersInjector;

          private MembersInjector<ChatMessagesView> chatMessagesViewMembersInjector;

          private MembersInjector<FileAttachmentControl> fileAttachmentControlMembersInjector;

          private MembersInjector<HeaderGroupView> headerGroupViewMembersInjector;

          private MembersInjector<HeaderP2PView> headerP2PViewMembersInjector;

          private MembersInjector<ImageAttachmentControl> imageAttachmentControlMembersInjector;

          private MembersInjector<MessageInputView> messageInputViewMembersInjector;

          private MembersInjector<QuoteInMessageView> quoteInMessageViewMembersInjector;

          private MembersInjector<VideoAttachmentControl> videoAttachmentControlMembersInjector;

          /**
           * Each inject method only fills the fields of a view that already exists. It does not
           * create the view, so it must run before the view reads any injected field.
           */
          @Override
          public void inject(ChatMessagesView view) {
            chatMessagesViewMembersInjector.injectMembers(view);
          }

          @Override
          public void inject(QuoteView view) {
            // The quote view injector lives in the enclosing chat component.
            ChatComponentImpl.this.quoteViewMembersInjector.injectMembers(view);
          }

          @Override
          public void inject(QuoteInMessageView view) {
            quoteInMessageViewMembersInjector.injectMembers(view);
          }

          @Override
          public void inject(FileAttachmentControl view) {
            fileAttachmentControlMembersInjector.injectMembers(view);
          }

          @Override
          public void inject(AudioAttachmentControl view) {
            audioAttachmentControlMembersInjector.injectMembers(view);
          }

          @Override
          public void inject(VideoAttachmentControl view) {
            videoAttachmentControlMembersInjector.injectMembers(view);
          }

          @Override
          public void inject(AudioAttachmentUploadingControl view) {
            audioAttachmentUploadingControlMembersInjector.injectMembers(view);
          }

          @Override
          public void inject(ImageAttachmentControl view) {
            imageAttachmentControlMembersInjector.injectMembers(view);
          }

          @Override
          public void inject(HeaderP2PView view) {
            headerP2PViewMembersInjector.injectMembers(view);
          }

          @Override
          public void inject(HeaderGroupView view) {
            headerGroupViewMembersInjector.injectMembers(view);
          }

          @Override
          public void inject(MessageInputView view) {
            messageInputViewMembersInjector.injectMembers(view);
          }
        }

        private final class ChatViewComponentBuilder implements ChatViewComponent.Builder {
          private ChatMessagesModule chatMessagesModule;

          private ChatViewModule chatViewModule;

          @Override
          public ChatViewComponent build() {
            // ChatViewModule has no default. Calling build without a prior init fails here with
            // the module's canonical name in the message.
            if (chatViewModule == null) {
              throw new IllegalStateException(ChatViewModule.class.getCanonicalName() + " must be set");
            }
            // ChatMessagesModule is optional. When none was supplied, a default-constructed
            // instance is used.
            if (chatMessagesModule == null) {
              chatMessagesModule = new ChatMessagesModule();
            }
            return new ChatViewComponentImpl(this);
          }

          @Override
          public ChatViewComponentBuilder init(ChatViewModule module) {
            // A null module is rejected here with a NullPointerException, so the error points at
            // init rather than at build. Returning this lets the call chain straight into build.
            chatViewModule = Preconditions.checkNotNull(module);
            return this;
          }
        }
      }

      /**
       * This builder takes no modules, so build cannot fail on a missing module.
       */
      private final class ChatComponentBuilder implements ChatComponent.Builder {
        @Override
        public ChatComponent build() {
          return new ChatComponentImpl(this);
        }
      }
    }

    private final class ChatScreenComponentBuilder implements ChatScreenComponent.Builder {
      private ChatScreenModule chatScreenModule;

      private InformingModule informingModule;

      @Override
      public ChatScreenComponent build() {
        // As with the chat view builder, the screen module is required and must be given through
        // init before build.
        if (chatScreenModule == null) {
          throw new IllegalStateException(ChatScreenModule.class.getCanonicalName() + " must be set");
        }
        // InformingModule is optional. When it is unset, a default-constructed instance is used.
        if (informingModule == null) {
          informingModule = new InformingModule();
        }
        return new ChatScreenComponentImpl(this);
      }

      @Override
      public ChatScreenComponentBuilder init(ChatScreenModule module) {
        // A null argument throws here, so a missing module surfaces at init. A non-null module
        // overwrites any module set by an earlier call.
        chatScreenModule = Preconditions.checkNotNull(module);
        return this;
      }
    }

    /**
     * Fields typed by an interface are what consumers receive. Fields typed by a concrete class
     * hold the implementation that the interface binding draws from. Keep each interface provider
     * and its concrete provider paired when changing bindings.
     */
    private final class ChatGalleryViewerComponentImpl implements ChatGalleryViewerComponent {
      private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage.AudioClipStorage> audioClipStorageProvider;

      private MembersInjector<AudioPageFragment> audioPageFragmentMembersInjector;

      private Provider<ChatGalleryViewerContext> chatGalleryViewerContextProvider;

      private MembersInjector<ChatGalleryViewerFragment> chatGalleryViewerFragmentMembersInjector;

      private Provider<ChatGalleryViewerModel> chatGalleryViewerModelProvider;

      private MembersInjector<ChatGalleryViewerPagerFooterControl> chatGalleryViewerPagerFooterControlMembersInjector;

      private MembersInjector<ChatGalleryViewerPagerHeaderControl> chatGalleryViewerPagerHeaderControlMembersInjector;

      private Provider<ChatGalleryViewerPresenter> chatGalleryViewerPresenterProvider;

      private Provider<FileDownloadingCore> fileDownloadingCoreProvider;

      private MembersInjector<ImagePageFragment> imagePageFragmentMembersInjector;

      private MembersInjector<MultitouchPhotoView> multitouchPhotoViewMembersInjector;

      private MembersInjector<MultitouchViewPager> multitouchViewPagerMembersInjector;

      private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage.AudioClipStorageInterface> provideAudioClipStorageProvider;

      private Provider<AudioPageFragmentViewStateInterface> provideAudioPageFragmentViewStateProvider;

      private Provider<ChatGalleryViewerContextInterface> provideChatGalleryContextProvider;

      private Provider<ChatGalleryViewerContextReadInterface> provideChatGalleryReadContextProvider;

      /**
       * The generic type of this provider must stay String, and the next one must stay Long. Any
       * consumer that injects these values depends on those exact types.
       */
      private Provider<String> provideChatRoomId$app_marketReleaseProvider;

      private Provider<Long> provideChatRoomMessageId$app_marketReleaseProvider;

      private Provider<FileLoadingInterface> provideFileDownloadCoreProvider;

      private Provider<ChatGalleryViewerModelInterface> provideGalleryModelProvider;

      private Provider<ChatGalleryViewerPresenterInterface> provideGalleryPresenterProvider;

      private Provider<VideoClipStorageInterface> provideVideoClipStorageProvider;

      private Provider<VideoPageFragmentViewStateInterface> provideVideoPageFragmentViewStateProvider;

      private Provider<VideoClipStorage> videoClipStorageProvider;

      private MembersInjector<VideoPageFragment> videoPageFragmentMembersInjector;

      /**
       * Every provider and injector field is null until initialize returns. Nothing in this class
       * may use them before that point, which is why the constructor does no other work.
       */
      private ChatGalleryViewerComponentImpl(ChatGalleryViewerComponentBuilder builder) {
        initialize(builder);
      }

    }
  }
}
