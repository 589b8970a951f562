package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationSenderInterface;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardService;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardServiceInterface;
import su.nornetia.ucim.helpers.smartList.SmartList;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.ChatMessageParser;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.FileLoadingInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.downloading.FileDownloadingCore;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.downloading.FileDownloadingCore_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentUploadingControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.FileAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.ImageAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.ChatMessagesModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.ChatMessagesModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage.AudioClipStorage;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage.AudioClipStorageInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.messagesMenu.MessagesMenuCalculator;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.messagesMenu.MessagesMenuCalculatorInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.viewConverters.ChatMessagesViewConvertersFacade;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.ChatMessagesView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.viewModel.MessagesListViewModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.viewModel.MessagesListViewModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteView_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.model.HeaderGroupModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.model.HeaderGroupModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.presenter.HeaderGroupPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.presenter.HeaderGroupPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.view.HeaderGroupView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.model.HeaderP2PModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.model.HeaderP2PModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.presenter.HeaderP2PPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.presenter.HeaderP2PPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.view.HeaderP2PView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter.MessageInputPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter.MessageInputPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.view.MessageInputView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.dependencyInjection.ChatComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.model.ChatModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.model.ChatModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.model.ChatModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToHeaderInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToInputInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.view.ChatFragment;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.view.ChatFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection.FileCardComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection.FileCardModule;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection.FileCardModule_ProvideChatRoomMessageId$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.model.FileCardModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.model.FileCardModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.model.FileCardModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view.FileCardFragment;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view.FileCardFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToChatInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToHeaderInterface;

