/*
 * Fills two fields of a DiagnosticActivity after it has been created: commonUIHelper gets one
 * value from its provider, while viewModelProvider receives the provider itself. The activity
 * therefore obtains its InformingViewModel later, by its own get() calls, each of which may return
 * a new instance depending on the provider.
 */
package su.nornetia.ucim.presentationLayer.screens.diagnostic;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.InformingViewModel;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class DiagnosticActivity_MembersInjector implements MembersInjector<DiagnosticActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<InformingViewModel> viewModelProviderProvider;

  public DiagnosticActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<InformingViewModel> viewModelProviderProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.viewModelProviderProvider = viewModelProviderProvider;
  }

  public static MembersInjector<DiagnosticActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<InformingViewModel> viewModelProviderProvider) {
    return new DiagnosticActivity_MembersInjector(commonUIHelperProvider, viewModelProviderProvider);
  }

  @Override
  public void injectMembers(DiagnosticActivity instance) {
    // Rejects a null activity before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonUIHelper = commonUIHelperProvider.get();
    // No get() here, unlike the line above: the field receives the Provider itself, not a view
    // model.
    instance.viewModelProvider = viewModelProviderProvider;
  }
}
