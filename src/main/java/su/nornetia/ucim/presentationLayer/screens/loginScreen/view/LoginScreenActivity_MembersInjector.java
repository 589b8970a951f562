/*
 * Fills the commonUIHelper, resourcesService and presenter fields of an existing
 * LoginScreenActivity from the Dagger providers held since construction. It never creates the
 * activity. A caller passes one in to injectMembers, which takes one value from each provider and
 * writes it into the matching field.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.presenter.LoginScreenPresenterInterface;

public final class LoginScreenActivity_MembersInjector
        implements MembersInjector<LoginScreenActivity> {
    private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

    private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

    private final Provider<LoginScreenPresenterInterface> presenterProvider;

    /**
     * Only stores the providers. None is asked for a value until injectMembers runs.
     */
    public LoginScreenActivity_MembersInjector(
            Provider<CommonUIHelperInterface> commonUIHelperProvider,
            Provider<ResourcesServiceInterface> resourcesServiceProvider,
            Provider<LoginScreenPresenterInterface> presenterProvider) {
        this.commonUIHelperProvider = commonUIHelperProvider;
        this.resourcesServiceProvider = resourcesServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginScreenActivity> create(
            Provider<CommonUIHelperInterface> commonUIHelperProvider,
            Provider<ResourcesServiceInterface> resourcesServiceProvider,
            Provider<LoginScreenPresenterInterface> presenterProvider) {
        return new LoginScreenActivity_MembersInjector(
                commonUIHelperProvider, resourcesServiceProvider, presenterProvider);
    }

    @Override
    public void injectMembers(LoginScreenActivity instance) {
        // Fails fast with a NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in this order, so if a later provider throws, the earlier fields stay
        // set. Calling again fetches values from every provider anew and overwrites all three.
        instance.commonUIHelper = commonUIHelperProvider.get();
        instance.resourcesService = resourcesServiceProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
