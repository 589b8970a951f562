/*
 * Supplies SettingsPresenter objects to Dagger in two stages. get() first builds the presenter
 * from five constructor dependencies, each read from its provider at that moment. It then runs the
 * stored MembersInjector on the new object to fill its injected fields. The six collaborators
 * arrive through the constructor, or through the static create(), which takes them in the same
 * order.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.SettingsModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.secretEventsProcessor.SecretEventsProcessorInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterLinkToChildInterface;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * This injector runs on the presenter only after its constructor has returned, so field
   * injection always works on a fully constructed object.
   */
  private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private final Provider<SettingsModelInterface> modelProvider;

  private final Provider<SecretEventsProcessorInterface> secretEventsProcessorProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<MainScreenPresenterLinkToChildInterface> parentScreenProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<SettingsModelInterface> modelProvider,
      Provider<SecretEventsProcessorInterface> secretEventsProcessorProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<MainScreenPresenterLinkToChildInterface> parentScreenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.secretEventsProcessorProvider = secretEventsProcessorProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.parentScreenProvider = parentScreenProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public SettingsPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the instance and returns that same
    // instance, so the result is the injected presenter. The constructor order is model, secret
    // events processor, event bus, parent screen link, then resources service.
    return MembersInjectors.injectMembers(settingsPresenterMembersInjector, new SettingsPresenter(modelProvider.get(), secretEventsProcessorProvider.get(), eventBusServiceProvider.get(), parentScreenProvider.get(), resourcesServiceProvider.get()));
  }

  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<SettingsModelInterface> modelProvider,
      Provider<SecretEventsProcessorInterface> secretEventsProcessorProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<MainScreenPresenterLinkToChildInterface> parentScreenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    // A new factory is returned per call, and nothing is cached here.
    return new SettingsPresenter_Factory(settingsPresenterMembersInjector, modelProvider, secretEventsProcessorProvider, eventBusServiceProvider, parentScreenProvider, resourcesServiceProvider);
  }
}
