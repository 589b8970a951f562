/*
 * Dagger module that binds the add-contact screen's model, presenter and user-search interfaces to
 * their concrete classes. Each binding carries ActivityScope, so within one
 * AddContactScreenComponent every injection point asking for an interface receives the same
 * instance.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.AddContactScreenModel
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.AddContactScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.search.UserSearch
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.search.UserSearchInterface
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter.AddContactScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter.AddContactScreenPresenterInterface

@Module
abstract class AddContactScreenModuleBinds {
    /**
     * Dagger must be able to obtain the concrete class itself from the graph, for example through
     * an injectable constructor, or the graph fails to compile.
     */
    @Binds @ActivityScope
    abstract fun provideModel (
        model: AddContactScreenModel
    ): AddContactScreenModelInterface

    @Binds @ActivityScope
    abstract fun providePresenter (
        presenter: AddContactScreenPresenter
    ): AddContactScreenPresenterInterface

    @Binds @ActivityScope
    abstract fun provideUserSearch (
        userSearch: UserSearch
    ): UserSearchInterface
}
