package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.BadgeControl;
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.VideoCallBadgeControl;
import su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView.FastScrollRecyclerView;
import su.nornetia.ucim.presentationLayer.common.uiComponents.headerBase.HeaderBase;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingProgress.LoadingProgressControl;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screenSearchHeader.ScreenSearchHeaderControl;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dependencyInjection.AddContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection.AddNoteContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallComponent;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection.IncomingCallScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection.OutgoingCallScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection.P2PChatInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.UploadingControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection.MessageInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionError.VideoConnectionErrorControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionInProgress.VideoConnectionInProgressControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.mutedVideoStub.MutedVideoStubControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection.ContactCardScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection.CreateChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PComponent;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.dependencyInjection.DialPadScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.JoinToEventEnterPasswordDialogFragment;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection.ForgotPasswordScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection.ForwardScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection.LoginScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.header.MainScreenHeaderControl;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.tabs.MainScreenTabLayout;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.dependencyInjection.RootScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection.ShareScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection.SignUpScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.updateAppScreen.dependencyInjection.UpdateAppScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.model.UserCardModel;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.model.UserCardModelInterface;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.model.UserCardModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.presenter.UserCardPresenter;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.presenter.UserCardPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.presenter.UserCardPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.view.UserCardView;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.view.UserCardView_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection.UserCardScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection.UserCardScreenModule_ProvideProfileId$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter.UserCardScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter.UserCardScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter.UserCardScreenPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter.UserCardScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.view.UserCardScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.view.UserCardScreenActivity_MembersInjector;

