/*
 * Maps the screen's concrete model and presenter classes to the interfaces their users ask for.
 * Dagger creates each concrete class through its @Inject constructor, and ActivityScope on the
 * binding makes every request for an interface within one component get the same instance.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.model.GroupChatInfoModel
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.model.GroupChatInfoModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.presenter.GroupChatInfoPresenter
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.presenter.GroupChatInfoPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.presenter.GroupChatInfoScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.presenter.GroupChatInfoScreenPresenterInterface

@Module
abstract class GroupChatInfoScreenModuleBinds {

    /**
     * Every injection of GroupChatInfoModelInterface, whether in the activity, the fragment or a
     * child component, receives the same single GroupChatInfoModel.
     */
    @ActivityScope
    @Binds
    abstract fun provideInfoModel(target: GroupChatInfoModel): GroupChatInfoModelInterface
    @ActivityScope
    @Binds
    abstract fun provideInfoPresenter(pres: GroupChatInfoPresenter): GroupChatInfoPresenterInterface

    /**
     * The activity's presenter field resolves through this binding to the parameterless
     * GroupChatInfoScreenPresenter.
     */
    @ActivityScope
    @Binds
    abstract fun provideScreenPresenter(pres: GroupChatInfoScreenPresenter): GroupChatInfoScreenPresenterInterface

}
