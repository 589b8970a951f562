/*
 * Produces NoteContactEditorPresenter instances from a model, a link to the parent edit-contact
 * screen presenter and the connection panel controller. The factory keeps the member injector and
 * three providers. get() resolves the providers in that order, passes the results to the
 * presenter's constructor and then runs member injection on the new presenter before returning it.
 * Unlike the contact editor presenter factory, no resources service is supplied.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.model.NoteContactEditorModelInterface;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter.EditContactScreenPresenterLinkToChildInterface;

/**
 * {@link dagger.internal.Factory} implementation for {@link NoteContactEditorPresenter}.
 */
public final class NoteContactEditorPresenter_Factory
    implements Factory<NoteContactEditorPresenter> {
  /**
   * Its injection happens after construction, so the presenter's constructor cannot use anything
   * this injector sets.
   */
  private final MembersInjector<NoteContactEditorPresenter> noteContactEditorPresenterMembersInjector;

  private final Provider<NoteContactEditorModelInterface> modelProvider;

  private final Provider<EditContactScreenPresenterLinkToChildInterface> screenProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  public NoteContactEditorPresenter_Factory(
      MembersInjector<NoteContactEditorPresenter> noteContactEditorPresenterMembersInjector,
      Provider<NoteContactEditorModelInterface> modelProvider,
      Provider<EditContactScreenPresenterLinkToChildInterface> screenProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    // Keeps the references only, so dependencies are looked up lazily on each get().
    this.noteContactEditorPresenterMembersInjector = noteContactEditorPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.screenProvider = screenProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
  }

  @Override
  public NoteContactEditorPresenter get() {
    // Arguments evaluate left to right, so the model is obtained before the screen link and the
    // connection panel controller; every call constructs a new presenter.
    return MembersInjectors.injectMembers(
        noteContactEditorPresenterMembersInjector,
        new NoteContactEditorPresenter(
            modelProvider.get(), screenProvider.get(), connectionPanelControllerProvider.get()));
  }

  /**
   * Static entry point that builds the factory from the same four arguments without calling any
   * provider.
   */
  public static Factory<NoteContactEditorPresenter> create(
      MembersInjector<NoteContactEditorPresenter> noteContactEditorPresenterMembersInjector,
      Provider<NoteContactEditorModelInterface> modelProvider,
      Provider<EditContactScreenPresenterLinkToChildInterface> screenProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    return new NoteContactEditorPresenter_Factory(
        noteContactEditorPresenterMembersInjector,
        modelProvider,
        screenProvider,
        connectionPanelControllerProvider);
  }
}
