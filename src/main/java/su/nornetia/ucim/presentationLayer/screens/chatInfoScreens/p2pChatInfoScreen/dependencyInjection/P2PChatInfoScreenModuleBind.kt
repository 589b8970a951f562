/*
 * Binds the concrete presenter and model classes to their interfaces within the activity scope, so
 * that anything asking for an interface gets the one shared instance.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection

import dagger.Binds
import dagger.Module
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.model.P2PChatInfoModel
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.model.P2PChatInfoModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.presenter.P2PChatInfoScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.presenter.P2PChatInfoScreenPresenterInterface

@Module
abstract class P2PChatInfoScreenModuleBind {
    /**
     * Dagger builds the concrete presenter through its injectable constructor and serves it
     * wherever the interface is requested.
     */
    @Binds
    @ActivityScope
    internal abstract fun providePresenter(presenter: P2PChatInfoScreenPresenter): P2PChatInfoScreenPresenterInterface

    /**
     * The model's constructor pulls in the screen parameters from the other module, so both
     * modules must sit in the same component.
     */
    @Binds
    @ActivityScope
    internal abstract fun provideP2PChatInfoModel(model: P2PChatInfoModel): P2PChatInfoModelInterface
}
