/*
 * Fills the dependency fields of an existing RootScreenActivity for Dagger. The six providers are
 * captured once at construction. Each injectMembers call asks every provider for one value and
 * writes it straight into the matching field of the given activity. The fields are assigned
 * directly rather than through setters or a constructor, so they must be visible from this
 * package. The activity already exists before injection, so any of its code that runs earlier sees
 * those fields unset.
 */
package su.nornetia.ucim.presentationLayer.screens.rootScreen.view;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.UserIsPrintingFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.presenter.RootScreenPresenterInterface;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RootScreenActivity_MembersInjector implements MembersInjector<RootScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<RootScreenPresenterInterface> presenterProvider;

  private final Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider;

  private final Provider<InvitationsFacadeServiceInterface> invitationsFacadeServiceProvider;

  private final Provider<UserIsPrintingFacadeServiceInterface> userIsPrintingFacadeServiceServiceProvider;

  public RootScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<RootScreenPresenterInterface> presenterProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<InvitationsFacadeServiceInterface> invitationsFacadeServiceProvider,
      Provider<UserIsPrintingFacadeServiceInterface> userIsPrintingFacadeServiceServiceProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.contactFacadeServiceProvider = contactFacadeServiceProvider;
    this.invitationsFacadeServiceProvider = invitationsFacadeServiceProvider;
    this.userIsPrintingFacadeServiceServiceProvider = userIsPrintingFacadeServiceServiceProvider;
  }

  public static MembersInjector<RootScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<RootScreenPresenterInterface> presenterProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<InvitationsFacadeServiceInterface> invitationsFacadeServiceProvider,
      Provider<UserIsPrintingFacadeServiceInterface> userIsPrintingFacadeServiceServiceProvider) {
    return new RootScreenActivity_MembersInjector(commonUIHelperProvider, resourcesServiceProvider, presenterProvider, contactFacadeServiceProvider, invitationsFacadeServiceProvider, userIsPrintingFacadeServiceServiceProvider);
  }

  @Override
  public void injectMembers(RootScreenActivity instance) {
    // A null activity fails fast with a NullPointerException carrying this message, before any
    // provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The fields are set in this fixed order, with one provider call each. If a provider throws,
    // the fields before it stay set and the ones after it keep their previous values.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // The presenter comes from its own provider, so whether the activity shares it with other
    // objects depends on how that provider is bound, not on this class.
    instance.presenter = presenterProvider.get();
    instance.contactFacadeService = contactFacadeServiceProvider.get();
    instance.invitationsFacadeService = invitationsFacadeServiceProvider.get();
    // The assignment is by field name, so this name must match the field declared in
    // RootScreenActivity exactly or the code will not compile.
    instance.userIsPrintingFacadeServiceService = userIsPrintingFacadeServiceServiceProvider.get();
  }
}