/**
 * Root component. The fields below are app-wide providers that the nested component classes read
 * directly from this instance. A nested component therefore only works when created through this
 * object.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;
    private Provider<MessagesDbServiceInterface> providePersistentStorageMessagesServiceProvider;
    private Provider<ContactsDbServiceInterface> providePersistentStorageContactsServiceProvider;
    private Provider<TasksCancellationSenderInterface> provideCancellationForSenderProvider;
    private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;
    private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;
    private Provider<ServerUrlServiceInterface> provideServerResourcesServiceProvider;
    private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;
    private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

    /**
     * Inner (non-static) class, so it can read the root providers above. It adds the UI-level
     * providers shared by every screen component created from it.
     */
    private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
        private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;
        private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;
        private Provider<ImageLoadingFacadeInterface> provideImageLoaderConfiguratorProvider;

        /**
         * One instance per chat screen. The screen presenter and the video call connection
         * managers kept here are shared by the chat and file card components nested inside it.
         */
        private final class ChatScreenComponentImpl implements ChatScreenComponent {
            private Provider<ChatScreenParams> provideChatScreenParam$app_marketReleaseProvider;
            private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManagerInterface> provideSubscribeConnectionManager$app_marketReleaseProvider;
            private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.additional.AdditionalSubscribeConnectionManager> provideAdditionalSubscribeConnectionManager$app_marketReleaseProvider;
            private Provider<ChatScreenPresenter> chatScreenPresenterProvider;
            private Provider<ChatScreenPresenterInterface> providePresenterProvider;

            /**
             * Scope for a single file card. Its model, download core and presenter are cached per
             * instance, so two file cards built separately never share them.
             */
            private final class FileCardComponentImpl implements FileCardComponent {
                private Provider<Long> provideChatRoomMessageId$app_marketReleaseProvider;
                private Provider<FileCardModel> fileCardModelProvider;
                private Provider<FileCardModelInterface> provideModelProvider;
                private Provider<FileDownloadingCore> fileDownloadingCoreProvider;
                private Provider<FileLoadingInterface> provideFileDownloadCoreProvider;
                private Provider<FileCardPresenterInterface> providePresenterProvider;
                private MembersInjector<FileCardFragment> fileCardFragmentMembersInjector;

                /**
                 * All providers are wired once in the constructor; inject() only reuses them.
                 */
                private FileCardComponentImpl(FileCardComponentBuilder builder) {
                    initialize(builder);
                }

                /**
                 * Order matters here. Each Factory.create call captures the provider fields as
                 * they are at that moment. So the message id provider must be set before the
                 * model, and the model and download core before the presenter; a later assignment
                 * would leave a null captured inside the factory.
                 */
                private void initialize(final FileCardComponentBuilder builder) {
                    // The message id comes from the FileCardModule given to the builder and is
                    // cached, so the model always sees the same Long for the life of this
                    // component.
                    this.provideChatRoomMessageId$app_marketReleaseProvider =
                            DoubleCheck.provider(FileCardModule_ProvideChatRoomMessageId$app_marketReleaseFactory
                                    .create(builder.fileCardModule));
                    // The inner DoubleCheck keeps one FileCardModel for this component and the
                    // outer one serves it as FileCardModelInterface, so both fields hand out the
                    // same object. Dropping either wrapper would build a new model on every get()
                    // and split state between the presenter and anything else that asks for the
                    // model.
                    this.provideModelProvider = DoubleCheck
                            .provider(fileCardModelProvider = DoubleCheck.provider(FileCardModel_Factory
                                    .create(MembersInjectors.noOp(), provideChatRoomMessageId$app_marketReleaseProvider,
                                            providePersistentStorageMessagesServiceProvider, provideCoroutinesUIManagerProvider)));
                    // Cached so that every request in this file card component shares one
                    // FileDownloadingCore, and with it one cancellation sender.
                    this.provideFileDownloadCoreProvider = DoubleCheck.provider(
                            fileDownloadingCoreProvider = DoubleCheck.provider(FileDownloadingCore_Factory.create(MembersInjectors.noOp(), provideCancellationForSenderProvider)));
                    // The presenter chain is assigned inline while the injector is created, so
                    // providePresenterProvider and fileCardPresenterProvider are only non-null
                    // after this statement runs.
                    this.fileCardFragmentMembersInjector = FileCardFragment_MembersInjector.create(providePresenterProvider = DoubleCheck.provider(
                            fileCardPresenterProvider = DoubleCheck.provider(FileCardPresenter_Factory.create(MembersInjectors.noOp(), provideModelProvider, provideEventBusServiceProvider, provideFileDownloadCoreProvider))),
                            provideCommonUIHelperProvider,
                            provideResourcesServiceProvider);
                }

                /**
                 * Declared after initialize but set inside it; field position has no effect on
                 * when it is assigned.
                 */
                private Provider<FileCardPresenter> fileCardPresenterProvider;

                @Override
                public void inject(FileCardFragment fragment) {
                    // Sets the fields on an already created fragment. Calling it again on the same
                    // or another fragment supplies the same cached presenter from this component.
                    fileCardFragmentMembersInjector.injectMembers(fragment);
                }
            }

            /**
             * Collects the FileCardModule before build(); init() must be called first.
             */
            private final class FileCardComponentBuilder implements FileCardComponent.Builder {
                private FileCardModule fileCardModule;

                /**
                 * Returns this builder so init() and build() can be chained.
                 */
                @Override
                public FileCardComponentBuilder init(FileCardModule module) {
                    // A null module fails here with a NullPointerException rather than later
                    // inside a provider.
                    this.fileCardModule = Preconditions.checkNotNull(module);
                    return this;
                }

                @Override
                public FileCardComponent build() {
                    // build() without a prior init() is refused, because the message id provider
                    // has no module to read from.
                    if (fileCardModule == null) {
                        throw new IllegalStateException(FileCardModule.class.getCanonicalName() + " must be set");
                    }
                    // Passing the builder lets initialize() read the module without a second field
                    // copy in the component.
                    return new FileCardComponentImpl(this);
                }
            }

            /**
             * Inner class of the screen component, so the chat model and presenter can use the
             * screen params, screen presenter and connection managers of that screen.
             */
            private final class ChatComponentImpl implements ChatComponent {
                private MembersInjector<ChatFragment> chatFragmentMembersInjector;
                private MembersInjector<QuoteView> quoteViewMembersInjector;
                private Provider<ChatViewComponent.Builder> chatViewComponentBuilderProvider;
                private Provider<ChatModelInterface> provideModelProvider;
                private Provider<ChatScreenPresenterLinkToChatInterface> providePresenterForChatStoryProvider;
                private Provider<ChatPresenterInterface> providePresenterProvider;
                private Provider<ChatModel> chatModelProvider;
                private Provider<ChatPresenter> chatPresenterProvider;

                private ChatComponentImpl(ChatComponentBuilder builder) {
                    initialize(builder);
                }

                /**
                 * The builder carries nothing that this method reads; every input comes from the
                 * enclosing components' providers.
                 */
                private void initialize(final ChatComponentBuilder builder) {
                    // Model is cached per ChatComponent, so the presenter and any later request
                    // get the same ChatModel built from this screen's params.
                    this.provideModelProvider = DoubleCheck
                            .provider(chatModelProvider = DoubleCheck.provider(ChatModel_Factory
                                    .create(MembersInjectors.noOp(), provideChatScreenParam$app_marketReleaseProvider,
                                            providePersistentStorageRoomsServiceProvider, providePersistentStorageContactsServiceProvider,
                                            provideInstantMessagingServiceProvider, provideCoroutinesUIManagerProvider)));
                    // Reads chatScreenPresenterProvider from the enclosing screen component at
                    // this moment. The screen component must already be fully initialized before
                    // any ChatComponent is built, or the chat presenter gets a null link to the
                    // screen presenter.
                    this.providePresenterForChatStoryProvider = DoubleCheck.provider(chatScreenPresenterProvider);
                    // The chat presenter takes the chat model, the screen presenter link, both
                    // subscribe connection managers, key-value storage and the UI coroutine
                    // manager. All of them must be set before this line, because
                    // ChatPresenter_Factory captures them here.
                    this.chatFragmentMembersInjector = ChatFragment_MembersInjector.create(providePresenterProvider = DoubleCheck.provider(chatPresenterProvider = DoubleCheck.provider(ChatPresenter_Factory
                                            .create(MembersInjectors.noOp(), provideModelProvider, providePresenterForChatStoryProvider,
                                                    provideSubscribeConnectionManager$app_marketReleaseProvider, provideAdditionalSubscribeConnectionManager$app_marketReleaseProvider,
                                                    provideKeyValueStorageServiceProvider, provideCoroutinesUIManagerProvider))),
                            provideCommonUIHelperProvider);
                    // Not cached: each inject(QuoteView) call pulls from the image loader and
                    // server URL providers as they stand at that call.
                    this.quoteViewMembersInjector = QuoteView_MembersInjector.create(provideImageLoaderConfiguratorProvider, provideServerResourcesServiceProvider);
                    // Not wrapped in DoubleCheck, so every getChatView() call returns a fresh,
                    // empty builder. Builders from separate calls share no state.
                    this.chatViewComponentBuilderProvider = new Factory<ChatViewComponent.Builder>() {
                        @Override
                        public ChatViewComponent.Builder get() {
                            return new ChatViewComponentBuilder();
                        }
                    };
                }

                @Override
                public void inject(ChatFragment fragment) {
                    chatFragmentMembersInjector.injectMembers(fragment);
                }

                @Override
                public void inject(QuoteView view) {
                    quoteViewMembersInjector.injectMembers(view);
                }

                /**
                 * Each call yields a new builder (see the factory below), so each built chat view
                 * component gets its own set of cached providers.
                 */
                @Override
                public ChatViewComponent.Builder getChatView() {
                    return chatViewComponentBuilderProvider.get();
                }

                /**
                 * Nested inside ChatComponentImpl so its providers can reach both the chat-level
                 * and screen-level bindings of the enclosing instances.
                 */
                private final class ChatViewComponentImpl implements ChatViewComponent {
                    private Provider<String> provideChatRoomId$app_marketReleaseProvider;
                    private Provider<ChatMessagesModelInterface> provideChatAreaModelProvider;
                    private Provider<MessageParserInterface> provideMessagesParserProvider;
                    private Provider<SmartList<CalculatedItemBase>> provideMessagesList$app_marketReleaseProvider;
                    private Provider<ChatMessagesPresenterInterface> provideChatAreaPresenterProvider;
                    private Provider<ChatPresenterLinkToHeaderInterface> providePresenterForHeaderAreaProvider;
                    private Provider<HeaderGroupModelInterface> provideHeaderGroupModelProvider;
                    private Provider<HeaderGroupPresenterInterface> provideHeaderGroupPresenterProvider;
                    private Provider<HeaderP2PModelInterface> provideHeaderP2PModelProvider;
                    private Provider<HeaderP2PPresenterInterface> provideHeaderP2PPresenterProvider;
                    private Provider<ChatScreenPresenterLinkToHeaderInterface> providePresenterForChildsProvider;
                    private Provider<ChatPresenterLinkToInputInterface> providePresenterForInputAreaProvider;
                    private Provider<MessageInputPresenterInterface> provideInputFieldPresenterProvider;
                    private Provider<ChatMessageParser> chatMessageParserProvider;
                    private Provider<MessagesMenuCalculator> messagesMenuCalculatorProvider;
                    private Provider<MessagesMenuCalculatorInterface> provideMessagesMenuCalculatorProvider;
                    private Provider<AudioClipStorageInterface> provideAudioClipStorageProvider;
                    private Provider<ClipboardService> clipboardServiceProvider;
                    private Provider<ClipboardServiceInterface> provideClipboardServiceProvider;
                    private Provider<MessagesListViewModelInterface> provideMessagesViewModelProvider;
                    private Provider<ChatMessagesModel> chatMessagesModelProvider;
                    private Provider<AudioClipStorage> audioClipStorageProvider;
                    private Provider<HeaderGroupModel> headerGroupModelProvider;
                    private Provider<HeaderP2PModel> headerP2PModelProvider;
                    private Provider<HeaderGroupPresenter> headerGroupPresenterProvider;
                    private Provider<HeaderP2PPresenter> headerP2PPresenterProvider;
                    private Provider<ChatMessagesViewConvertersFacade> chatMessagesViewConvertersFacadeProvider;
                    private Provider<MessageInputPresenter> messageInputPresenterProvider;
                    private Provider<MessagesListViewModel> messagesListViewModelProvider;
                    private Provider<ChatMessagesPresenter> chatMessagesPresenterProvider;
                    private MembersInjector<ChatMessagesView> chatMessagesViewMembersInjector;
                    private MembersInjector<HeaderP2PView> headerP2PViewMembersInjector;
                    private MembersInjector<HeaderGroupView> headerGroupViewMembersInjector;
                    private MembersInjector<MessageInputView> messageInputViewMembersInjector;
                    private MembersInjector<ImageAttachmentControl> imageAttachmentControlMembersInjector;
                    private MembersInjector<AudioAttachmentUploadingControl> audioAttachmentUploadingControlMembersInjector;
                    private MembersInjector<AudioAttachmentControl> audioAttachmentControlMembersInjector;
                    private MembersInjector<FileAttachmentControl> fileAttachmentControlMembersInjector;
                }
            }
        }
    }
}
