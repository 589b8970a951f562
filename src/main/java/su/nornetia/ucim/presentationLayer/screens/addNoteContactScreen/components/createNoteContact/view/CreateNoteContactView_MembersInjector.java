/*
 * Sets the UI helper and the presenter fields on a note-contact creation view using two Dagger
 * providers. The providers are stored once and queried again each time injectMembers is called.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.presenter.CreateNoteContactPresenterInterface;

public final class CreateNoteContactView_MembersInjector implements MembersInjector<CreateNoteContactView> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<CreateNoteContactPresenterInterface> presenterProvider;

  public CreateNoteContactView_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<CreateNoteContactPresenterInterface> presenterProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateNoteContactView> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<CreateNoteContactPresenterInterface> presenterProvider) {
    return new CreateNoteContactView_MembersInjector(commonUIHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateNoteContactView instance) {
    // Fails before any provider is queried, so a null view causes no dependency resolution.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper is set before the presenter, so if the presenter provider throws, the view keeps
    // the helper but has no presenter.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
