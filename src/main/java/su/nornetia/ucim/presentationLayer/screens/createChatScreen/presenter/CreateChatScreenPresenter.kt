/*
 * Presenter for the chat creation activity, scoped with ActivityScope, that adds no behaviour of
 * its own and relies entirely on MvpPresenterBase.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatScreenActivityInterface

@ActivityScope
class CreateChatScreenPresenter @Inject constructor() : MvpPresenterBase<CreateChatScreenActivityInterface>(), CreateChatScreenPresenterInterface
