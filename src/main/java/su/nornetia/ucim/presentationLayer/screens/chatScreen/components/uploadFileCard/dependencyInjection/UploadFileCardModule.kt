/*
 * Dagger module that hands the UploadingFileInfo passed to its constructor to the card's graph,
 * where UploadFileCardModel receives it.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection

import dagger.Module
import dagger.Provides

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo

@Module
class UploadFileCardModule(private val fileInfo: UploadingFileInfo) {

    @Provides
    @ActivityScope
    internal fun provideFileInfo(): UploadingFileInfo {
        return fileInfo
    }
}
