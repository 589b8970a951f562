/*
 * Builds ContactsListSelectContactPresenter for Dagger in two stages. First, get() pulls the
 * model, event bus service, parent-screen link and connection panel controller from their
 * providers and passes them to the constructor. Then it runs the members injector on the new
 * presenter for any field or method injection. The factory holds only providers, so each
 * dependency is resolved when a presenter is requested, not when the factory is built. create()
 * assembles the factory from the injector and the four providers.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.ContactListSelectContactModelInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;

public final class ContactsListSelectContactPresenter_Factory
    implements Factory<ContactsListSelectContactPresenter> {
  /**
   * Applied only after the constructor returns, so nothing it injects is available to code inside
   * the presenter's constructor.
   */
  private final MembersInjector<ContactsListSelectContactPresenter>
      contactsListSelectContactPresenterMembersInjector;

  private final Provider<ContactListSelectContactModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  /**
   * Supplies the parent-screen link that the presenter receives as its third constructor argument.
   */
  private final Provider<SelectContactPresenterLinkToChildInterface> parentScreenProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  public ContactsListSelectContactPresenter_Factory(
      MembersInjector<ContactsListSelectContactPresenter>
          contactsListSelectContactPresenterMembersInjector,
      Provider<ContactListSelectContactModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<SelectContactPresenterLinkToChildInterface> parentScreenProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    this.contactsListSelectContactPresenterMembersInjector =
        contactsListSelectContactPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.parentScreenProvider = parentScreenProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
  }

  @Override
  public ContactsListSelectContactPresenter get() {
    // The providers are called left to right, model first. A provider that throws stops
    // construction before the later dependencies are fetched and before injection runs.
    return MembersInjectors.injectMembers(
        contactsListSelectContactPresenterMembersInjector,
        new ContactsListSelectContactPresenter(
            modelProvider.get(),
            eventBusServiceProvider.get(),
            parentScreenProvider.get(),
            connectionPanelControllerProvider.get()));
  }

  /**
   * The argument order mirrors the constructor. Because the four providers have distinct types, a
   * swapped pair fails to compile rather than miswiring the presenter.
   */
  public static Factory<ContactsListSelectContactPresenter> create(
      MembersInjector<ContactsListSelectContactPresenter>
          contactsListSelectContactPresenterMembersInjector,
      Provider<ContactListSelectContactModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<SelectContactPresenterLinkToChildInterface> parentScreenProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    return new ContactsListSelectContactPresenter_Factory(
        contactsListSelectContactPresenterMembersInjector,
        modelProvider,
        eventBusServiceProvider,
        parentScreenProvider,
        connectionPanelControllerProvider);
  }
}
