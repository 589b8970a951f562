/*
 * Injects a resources service into a VideoChatButtonControl the caller already holds.
 * injectMembers throws NullPointerException for a null control, then assigns its resourcesService
 * field from the provider.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.chatButton;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class VideoChatButtonControl_MembersInjector implements MembersInjector<VideoChatButtonControl> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public VideoChatButtonControl_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {  
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<VideoChatButtonControl> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {  
    return new VideoChatButtonControl_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(VideoChatButtonControl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field access means the control's resourcesService field must be visible within this
    // package. The provider is queried on every injectMembers call.
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
