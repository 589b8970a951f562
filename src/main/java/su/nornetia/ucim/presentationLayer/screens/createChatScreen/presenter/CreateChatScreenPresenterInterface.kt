/*
 * Presenter contract for the chat creation activity, binding the base presenter interface to
 * CreateChatScreenActivityInterface with no extra methods.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatScreenActivityInterface

interface CreateChatScreenPresenterInterface : PresenterBaseInterface<CreateChatScreenActivityInterface>
