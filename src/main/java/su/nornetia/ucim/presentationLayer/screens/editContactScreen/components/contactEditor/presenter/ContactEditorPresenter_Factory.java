/*
 * Supplies ContactEditorPresenter instances from a member injector plus providers for the
 * presenter's model, its link back to the parent edit-contact screen presenter, the resources
 * service and the connection panel controller. get() pulls one value from each provider, hands the
 * four values to the presenter's constructor in that order, then lets the member injector finish
 * the object before it is returned. Construction is deferred until get(), and each call yields a
 * new presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.model.ContactEditorModelInterface;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter.EditContactScreenPresenterLinkToChildInterface;

/**
 * {@link dagger.internal.Factory} implementation for {@link ContactEditorPresenter}.
 */
public final class ContactEditorPresenter_Factory implements Factory<ContactEditorPresenter> {
  /**
   * Runs only after the presenter's constructor has returned, so members it sets are still unset
   * while that constructor executes.
   */
  private final MembersInjector<ContactEditorPresenter> contactEditorPresenterMembersInjector;

  private final Provider<ContactEditorModelInterface> modelProvider;

  private final Provider<EditContactScreenPresenterLinkToChildInterface> parentScreenProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  public ContactEditorPresenter_Factory(
      MembersInjector<ContactEditorPresenter> contactEditorPresenterMembersInjector,
      Provider<ContactEditorModelInterface> modelProvider,
      Provider<EditContactScreenPresenterLinkToChildInterface> parentScreenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    // Stores references only; none of the providers is called here, so a dependency that is not
    // yet available at wiring time only matters once get() runs.
    this.contactEditorPresenterMembersInjector = contactEditorPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.parentScreenProvider = parentScreenProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
  }

  @Override
  public ContactEditorPresenter get() {
    // Java evaluates the constructor arguments left to right, so the model is obtained first and a
    // provider that throws stops construction before later providers are called; the injected
    // instance itself is returned.
    return MembersInjectors.injectMembers(
        contactEditorPresenterMembersInjector,
        new ContactEditorPresenter(
            modelProvider.get(),
            parentScreenProvider.get(),
            resourcesServiceProvider.get(),
            connectionPanelControllerProvider.get()));
  }

  /**
   * Creates a factory over the given injector and providers; nothing is resolved until get() is
   * called on the result.
   */
  public static Factory<ContactEditorPresenter> create(
      MembersInjector<ContactEditorPresenter> contactEditorPresenterMembersInjector,
      Provider<ContactEditorModelInterface> modelProvider,
      Provider<EditContactScreenPresenterLinkToChildInterface> parentScreenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    return new ContactEditorPresenter_Factory(
        contactEditorPresenterMembersInjector,
        modelProvider,
        parentScreenProvider,
        resourcesServiceProvider,
        connectionPanelControllerProvider);
  }
}
