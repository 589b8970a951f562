/*
 * Presenter for the host activity, with no behaviour of its own beyond MvpPresenterBase. Dagger
 * builds it through the empty injected constructor, one per ActivityScope component.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PActivityInterface

@ActivityScope
class CreateChatFromP2PPresenter
@Inject constructor() : MvpPresenterBase<CreateChatFromP2PActivityInterface>(), CreateChatFromP2PPresenterInterface
