/*
 * Its single enum constant acts as a stateless factory. Each get builds a new
 * MessagesListViewModel with no arguments, and create returns that shared constant.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.viewModel;

import dagger.internal.Factory;

public enum MessagesListViewModel_Factory implements Factory<MessagesListViewModel> {
  INSTANCE;

  @Override
  public MessagesListViewModel get() {
    return new MessagesListViewModel();
  }

  public static Factory<MessagesListViewModel> create() {
    return INSTANCE;
  }
}
