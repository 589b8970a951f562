/*
 * Builds a ContactsListMainScreenModel by first calling its constructor with values from five
 * providers, then running a members injector over the new object for its field dependencies. The
 * providers and the injector are stored at construction and used only inside get, so each get call
 * produces a separate model. Field injection follows the constructor, so the model's constructor
 * cannot depend on injected fields.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase;

public final class ContactsListMainScreenModel_Factory implements Factory<ContactsListMainScreenModel> {
  private final MembersInjector<ContactsListMainScreenModel> contactsListMainScreenModelMembersInjector;

  /**
   * Both mode controller providers share the type ModeControllerBase, so only their position tells
   * main from search; swapping them in create or the constructor compiles without complaint and
   * exchanges the two modes.
   */
  private final Provider<ModeControllerBase> mainModeControllerProvider;

  private final Provider<ModeControllerBase> searchModeControllerProvider;

  private final Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider;

  private final Provider<InvitationsFacadeServiceInterface> invitationsFacadeServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  /**
   * Only keeps references; no provider is resolved here.
   */
  public ContactsListMainScreenModel_Factory(
      MembersInjector<ContactsListMainScreenModel> contactsListMainScreenModelMembersInjector,
      Provider<ModeControllerBase> mainModeControllerProvider,
      Provider<ModeControllerBase> searchModeControllerProvider,
      Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider,
      Provider<InvitationsFacadeServiceInterface> invitationsFacadeServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.contactsListMainScreenModelMembersInjector = contactsListMainScreenModelMembersInjector;
    this.mainModeControllerProvider = mainModeControllerProvider;
    this.searchModeControllerProvider = searchModeControllerProvider;
    this.contactsFacadeServiceProvider = contactsFacadeServiceProvider;
    this.invitationsFacadeServiceProvider = invitationsFacadeServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public ContactsListMainScreenModel get() {
    // Arguments are resolved left to right, main controller before search controller and coroutine
    // manager last; Dagger's MembersInjectors.injectMembers then applies the injector and returns
    // the same model. A throwing provider stops the build before any model exists.
    return MembersInjectors.injectMembers(contactsListMainScreenModelMembersInjector, new ContactsListMainScreenModel(mainModeControllerProvider.get(), searchModeControllerProvider.get(), contactsFacadeServiceProvider.get(), invitationsFacadeServiceProvider.get(), coroutinesManagerProvider.get()));
  }

  /**
   * Forwards to the constructor in identical order, so the main and search controller providers
   * must stay in that order here too.
   */
  public static Factory<ContactsListMainScreenModel> create(
      MembersInjector<ContactsListMainScreenModel> contactsListMainScreenModelMembersInjector,
      Provider<ModeControllerBase> mainModeControllerProvider,
      Provider<ModeControllerBase> searchModeControllerProvider,
      Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider,
      Provider<InvitationsFacadeServiceInterface> invitationsFacadeServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new ContactsListMainScreenModel_Factory(contactsListMainScreenModelMembersInjector, mainModeControllerProvider, searchModeControllerProvider, contactsFacadeServiceProvider, invitationsFacadeServiceProvider, coroutinesManagerProvider);
  }
}
