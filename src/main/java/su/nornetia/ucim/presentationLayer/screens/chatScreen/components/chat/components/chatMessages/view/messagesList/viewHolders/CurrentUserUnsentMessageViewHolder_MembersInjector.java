/*
 * Sets the single resourcesService field on an existing CurrentUserUnsentMessageViewHolder from a
 * stored provider. It must run before the holder reads that field.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class CurrentUserUnsentMessageViewHolder_MembersInjector implements MembersInjector<CurrentUserUnsentMessageViewHolder> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public CurrentUserUnsentMessageViewHolder_MembersInjector(Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<CurrentUserUnsentMessageViewHolder> create(Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new CurrentUserUnsentMessageViewHolder_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(CurrentUserUnsentMessageViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
