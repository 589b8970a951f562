/*
 * Fills the injected fields of an MvpActivityBase, typed by its view and presenter parameters. The
 * five providers given to create are stored as fields. injectMembers asks each provider for a
 * value and writes it directly into the activity's fields, which must be reachable from this
 * package. injectPresenter sets only the presenter, for callers that need that field alone.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

/**
 * TP is bounded to presenters that accept TV or a supertype, so the presenter provider matches the
 * activity's view type.
 */
public final class MvpActivityBase_MembersInjector<TV extends ViewInterface, TP extends PresenterBaseInterface<? super TV>> implements MembersInjector<MvpActivityBase<TV, TP>> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<TP> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider;

  public MvpActivityBase_MembersInjector(Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<TP> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
  }

  /**
   * The type parameters are declared on the method because a static create cannot use the class's
   * own TV and TP.
   */
  public static <TV extends ViewInterface, TP extends PresenterBaseInterface<? super TV>> MembersInjector<MvpActivityBase<TV, TP>> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<TP> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    return new MvpActivityBase_MembersInjector<TV, TP>(commonUIHelperProvider, resourcesServiceProvider, presenterProvider, connectionPanelControllerProvider, incomingMessagePanelControllerProvider);
  }

  @Override
  public void injectMembers(MvpActivityBase<TV, TP> instance) {
    // A null activity fails fast before any provider runs, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call draws fresh values from the providers. Injecting the same activity twice replaces
    // every field, and whether the presenter is a new object depends on how its provider is bound.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
  }

  /**
   * There is no null check here, so a null instance throws on the field write. The other fields
   * keep whatever they already held.
   */
  public static <TV extends ViewInterface, TP extends PresenterBaseInterface<? super TV>> void injectPresenter(
      MvpActivityBase<TV, TP> instance, Provider<TP> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
