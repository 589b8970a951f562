package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameService_Factory;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbService_Factory;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeService_Factory;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.UserIsPrintingFacadeService_Factory;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.helpers.coroutines.managers.ui.CoroutinesUIManager;
import su.nornetia.ucim.helpers.coroutines.managers.ui.CoroutinesUIManager_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.BadgeControl;
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.BadgeControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.VideoCallBadgeControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView.FastScrollRecyclerView;
import su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView.FastScrollRecyclerView_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.fullScreenProgress.FullScreenProgress;
import su.nornetia.ucim.presentationLayer.common.uiComponents.fullScreenProgress.FullScreenProgress_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingProgress.LoadingProgressControl;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingProgress.LoadingProgressControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelController;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelController_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screenSearchHeader.ScreenSearchHeaderControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.MessagesIndicatorManager;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoader;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoader_Factory;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelper_Factory;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.exceptionHelper.ExceptionHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.exceptionHelper.ExceptionHelper_Factory;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacade;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacade_Factory;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dependencyInjection.AddContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection.AddNoteContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallComponent;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection.IncomingCallScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection.OutgoingCallScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection.P2PChatInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.UploadingControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection.MessageInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionError.VideoConnectionErrorControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.mutedVideoStub.MutedVideoStubControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.mutedVideoStub.MutedVideoStubControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection.ContactCardScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection.CreateChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PComponent;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.dependencyInjection.DialPadScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.JoinToEventEnterPasswordDialogFragment;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.JoinToEventEnterPasswordDialogFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection.ForgotPasswordScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection.ForwardScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection.LoginScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.header.MainScreenHeaderControl;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.header.MainScreenHeaderControl_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.tabs.MainScreenTabLayout;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.tabs.MainScreenTabLayout_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.dependencyInjection.RootScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection.ShareScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection.SignUpScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.updateAppScreen.dependencyInjection.UpdateAppScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection.UserCardScreenComponent;

/**
 * Application-level component. It holds the app-wide providers, and the non-static inner
 * PresentationLayerComponentImpl reads them through DaggerAppComponent.this, so each presentation
 * component sees this instance's providers.
 */
public final class DaggerAppComponent implements AppComponent {

	/**
	 * Every presentation component created from this instance captures these provider objects by
	 * reference. Each one must be assigned before such a component is initialized, or the
	 * factories built from it hold null and fail on first use.
	 */
	private Provider<Context> provideContext$app_marketReleaseProvider;

	private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

	private Provider<ServerUrlServiceInterface> provideServerResourcesServiceProvider;

	private Provider<ContactWebService> contactWebServiceProvider;

	private Provider<BitmapsServiceInterface> provideBitmapsServiceProvider;

	private Provider<UserSessionParamsStorageReadInterface> provideUserSessionParamsReadStorageProvider;

	private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

	private Provider<SoapSetupInterface> provideSoapSetupProvider;

	private Provider<NetworkStateMonitorInterface> provideNetworkStateMonitorProvider;

	private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

	private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

	private Provider<ContactWebServiceInterface> provideContactServiceProvider;

	private Provider<DbCoreRunInterface> provideRoomDbCore$app_marketReleaseProvider;

	private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

	private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

	private Provider<ScreensRouterInterface> provideScreensRouterProvider;

	private Provider<MessagesIndicatorManager> provideMessagesManagerProvider;


	/**
	 * Presentation-layer component bound to one DaggerAppComponent. Providers wrapped in
	 * DoubleCheck are cached per instance of this class. The unwrapped ones build a new object on
	 * every get().
	 */
	private final class PresentationLayerComponentImpl implements PresentationLayerComponent {

		/**
		 * Each builder provider returns a new builder on every call, so two screens never share
		 * builder state.
		 */
		private Provider<LoginScreenComponent.Builder> loginScreenComponentBuilderProvider;

