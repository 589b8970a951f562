/*
 * Injects the resources service into any AttachmentControlBase, whatever attachment view-info type
 * T it is parameterized with, since the injected field does not depend on T.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.MessageAttachmentViewInfo;

public final class AttachmentControlBase_MembersInjector<
        T extends MessageAttachmentViewInfo>
    implements MembersInjector<AttachmentControlBase<T>> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public AttachmentControlBase_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * T is inferred at the call site, so one static method serves every attachment subtype, and the
   * diamond carries that T to the new injector.
   */
  public static <T extends MessageAttachmentViewInfo> MembersInjector<AttachmentControlBase<T>> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new AttachmentControlBase_MembersInjector<>(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(AttachmentControlBase<T> instance) {
    // Rejects null before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
