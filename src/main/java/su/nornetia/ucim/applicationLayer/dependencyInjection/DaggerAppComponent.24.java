package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.mvvm.informer.InformingViewModel;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardService;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardService_Factory;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ContactCardScreenParam;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.dependencyInjection.ChatComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection.FileCardComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection.UploadFileCardComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection.VideoCallComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.view.ChatScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.model.ContactCardModel;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.model.ContactCardModelInterface;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.model.ContactCardModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.presenter.ContactCardPresenter;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.presenter.ContactCardPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.presenter.ContactCardPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.view.ContactCardView;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.view.ContactCardView_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection.ContactCardScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection.ContactCardScreenModule;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection.ContactCardScreenModule_ProvideScreenParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.model.ContactCardScreenModel;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.model.ContactCardScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.model.ContactCardScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter.ContactCardScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter.ContactCardScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter.ContactCardScreenPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter.ContactCardScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.view.ContactCardScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.view.ContactCardScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.additional.AdditionalSubscribeConnectionManager;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe.SubscribeConnectionManagerInterface;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;

  /**
   * This is an inner, non-static class, so its subcomponents can read DaggerAppComponent's
   * providers through DaggerAppComponent.this.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private final class ChatScreenComponentImpl implements ChatScreenComponent {
      private Provider<InstantMessagingCallWebServiceInterface> provideInstantMessagingCallServiceProvider;

      private Provider<UploadingFileConsumerInterface> providePresenterForInputProvider;

      /**
       * The three PermissionManager providers share one type and differ only by field. Passing the
       * wrong one to a consumer still compiles.
       */
      private Provider<PermissionManager> provideCameraPermissionManager$app_marketReleaseProvider;

      private Provider<PermissionManager> provideReadExternalStoragePermissionManager$app_marketReleaseProvider;

      private Provider<PermissionManager> provideVideoCallPermissionManager$app_marketReleaseProvider;

      private Provider<PermissionConsumer> provideUploadingFileGetterPermissionsProvider;

      private Provider<PermissionConsumer> provideChatScreenPresenterPermissionsProvider;

      private Provider<ExternalAppActionsHelperInterface> provideExternalAppActionsHelperProvider;

      private Provider<UploadingFileGetterInterface> provideUploadingFileGetterProvider;

      private Provider<UploadingFileGetterOptionsFactoryInterface> provideUploadingFileGetterOptions$app_marketReleaseProvider;

      private Provider<ChatScreenParams> provideChatScreenParam$app_marketReleaseProvider;

      private Provider<ExternalAppActionsHelper> externalAppActionsHelperProvider;

      private Provider<UploadingFileGetter> uploadingFileGetterProvider;

      private Provider<ChatScreenPresenter> chatScreenPresenterProvider;

      private Provider<ChatScreenPresenterInterface> providePresenterProvider;

      private MembersInjector<ChatScreenActivity> chatScreenActivityMembersInjector;

      private Provider<ChatComponent.Builder> chatComponentBuilderProvider;

      private Provider<FileCardComponent.Builder> fileCardComponentBuilderProvider;

      private Provider<UploadFileCardComponent.Builder> uploadFileCardComponentBuilderProvider;

      private Provider<VideoCallComponent.Builder> videoCallComponentBuilderProvider;

      private Provider<InformingViewModel> provideProvider;

      private Provider<InstantMessagingCallWebService> instantMessagingCallWebServiceProvider;

      /**
       * These are fully qualified because the imports bring in eventScreen classes with the same
       * simple names. These fields use the chatScreen ones, so the two must not be swapped.
       */
      private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.additional.AdditionalSubscribeConnectionManager> provideAdditionalSubscribeConnectionManager$app_marketReleaseProvider;

      private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManagerInterface> provideSubscribeConnectionManager$app_marketReleaseProvider;

      private ChatScreenComponentImpl(ChatScreenComponentBuilder builder) {
        // All providers and injectors are assigned in initialize before the constructor returns.
        // No inject call can see them unset.
        initialize(builder);
      }
    }

    private final class ContactCardScreenComponentImpl implements ContactCardScreenComponent {
      private Provider<ContactCardScreenPresenterInterface> providePresenterProvider;

      private Provider<ContactCardPresenterInterface> provideContactCardStoryPresenterProvider;

      private Provider<ClipboardServiceInterface> provideClipboardServiceProvider;

      private Provider<ContactCardScreenModel> contactCardScreenModelProvider;

      private Provider<ContactCardScreenModelInterface> provideModelProvider;

      private Provider<ContactCardScreenParam> provideScreenParams$app_marketReleaseProvider;

      private Provider<ContactCardScreenPresenter> contactCardScreenPresenterProvider;

      private Provider<ContactCardScreenPresenterLinkToChildInterface> providePresenterForChildsProvider;

      private MembersInjector<ContactCardView> contactCardViewMembersInjector;

      private Provider<ContactCardPresenter> contactCardPresenterProvider;

      private MembersInjector<ContactCardScreenActivity> contactCardScreenActivityMembersInjector;

      private Provider<ContactCardModel> contactCardModelProvider;

      private Provider<ContactCardModelInterface> provideContactCardStoryModelProvider;

      private Provider<ClipboardService> clipboardServiceProvider;

      private ContactCardScreenComponentImpl(ContactCardScreenComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ContactCardScreenComponentBuilder builder) {
        // The screen params provider is scoped with DoubleCheck, so the screen model, the screen
        // presenter and the card model all get the same ContactCardScreenParam instance. It must
        // be assigned first, because each factory below takes the field's value when it is
        // created; a provider still null at that point stays null inside the factory.
        provideScreenParams$app_marketReleaseProvider = DoubleCheck.provider(ContactCardScreenModule_ProvideScreenParams$app_marketReleaseFactory.create(builder.contactCardScreenModule));
        // Each factory gets MembersInjectors.noOp(), so nothing beyond the constructor arguments
        // is injected. DoubleCheck.provider returns an argument that is already a DoubleCheck as
        // it is, so both fields hand out one model per component.
        provideModelProvider = DoubleCheck.provider(contactCardScreenModelProvider = DoubleCheck.provider(ContactCardScreenModel_Factory.create(MembersInjectors.noOp(),
            provideScreenParams$app_marketReleaseProvider,
            DaggerAppComponent.this.provideContactFacadeServiceProvider,
            PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider)));
        // This depends on provideModelProvider, so it must stay after the model assignment above.
        providePresenterProvider = DoubleCheck.provider(contactCardScreenPresenterProvider = DoubleCheck.provider(ContactCardScreenPresenter_Factory.create(MembersInjectors.noOp(),
            provideScreenParams$app_marketReleaseProvider,
            DaggerAppComponent.this.provideScreensRouterProvider,
            DaggerAppComponent.this.provideResourcesServiceProvider, provideModelProvider,
            DaggerAppComponent.this.provideEventBusServiceProvider)));
        // The activity injector captures providePresenterProvider and the outer component's
        // providers at this point. Those outer fields must already be set when this component is
        // built, or the activity receives nulls.
        contactCardScreenActivityMembersInjector = ContactCardScreenActivity_MembersInjector.create(PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
            DaggerAppComponent.this.provideResourcesServiceProvider, providePresenterProvider,
            DaggerAppComponent.this.provideConnectionPanelControllerProvider,
            PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider);
        // The card model is scoped separately from the screen model: a second instance, built from
        // the same screen params.
        provideContactCardStoryModelProvider = DoubleCheck.provider(contactCardModelProvider = DoubleCheck.provider(ContactCardModel_Factory.create(MembersInjectors.noOp(),
            provideScreenParams$app_marketReleaseProvider,
            DaggerAppComponent.this.provideContactFacadeServiceProvider,
            PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider)));
        // This wraps the same DoubleCheck as providePresenterProvider, so the card presenter and
        // the activity talk to one ContactCardScreenPresenter instance.
        providePresenterForChildsProvider = DoubleCheck.provider(contactCardScreenPresenterProvider);
        // This is not wrapped in DoubleCheck, so every get() builds a new ClipboardService from
        // the application context.
        provideClipboardServiceProvider = clipboardServiceProvider = ClipboardService_Factory.create(DaggerAppComponent.this.provideContext$app_marketReleaseProvider);
        // This must come last, because the card presenter factory reads the card model, the
        // link-to-child presenter and the clipboard provider assigned above.
        // provideContactCardStoryPresenterProvider is assigned inline here and nowhere else.
        contactCardViewMembersInjector = ContactCardView_MembersInjector.create(provideContactCardStoryPresenterProvider = DoubleCheck.provider(contactCardPresenterProvider = DoubleCheck.provider(ContactCardPresenter_Factory.create(MembersInjectors.noOp(),
            provideContactCardStoryModelProvider, providePresenterForChildsProvider,
            DaggerAppComponent.this.provideEventBusServiceProvider, provideClipboardServiceProvider))),
            PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
            PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider);
      }

      @Override
      public void inject(ContactCardScreenActivity activity) {
        contactCardScreenActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(ContactCardView view) {
        contactCardViewMembersInjector.injectMembers(view);
      }
    }

    /**
     * The module is required, and it is the only source of the screen params.
     */
    private final class ContactCardScreenComponentBuilder implements ContactCardScreenComponent.Builder {
      private ContactCardScreenModule contactCardScreenModule;

      @Override
      public ContactCardScreenComponent build() {
        // build() fails with IllegalStateException when init() was never called.
        if (contactCardScreenModule == null) {
          throw new IllegalStateException(ContactCardScreenModule.class.getCanonicalName() + " must be set");
        }
        return new ContactCardScreenComponentImpl(this);
      }

      @Override
      public ContactCardScreenComponentBuilder init(ContactCardScreenModule module) {
        // A null module is rejected here, and a second init() call replaces the first module.
        contactCardScreenModule = Preconditions.checkNotNull(module);
        return this;
      }
    }

    /**
     * These are read by ContactCardScreenComponentImpl.initialize when that component is built, so
     * they must be assigned before any contact card screen component is created.
     */
    private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;
  }
}
