package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

/**
 * PresenterBaseInterface interface
 *
 * Restartable interface Presenter-implementation
 *
 * @param T View-object interface type
 */
interface PresenterBaseInterface<T : ViewInterface> {
	/**
	 * Detach View-object on Restartable View-object releasing
	 */
	fun detachView()

	/**
	 * Pause life-cycle (for instance on inactive Android activity)
	 *
	 * As result all connections to detached resources shall be closed/softdetached
	 */
	fun pause()

	/**
	 * Finish life-cycle (for instance back stack cleanup)
	 *
	 * As result all final arrangements to release occupied resources shall be done
	 */
	fun finish()

	/**
	 * Attach External View-object (same or other instance)
	 *
	 * Here intended all reinitialisation routine of the view-object resources (after life-cycle restart, for instance)
	 *
	 * @param view new attached External View-object
	 * @param args optional arguments to be passed to the Presenter
	 */
	fun attachView(view: T, vararg args: Any?)

	/**
	 * Resume Presenter after soft-detach (just pause life-cycle and changed back current object for instance on another view activity
	 */
	fun resume(view: T)

	/**
	 * Called from the view's onStart or onActive; MvpPresenterBase runs its queued view actions
	 * here.
	 */
	fun onViewActive()

	/**
	 * Called from onStop or onInactive; until the next onViewActive, MvpPresenterBase queues
	 * actions passed to executeOnViewPending.
	 */
	fun onViewInactive()
}
