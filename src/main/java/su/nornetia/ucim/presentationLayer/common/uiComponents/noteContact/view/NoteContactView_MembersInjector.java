/*
 * Sets the commonUIHelper field on an existing NoteContactView, so a view created elsewhere
 * receives its helper afterwards. The constructor and create() only store the provider, and the
 * helper is resolved inside injectMembers.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class NoteContactView_MembersInjector implements MembersInjector<NoteContactView> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public NoteContactView_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  public static MembersInjector<NoteContactView> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new NoteContactView_MembersInjector(commonUIHelperProvider);
  }

  @Override
  public void injectMembers(NoteContactView instance) {
    // Null is rejected before any provider work, so a null view fails without calling get() on the
    // helper provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonUIHelper = commonUIHelperProvider.get();
  }
}
