/*
 * Presenter contract the activity depends on, typed to the activity's view interface so the base
 * classes can connect them.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view.GroupChatInfoScreenActivityInterface

interface GroupChatInfoScreenPresenterInterface: PresenterBaseInterface<GroupChatInfoScreenActivityInterface>
