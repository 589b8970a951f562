/*
 * Creates a note-contact creation presenter for Dagger from three providers: screen parameters, a
 * note-contact model and a link back to the parent screen presenter. On each get the presenter is
 * constructed with fresh provider values, and the stored members injector is then applied to it.
 * The presenter therefore depends only on interfaces for its model and parent, not on their
 * concrete classes.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.NoteContactModelInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AddNoteContactScreenParams;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenterLinkToChildInterface;

public final class CreateNoteContactPresenter_Factory implements Factory<CreateNoteContactPresenter> {
  private final MembersInjector<CreateNoteContactPresenter> createNoteContactPresenterMembersInjector;

  private final Provider<AddNoteContactScreenParams> paramsProvider;

  private final Provider<NoteContactModelInterface> modelProvider;

  private final Provider<AddNoteContactScreenPresenterLinkToChildInterface> screenProvider;

  public CreateNoteContactPresenter_Factory(
      MembersInjector<CreateNoteContactPresenter> createNoteContactPresenterMembersInjector,
      Provider<AddNoteContactScreenParams> paramsProvider,
      Provider<NoteContactModelInterface> modelProvider,
      Provider<AddNoteContactScreenPresenterLinkToChildInterface> screenProvider) {
    this.createNoteContactPresenterMembersInjector = createNoteContactPresenterMembersInjector;
    this.paramsProvider = paramsProvider;
    this.modelProvider = modelProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public CreateNoteContactPresenter get() {
    // Arguments are resolved in order: params, then model, then screen link, all before the
    // constructor runs. The stored members injector is applied only after the constructor returns
    // successfully.
    return MembersInjectors.injectMembers(
        createNoteContactPresenterMembersInjector,
        new CreateNoteContactPresenter(paramsProvider.get(), modelProvider.get(), screenProvider.get()));
  }

  /**
   * Static counterpart to the constructor that takes the same injector and providers in the same
   * order.
   */
  public static Factory<CreateNoteContactPresenter> create(
      MembersInjector<CreateNoteContactPresenter> createNoteContactPresenterMembersInjector,
      Provider<AddNoteContactScreenParams> paramsProvider,
      Provider<NoteContactModelInterface> modelProvider,
      Provider<AddNoteContactScreenPresenterLinkToChildInterface> screenProvider) {
    return new CreateNoteContactPresenter_Factory(
        createNoteContactPresenterMembersInjector, paramsProvider, modelProvider, screenProvider);
  }
}