		private Provider<ForgotPasswordScreenComponent.Builder> forgotPasswordScreenComponentBuilderProvider;

		private Provider<MainScreenComponent.Builder> mainScreenComponentBuilderProvider;

		private Provider<ChatScreenComponent.Builder> chatScreenComponentBuilderProvider;

		private Provider<GroupChatInfoScreenComponent.Builder> groupChatInfoScreenComponentBuilderProvider;

		private Provider<ContactCardScreenComponent.Builder> contactCardScreenComponentBuilderProvider;

		private Provider<CreateChatScreenComponent.Builder> createChatScreenComponentBuilderProvider;

		private Provider<CreateChatFromP2PComponent.Builder> createChatFromP2PComponentBuilderProvider;

		private Provider<AddParticipantToActiveCallComponent.Builder> getAddParticipantToActiveCallScreenProvider;

		private Provider<EditContactScreenComponent.Builder> editContactScreenComponentBuilderProvider;

		private Provider<IncomingCallScreenComponent.Builder> incomingCallScreenComponentBuilderProvider;

		private Provider<OutgoingCallScreenComponent.Builder> outgoingCallScreenComponentBuilderProvider;

		private Provider<AddContactScreenComponent.Builder> addContactScreenComponentBuilderProvider;

		private Provider<AddNoteContactScreenComponent.Builder> addNoteContactScreenComponentBuilderProvider;

		private Provider<DialPadScreenComponent.Builder> getDialPadScreenProvider;

		private Provider<ForwardScreenComponent.Builder> getForwardScreenProvider;

		private Provider<ChatGalleryViewerComponent.Builder> getGalleryViewerProvider;

		private Provider<ChatGalleryScreenComponent.Builder> getChatGalleryScreenProvider;

		private Provider<MessageInfoScreenComponent.Builder> getMessageInfoScreenProvider;

		private Provider<EventScreenComponent.Builder> eventScreenComponentBuilderProvider;

		/**
		 * Each members injector is created once and reused for every view it injects. Every
		 * injection pulls fresh values from the providers it captured.
		 */
		private MembersInjector<MainScreenTabLayout> mainScreenTabLayoutMembersInjector;

		private MembersInjector<BadgeControl> badgeControlMembersInjector;

		private MembersInjector<LoadingProgressControl> loadingProgressControlMembersInjector;

		private Provider<FullScreenProgress> fullScreenProgressProvider;

		private Provider<ExceptionHelper> exceptionHelperProvider;

		private Provider<CommonUIHelper> commonUIHelperProvider;

		private MembersInjector<MainScreenHeaderControl> mainScreenHeaderControlMembersInjector;

		private MembersInjector<FastScrollRecyclerView> fastScrollRecyclerViewMembersInjector;

		private MembersInjector<JoinToEventEnterPasswordDialogFragment>
				joinToEventEnterPasswordDialogFragmentMembersInjector;

		private Provider<ImageLoadingFacade> imageLoadingFacadeProvider;

		private Provider<AvatarsLoader> avatarsLoaderProvider;

		private MembersInjector<MutedVideoStubControl> mutedVideoStubControlMembersInjector;

		private Provider<InvitationNotificationDbService> invitationNotificationDbServiceProvider;

		private Provider<NotificationsWebService> notificationsWebServiceProvider;

		private Provider<CoroutinesUIManager> coroutinesUIManagerProvider;

		/**
		 * This field has the same name as the outer contactWebServiceProvider and shadows it.
		 * Unqualified uses inside this class refer to this one.
		 */
		private Provider<ContactWebService> contactWebServiceProvider;

		private Provider<InvitationsFacadeService> invitationsFacadeServiceProvider;

		private Provider<IncomingMessagePanelController> incomingMessagePanelControllerProvider;


