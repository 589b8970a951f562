/*
 * Fragment base that can be torn down and rebuilt in place through Restartable: releaseOnRestart
 * detaches, finishes the view, restarts children and drops injection, and initOnRestart re-injects
 * and reattaches.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

import su.nornetia.ucim.presentationLayer.common.frameworks.Restartable

abstract class MvpFragmentRestartableBase<TV : ViewInterface, TP : PresenterBaseInterface<in TV>>(
	layoutResId: Int,
	isRetainInstance: Boolean = false
) : MvpFragmentBase<TV, TP>(layoutResId, isRetainInstance), Restartable {
	
	protected open fun restartChilds() {}
	
	override fun initOnRestart() {
		inject()
		attachView()
	}
	
	override fun releaseOnRestart() {
		detachView()
		finishView()
		restartChilds()
		releaseInjection()
	}
}
