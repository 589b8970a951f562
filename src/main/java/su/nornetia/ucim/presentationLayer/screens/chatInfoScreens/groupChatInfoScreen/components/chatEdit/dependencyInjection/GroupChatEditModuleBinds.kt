/*
 * Maps the group chat edit screen's interfaces to concrete classes for GroupChatEditComponent. The
 * model interface goes to GroupChatEditModel, and both the presenter interface and
 * UploadingFileConsumerInterface go to GroupChatEditPresenter.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.model.GroupChatEditModel
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.model.GroupChatEditModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.presenter.GroupChatEditPresenter
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.presenter.GroupChatEditPresenterInterface

@Module
abstract class GroupChatEditModuleBinds {

    @ActivityScope
    @Binds
    abstract fun provideEditModel(model: GroupChatEditModel): GroupChatEditModelInterface

    @ActivityScope
    @Binds
    abstract fun provideEditPresenter(
        presenter: GroupChatEditPresenter
    ): GroupChatEditPresenterInterface

    @ActivityScope
    @Binds
    abstract fun provideUploadingFileConsumer(
        consumer: GroupChatEditPresenter
    ): UploadingFileConsumerInterface

}
