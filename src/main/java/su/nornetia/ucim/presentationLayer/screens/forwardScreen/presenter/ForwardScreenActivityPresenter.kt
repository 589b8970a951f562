/*
 * Presenter for the forward screen activity that adds no behaviour of its own. All its logic comes
 * from MvpPresenterBase, and it is bound to its interface as a single scoped instance.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenActivityInterface

@ActivityScope
class ForwardScreenActivityPresenter @Inject constructor(
): MvpPresenterBase<ForwardScreenActivityInterface>(),
    ForwardScreenActivityPresenterInterface
