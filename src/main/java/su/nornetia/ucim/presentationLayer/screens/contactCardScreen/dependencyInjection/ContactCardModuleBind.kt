/*
 * Dagger module that maps the contact card component's concrete model and presenter to the
 * interfaces other classes request, so injecting an interface yields the implementation.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection

import dagger.Binds
import dagger.Module
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.model.ContactCardModel
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.model.ContactCardModelInterface
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.presenter.ContactCardPresenter
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.presenter.ContactCardPresenterInterface

@Module
abstract class ContactCardModuleBind {

    @Binds
    @ActivityScope
    abstract fun provideContactCardStoryModel(model: ContactCardModel): ContactCardModelInterface

    @Binds
    @ActivityScope
    abstract fun provideContactCardStoryPresenter(presenter: ContactCardPresenter): ContactCardPresenterInterface
}
