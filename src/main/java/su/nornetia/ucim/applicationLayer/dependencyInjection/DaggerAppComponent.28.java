package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;

import javax.inject.Provider;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.VideoAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.TasksProcessingFacade;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.TasksProcessingFacadeInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.unreadMessages.UnreadMessagesMarker;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.unreadMessages.UnreadMessagesMarkerInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteInMessageView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.dependencyInjection.ChatComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToMessagesInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent;

/**
 * Root of the component graph. Each nested class below is a subcomponent that lives inside its
 * parent's instance.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Declared as a non-static inner class, so every nested component can reach the bindings of the
   * components that enclose it.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {

    private final class ChatScreenComponentImpl implements ChatScreenComponent {

      private final class ChatComponentImpl implements ChatComponent {

        private final class ChatViewComponentImpl implements ChatViewComponent {
          /**
           * Provider fields are not final because they are assigned inside initialize, and Java
           * only lets a final field be set directly in a constructor or initializer.
           */
          private Provider<UnreadMessagesMarker> unreadMessagesMarkerProvider;

          private Provider<UnreadMessagesMarkerInterface> provideUnreadMessagesCoreProvider;

          private Provider<ViewConvertersFacadeInterface> provideViewConvertersFacadeProvider;

          private Provider<TasksProcessingFacade> tasksProcessingFacadeProvider;

          private Provider<TasksProcessingFacadeInterface> provideTasksProcessingFacadeProvider;

          /**
           * Members injectors fill the fields of objects that already exist, rather than
           * constructing them.
           */
          private MembersInjector<VideoAttachmentControl> videoAttachmentControlMembersInjector;

          private Provider<UploadingFileGetterStartInterface> provideUploadingFileGetterStartProvider;

          private MembersInjector<QuoteInMessageView> quoteInMessageViewMembersInjector;

          private Provider<ChatPresenterLinkToMessagesInterface> providePresenterForMessagesAreaProvider;

          /**
           * All provider fields stay null until initialize returns, so none may be used before
           * then.
           */
          private ChatViewComponentImpl(ChatViewComponentBuilder builder) {

            initialize(builder);
          }

        }
      }
    }
  }
}