		// Creates the screen component builder providers and wires the members injectors
		// and shared providers of the presentation layer.
		@SuppressWarnings({"unchecked", "rawtypes", "ConstantConditions"})
		private void initialize(final PresentationLayerComponentBuilder builder) {
			// The screen builder factories capture no other provider, so their order among
			// themselves does not matter. The wiring after them does depend on order.
			this.loginScreenComponentBuilderProvider =
					new Factory<LoginScreenComponent.Builder>() {

						@Override
						public LoginScreenComponent.Builder get() {
							return new LoginScreenComponentBuilder();
						}
					};

			this.signUpScreenComponentBuilderProvider =
					new Factory<SignUpScreenComponent.Builder>() {

						@Override
						public SignUpScreenComponent.Builder get() {
							return new SignUpScreenComponentBuilder();
						}
					};

			this.forgotPasswordScreenComponentBuilderProvider =
					new Factory<ForgotPasswordScreenComponent.Builder>() {

						@Override
						public ForgotPasswordScreenComponent.Builder get() {
							return new ForgotPasswordScreenComponentBuilder();
						}
					};

			this.mainScreenComponentBuilderProvider = new Factory<MainScreenComponent.Builder>() {

				@Override
				public MainScreenComponent.Builder get() {
					return new MainScreenComponentBuilder();
				}
			};

			this.rootScreenComponentBuilderProvider = new Factory<RootScreenComponent.Builder>() {

				@Override
				public RootScreenComponent.Builder get() {
					return new RootScreenComponentBuilder();
				}
			};

			this.chatScreenComponentBuilderProvider = new Factory<ChatScreenComponent.Builder>() {

				@Override
				public ChatScreenComponent.Builder get() {
					return new ChatScreenComponentBuilder();
				}
			};

			this.p2PChatInfoScreenComponentBuilderProvider =
					new Factory<P2PChatInfoScreenComponent.Builder>() {

						@Override
						public P2PChatInfoScreenComponent.Builder get() {
							return new P2PChatInfoScreenComponentBuilder();
						}
					};

			this.groupChatInfoScreenComponentBuilderProvider =
					new Factory<GroupChatInfoScreenComponent.Builder>() {

						@Override
						public GroupChatInfoScreenComponent.Builder get() {
							return new GroupChatInfoScreenComponentBuilder();
						}
					};

			this.contactCardScreenComponentBuilderProvider =
					new Factory<ContactCardScreenComponent.Builder>() {

						@Override
						public ContactCardScreenComponent.Builder get() {
							return new ContactCardScreenComponentBuilder();
						}
					};

			this.createChatScreenComponentBuilderProvider =
					new Factory<CreateChatScreenComponent.Builder>() {

						@Override
						public CreateChatScreenComponent.Builder get() {
							return new CreateChatScreenComponentBuilder();
						}
					};

			this.createChatFromP2PComponentBuilderProvider =
					new Factory<CreateChatFromP2PComponent.Builder>() {

						@Override
						public CreateChatFromP2PComponent.Builder get() {
							return new CreateChatFromP2PComponentBuilder();
						}
					};

			this.getAddParticipantToActiveCallScreenProvider =
					new Factory<AddParticipantToActiveCallComponent.Builder>() {

						@Override
						public AddParticipantToActiveCallComponent.Builder get() {
							return new AddParticipantToActiveCallComponentBuilder();
						}
					};

			this.editContactScreenComponentBuilderProvider =
					new Factory<EditContactScreenComponent.Builder>() {

						@Override
						public EditContactScreenComponent.Builder get() {
							return new EditContactScreenComponentBuilder();
						}
					};

			this.incomingCallScreenComponentBuilderProvider =
					new Factory<IncomingCallScreenComponent.Builder>() {

						@Override
						public IncomingCallScreenComponent.Builder get() {
							return new IncomingCallScreenComponentBuilder();
						}
					};

			this.outgoingCallScreenComponentBuilderProvider =
					new Factory<OutgoingCallScreenComponent.Builder>() {

						@Override
						public OutgoingCallScreenComponent.Builder get() {
							return new OutgoingCallScreenComponentBuilder();
						}
					};

			this.updateAppScreenComponentBuilderProvider =
					new Factory<UpdateAppScreenComponent.Builder>() {

						@Override
						public UpdateAppScreenComponent.Builder get() {
							return new UpdateAppScreenComponentBuilder();
						}
					};

			this.settingsScreenComponentBuilderProvider =
					new Factory<SettingsScreenComponent.Builder>() {

						@Override
						public SettingsScreenComponent.Builder get() {
							return new SettingsScreenComponentBuilder();
						}
					};

			this.addContactScreenComponentBuilderProvider =
					new Factory<AddContactScreenComponent.Builder>() {

						@Override
						public AddContactScreenComponent.Builder get() {
							return new AddContactScreenComponentBuilder();
						}
					};

			this.userCardScreenComponentBuilderProvider =
					new Factory<UserCardScreenComponent.Builder>() {

						@Override
						public UserCardScreenComponent.Builder get() {
							return new UserCardScreenComponentBuilder();
						}
					};

			this.addNoteContactScreenComponentBuilderProvider =
					new Factory<AddNoteContactScreenComponent.Builder>() {

						@Override
						public AddNoteContactScreenComponent.Builder get() {
							return new AddNoteContactScreenComponentBuilder();
						}
					};

			this.getDialPadScreenProvider = new Factory<DialPadScreenComponent.Builder>() {

				@Override
				public DialPadScreenComponent.Builder get() {
					return new DialPadScreenComponentBuilder();
				}
			};

			this.shareScreenComponentBuilderProvider = new Factory<ShareScreenComponent.Builder>() {

				@Override
				public ShareScreenComponent.Builder get() {
					return new ShareScreenComponentBuilder();
				}
			};

			this.getForwardScreenProvider = new Factory<ForwardScreenComponent.Builder>() {

				@Override
				public ForwardScreenComponent.Builder get() {
					return new ForwardScreenComponentBuilder();
				}
			};

			this.getGalleryViewerProvider = new Factory<ChatGalleryViewerComponent.Builder>() {

				@Override
				public ChatGalleryViewerComponent.Builder get() {
					return new ChatGalleryViewerComponentBuilder();
				}
			};

			this.getChatGalleryScreenProvider = new Factory<ChatGalleryScreenComponent.Builder>() {

				@Override
				public ChatGalleryScreenComponent.Builder get() {
					return new ChatGalleryScreenComponentBuilder();
				}
			};

			this.getMessageInfoScreenProvider = new Factory<MessageInfoScreenComponent.Builder>() {

				@Override
				public MessageInfoScreenComponent.Builder get() {
					return new MessageInfoScreenComponentBuilder();
				}
			};

			this.eventScreenComponentBuilderProvider = new Factory<EventScreenComponent.Builder>() {

				@Override
				public EventScreenComponent.Builder get() {
					return new EventScreenComponentBuilder();
				}
			};

			// This and the injectors below capture the outer resources provider object as it is at
			// this moment. If it is still null on the outer component, the injector keeps that
			// null and fails on its first injectMembers call.
			this.mainScreenTabLayoutMembersInjector =
					MainScreenTabLayout_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider);

