/*
 * Binds the file card's interfaces to their concrete classes, so the model, presenter and download
 * core are requested by interface. Each binding is ActivityScope, so one instance of each is
 * shared within a FileCardComponent instance.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.FileLoadingInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.downloading.FileDownloadingCore
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.model.FileCardModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.model.FileCardModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardPresenter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardPresenterInterface

@Module
abstract class FileCardModuleBinds {
    /**
     * Requests for FileCardModelInterface receive FileCardModel, which itself needs the named
     * message id from FileCardModule.
     */
    @Binds
    @ActivityScope
    abstract fun provideModel(model: FileCardModel):FileCardModelInterface

    @Binds
    @ActivityScope
    abstract fun providePresenter(presenter: FileCardPresenter): FileCardPresenterInterface

    /**
     * Consumers of FileLoadingInterface in this graph receive FileDownloadingCore.
     */
    @Binds
    @ActivityScope
    abstract fun provideFileDownloadCore(core: FileDownloadingCore): FileLoadingInterface
}
