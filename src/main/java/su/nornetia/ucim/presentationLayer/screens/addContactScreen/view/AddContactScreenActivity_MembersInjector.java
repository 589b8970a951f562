/*
 * Fills the dependency fields of an add-contact screen activity from six Dagger providers. The
 * providers are captured once, through the constructor or the static create method, and reused for
 * every activity passed to injectMembers. On each injection, five providers are asked for a value
 * that is written straight into the matching field of the activity. The presenter provider is
 * instead handed to the MVP base-class injector, which runs between the resources service and the
 * connection panel controller.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter.AddContactScreenPresenterInterface;

public final class AddContactScreenActivity_MembersInjector implements MembersInjector<AddContactScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<AddContactScreenPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public AddContactScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AddContactScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor; it returns the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<AddContactScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AddContactScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider) {
    return new AddContactScreenActivity_MembersInjector(
        commonUIHelperProvider,
        resourcesServiceProvider,
        presenterProvider,
        connectionPanelControllerProvider,
        incomingMessagePanelControllerProvider,
        avatarsLoaderProvider);
  }

  @Override
  public void injectMembers(AddContactScreenActivity instance) {
    // Rejects a null activity before any provider is called, so a null target never triggers
    // dependency creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the activity gets a shared or a new object
    // depends on the provider's own scoping. If a provider throws, fields assigned earlier in this
    // method stay set and later ones stay unset.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // The provider itself is passed, not its value, so the base-class injector decides when and
    // how the presenter is obtained and stored.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
  }
}
