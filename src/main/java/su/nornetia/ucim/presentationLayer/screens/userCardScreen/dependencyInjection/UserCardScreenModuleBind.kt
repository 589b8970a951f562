/*
 * Maps the screen presenter, the user card presenter and the user card model to the interfaces
 * their consumers ask for, each cached for the life of the activity-scoped component.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection

import dagger.Binds
import dagger.Module
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.model.UserCardModel
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.model.UserCardModelInterface
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.presenter.UserCardPresenter
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.presenter.UserCardPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter.UserCardScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter.UserCardScreenPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter.UserCardScreenPresenterLinkToChildInterface

@Module
abstract class UserCardScreenModuleBind {

    @ActivityScope
    @Binds
    abstract fun providePresenter(impl: UserCardScreenPresenter):
            UserCardScreenPresenterInterface

    /**
     * UserCardScreenPresenter is itself ActivityScope, so this binding and the one above give the
     * same instance within a component. The child-facing interface therefore reaches the presenter
     * the activity holds.
     */
    @ActivityScope
    @Binds
    abstract fun providePresenterForChild(impl: UserCardScreenPresenter):
            UserCardScreenPresenterLinkToChildInterface

    /**
     * Dagger builds UserCardModel and UserCardPresenter through their own constructors. These
     * binds only expose them under their interfaces, one instance per component.
     */
    @ActivityScope
    @Binds
    abstract fun provideUserCardStoryModel(impl: UserCardModel):
            UserCardModelInterface

    @ActivityScope
    @Binds
    abstract fun provideUserCardStoryPresenter(impl: UserCardPresenter):
            UserCardPresenterInterface

}
