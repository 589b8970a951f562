/*
 * Presenter contract for the host activity, binding PresenterBaseInterface to the activity view
 * and declaring nothing more.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PActivityInterface

interface CreateChatFromP2PPresenterInterface : PresenterBaseInterface<CreateChatFromP2PActivityInterface>
