/*
 * Dagger bindings that expose the card's concrete model and presenter through their interfaces,
 * all in activity scope. Because of that scope, each subcomponent creates each concrete class at
 * most once.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.model.UploadFileCardModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.model.UploadFileCardModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter.UploadFileCardPresenter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter.UploadFileCardPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter.UploadFileCardPresenterLinkToScreenInterface

@Module
abstract class UploadFileCardModuleBinds {

    @ActivityScope
    @Binds
    abstract fun provideModel(model: UploadFileCardModel): UploadFileCardModelInterface

    @ActivityScope
    @Binds
    abstract fun providePresenter(presenter: UploadFileCardPresenter): UploadFileCardPresenterInterface

    /**
     * UploadFileCardPresenter is bound to a second interface for the screen side. With the scope,
     * the fragment and the screen share the same presenter instance.
     */
    @ActivityScope
    @Binds
    abstract fun providePresenterForScreen(presenter: UploadFileCardPresenter): UploadFileCardPresenterLinkToScreenInterface
}
