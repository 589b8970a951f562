/*
 * Supplies ContactsListMainScreenPresenter objects to Dagger. Five providers feed the presenter's
 * constructor: the list model, the event bus service, a link to the parent main-screen presenter,
 * resources, and the connection panel controller. A members injector finishes the object
 * afterwards. The static create() and the constructor only capture these collaborators. All the
 * work happens in get(), which builds one new presenter per call.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.ContactsListMainScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterLinkToChildInterface;

public final class ContactsListMainScreenPresenter_Factory implements Factory<ContactsListMainScreenPresenter> {
  /**
   * Applied after construction, so members it sets are not available inside the presenter's
   * constructor.
   */
  private final MembersInjector<ContactsListMainScreenPresenter> contactsListMainScreenPresenterMembersInjector;

  private final Provider<ContactsListMainScreenModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  /**
   * Resolved at each get(), so the presenter receives whatever the parent binding yields at that
   * moment, not a value fixed when the factory was built.
   */
  private final Provider<MainScreenPresenterLinkToChildInterface> parentScreenProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  public ContactsListMainScreenPresenter_Factory(
      MembersInjector<ContactsListMainScreenPresenter> contactsListMainScreenPresenterMembersInjector,
      Provider<ContactsListMainScreenModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<MainScreenPresenterLinkToChildInterface> parentScreenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    this.contactsListMainScreenPresenterMembersInjector = contactsListMainScreenPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.parentScreenProvider = parentScreenProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
  }

  @Override
  public ContactsListMainScreenPresenter get() {
    // Providers are called left to right in constructor-parameter order. If any of them throws,
    // the rest are not called and no presenter is returned. Members injection returns the same
    // instance it was given, and get() hands back that instance.
    return MembersInjectors.injectMembers(
        contactsListMainScreenPresenterMembersInjector,
        new ContactsListMainScreenPresenter(
            modelProvider.get(),
            eventBusServiceProvider.get(),
            parentScreenProvider.get(),
            resourcesServiceProvider.get(),
            connectionPanelControllerProvider.get()));
  }

  /**
   * Static counterpart of the constructor. It returns the Factory interface so callers only rely
   * on get(), and it stores the six collaborators unchanged.
   */
  public static Factory<ContactsListMainScreenPresenter> create(
      MembersInjector<ContactsListMainScreenPresenter> contactsListMainScreenPresenterMembersInjector,
      Provider<ContactsListMainScreenModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<MainScreenPresenterLinkToChildInterface> parentScreenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    return new ContactsListMainScreenPresenter_Factory(
        contactsListMainScreenPresenterMembersInjector,
        modelProvider,
        eventBusServiceProvider,
        parentScreenProvider,
        resourcesServiceProvider,
        connectionPanelControllerProvider);
  }
}
