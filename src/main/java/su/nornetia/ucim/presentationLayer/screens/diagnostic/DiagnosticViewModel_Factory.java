/*
 * Builds a DiagnosticViewModel on each get() call. It takes one instance from each of four
 * Providers and passes them to the constructor in this order: informer, clipboard service, system
 * API, resources service. It then runs the stored MembersInjector on the new object before
 * returning it. The static create method wraps the same five arguments into a new factory, so
 * callers can use either it or the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.diagnostic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.Informer;
import su.nornetia.restapi.api.SystemApi;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardServiceInterface;

public final class DiagnosticViewModel_Factory implements Factory<DiagnosticViewModel> {
  /**
   * Applied after construction, so any field or method injection on DiagnosticViewModel works on a
   * fully built object.
   */
  private final MembersInjector<DiagnosticViewModel> diagnosticViewModelMembersInjector;

  private final Provider<Informer> informerProvider;

  private final Provider<ClipboardServiceInterface> clipboardServiceProvider;

  private final Provider<SystemApi> systemApiProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public DiagnosticViewModel_Factory(
      MembersInjector<DiagnosticViewModel> diagnosticViewModelMembersInjector,
      Provider<Informer> informerProvider,
      Provider<ClipboardServiceInterface> clipboardServiceProvider,
      Provider<SystemApi> systemApiProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.diagnosticViewModelMembersInjector = diagnosticViewModelMembersInjector;
    this.informerProvider = informerProvider;
    this.clipboardServiceProvider = clipboardServiceProvider;
    this.systemApiProvider = systemApiProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public DiagnosticViewModel get() {
    // The Providers are read left to right on every call. Whether a call yields a fresh or shared
    // dependency depends on each Provider, not on this factory, which caches nothing.
    return MembersInjectors.injectMembers(diagnosticViewModelMembersInjector, new DiagnosticViewModel(informerProvider.get(), clipboardServiceProvider.get(), systemApiProvider.get(), resourcesServiceProvider.get()));
  }

  public static Factory<DiagnosticViewModel> create(
      MembersInjector<DiagnosticViewModel> diagnosticViewModelMembersInjector,
      Provider<Informer> informerProvider,
      Provider<ClipboardServiceInterface> clipboardServiceProvider,
      Provider<SystemApi> systemApiProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new DiagnosticViewModel_Factory(diagnosticViewModelMembersInjector, informerProvider, clipboardServiceProvider, systemApiProvider, resourcesServiceProvider);
  }
}