/**
 * App-level component. The four provider fields below are shared with the nested components:
 * PresentationLayerComponentImpl is a non-static inner class and reads them directly, so they must
 * be assigned before any nested component is built.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Read by UserCardScreenComponentImpl.initialize at construction time, not at each injection. A
   * field still null at that point stays null inside the factories that captured it.
   */
  private Provider<ScreensRouterInterface> provideScreensRouterProvider;
  private Provider<UserWebServiceInterface> provideUserServiceProvider;
  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;
  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  /**
   * Presentation-layer subcomponent. It hands out builders for the per-screen components and
   * injects members into views and controls that are not built by the graph and call inject
   * themselves. Being an inner class, it reaches both its own providers and the outer component's.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    /**
     * This and the presentation-level providers below are passed by reference into the screen
     * components' initialize methods. Each must be set before the first screen component is
     * created from this instance.
     */
    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    /**
     * The getXxxScreen methods only call get() on these providers. Whether a caller gets a fresh
     * builder or a shared one depends on how each provider is bound.
     */
    private Provider<UserCardScreenComponent.Builder> userCardScreenComponentBuilderProvider;

    private Provider<AddNoteContactScreenComponent.Builder>
        addNoteContactScreenComponentBuilderProvider;

    private Provider<InvitationsFacadeServiceInterface> provideInvitationsFacadeServiceProvider;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<IncomingMessagePanelControllerInterface>
        provideNewMessagePanelControllerProvider;

    private Provider<DialPadScreenComponent.Builder> getDialPadScreenProvider;

    private Provider<ShareScreenComponent.Builder> shareScreenComponentBuilderProvider;

    private Provider<ForwardScreenComponent.Builder> getForwardScreenProvider;

    private Provider<ChatGalleryViewerComponent.Builder> getGalleryViewerProvider;

    private Provider<ChatGalleryScreenComponent.Builder> getChatGalleryScreenProvider;

    private Provider<MessageInfoScreenComponent.Builder> getMessageInfoScreenProvider;

    private Provider<EventScreenComponent.Builder> eventScreenComponentBuilderProvider;

    private Provider<AddContactScreenComponent.Builder> addContactScreenComponentBuilderProvider;

    private Provider<ChatScreenComponent.Builder> chatScreenComponentBuilderProvider;

    private Provider<ContactCardScreenComponent.Builder> contactCardScreenComponentBuilderProvider;

    private Provider<CreateChatFromP2PComponent.Builder> createChatFromP2PComponentBuilderProvider;

    private Provider<CreateChatScreenComponent.Builder> createChatScreenComponentBuilderProvider;

    private Provider<EditContactScreenComponent.Builder> editContactScreenComponentBuilderProvider;

    private Provider<ForgotPasswordScreenComponent.Builder>
        forgotPasswordScreenComponentBuilderProvider;

    private Provider<AddParticipantToActiveCallComponent.Builder>
        getAddParticipantToActiveCallScreenProvider;

    private Provider<GroupChatInfoScreenComponent.Builder>
        groupChatInfoScreenComponentBuilderProvider;

    private Provider<IncomingCallScreenComponent.Builder>
        incomingCallScreenComponentBuilderProvider;

    private Provider<LoginScreenComponent.Builder> loginScreenComponentBuilderProvider;

    private Provider<MainScreenComponent.Builder> mainScreenComponentBuilderProvider;

    private Provider<OutgoingCallScreenComponent.Builder>
        outgoingCallScreenComponentBuilderProvider;

    private Provider<P2PChatInfoScreenComponent.Builder> p2PChatInfoScreenComponentBuilderProvider;

    private Provider<RootScreenComponent.Builder> rootScreenComponentBuilderProvider;

    private Provider<SettingsScreenComponent.Builder> settingsScreenComponentBuilderProvider;

    private Provider<SignUpScreenComponent.Builder> signUpScreenComponentBuilderProvider;

    private Provider<UpdateAppScreenComponent.Builder> updateAppScreenComponentBuilderProvider;

    /**
     * One injector per injectable view or control type. The matching inject overload only
     * delegates, so it fails if the field was never assigned.
     */
    private MembersInjector<MainScreenTabLayout> mainScreenTabLayoutMembersInjector;

    private MembersInjector<BadgeControl> badgeControlMembersInjector;

    private MembersInjector<VideoCallBadgeControl> videoCallBadgeControlMembersInjector;

    private MembersInjector<LoadingProgressControl> loadingProgressControlMembersInjector;

    private MembersInjector<UploadingControl> uploadingControlMembersInjector;

    private MembersInjector<SmartEditText> smartEditTextMembersInjector;

    private MembersInjector<MainScreenHeaderControl> mainScreenHeaderControlMembersInjector;

    private MembersInjector<FastScrollRecyclerView> fastScrollRecyclerViewMembersInjector;

    private MembersInjector<JoinToEventEnterPasswordDialogFragment>
        joinToEventEnterPasswordDialogFragmentMembersInjector;

    private MembersInjector<ScreenSearchHeaderControl> screenSearchHeaderControlMembersInjector;

    private MembersInjector<VideoConnectionErrorControl> videoConnectionErrorControlMembersInjector;

    private MembersInjector<MutedVideoStubControl> mutedVideoStubControlMembersInjector;

    @Override
    public LoginScreenComponent.Builder getLoginScreen() {
      return loginScreenComponentBuilderProvider.get();
    }

    @Override
    public SignUpScreenComponent.Builder getSignUpScreen() {
      return signUpScreenComponentBuilderProvider.get();
    }

    @Override
    public ForgotPasswordScreenComponent.Builder getForgotPasswordScreen() {
      return forgotPasswordScreenComponentBuilderProvider.get();
    }

    @Override
    public MainScreenComponent.Builder getMainScreen() {
      return mainScreenComponentBuilderProvider.get();
    }

    @Override
    public RootScreenComponent.Builder getRootScreen() {
      return rootScreenComponentBuilderProvider.get();
    }

    @Override
    public ChatScreenComponent.Builder getChatScreen() {
      return chatScreenComponentBuilderProvider.get();
    }

    @Override
    public P2PChatInfoScreenComponent.Builder getP2PChatInfoScreen() {
      return p2PChatInfoScreenComponentBuilderProvider.get();
    }

    @Override
    public GroupChatInfoScreenComponent.Builder getGroupChatInfoScreen() {
      return groupChatInfoScreenComponentBuilderProvider.get();
    }

    @Override
    public ContactCardScreenComponent.Builder getContactCardScreen() {
      return contactCardScreenComponentBuilderProvider.get();
    }

    @Override
    public CreateChatScreenComponent.Builder getCreateChatScreen() {
      return createChatScreenComponentBuilderProvider.get();
    }

    @Override
    public CreateChatFromP2PComponent.Builder getCreateChatFromP2PScreen() {
      return createChatFromP2PComponentBuilderProvider.get();
    }

    @Override
    public AddParticipantToActiveCallComponent.Builder getAddParticipantToActiveCallScreen() {
      return getAddParticipantToActiveCallScreenProvider.get();
    }

    @Override
    public EditContactScreenComponent.Builder getEditContactScreen() {
      return editContactScreenComponentBuilderProvider.get();
    }

    @Override
    public IncomingCallScreenComponent.Builder getIncomingCallScreen() {
      return incomingCallScreenComponentBuilderProvider.get();
    }

    @Override
    public OutgoingCallScreenComponent.Builder getOutgoingCallScreen() {
      return outgoingCallScreenComponentBuilderProvider.get();
    }

    @Override
    public UpdateAppScreenComponent.Builder getUpdateAppScreen() {
      return updateAppScreenComponentBuilderProvider.get();
    }

    @Override
    public SettingsScreenComponent.Builder getSettingsScreen() {
      return settingsScreenComponentBuilderProvider.get();
    }

    @Override
    public AddContactScreenComponent.Builder getAddContactScreen() {
      return addContactScreenComponentBuilderProvider.get();
    }

    /**
     * Every user card screen should take its own builder and component, because the profile id is
     * fixed per component from the builder's module.
     */
    @Override
    public UserCardScreenComponent.Builder getUserCardScreen() {
      return userCardScreenComponentBuilderProvider.get();
    }

    @Override
    public AddNoteContactScreenComponent.Builder getAddNoteContactScreen() {
      return addNoteContactScreenComponentBuilderProvider.get();
    }

    @Override
    public DialPadScreenComponent.Builder getDialPadScreen() {
      return getDialPadScreenProvider.get();
    }

    @Override
    public ShareScreenComponent.Builder getShareScreen() {
      return shareScreenComponentBuilderProvider.get();
    }

    @Override
    public ForwardScreenComponent.Builder getForwardScreen() {
      return getForwardScreenProvider.get();
    }

    @Override
    public ChatGalleryViewerComponent.Builder getGalleryViewer() {
      return getGalleryViewerProvider.get();
    }

    @Override
    public ChatGalleryScreenComponent.Builder getChatGalleryScreen() {
      return getChatGalleryScreenProvider.get();
    }

    @Override
    public MessageInfoScreenComponent.Builder getMessageInfoScreen() {
      return getMessageInfoScreenProvider.get();
    }

    @Override
    public EventScreenComponent.Builder getEventScreen() {
      return eventScreenComponentBuilderProvider.get();
    }

    @Override
    public void inject(MainScreenTabLayout tabs) {
      mainScreenTabLayoutMembersInjector.injectMembers(tabs);
    }

    @Override
    public void inject(BadgeControl badge) {
      badgeControlMembersInjector.injectMembers(badge);
    }

    @Override
    public void inject(VideoCallBadgeControl badge) {
      videoCallBadgeControlMembersInjector.injectMembers(badge);
    }

    // HeaderBase has no injectable members
    @Override
    public void inject(
        HeaderBase control) {
      MembersInjectors.noOp().injectMembers(control);
    }

    @Override
    public void inject(LoadingProgressControl control) {
      loadingProgressControlMembersInjector.injectMembers(control);
    }

    @Override
    public void inject(UploadingControl control) {
      uploadingControlMembersInjector.injectMembers(control);
    }

    @Override
    public void inject(SmartEditText control) {
      smartEditTextMembersInjector.injectMembers(control);
    }

    @Override
    public void inject(MainScreenHeaderControl control) {
      mainScreenHeaderControlMembersInjector.injectMembers(control);
    }

    @Override
    public void inject(FastScrollRecyclerView recyclerView) {
      fastScrollRecyclerViewMembersInjector.injectMembers(recyclerView);
    }

    @Override
    public void inject(JoinToEventEnterPasswordDialogFragment fragment) {
      joinToEventEnterPasswordDialogFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The parameter is a ScreenSearchHeaderControl despite its name; the ScreenSearchHeaderControl
     * injector is used.
     */
    @Override
    public void inject(ScreenSearchHeaderControl recyclerView) {
      screenSearchHeaderControlMembersInjector.injectMembers(recyclerView);
    }

    @Override
    public void inject(VideoConnectionErrorControl control) {
      videoConnectionErrorControlMembersInjector.injectMembers(control);
    }

    // VideoConnectionInProgressControl has no injectable members
    @Override
    public void inject(VideoConnectionInProgressControl control) {
      MembersInjectors.noOp().injectMembers(control);
    }

    @Override
    public void inject(MutedVideoStubControl control) {
      mutedVideoStubControlMembersInjector.injectMembers(control);
    }

    /**
     * Per-screen component for the user card. Its presenter, model and profile id are cached once
     * per instance of this class. Two user card screens that share one component would share one
     * profile and one presenter.
     */
    private final class UserCardScreenComponentImpl implements UserCardScreenComponent {
      private Provider<UserCardScreenPresenterInterface> providePresenterProvider;

      private Provider<UserCardScreenPresenterLinkToChildInterface> providePresenterForChildProvider;

      private Provider<String> provideProfileId$app_marketReleaseProvider;

      private Provider<UserCardModelInterface> provideUserCardStoryModelProvider;

      private Provider<UserCardPresenterInterface> provideUserCardStoryPresenterProvider;

      private Provider<UserCardModel> userCardModelProvider;

      private Provider<UserCardPresenter> userCardPresenterProvider;

      private Provider<UserCardScreenPresenter> userCardScreenPresenterProvider;

      private MembersInjector<UserCardScreenActivity> userCardScreenActivityMembersInjector;

      private MembersInjector<UserCardView> userCardViewMembersInjector;

      /**
       * All providers are wired once, here. Nothing is created lazily at inject time except the
       * cached instances behind the DoubleCheck providers.
       */
      private UserCardScreenComponentImpl(UserCardScreenComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Order matters in this method. Each factory or injector is handed provider fields as they
       * stand at the moment of the call. Moving an assignment below its first use passes a null
       * that is never refreshed.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final UserCardScreenComponentBuilder builder) {
        // The single cached screen presenter. Both the activity-facing and the child-facing
        // bindings below wrap this same provider, so the activity and the nested UserCardPresenter
        // talk to one instance. Giving either its own factory would split that state.
        this.userCardScreenPresenterProvider =
            DoubleCheck.provider(
                UserCardScreenPresenter_Factory.create(
                    MembersInjectors.noOp(), provideScreensRouterProvider));
        // Wrapping a caching provider again still yields the one instance held by
        // userCardScreenPresenterProvider.
        this.providePresenterProvider = DoubleCheck.provider(userCardScreenPresenterProvider);
        // The activity receives the screen presenter plus helper, resources and panel controllers.
        // Two of these come from the outer component and two from the presentation component, so
        // both must already be initialized.
        this.userCardScreenActivityMembersInjector =
            UserCardScreenActivity_MembersInjector.create(
                provideCommonUIHelperProvider,
                provideResourcesServiceProvider,
                providePresenterProvider,
                provideConnectionPanelControllerProvider,
                provideNewMessagePanelControllerProvider);
        // The profile id comes only from builder.userCardScreenModule. The builder must have been
        // given that module before build. The value is computed once and then reused for this
        // component's lifetime.
        this.provideProfileId$app_marketReleaseProvider =
            DoubleCheck.provider(
                UserCardScreenModule_ProvideProfileId$app_marketReleaseFactory.create(
                    builder.userCardScreenModule));
        // One model per component, tied to the profile id above. It must come after
        // provideProfileId$app_marketReleaseProvider, which it captures.
        this.userCardModelProvider =
            DoubleCheck.provider(
                UserCardModel_Factory.create(
                    MembersInjectors.noOp(),
                    provideProfileId$app_marketReleaseProvider,
                    provideUserServiceProvider,
                    provideInvitationsFacadeServiceProvider,
                    provideCoroutinesUIManagerProvider));
        // Interface binding for the model. It resolves to the same cached UserCardModel instance
        // rather than a second one.
        this.provideUserCardStoryModelProvider = DoubleCheck.provider(userCardModelProvider);
        // Child-facing view of the same screen presenter used at 420. UserCardPresenter uses it to
        // reach the screen-level presenter without holding the full interface.
        this.providePresenterForChildProvider = DoubleCheck.provider(userCardScreenPresenterProvider);
        // Depends on the model binding and on providePresenterForChildProvider. Both must be
        // assigned before this call, which is why it follows them.
        this.userCardPresenterProvider =
            DoubleCheck.provider(
                UserCardPresenter_Factory.create(
                    MembersInjectors.noOp(),
                    provideUserCardStoryModelProvider,
                    provideResourcesServiceProvider,
                    providePresenterForChildProvider));
        // Interface binding for the card presenter. Views injected by this component all share the
        // one cached UserCardPresenter.
        this.provideUserCardStoryPresenterProvider = DoubleCheck.provider(userCardPresenterProvider);
        // Last step, because it needs the card presenter binding just assigned. It also uses the
        // avatar loader and UI helper from the presentation component.
        this.userCardViewMembersInjector =
            UserCardView_MembersInjector.create(
                provideUserCardStoryPresenterProvider,
                provideCommonUIHelperProvider,
                provideAvatarsLoaderProvider);
      }

      /**
       * Fills the activity's injected members from this component. Call it once per activity
       * instance; every call receives the same cached screen presenter.
       */
      @Override
      public void inject(UserCardScreenActivity activity) {
        userCardScreenActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(UserCardView view) {
        userCardViewMembersInjector.injectMembers(view);
      }
    }
  }
}
