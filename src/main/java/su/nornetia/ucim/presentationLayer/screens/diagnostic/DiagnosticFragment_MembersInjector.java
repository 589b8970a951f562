/*
 * Fills the viewModelProvider field of a DiagnosticFragment with the Provider held by this
 * injector, and rejects a null target with NullPointerException.
 */
package su.nornetia.ucim.presentationLayer.screens.diagnostic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosticFragment_MembersInjector implements MembersInjector<DiagnosticFragment> {
  private final Provider<DiagnosticViewModel> viewModelProviderProvider;

  public DiagnosticFragment_MembersInjector(
      Provider<DiagnosticViewModel> viewModelProviderProvider) {
    this.viewModelProviderProvider = viewModelProviderProvider;
  }

  public static MembersInjector<DiagnosticFragment> create(
      Provider<DiagnosticViewModel> viewModelProviderProvider) {
    return new DiagnosticFragment_MembersInjector(viewModelProviderProvider);
  }

  @Override
  public void injectMembers(DiagnosticFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the Provider itself rather than an instance from get(), so the fragment decides
    // when, and how often, a DiagnosticViewModel is built.
    instance.viewModelProvider = viewModelProviderProvider;
  }
}
