/*
 * Fills the injectable fields of a ConferencesListView from seven Dagger providers. The providers
 * are handed over once, through the constructor or the static create method, and are only stored;
 * nothing is resolved until injectMembers runs. Each injectMembers call then asks every provider
 * for a value and writes it straight into the view's fields, so those fields must stay reachable
 * from this class in the same package.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter.ConferencesListPresenter;

public final class ConferencesListView_MembersInjector implements MembersInjector<ConferencesListView> {
  /**
   * Providers are kept rather than resolved values, so each injection pulls its values at that
   * moment; whether two injections share an object is decided by the provider's binding, not here.
   */
  private final Provider<ConferencesListPresenter> presenterProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<UserSessionParamsStorageInterface> sessionParamsProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  /**
   * Only stores the references; no provider is called here, so a provider that cannot yet supply a
   * value does not fail at construction.
   */
  public ConferencesListView_MembersInjector(
      Provider<ConferencesListPresenter> presenterProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserSessionParamsStorageInterface> sessionParamsProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  /**
   * Same as calling the constructor with the arguments in the same order; all seven parameters
   * have distinct types, so a swapped argument is rejected by the compiler.
   */
  public static MembersInjector<ConferencesListView> create(
      Provider<ConferencesListPresenter> presenterProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserSessionParamsStorageInterface> sessionParamsProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new ConferencesListView_MembersInjector(presenterProvider, avatarsLoaderProvider, serverUrlServiceProvider, resourcesServiceProvider, sessionParamsProvider, userSessionManagerProvider, commonUIHelperProvider);
  }

  @Override
  public void injectMembers(ConferencesListView instance) {
    // A null view is rejected before any provider is consulted, so no provider is asked for a
    // value on its behalf.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order; if a provider's get throws midway, the fields set before
    // it keep their new values and the remaining ones keep whatever they held before.
    instance.presenter = presenterProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.serverUrlService = serverUrlServiceProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    instance.sessionParams = sessionParamsProvider.get();
    instance.userSessionManager = userSessionManagerProvider.get();
    instance.commonUIHelper = commonUIHelperProvider.get();
  }
}
