/*
 * Presenter for the screen's container activity with no behaviour of its own. Everything comes
 * from MvpPresenterBase, and a single instance is kept per ActivityScope component.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.presenter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view.GroupChatInfoScreenActivityInterface

@ActivityScope
class GroupChatInfoScreenPresenter @Inject constructor() : MvpPresenterBase<GroupChatInfoScreenActivityInterface>(),
    GroupChatInfoScreenPresenterInterface {
}
