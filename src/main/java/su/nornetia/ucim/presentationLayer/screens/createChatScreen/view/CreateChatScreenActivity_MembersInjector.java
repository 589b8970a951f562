/*
 * Injects seven dependencies into a CreateChatScreenActivity in a fixed order. The UI helper and
 * resources service are written first, then the presenter goes through the MVP activity base
 * injector. The connection panel controller, incoming message panel controller, avatar loader and
 * checked-contacts storage follow. All seven providers come in through the constructor or create
 * and are stored unchanged; none is read until injectMembers runs, and each is read again on every
 * call.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatScreenPresenterInterface;

public final class CreateChatScreenActivity_MembersInjector
    implements MembersInjector<CreateChatScreenActivity> {
  /**
   * Each of the seven provider parameters has a different type argument, so passing them in the
   * wrong order fails to compile instead of wiring fields to the wrong dependency.
   */
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<CreateChatScreenPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface>
      incomingMessagePanelControllerProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  /**
   * Same storage interface type that CreateChatFragment_MembersInjector and the converter factory
   * take, so the activity and its fragment both reach checked contacts through the bound
   * implementation.
   */
  private final Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider;

  public CreateChatScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<CreateChatScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.checkedContactsStorageProvider = checkedContactsStorageProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface so callers do
   * not depend on this concrete class.
   */
  public static MembersInjector<CreateChatScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<CreateChatScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    return new CreateChatScreenActivity_MembersInjector(
        commonUIHelperProvider,
        resourcesServiceProvider,
        presenterProvider,
        connectionPanelControllerProvider,
        incomingMessagePanelControllerProvider,
        avatarsLoaderProvider,
        checkedContactsStorageProvider);
  }

  @Override
  public void injectMembers(CreateChatScreenActivity instance) {
    // A null target is rejected up front, before any of the seven providers is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // Unlike in the fragment injectors, the presenter is set here after commonUIHelper and
    // resourcesService, not first. Reordering these calls changes which fields are already filled
    // while the base injector runs.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    // If a get throws partway through, the activity keeps the fields already assigned above and
    // the later ones stay unset. Direct writes also require every one of these fields to remain
    // non-private and visible from this package.
    instance.checkedContactsStorage = checkedContactsStorageProvider.get();
  }
}
