/*
 * Creates ContactCardPresenter instances, giving each one a model, a link to the parent contact
 * card screen presenter, the event bus and the clipboard service. Building the factory only stores
 * the providers. Each get() resolves all four, calls the presenter constructor with them, finishes
 * with field injection through the members injector, and returns the instance it built.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.model.ContactCardModelInterface;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter.ContactCardScreenPresenterLinkToChildInterface;

public final class ContactCardPresenter_Factory implements Factory<ContactCardPresenter> {
  private final MembersInjector<ContactCardPresenter> contactCardPresenterMembersInjector;

  private final Provider<ContactCardModelInterface> modelProvider;

  /**
   * Typed as the parent screen presenter's child-facing interface, so the card presenter reaches
   * its parent only through that interface.
   */
  private final Provider<ContactCardScreenPresenterLinkToChildInterface> parentScreenProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<ClipboardServiceInterface> clipboardServiceProvider;

  public ContactCardPresenter_Factory(
      MembersInjector<ContactCardPresenter> contactCardPresenterMembersInjector,
      Provider<ContactCardModelInterface> modelProvider,
      Provider<ContactCardScreenPresenterLinkToChildInterface> parentScreenProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ClipboardServiceInterface> clipboardServiceProvider) {
    this.contactCardPresenterMembersInjector = contactCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.parentScreenProvider = parentScreenProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.clipboardServiceProvider = clipboardServiceProvider;
  }

  @Override
  public ContactCardPresenter get() {
    // Java evaluates the provider calls left to right. If one of them throws, construction stops
    // before the presenter exists and the members injector never runs.
    return MembersInjectors.injectMembers(contactCardPresenterMembersInjector, new ContactCardPresenter(modelProvider.get(), parentScreenProvider.get(), eventBusServiceProvider.get(), clipboardServiceProvider.get()));
  }

  public static Factory<ContactCardPresenter> create(
      MembersInjector<ContactCardPresenter> contactCardPresenterMembersInjector,
      Provider<ContactCardModelInterface> modelProvider,
      Provider<ContactCardScreenPresenterLinkToChildInterface> parentScreenProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ClipboardServiceInterface> clipboardServiceProvider) {
    // Equivalent to calling the constructor. The result is returned as the Factory interface so
    // callers do not depend on this class.
    return new ContactCardPresenter_Factory(contactCardPresenterMembersInjector, modelProvider, parentScreenProvider, eventBusServiceProvider, clipboardServiceProvider);
  }
}
