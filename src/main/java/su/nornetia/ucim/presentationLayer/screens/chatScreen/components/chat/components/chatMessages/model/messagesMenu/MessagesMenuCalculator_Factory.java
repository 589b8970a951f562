/*
 * Builds a MessagesMenuCalculator from a resources service and a user session manager, both
 * fetched from their providers at each get. Every call therefore returns a new calculator holding
 * whatever those bindings supply at that time.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.messagesMenu;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;

public final class MessagesMenuCalculator_Factory implements Factory<MessagesMenuCalculator> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagingProvider;

  public MessagesMenuCalculator_Factory(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagingProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.userSessionManagingProvider = userSessionManagingProvider;
  }

  @Override
  public MessagesMenuCalculator get() {
    // Resources come first and the session second, matching the constructor. No members injection
    // follows, so the calculator gets nothing beyond these two values.
    return new MessagesMenuCalculator(resourcesServiceProvider.get(), userSessionManagingProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get.
   */
  public static Factory<MessagesMenuCalculator> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagingProvider) {
    return new MessagesMenuCalculator_Factory(resourcesServiceProvider, userSessionManagingProvider);
  }
}
