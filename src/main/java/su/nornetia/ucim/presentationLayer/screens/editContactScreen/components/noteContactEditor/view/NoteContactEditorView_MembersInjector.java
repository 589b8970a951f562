/*
 * Fills the two injectable fields of an existing NoteContactEditorView from Dagger providers. The
 * constructor or create stores the providers once. Each injectMembers call then asks each provider
 * for a value and writes it straight into the view's fields. The view must therefore already
 * exist, and its fields are set only after its constructor has run.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.presenter.NoteContactEditorPresenterInterface;

public final class NoteContactEditorView_MembersInjector implements MembersInjector<NoteContactEditorView> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<NoteContactEditorPresenterInterface> presenterProvider;

  public NoteContactEditorView_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<NoteContactEditorPresenterInterface> presenterProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoteContactEditorView> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<NoteContactEditorPresenterInterface> presenterProvider) {
    return new NoteContactEditorView_MembersInjector(commonUIHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NoteContactEditorView instance) {
    // The null check throws NullPointerException before any provider is called, so a failed
    // injection consults neither provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
