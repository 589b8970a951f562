/*
 * Dagger module that binds the screen-level model and presenter implementations to their
 * interfaces, with ContactCardScreenPresenter bound twice: once as
 * ContactCardScreenPresenterInterface and once as ContactCardScreenPresenterLinkToChildInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection

import dagger.Binds
import dagger.Module
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.model.ContactCardScreenModel
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.model.ContactCardScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter.ContactCardScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter.ContactCardScreenPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter.ContactCardScreenPresenterLinkToChildInterface

@Module
abstract class ContactCardScreenModuleBinds {

    @Binds
    @ActivityScope
    abstract fun provideModel(model: ContactCardScreenModel): ContactCardScreenModelInterface

    @Binds
    @ActivityScope
    abstract fun providePresenter(presenter: ContactCardScreenPresenter): ContactCardScreenPresenterInterface

    /**
     * The child-facing interface is served by the same implementation class, so child components
     * can reach the screen presenter through a separate interface type.
     */
    @Binds
    @ActivityScope
    abstract fun providePresenterForChilds(presenter: ContactCardScreenPresenter): ContactCardScreenPresenterLinkToChildInterface
}