			this.badgeControlMembersInjector =
					BadgeControl_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider);

			this.videoCallBadgeControlMembersInjector =
					VideoCallBadgeControl_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider);

			this.loadingProgressControlMembersInjector =
					LoadingProgressControl_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider);

			this.uploadingControlMembersInjector =
					UploadingControl_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider);

			this.smartEditTextMembersInjector =
					SmartEditText_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider);

			// DoubleCheck builds the FullScreenProgress on the first get() and returns that same
			// instance afterwards. Concurrent first calls still produce one instance.
			this.fullScreenProgressProvider =
					DoubleCheck.provider(FullScreenProgress_Factory.create());

			// Second field over the same cached provider. Both fields hand out the one
			// FullScreenProgress cached above.
			this.provideFullScreenProgressProvider = DoubleCheck.provider(this.fullScreenProgressProvider);

			// Not wrapped in DoubleCheck, so each get() constructs a new ExceptionHelper. The
			// alias on the next line is the same provider object and is unscoped too.
			this.exceptionHelperProvider =
					ExceptionHelper_Factory.create(DaggerAppComponent.this.provideResourcesServiceProvider);

			this.provideExceptionHelperProvider = this.exceptionHelperProvider;

			// All four providers passed here are captured when this line runs. The two on this
			// class must already be assigned above, or CommonUIHelper would be built with a null
			// provider. The result is unscoped: each get() yields a new CommonUIHelper, but the
			// FullScreenProgress inside it is always the shared cached one.
			this.commonUIHelperProvider =
					CommonUIHelper_Factory.create(
							this.provideFullScreenProgressProvider,
							DaggerAppComponent.this.provideResourcesServiceProvider,
							this.provideExceptionHelperProvider,
							DaggerAppComponent.this.provideMessagesManagerProvider
					);

			// The raw cast lets this provider be stored under the field's element type. The
			// method's SuppressWarnings annotation silences the unchecked warning.
			this.provideCommonUIHelperProvider = (Provider) this.commonUIHelperProvider;

			// Reads provideCommonUIHelperProvider, so it must stay after the assignment above.
			// Moved earlier, it would capture null.
			this.mainScreenHeaderControlMembersInjector =
					MainScreenHeaderControl_MembersInjector.create(this.provideCommonUIHelperProvider);

			this.fastScrollRecyclerViewMembersInjector =
					FastScrollRecyclerView_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider);

			this.joinToEventEnterPasswordDialogFragmentMembersInjector =
					JoinToEventEnterPasswordDialogFragment_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider);

			// Also needs provideCommonUIHelperProvider from above, plus the outer resources
			// provider.
			this.screenSearchHeaderControlMembersInjector =
					ScreenSearchHeaderControl_MembersInjector.create(this.provideCommonUIHelperProvider, DaggerAppComponent.this.provideResourcesServiceProvider);

			this.videoConnectionErrorControlMembersInjector =
					VideoConnectionErrorControl_MembersInjector.create(DaggerAppComponent.this.provideResourcesServiceProvider);

			// Unscoped, so each get() makes a new file-name service. The raw cast serves the same
			// purpose as for the CommonUIHelper provider.
			this.provideFileNameServiceProvider =
					(Provider) FileNameService_Factory.create();

			// One ImageLoadingFacade per presentation component, built lazily on the first get().
			// It depends on the outer context, server URL and file-system providers and on the
			// file-name provider assigned just above.
			this.imageLoadingFacadeProvider =
					DoubleCheck.provider(ImageLoadingFacade_Factory.create(DaggerAppComponent.this.provideContext$app_marketReleaseProvider, DaggerAppComponent.this.provideServerResourcesServiceProvider, this.provideFileNameServiceProvider, DaggerAppComponent.this.provideFileSystemServiceProvider));

			// Re-exposes the cached facade under a second field. Either field yields the same
			// single facade.
			this.provideImageLoaderConfiguratorProvider =
					DoubleCheck.provider((Provider) this.imageLoadingFacadeProvider);

			// Takes provideImageLoaderConfiguratorProvider, so it must come after it. Cached, so
			// every consumer shares one AvatarsLoader.
			this.avatarsLoaderProvider =
					DoubleCheck.provider(AvatarsLoader_Factory.create(this.provideImageLoaderConfiguratorProvider, DaggerAppComponent.this.provideServerResourcesServiceProvider, DaggerAppComponent.this.provideBitmapsServiceProvider, DaggerAppComponent.this.provideResourcesServiceProvider));

			// Alias over the cached loader. Both fields return the same instance.
			this.provideAvatarsLoaderProvider = DoubleCheck.provider(this.avatarsLoaderProvider);

			// Captures the cached avatars loader, so every MutedVideoStubControl injected by this
			// component shares one AvatarsLoader.
			this.mutedVideoStubControlMembersInjector =
					MutedVideoStubControl_MembersInjector.create(this.provideAvatarsLoaderProvider, DaggerAppComponent.this.provideServerResourcesServiceProvider);

			// Unscoped: each get() builds a new InvitationNotificationDbService over the outer
			// database-core provider.
			this.invitationNotificationDbServiceProvider =
					InvitationNotificationDbService_Factory.create(DaggerAppComponent.this.provideRoomDbCore$app_marketReleaseProvider);

			this.provideContactInvitationNotificationPersistentStorageServiceProvider = this.invitationNotificationDbServiceProvider;

			// The no-op members injector means the service receives only its constructor arguments
			// and no injection afterwards. Unscoped, so every get() creates a new web service.
			this.notificationsWebServiceProvider =
					NotificationsWebService_Factory.create(MembersInjectors.<NotificationsWebService>noOp(), DaggerAppComponent.this.provideContext$app_marketReleaseProvider, DaggerAppComponent.this.provideSoapSetupProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider, DaggerAppComponent.this.provideNetworkStateMonitorProvider);

			this.provideNotificationsWebServiceProvider = this.notificationsWebServiceProvider;

			// New CoroutinesUIManager per get(), with no member injection after construction.
			this.coroutinesUIManagerProvider =
					CoroutinesUIManager_Factory.create(MembersInjectors.<CoroutinesUIManager>noOp());

			this.provideCoroutinesUIManagerProvider = this.coroutinesUIManagerProvider;

			// Same constructor providers as the notifications service above, and also unscoped.
			// The alias assigned next is what the facade below receives.
			this.contactWebServiceProvider =
					ContactWebService_Factory.create(MembersInjectors.<ContactWebService>noOp(), DaggerAppComponent.this.provideContext$app_marketReleaseProvider, DaggerAppComponent.this.provideSoapSetupProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider, DaggerAppComponent.this.provideNetworkStateMonitorProvider);

			this.provideContactServiceProvider = this.contactWebServiceProvider;

			// Cached, so whatever the facade takes from its five providers when first built is
			// kept for every later caller. The four providers of this class must all be assigned
			// above, or the factory captures null.
			this.invitationsFacadeServiceProvider =
					DoubleCheck.provider(
							InvitationsFacadeService_Factory.create(
									this.provideContactInvitationNotificationPersistentStorageServiceProvider,
									DaggerAppComponent.this.provideEventBusServiceProvider,
									this.provideNotificationsWebServiceProvider,
									this.provideCoroutinesUIManagerProvider,
									this.provideContactServiceProvider
							)
					);

			// Alias over the cached facade. Both fields return one InvitationsFacadeService.
			this.provideInvitationsFacadeServiceProvider =
					DoubleCheck.provider(this.invitationsFacadeServiceProvider);

			// Needs provideAvatarsLoaderProvider and provideCoroutinesUIManagerProvider from
			// above, so it stays after both. The controller is built once and shared.
			this.incomingMessagePanelControllerProvider =
					DoubleCheck.provider(IncomingMessagePanelController_Factory.create(DaggerAppComponent.this.provideEventBusServiceProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, this.provideAvatarsLoaderProvider, DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider, DaggerAppComponent.this.provideScreensRouterProvider, DaggerAppComponent.this.provideResourcesServiceProvider, this.provideCoroutinesUIManagerProvider));

			// Same single controller exposed under a second field.
			this.provideNewMessagePanelControllerProvider =
					DoubleCheck.provider(this.incomingMessagePanelControllerProvider);

			// Uses only outer providers, so its position in this method is free as long as those
			// are assigned. Built once on first get() and shared.
			this.userIsPrintingFacadeServiceProvider =
					DoubleCheck.provider(UserIsPrintingFacadeService_Factory.create(DaggerAppComponent.this.provideInstantMessagingServiceProvider, DaggerAppComponent.this.provideEventBusServiceProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider));

			// Alias over the cached service. Both fields yield one instance.
			this.provideUserIsPrintingFacadeServiceProvider =
					DoubleCheck.provider(this.userIsPrintingFacadeServiceProvider);

		}

	}
}
