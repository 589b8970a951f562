package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.ContactListSelectContactModel;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.ContactListSelectContactModelInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorage;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.presenter.ContactsListSelectContactPresenter;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchModeController;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper_Factory;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter_Factory;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.model.viewConverter.ContactAddedViewConverter;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view.ContactsListAddParticipantFragment;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection.GroupChatAddParticipantComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.model.AddParticipantModel;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.model.AddParticipantModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.presenter.AddParticipantPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.presenter.AddParticipantPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.view.AddParticipantFragment;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.dependencyInjection.GroupChatEditComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.model.GroupChatEditModel;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.model.GroupChatEditModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.model.GroupChatEditModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.presenter.GroupChatEditPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.presenter.GroupChatEditPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.presenter.GroupChatEditPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.view.GroupChatEditFragment;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.view.GroupChatEditFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.CameraPermissionManager;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.CameraPermissionManager_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploader;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploader_Factory;

/**
 * Holds application-wide providers. Nested component classes reach them through
 * DaggerAppComponent.this, so they must be created from a live instance of this class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<DocumentsWebServiceInterface> provideDocumentsServiceProvider;

  private Provider<BitmapsServiceInterface> provideBitmapsServiceProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

  private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  /**
   * Providers here sit between the app-wide ones and the per-screen ones. A screen component reads
   * them through PresentationLayerComponentImpl.this.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<FileNameServiceInterface> provideFileNameServiceProvider;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<ImageLoadingFacadeInterface> provideImageLoaderConfiguratorProvider;

    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    /**
     * Inner class of the presentation component, which is an inner class of the app component.
     * Each instance keeps its enclosing instances alive and reads their providers directly.
     */
    private final class GroupChatInfoScreenComponentImpl implements GroupChatInfoScreenComponent {
      private Provider<UploadingFileGetterOptionsFactoryInterface> provideUploadingFileGetterOptions$app_marketReleaseProvider;

      /**
       * One room id provider shared by the edit model and the edit presenter, so both act on the
       * same chat room.
       */
      private Provider<String> provideChatRoomId$app_marketReleaseProvider;

      /**
       * Wires the group chat edit screen. The presenter and the uploading file getter need each
       * other, which is why a delegate stands in for the presenter during setup.
       */
      private final class GroupChatEditComponentImpl implements GroupChatEditComponent {
        private Provider<ExternalAppActionsHelperInterface> provideExternalAppActionsHelperProvider;

        private Provider<ExternalAppActionsHelper> externalAppActionsHelperProvider;

        private Provider<GroupChatEditModel> groupChatEditModelProvider;

        private Provider<AvatarUploader> avatarUploaderProvider;

        private Provider<AvatarUploaderInterface> provideAvatarUploaderProvider;

        private Provider<GroupChatEditModelInterface> provideEditModelProvider;

        private Provider<UploadingFileConsumerInterface> provideUploadingFileConsumerProvider;

        private Provider<GroupChatEditPresenter> groupChatEditPresenterProvider;

        private Provider<UploadingFileGetterStartInterface> provideUploadingFileGetterStartProvider;

        private Provider<UploadingFileGetter> uploadingFileGetterProvider;

        private Provider<UploadingFileGetterInterface> provideUploadingFileGetterProvider;

        private Provider<GroupChatEditPresenterInterface> provideEditPresenterProvider;

        private Provider<PermissionConsumer> povidePermissionConsumerProvider;

        /**
         * Set once in initialize and used by inject(). Calling inject() before construction
         * completes is impossible, because initialize runs in the constructor.
         */
        private MembersInjector<GroupChatEditFragment> groupChatEditFragmentMembersInjector;

        private Provider<CameraPermissionManager> cameraPermissionManagerProvider;

        private Provider<PermissionManager> providePermissionManagerProvider;

        /**
         * The builder carries no state. All inputs come from the enclosing components through
         * their implicit outer references.
         */
        private GroupChatEditComponentImpl(GroupChatEditComponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final GroupChatEditComponentBuilder builder) {
          // The model is built first because the presenter below needs provideEditModelProvider.
          // DoubleCheck caches one instance per component. Wrapping an existing DoubleCheck again
          // returns the same provider, so the concrete and interface fields share that instance.
          // The same holds for AvatarUploader and the other paired fields below.
          provideEditModelProvider = (Provider) DoubleCheck.provider(groupChatEditModelProvider = DoubleCheck.provider(GroupChatEditModel_Factory.create(provideAvatarUploaderProvider = (Provider) DoubleCheck.provider(avatarUploaderProvider = DoubleCheck.provider(AvatarUploader_Factory.create(DaggerAppComponent.this.provideFileSystemServiceProvider,
              DaggerAppComponent.this.provideDocumentsServiceProvider,
              DaggerAppComponent.this.provideBitmapsServiceProvider,
              DaggerAppComponent.this.provideEventBusServiceProvider,
              PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider))),
              DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider,
              DaggerAppComponent.this.provideInstantMessagingServiceProvider,
              PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider,
              GroupChatInfoScreenComponentImpl.this.provideChatRoomId$app_marketReleaseProvider)));
          // The presenter and the file getter depend on each other, so the presenter is bound through a delegate first
          provideUploadingFileConsumerProvider = (Provider) DoubleCheck.provider(groupChatEditPresenterProvider = new DelegateFactory<>());
          // Not wrapped in DoubleCheck, so every get() makes a new helper. The file getter and the
          // camera permission manager each receive their own instance.
          provideExternalAppActionsHelperProvider = (Provider) (externalAppActionsHelperProvider = ExternalAppActionsHelper_Factory.create(DaggerAppComponent.this.provideContext$app_marketReleaseProvider,
              DaggerAppComponent.this.provideResourcesServiceProvider,
              DaggerAppComponent.this.provideFileSystemServiceProvider,
              PresentationLayerComponentImpl.this.provideFileNameServiceProvider,
              PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
          // The consumer passed here is still the unset delegate. Nothing may call get() on it, or
          // on the getter, before the presenter is bound a few lines below; an unset
          // DelegateFactory throws IllegalStateException.
          provideUploadingFileGetterStartProvider = (Provider) DoubleCheck.provider(uploadingFileGetterProvider = DoubleCheck.provider(UploadingFileGetter_Factory.create(MembersInjectors.noOp(),
              GroupChatInfoScreenComponentImpl.this.provideUploadingFileGetterOptions$app_marketReleaseProvider,
              provideUploadingFileConsumerProvider,
              PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
              DaggerAppComponent.this.provideResourcesServiceProvider,
              provideExternalAppActionsHelperProvider,
              DaggerAppComponent.this.provideBitmapsServiceProvider,
              PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider)));
          // Wraps the same cached provider as the start interface above. Both interfaces return
          // the one UploadingFileGetter, which also serves as the consumer's counterpart in the
          // cycle.
          provideUploadingFileGetterProvider = (Provider) DoubleCheck.provider(uploadingFileGetterProvider);
          ((DelegateFactory) groupChatEditPresenterProvider)
              .setDelegatedProvider(groupChatEditPresenterProvider = DoubleCheck.provider(GroupChatEditPresenter_Factory.create(MembersInjectors.noOp(),
              GroupChatInfoScreenComponentImpl.this.provideChatRoomId$app_marketReleaseProvider,
              provideEditModelProvider, DaggerAppComponent.this.provideScreensRouterProvider,
              DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
              DaggerAppComponent.this.provideResourcesServiceProvider,
              DaggerAppComponent.this.provideFileSystemServiceProvider,
              provideUploadingFileGetterStartProvider, provideUploadingFileGetterProvider)));
          // By now groupChatEditPresenterProvider points at the DoubleCheck, not the delegate. The
          // presenter interface, the uploading-file consumer and the delegate therefore all
          // resolve to one presenter instance per component. The delegate may be set only once; a
          // second setDelegatedProvider call throws.
          provideEditPresenterProvider = (Provider) DoubleCheck.provider(groupChatEditPresenterProvider);
          // The permission consumer is that same UploadingFileGetter instance, so camera
          // permission results reach the object that started the file request.
          povidePermissionConsumerProvider = (Provider) DoubleCheck.provider(uploadingFileGetterProvider);
          // One camera permission manager per component, fed by the shared getter as its consumer
          // and by its own non-cached actions helper.
          providePermissionManagerProvider = (Provider) DoubleCheck.provider(cameraPermissionManagerProvider = DoubleCheck.provider(CameraPermissionManager_Factory.create(MembersInjectors.noOp(),
              povidePermissionConsumerProvider,
              DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
              PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
              DaggerAppComponent.this.provideResourcesServiceProvider,
              provideExternalAppActionsHelperProvider)));
          // The injector only holds providers, and objects are created when inject() runs. By then
          // the presenter cycle is fully wired, so this assignment must stay after
          // setDelegatedProvider.
          groupChatEditFragmentMembersInjector = GroupChatEditFragment_MembersInjector.create(provideEditPresenterProvider,
              PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
              PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider,
              providePermissionManagerProvider,
              PresentationLayerComponentImpl.this.provideImageLoaderConfiguratorProvider);
        }

        @Override
        public void inject(GroupChatEditFragment fragment) {
          // Each call fills the fragment from this component's cached instances. Fragments
          // injected from the same component share presenter, model and getter.
          groupChatEditFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Has no setters. Every build() returns a new component with its own set of cached
       * instances, so repeated builds do not share a presenter.
       */
      private final class GroupChatEditComponentBuilder implements GroupChatEditComponent.Builder {
        @Override
        public GroupChatEditComponent build() {
          return new GroupChatEditComponentImpl(this);
        }
      }

      /**
       * Wires the add-participant screen. Each instance gets its own checked-contacts storage and
       * mode controllers, because the providers live in instance fields.
       */
      private final class GroupChatAddParticipantComponentImpl implements GroupChatAddParticipantComponent {
        private Provider<List<GroupChatParticipant>> provideParticipants$app_marketReleaseProvider;

        private Provider<CheckedContactsStorage> checkedContactsStorageProvider;

        private Provider<ContactsListSelectContactPresenter> contactsListSelectContactPresenterProvider;

        private Provider<SelectContactPresenterLinkToChildInterface> providePresenterForChildsProvider;

        private Provider<ContactListSelectContactModel> contactListSelectContactModelProvider;

        private Provider<AddParticipantModel> addParticipantModelProvider;

        private Provider<AddParticipantPresenter> addParticipantPresenterProvider;

        private Provider<ViewConverterInterface> provideViewConverterProvider;

        private Provider<AddParticipantPresenterInterface> providePresenterProvider;

        private MembersInjector<ContactsListAddParticipantFragment> contactsListAddParticipantFragmentMembersInjector;

        private Provider<Boolean> provideSearchingFakePermission$app_marketReleaseProvider;

        private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCoreInterface> provideSearchingCoreProvider;

        private Provider<ContactAddedViewConverter> contactAddedViewConverterProvider;

        private MembersInjector<AddParticipantFragment> addParticipantFragmentMembersInjector;

        private Provider<AddParticipantModelInterface> provideAddParticipantModelProvider;

        private Provider<CheckedContactsStorageInterface> provideCheckedContactsStorageProvider;

        private Provider<ContactsListPresenterInterface> provideContactsListPresenterProvider;

        private Provider<ContactListSelectContactModelInterface> provideContactListModelProvider;

        private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore> searchingCoreProvider;

        private Provider<SearchModeController> searchModeControllerProvider;

        private Provider<ModeControllerBase> provideSearchModeControllerProvider;

        private Provider<su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController> mainModeControllerProvider;

        private Provider<ModeControllerBase> provideMainModeControllerProvider;

        /**
         * Setup runs in the constructor, so every provider field is assigned before any caller can
         * reach the component.
         */
        private GroupChatAddParticipantComponentImpl(GroupChatAddParticipantComponentBuilder builder) {
          initialize(builder);
        }
      }
    }
  }
}
