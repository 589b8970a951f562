/*
 * Activity-level presenter for the share screen; it adds no behaviour of its own and takes
 * everything from MvpPresenterBase, typed to the share activity's view interface.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.screens.shareScreen.view.ShareScreenActivityInterface

@ActivityScope
class ShareScreenActivityPresenter @Inject constructor() : MvpPresenterBase<ShareScreenActivityInterface>(), ShareScreenActivityPresenterInterface {

}
