/*
 * Fills the injectable members of an already constructed ContactEditorView. The presenter is
 * handed to the base MVP view's injector, then the common UI helper is assigned straight to the
 * view's field. Callers construct the view themselves and must call injectMembers before relying
 * on either member.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpViewBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.presenter.ContactEditorPresenterInterface;

/**
 * A {@link dagger.MembersInjector} implementation for {@link ContactEditorView}.
 */
public final class ContactEditorView_MembersInjector
    implements MembersInjector<ContactEditorView> {
  private final Provider<ContactEditorPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public ContactEditorView_MembersInjector(
      Provider<ContactEditorPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  public static MembersInjector<ContactEditorView> create(
      Provider<ContactEditorPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new ContactEditorView_MembersInjector(presenterProvider, commonUIHelperProvider);
  }

  @Override
  public void injectMembers(ContactEditorView instance) {
    // A null view is rejected with a NullPointerException instead of silently skipping injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes over as a provider, not a resolved value, to the base view's static
    // injector; this step runs before the helper is assigned.
    MvpViewBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // Direct assignment requires commonUIHelper to be visible from this package; the provider is
    // queried again on every injection.
    instance.commonUIHelper = commonUIHelperProvider.get();
  }
}
